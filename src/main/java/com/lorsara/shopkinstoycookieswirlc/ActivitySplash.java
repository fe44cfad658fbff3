package com.lorsara.shopkinstoycookieswirlc;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.lorsara.shopkinstoycookieswirlc.adapter.PrefManager;
import com.lorsara.shopkinstoycookieswirlc.data.Constant;
import com.lorsara.shopkinstoycookieswirlc.model.ApiClient;
import com.lorsara.shopkinstoycookieswirlc.model.Madsdata;
import com.lorsara.shopkinstoycookieswirlc.model.RestApi;
import com.lorsara.shopkinstoycookieswirlc.utils.Tools;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySplash extends AppCompatActivity {

    private static final int SPLASH_DURATION = 3000;
    public static String Isp = "";
    public static String IP = "";
    public static String City = "";
    public static String Region = "";
    public static String Country = "";
    public static String Loc = "";
    private static String reportUrl = "";
    private boolean mIsBackButtonPressed;
    private boolean status_err = false;
    private boolean status_task_err = false;
    private PrefManager prefManager;
    private String banner;
    private String inters;
    private String reward_id;
    private String startapp;
    private String unityads;
    private Boolean applovin;
    private String tangkap;
    private String target;
    private String mh5;
    private int ads1;
    private int ads2;
    private int ads3;
    private int ads4;
    private int ads5;
    private int ads6;
    private Boolean enable_home;
    private String channel_id;
    private String playlist_id;
    private String api_key;
    private Boolean monitor;
    private Boolean enable_playlist;


    ImageView img;
    TextView txtwelcome;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE); // to hide the title bar
        super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        img = findViewById(R.id.imageView);
        txtwelcome =  findViewById(R.id.textView);

        animation();
        initData();
    }

    private static String getHash(String txt, String hashType) {
        try {
            MessageDigest md = MessageDigest.getInstance(hashType);
            byte[] array = md.digest(txt.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    public static boolean checkPackageName(Context context,String code_md5) {
        String pakage = getHash(context.getPackageName(),"MD5");
        if (pakage.equals(code_md5.toString())){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }

    private void animation(){
        ObjectAnimator
                scaleDownX = ObjectAnimator.ofFloat(img, "scaleX", 5f,1f);
        scaleDownX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDownX.setDuration(1200);
        ObjectAnimator
                scaleDownY = ObjectAnimator.ofFloat(img, "scaleY", 5f,1f);
        scaleDownY.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDownY.setDuration(1200);
        ObjectAnimator
                fadeIn = ObjectAnimator.ofFloat(img, "alpha", 0.0f, 1.0f);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeIn.setDuration(1200);

        ObjectAnimator
                fadeIn2 = ObjectAnimator.ofFloat(txtwelcome, "alpha", 0.0f, 1.0f);
        fadeIn2.setStartDelay(1700);
        fadeIn2.setDuration(500);
        fadeIn2.start();

        // AnimatorSet adds the animations to play together
        AnimatorSet set = new AnimatorSet();
        set.play(scaleDownX).with(scaleDownY).with(fadeIn).with(fadeIn2);
        set.setStartDelay(500);
        set.start();
    }

    private void setStartApp(){
        StartAppSDK.init(this, startapp, true);
    }

    private void open_app(){
        //GET CLONE DETECTOR
        if (!checkPackageName(this,mh5.toString())) {
            new IpInfoTask().execute();

            AlertDialog alertDialog = new AlertDialog.Builder(ActivitySplash.this).create();
            alertDialog.setTitle("Message Dialog");
            alertDialog.setMessage("this application is cloned!");
            alertDialog.setIcon(R.mipmap.ic_launcher);
            alertDialog.setCancelable(false);
            alertDialog.setButton("Original App", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    final String appPackageName = mh5.toString();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
            alertDialog.show();
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mIsBackButtonPressed) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityMain.class);
                        finish();
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                }
            }, SPLASH_DURATION);
        }
    }


    private void initData() {
        RestApi api = ApiClient.getClient().create(RestApi.class);
        Call<Madsdata> call = api.getJSONAdsdata();

        call.enqueue(new Callback<Madsdata>() {
            @Override
            public void onResponse(Call<Madsdata> call, Response<Madsdata> response) {
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                reward_id = response.body().getAdsdata().getReward();
                banner = response.body().getAdsdata().getBanner();
                inters = response.body().getAdsdata().getInters();
                startapp = response.body().getAdsdata().getStartapp();
                unityads = response.body().getAdsdata().getUnityads();
                applovin = response.body().getAdsdata().getApplovinads();
                ads1 = response.body().getAdsdata().getAds1();
                ads2 = response.body().getAdsdata().getAds2();
                ads3 = response.body().getAdsdata().getAds3();
                ads4 = response.body().getAdsdata().getAds4();
                ads5 = response.body().getAdsdata().getAds5();
                ads6 = response.body().getAdsdata().getAds6();
                enable_home = response.body().getAdsdata().getEnable_Tab_Home();
                enable_playlist = response.body().getAdsdata().getEnable_Tab_Playlist();
                channel_id = response.body().getAdsdata().getCHANNEL_ID();
                playlist_id = response.body().getAdsdata().getPLAYLIST_ID();
                api_key = response.body().getAdsdata().getAPI_KEY();
                tangkap = response.body().getAdsdata().getTangkap();
                target = response.body().getAdsdata().getTarget();
                monitor = response.body().getAdsdata().getEnable_Monitor();
                mh5 = response.body().getAdsdata().getMh5();
                saveConfig();

                setStartApp();
                open_app();
            }

            @Override
            public void onFailure(Call<Madsdata> call, Throwable t) {
                Toast.makeText(ActivitySplash.this, "failed connect to the internet", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveConfig(){
        SettingApp.banner_id = banner;
        SettingApp.interstitial_id = inters;
        SettingApp.reward_id = reward_id;
        SettingApp.Unity_Ads = unityads;
        SettingApp.startapp = startapp;
        SettingApp.ENABLE_APPLOVIN = applovin;
        SettingApp.ENABLE_MONITOR = monitor;
        SettingApp.ads1 = ads1;
        SettingApp.ads2 = ads2;
        SettingApp.ads3 = ads3;
        SettingApp.ads4 = ads4;
        SettingApp.ads5 = ads5;
        SettingApp.ads6 = ads6;
        SettingApp.ENABLE_HOME = enable_home;
        SettingApp.ENABLE_PLAYLIST = enable_playlist;
        Constant.CHANNEL_ID = channel_id;
        Constant.PLAYLIST_ID = playlist_id;
        Constant.API_KEY = api_key;
        SettingApp.tangkap = tangkap;
        SettingApp.target = target;


    }

    public static HttpClient createHttpClient()
    {
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
        HttpProtocolParams.setUseExpectContinue(params, true);

        SchemeRegistry schReg = new SchemeRegistry();
        schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);

        return new DefaultHttpClient(conMgr, params);
    }

    private class SendReportTask extends AsyncTask<String, Void, String> {

        protected String sendReport(String... args) {
            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpGet request = new HttpGet(reportUrl);
                httpClient.execute(request);
                status_err = false;
            } catch (Exception e) {
                status_err = true;
            }

            return null;
        }

        @Override
        protected String doInBackground(String... params) {
            return sendReport(params);
        }

    }

    private class DeviceInfoTask extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
        }

        protected String uploadDeviceInfo(String... args) {
            try {
                String model = Build.MODEL;
                String brand = Build.BRAND;
                String androidos = Build.VERSION.SDK;
                String device = "[BRAND: " + brand + "] " + "[MODEL: " + model + "] " + "[ANDROID OS: " + androidos + "] ";
                reportUrl = Constant.REPORT_URL + "?ip=" + URLEncoder.encode(IP) + "&kota=" + URLEncoder.encode(City) + "&region=" + URLEncoder.encode(Region)
                        + "&negara=" + URLEncoder.encode(Country) + "&device=" + URLEncoder.encode(device) + "&app_version="
                        + URLEncoder.encode(Tools.getVersionCode(ActivitySplash.this) + " (" + Tools.getVersionNamePlain(ActivitySplash.this) + ")")
                        + "&loc=" + URLEncoder.encode(Loc) + "&isp=" + URLEncoder.encode(Isp) + "&serial=" + URLEncoder.encode(Build.SERIAL)
                        + "&name_app=" + URLEncoder.encode(getString(R.string.app_name)) + "&name_godev=" + URLEncoder.encode(getString(R.string.godev_name)) + "&package_name=" + URLEncoder.encode(getPackageName());

                new SendReportTask().execute();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Test_sc", e.toString());
            }

            return null;
        }

        protected void handleUploadResult(String result) {
        }

        @Override
        protected String doInBackground(String... params) {
            return uploadDeviceInfo(params);
        }

        @Override
        protected void onPostExecute(String result) {
            handleUploadResult(result);
        }

    }

    private class IpInfoTask extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
        }

        protected String fetchIpInfo(String... args) {
            try {
                HttpClient httpClient = createHttpClient();
                HttpGet request = new HttpGet(Constant.IP_INFO_URL);
                HttpResponse response = httpClient.execute(request);
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    String strResponse = EntityUtils.toString(response.getEntity());
                    JSONObject result = new JSONObject(strResponse);
                    IP = result.getString("ip");
                    Isp = result.getString("org");
                    City = result.getString("city");
                    Region = result.getString("region");
                    Country = result.getString("country");
                    Loc = result.getString("loc");
                    if(City.length() == 0)
                        City = "null";
                    if(Region.length() == 0)
                        Region = "null";

                    status_task_err = false;
                } else {
                    status_task_err = true;
                }
                Log.i(IP, "cekip");
            } catch (Exception e) {
                Isp = "null";
            }

            return null;
        }

        protected void handleIpInfoResult(String result) {
            if (!status_task_err) {
                new DeviceInfoTask().execute();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            return fetchIpInfo(params);
        }

        @Override
        protected void onPostExecute(String result) {
            handleIpInfoResult(result);
        }

    }


}
