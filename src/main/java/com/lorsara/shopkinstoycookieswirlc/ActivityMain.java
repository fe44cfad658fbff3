/*
 * Shows a playlist's videos as a list of titles and opens the tapped one through
 * ActivityVideoDetail.navigate. onCreate starts loading an interstitial ad and enqueues a Retrofit
 * request for Constant.PLAYLIST_ID. The callback replaces videos and builds the adapter from it in
 * the same order, so a row position indexes straight into videos. showInterstitialAd is public and
 * reachable through the static app field that onCreate sets.
 */
package com.lorsara.shopkinstoycookieswirlc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorsara.shopkinstoycookieswirlc.data.Constant;
import com.lorsara.shopkinstoycookieswirlc.model.ApiClient;
import com.lorsara.shopkinstoycookieswirlc.model.RestApi;
import com.lorsara.shopkinstoycookieswirlc.model.Video;
import com.lorsara.shopkinstoycookieswirlc.model.VideoResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMain extends AppCompatActivity {

    /**
     * Overwritten by each onCreate, so it refers to the latest instance.
     */
    public static ActivityMain app;
    private InterstitialAd mInterstitialAd;
    private List<Video> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(SettingApp.interstitial_id);
        // Reads SettingApp.interstitial_id at this point, so that value must be set before this
        // activity starts.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        final ListView listView = findViewById(R.id.list_video);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityVideoDetail.navigate(ActivityMain.this, videos.get(position));
            }
        });

        // ApiClient delivers callbacks on the main looper, so both handlers below may touch views
        // directly.
        RestApi api = ApiClient.getClient(Constant.YOUTUBE_API_URL).create(RestApi.class);
        api.getPlaylistItems(Constant.PLAYLIST_ID, Constant.API_KEY).enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // Retrofit gives a null body for non-2xx replies too, so a server error ends in
                // the same toast, with t null.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                videos = response.body().items;
                List<String> titles = new ArrayList<>();
                for (Video video : videos) {
                    titles.add(video.snippet.title);
                }
                listView.setAdapter(new ArrayAdapter<>(ActivityMain.this, android.R.layout.simple_list_item_1, titles));
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                Toast.makeText(ActivityMain.this, "failed connect to the internet", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showInterstitialAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Starts the next load right away; until it finishes, further calls show nothing.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
