// Stand-in for Google Mobile Ads (AdMob): an ad request, and the answer every stand-in ad gets:
// later on the main looper, an empty ad unit id fails as an invalid request, a set one loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    static void answer(final String adUnitId, final Runnable loaded, final Runnable failed) {
        // Decides by the unit ID alone; AdMob asks its servers.
        new Handler(Looper.getMainLooper()).post(adUnitId == null || adUnitId.isEmpty() ? failed : loaded);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
