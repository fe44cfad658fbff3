// Stand-in for Google Mobile Ads (AdMob): an interstitial that loads as every stand-in ad does and
// that show() uses up; it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, new Runnable() {
            public void run() {
                loaded = true;
            }
        }, new Runnable() {
            public void run() {
                loaded = false;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only marks the ad used; AdMob's show() displays it full screen.
     */
    public void show() {
        loaded = false;
    }
}
