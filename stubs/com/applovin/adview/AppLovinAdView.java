// Stand-in for AppLovin's banner view: a plain grey strip; loading an ad does nothing.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AppLovinAdView extends View {
    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    /**
     * Empty here; AppLovin's view fetches an ad.
     */
    public void loadNextAd() {
    }
}
