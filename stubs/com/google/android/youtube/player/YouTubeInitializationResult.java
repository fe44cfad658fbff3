// Stand-in for the YouTube Android Player API: whether the player can run, and the dialog that says why not.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING;

    /**
     * requestCode is ignored here, unlike in the library.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("Get the YouTube app to play this video.").create();
    }
}
