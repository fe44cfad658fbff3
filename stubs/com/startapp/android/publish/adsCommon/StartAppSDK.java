// Stand-in for the StartApp ads SDK: init keeps the app id it is given and shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static String appId;

    /**
     * Only records the id, unlike the SDK, which starts its ad services.
     */
    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }
}
