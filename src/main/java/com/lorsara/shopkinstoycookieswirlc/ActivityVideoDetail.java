package com.lorsara.shopkinstoycookieswirlc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.lorsara.shopkinstoycookieswirlc.data.Constant;
import com.lorsara.shopkinstoycookieswirlc.fragment.FragmentVideoPlayer;
import com.lorsara.shopkinstoycookieswirlc.model.ApiClient;
import com.lorsara.shopkinstoycookieswirlc.model.Madsdata;
import com.lorsara.shopkinstoycookieswirlc.model.RestApi;
import com.lorsara.shopkinstoycookieswirlc.model.Video;
import com.lorsara.shopkinstoycookieswirlc.realm.RealmController;
import com.lorsara.shopkinstoycookieswirlc.realm.table.RealmFavorite;
import com.lorsara.shopkinstoycookieswirlc.utils.OnSaveListener;
import com.lorsara.shopkinstoycookieswirlc.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityVideoDetail extends AppCompatActivity {

    private static final String EXTRA_OBJECT = "key.EXTRA_OBJECT";
    private Video video;
    private RealmController database;
    private MenuItem favIcon;
    private Toolbar toolbar;
    private AdView mAdView;
    private String banner;

    public static void navigate(Activity activity, Video obj) {
        Intent i = new Intent(activity, ActivityVideoDetail.class);
        i.putExtra(EXTRA_OBJECT, obj);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);

        video = (Video) getIntent().getSerializableExtra(EXTRA_OBJECT);
        database = new RealmController(this);

        TextView tvDetailDesc = findViewById(R.id.tv_detail_desc);
        if (video.snippet.description == null || video.snippet.description.equals("")) {
            tvDetailDesc.setText(getString(R.string.no_desc_video));
        } else {
            tvDetailDesc.setText(video.snippet.description);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(video.snippet.title);
        setupToolbar(R.id.toolbar);

        tvDetailDesc.setFocusable(false);
        findViewById(R.id.lyt_content).requestFocus();

        ActivityMain.app.showInterstitialAd();
        prepareYoutube();
        initData();
    }

    private void prepareYoutube() {
        YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this);
        if (result != YouTubeInitializationResult.SUCCESS) {
            result.getErrorDialog(this, 0).show();
        } else {
            FragmentVideoPlayer fragment = (FragmentVideoPlayer) getSupportFragmentManager().findFragmentById(R.id.fragment_youtube);
            fragment.setVideoId(video.contentDetails.videoId);
        }
    }

    public void setupToolbar(int id) {
        toolbar = findViewById(id);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_video_detail, menu);
        favIcon = menu.findItem(R.id.save);
        if (isFav()) {
            favIcon.setIcon(R.drawable.ic_bookmark);
        } else {
            favIcon.setIcon(R.drawable.ic_bookmark_border);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                if (isFav()) {
                    deleteVideo();
                    ActivityMain.app.showInterstitialAd();
                } else {
                    saveVideo();
                    ActivityMain.app.showInterstitialAd();
                }
                break;
            case R.id.share:
                shareVideo();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareVideo() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, video.snippet.title + " " + Constant.YOUTUBE_URL + video.contentDetails.videoId);
        startActivity(Intent.createChooser(share, ""));
    }

    private boolean isFav() {
        boolean result = false;
        for (RealmFavorite fv : database.showAllFav()) {
            result |= fv.getVideoId().equals(video.contentDetails.videoId);
        }
        return result;
    }

    private void saveVideo() {
        database.addFavorite(video, new OnSaveListener() {
            @Override
            public void action() {
                favIcon.setIcon(R.drawable.ic_bookmark);
            }
        });
    }

    private void deleteVideo() {
        database.deleteData(video.contentDetails.videoId, new OnSaveListener() {
            @Override
            public void action() {
                favIcon.setIcon(R.drawable.ic_bookmark_border);
            }
        });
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
                banner = response.body().getAdsdata().getBanner();
                setBanner();
            }

            @Override
            public void onFailure(Call<Madsdata> call, Throwable t) {
                Toast.makeText(ActivityVideoDetail.this, "failed connect to the internet", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setBanner() {
        final RelativeLayout rectangleView = findViewById(R.id.adMobRectangleView_1);
        final AppLovinAdView appLovinView = findViewById(R.id.ad_view);
        mAdView = new AdView(getApplicationContext());
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(SettingApp.banner_id);
        rectangleView.addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().build());

        mAdView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                rectangleView.setVisibility(View.GONE);
                appLovinView.setVisibility(View.VISIBLE);
                appLovinView.loadNextAd();
            }

            public void onAdLoaded() {
                rectangleView.setVisibility(View.VISIBLE);
                appLovinView.setVisibility(View.GONE);
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
