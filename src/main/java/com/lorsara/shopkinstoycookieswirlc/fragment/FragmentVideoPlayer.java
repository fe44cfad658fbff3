/*
 * A YouTube player fragment that, when handed a video ID, initializes with Constant.API_KEY and
 * cues that video without playing it.
 */
package com.lorsara.shopkinstoycookieswirlc.fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.lorsara.shopkinstoycookieswirlc.data.Constant;

public class FragmentVideoPlayer extends YouTubePlayerSupportFragment {

    public void setVideoId(final String videoId) {
        initialize(Constant.API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // A restored player keeps its earlier state, so only a fresh one gets the ID; an
                // initialization failure is ignored.
                if (!wasRestored) {
                    player.cueVideo(videoId);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }
        });
    }
}
