/*
 * Checks the home grid against the rewards database. Rows 0 to 10 are free and 11 to 21 are
 * locked. A tap either starts the drawing screen with its extras or shows the lock dialog. Rewards
 * add to a row's stored value and unlock it once the value reaches 2. The helpers start a fresh
 * home screen, scroll a row into view and read what it shows; reward values are read back through
 * the activity to check what was stored.
 */
package com.fenvolor.drawing;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScrollingActivityTest {

    static ScrollingActivity startHome() {
        ScrollingActivity home = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops intents started during startup, so getNextStartedActivity later returns only what
        // a tap started.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Scrolls the grid to the row and returns the row's view as it is shown. */
    static View row(ScrollingActivity home, int position) {
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recycler_view);
        // Rows off screen have no holder; scrolling and idling lets the layout pass bind this row
        // before it is looked up.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static int shownResource(View row, int imageViewId) {
        return shadowOf(((ImageView) row.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    static Dialog tapLocked(ScrollingActivity home, int position) {
        row(home, position).performClick();
        // A locked tap must leave a dialog showing, else the case fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void gridShowsTheAnimalsInTwoColumnsWithFreeAndLockedRows() {
        ScrollingActivity home = startHome();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(22, grid.getAdapter().getItemCount());
        for (int i = 0; i < 22; i++) {
            View row = row(home, i);
            assertEquals(Image_Arrays.names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(Image_Arrays.icons[i], shownResource(row, R.id.image));
            // Overlays follow the seeded values: 2 for positions 0 to 10 gives the clear overlay,
            // 1 for 11 to 21 gives the lock.
            assertEquals(i <= 10 ? R.drawable.transparent : R.drawable.lock, shownResource(row, R.id.overlay));
        }
    }

    @Test
    public void tappingAFreeRowOpensItsDrawing() {
        ScrollingActivity home = startHome();
        row(home, 3).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Drawing_Activity.class.getName(), started.getComponent().getClassName());
        // Position 3 is the beluga set: the set name goes in Image_Array and the display name in
        // Title.
        assertEquals("beluga", started.getStringExtra("Image_Array"));
        assertEquals("Beluga", started.getStringExtra("Title"));
        assertEquals("Dana Morrow", started.getStringExtra("Author"));
        assertEquals("http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-beluga", started.getStringExtra("Link"));
    }

    @Test
    public void lockDialogNoClosesAndOkWithoutAnAdLeavesTheRowLocked() {
        ScrollingActivity home = startHome();
        Dialog dialog = tapLocked(home, 11);
        assertTrue(((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString().startsWith("Locked item!"));
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());

        dialog = tapLocked(home, 11);
        // OK with no ad loaded closes the dialog, but the row keeps its lock, its value stays 1
        // and nothing starts.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.lock, shownResource(row(home, 11), R.id.overlay));
        assertEquals(1, home.rewardValue(11));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void watchingARewardedVideoUnlocksTheRowForGood() {
        ScrollingActivity home = startHome();
        RewardedVideoAd.fillNextLoadForTest(1);
        tapLocked(home, 12).findViewById(R.id.btn_ok).performClick();
        assertEquals(R.drawable.transparent, shownResource(row(home, 12), R.id.overlay));
        // The reward adds 1 to the stored 1, giving 2, which unlocks row 12 only; row 11 keeps its
        // lock.
        assertEquals(2, home.rewardValue(12));
        assertEquals(R.drawable.lock, shownResource(row(home, 11), R.id.overlay));

        // A new home screen reads the stored value, so row 12 stays unlocked and opens the
        // blue_whale set.
        ScrollingActivity again = startHome();
        View row = row(again, 12);
        assertEquals(R.drawable.transparent, shownResource(row, R.id.overlay));
        row.performClick();
        assertEquals("blue_whale", shadowOf(again).getNextStartedActivity().getStringExtra("Image_Array"));
    }

    @Test
    public void aRowStoredBelowTwoStaysLockedOnTapAndAfterARewardThatLeavesItBelowTwo() {
        SQLiteDBHelper helper = new SQLiteDBHelper(RuntimeEnvironment.getApplication());
        helper.getWritableDatabase().execSQL("UPDATE rewards SET reward_value = ? WHERE object_id = ?", new Object[]{0, 13});
        // Row 13 is set to 0 directly, and the helper is closed before the home screen opens the
        // database.
        helper.close();
        ScrollingActivity home = startHome();
        assertEquals(R.drawable.lock, shownResource(row(home, 13), R.id.overlay));
        RewardedVideoAd.fillNextLoadForTest(1);
        tapLocked(home, 13).findViewById(R.id.btn_ok).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        // One reward takes 0 to 1, still below 2, so the row stays locked and the next tap shows
        // the lock dialog again.
        assertEquals(1, home.rewardValue(13));
        assertEquals(R.drawable.lock, shownResource(row(home, 13), R.id.overlay));
        tapLocked(home, 13);
    }

    @Test
    public void aRewardedLoadWithNoAdShowsTheNoAdsToast() {
        ScrollingActivity home = startHome();
        assertNull(ShadowToast.getLatestToast());
        row(home, 0).performClick();
        // Expects the no-ads toast after tapping free row 0 when no rewarded load was arranged.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There are no ads available"));
    }

    @Test
    public void storagePermissionIsRequestedOnlyWhenNotGranted() {
        ShadowActivity.PermissionsRequest request = shadowOf(startHome()).getLastRequestedPermission();
        // Without the grant, startup asks for write access to external storage with request code
        // 200.
        assertEquals(200, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Once granted, a fresh home screen makes no request.
        assertNull(shadowOf(startHome()).getLastRequestedPermission());
    }

    @Test
    public void storedRewardsAddUpAndUnknownIdsReadZero() {
        ScrollingActivity home = startHome();
        assertEquals(2, home.rewardValue(10));
        assertEquals(1, home.rewardValue(21));
        // Position 22 has no row and reads 0.
        assertEquals(0, home.rewardValue(22));

        Rewards rewards = new Rewards();
        rewards.setObjectId(21);
        rewards.setRewardValue(3);
        home.retrieveDBInstance().updateRewardsValue(rewards);
        // Updates add to the stored value: 1 + 3 = 4. Row 20 is untouched.
        assertEquals(4, home.rewardValue(21));
        assertEquals(1, home.rewardValue(20));
    }
}
