/*
 * Runs the real app under Robolectric against a server on local port 8089 and prints what it
 * shows. It prints the splash text, then the main list's rows once the splash's next intent has
 * opened ActivityMain, and saves the main window as target/main.png. It checks nothing beyond
 * waitFor's wait for the list adapter.
 */
package com.lorsara.shopkinstoycookieswirlc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The host for the README's start command (not a test): runs the app against stubs/server on port 8089. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Backend.pointAt("http://localhost:8089");
        // Lets the player's service check find the YouTube app.
        Backend.installYouTube();

        Activity splash = Robolectric.setupActivity(ActivitySplash.class);
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.textView)).getText());
        Intent next = null;
        // Runs up to 100 rounds of 100 ms of main-looper time, roughly 10 s, until the splash
        // starts another activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        ListView list = main.findViewById(R.id.list_video);
        Backend.waitFor(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("Main: " + list.getItemAtPosition(i));
        }
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Fails with FileNotFoundException if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
