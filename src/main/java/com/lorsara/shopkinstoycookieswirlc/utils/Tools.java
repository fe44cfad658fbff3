/*
 * Static helpers that read this app's version from PackageManager and tint the status bar with
 * colorPrimaryDark.
 */
package com.lorsara.shopkinstoycookieswirlc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import com.lorsara.shopkinstoycookieswirlc.R;

public class Tools {

    /**
     * The app's own package is expected to be found; if it is not, the checked exception is
     * rethrown unchecked.
     */
    private static PackageInfo packageInfo(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context ctx) {
        return packageInfo(ctx).versionCode;
    }

    public static String getVersionNamePlain(Context ctx) {
        return packageInfo(ctx).versionName;
    }

    /**
     * setStatusBarColor needs API 21, and the flag makes the window draw the bar's background so
     * the color shows.
     */
    public static void setSystemBarColor(Activity act) {
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        act.getWindow().setStatusBarColor(act.getResources().getColor(R.color.colorPrimaryDark));
    }
}
