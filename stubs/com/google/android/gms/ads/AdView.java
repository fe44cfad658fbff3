// Stand-in for Google Mobile Ads (AdMob): a banner view that shows a plain grey box of its size once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Only silences later callbacks; AdMob's destroy also releases the view.
     */
    public void destroy() {
        listener = new AdListener() {
        };
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, new Runnable() {
            public void run() {
                setBackgroundColor(Color.LTGRAY);
                listener.onAdLoaded();
            }
        }, new Runnable() {
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }
}
