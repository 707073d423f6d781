/*
 * Checks the home screen's drawer items and back handling. choose() fires a drawer item and
 * returns the intent it started, if any. shownText() then opens that intent's screen and reads its
 * text. Store links are checked by their URI data. Exit and back are checked through the
 * confirmation dialog and the finishing state.
 */
package com.fenvolor.drawing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.fenvolor.drawing.ScrollingActivityTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    static Intent choose(ScrollingActivity home, int itemId) {
        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        // performIdentifierAction returns true only when the menu handled the item. The next
        // started activity is null when the item starts nothing, as for exit.
        assertTrue(nav.getMenu().performIdentifierAction(itemId, 0));
        return shadowOf(home).getNextStartedActivity();
    }

    static String shownText(Intent opened, Class<? extends AppCompatActivity> screen) {
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        AppCompatActivity activity = Robolectric.buildActivity(screen, opened).setup().get();
        // Expects the screen's layout root to be a container whose first child is the text view.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void aboutAndPrivacyOpenTheirScreensWithTheirText() {
        ScrollingActivity home = startHome();
        assertEquals(home.getString(R.string.about_text), shownText(choose(home, R.id.nav_about_us), AboutActivity.class));
        assertEquals(home.getString(R.string.privacy_text), shownText(choose(home, R.id.nav_privacy), PrivacyActivity.class));
    }

    @Test
    public void moreAppsRateAndShareGoToTheStore() {
        ScrollingActivity home = startHome();
        Intent more = choose(home, R.id.nav_more_apps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens a market: search URI built from the developer name resource.
        assertEquals("market://search?q=pub:" + home.getString(R.string.developer_name), more.getDataString());

        assertEquals("market://details?id=com.fenvolor.drawing", choose(home, R.id.nav_rate_app).getDataString());

        Intent chooser = choose(home, R.id.nav_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the share_text resource, a space and the app's store page address.
        assertEquals(home.getString(R.string.share_text) + " http://play.google.com/store/apps/details?id=com.fenvolor.drawing",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsWithoutAStoreAppOpensTheStorePage() {
        ScrollingActivity home = startHome();
        String page = "http://play.google.com/store/search?q=pub:" + home.getString(R.string.developer_name);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http store page gets a resolver. With checkActivities on, starting an intent
        // nothing resolves throws, so the market: intent fails and the screen is expected to open
        // the web page instead.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(page, choose(home, R.id.nav_more_apps).getDataString());
    }

    @Test
    public void exitAndBackAskBeforeQuittingAndOkFinishes() {
        ScrollingActivity home = startHome();
        choose(home, R.id.nav_exit);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // The exit confirmation is titled with the app name.
        assertEquals(home.getString(R.string.app_name), shadowOf(exit).getTitle().toString());
        exit.dismiss();

        // Back with the drawer closed shows the same confirmation and does not finish.
        home.onBackPressed();
        exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers its button clicks through a posted message, so the finish happens
        // only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backWithTheDrawerOpenOnlyClosesIt() {
        ScrollingActivity home = startHome();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        home.onBackPressed();
        // The drawer slides shut as it is drawn, frame by frame.
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms move the clock about 0.96 s, long enough for the closing slide to
        // settle.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            home.getWindow().getDecorView().draw(screen);
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // No exit confirmation appears: back only closed the drawer.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }
}
