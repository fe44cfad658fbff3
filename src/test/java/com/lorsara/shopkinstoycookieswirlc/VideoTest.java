/*
 * Opens ActivityMain against Backend's playlist PL1 before each test and checks the detail screen
 * reached by tapping a row. It checks the title and description, the player cueing a video or the
 * missing-YouTube dialog, a favourite that survives reopening, the share text, and the AdMob
 * rectangle falling back to the AppLovin view. openMain sets Constant.PLAYLIST_ID and API_KEY
 * before launch because ActivityMain reads them in onCreate.
 */
package com.lorsara.shopkinstoycookieswirlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsara.shopkinstoycookieswirlc.data.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private Backend backend;
    private ActivityMain main;
    private ListView list;

    @Before
    public void openMain() throws Exception {
        backend = new Backend();
        Constant.PLAYLIST_ID = "PL1";
        // Without a key, Backend replies 403 and the list never fills.
        Constant.API_KEY = "stub-key";
        SettingApp.banner_id = "banner-unit";
        main = Robolectric.setupActivity(ActivityMain.class);
        list = main.findViewById(R.id.list_video);
        Backend.waitFor(() -> list.getAdapter() != null);
    }

    /**
     * Builds the detail screen from the intent the click started and waits for the ad container to
     * get a child. It then drains the looper so that other posted work, such as ad answers, has
     * run.
     */
    private ActivityVideoDetail open(int position) throws Exception {
        shadowOf(list).performItemClick(position);
        ActivityVideoDetail detail = Robolectric.buildActivity(ActivityVideoDetail.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> ((ViewGroup) detail.findViewById(R.id.adMobRectangleView_1)).getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Menu menu(ActivityVideoDetail detail) {
        return ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
    }

    private static int icon(ActivityVideoDetail detail) {
        // Identifies the save icon by the drawable resource it was created from.
        return shadowOf(menu(detail).findItem(R.id.save).getIcon()).getCreatedFromResId();
    }

    @Test
    public void listsPlaylistAndOpensTappedVideo() throws Exception {
        // Backend's PL1 file must hold two items.
        assertEquals(2, list.getCount());
        ActivityVideoDetail detail = open(1);
        assertEquals("Swirl surprise", text(detail.findViewById(R.id.tv_title)));
        assertEquals("Opening a surprise box.", text(detail.findViewById(R.id.tv_detail_desc)));
        detail = open(0);
        assertEquals("Baking cookies", text(detail.findViewById(R.id.tv_title)));
        // Item 0 expects the no_desc_video string in place of a description.
        assertEquals(detail.getString(R.string.no_desc_video), text(detail.findViewById(R.id.tv_detail_desc)));
    }

    @Test
    public void playerCuesVideoOrYouTubeMissingShowsDialog() throws Exception {
        open(1);
        // With no YouTube package installed yet, a dialog is expected.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        Backend.installYouTube();
        ActivityVideoDetail detail = open(1);
        // The player fragment's view prints the cued ID, so vid2 is item 1's video ID.
        assertEquals("cued: vid2", text(detail.getSupportFragmentManager().findFragmentById(R.id.fragment_youtube).getView()));
    }

    @Test
    public void favouriteTogglesAndIsKeptOnReopen() throws Exception {
        ActivityVideoDetail detail = open(1);
        assertEquals(R.drawable.ic_bookmark_border, icon(detail));
        menu(detail).performIdentifierAction(R.id.save, 0);
        assertEquals(R.drawable.ic_bookmark, icon(detail));

        // Reopening reads the stored favourite, so the filled icon must persist; toggling again
        // removes it for later opens.
        detail = open(1);
        assertEquals(R.drawable.ic_bookmark, icon(detail));
        menu(detail).performIdentifierAction(R.id.save, 0);
        assertEquals(R.drawable.ic_bookmark_border, icon(detail));
        assertEquals(R.drawable.ic_bookmark_border, icon(open(1)));
    }

    @Test
    public void shareSendsTitleAndLink() throws Exception {
        ActivityVideoDetail detail = open(1);
        menu(detail).performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The expected text is the title, a space, then Constant.YOUTUBE_URL with the video ID
        // appended.
        assertEquals("Swirl surprise https://www.youtube.com/watch?v=vid2",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerShowsRectangleOrFallsBackToAppLovin() throws Exception {
        ActivityVideoDetail detail = open(1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.adMobRectangleView_1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ad_view).getVisibility());

        // An empty unit makes the AdView fail to load, which the detail screen answers by hiding
        // it and showing the AppLovin view.
        SettingApp.banner_id = "";
        detail = open(1);
        assertEquals(View.GONE, detail.findViewById(R.id.adMobRectangleView_1).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void adsServerErrorShowsToast() throws Exception {
        backend.code = 500;
        // Set after the list loaded, so only requests from the detail screen get 500; any toast
        // passes.
        shadowOf(list).performItemClick(1);
        Robolectric.buildActivity(ActivityVideoDetail.class, shadowOf(main).getNextStartedActivity()).setup();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
