/*
 * Serves every URL the app calls during tests from one MockWebServer. The constructor repoints
 * Constant at it, and dispatch answers by path: config.json with mh5 swapped in, a per-playlist
 * file, or a fixed IP lookup. Any other URL is recorded in reports. Tests steer the answers
 * through code, mh5 and configGate before the request arrives.
 */
package com.lorsara.shopkinstoycookieswirlc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.lorsara.shopkinstoycookieswirlc.data.Constant;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

/** The app's servers on a MockWebServer, answering stubs/server's data as that server does. */
class Backend extends Dispatcher {
    final MockWebServer server = new MockWebServer();
    /**
     * Copy-on-write because dispatch adds from the server's thread while tests read from their
     * own.
     */
    final List<HttpUrl> reports = new CopyOnWriteArrayList<>();
    /**
     * Written over the mh5 value of config.json; SplashTest sets 0 to reach the cloned-app dialog.
     */
    String mh5 = "c64eb77fad58a869e4a305ebffd69de8";
    int code = 200;
    /**
     * A count of zero passes config replies at once; SplashTest uses 1 to hold a reply until it
     * calls countDown.
     */
    CountDownLatch configGate = new CountDownLatch(0);

    Backend() throws Exception {
        server.setDispatcher(this);
        pointAt("http://" + server.getHostName() + ":" + server.getPort());
    }

    /** Points the app's URL settings at a server on this machine that answers as stubs/server does. */
    static void pointAt(String server) {
        Constant.CONFIG_URL = server + "/dev/";
        Constant.YOUTUBE_API_URL = server + "/youtube/v3/";
        Constant.IP_INFO_URL = server + "/json";
        Constant.REPORT_URL = server + "/dev/beda_add.php";
    }

    static void installYouTube() {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        HttpUrl url = request.getRequestUrl();
        String body = "";
        switch (url.encodedPath()) {
            case "/dev/config.json":
                configGate.await();
                // Example: with mh5 "0", the text "mh5": "abc" becomes "mh5": "0".
                body = read("config.json").replaceAll("\"mh5\": \"\\w*\"", "\"mh5\": \"" + mh5 + "\"");
                break;
            case "/youtube/v3/playlistItems":
                if (url.queryParameter("key") == null) {
                    return new MockResponse().setResponseCode(403);
                }
                // Example: playlistId PL1 reads playlist-PL1.json; a missing playlistId asks for
                // playlist-null.json.
                body = read("playlist-" + url.queryParameter("playlistId") + ".json");
                break;
            case "/json":
                body = "{'ip':'10.1.2.3','org':'','city':'','region':'','country':'','loc':''}";
                break;
            default:
                // Any other path, such as the report URL, is recorded and answered with an empty
                // body.
                reports.add(url);
        }
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    private static String read(String name) {
        try {
            // Resolved against the working directory, so tests need stubs/server there.
            return new String(Files.readAllBytes(Paths.get("stubs/server", name)), "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of a 10 ms sleep, which gives server threads time, followed by a
        // main-looper drain; after that it asserts the condition.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
