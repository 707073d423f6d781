/*
 * Finds the app's entry screen the way a launcher would and checks that it shows the full home
 * grid. The launch intent comes from the package manager, so the case follows the manifest, not a
 * hard-coded class.
 */
package com.fenvolor.drawing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher does: the manifest's MAIN/LAUNCHER intent, then the home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherIntentStartsTheHomeGrid() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenvolor.drawing");
        // Loads whatever class the manifest names; asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        // Runs posted work so the grid has laid out its first rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recycler_view);
        // 22 rows, matching the 22 reward rows the database creates.
        assertEquals(22, grid.getAdapter().getItemCount());
        TextView firstName = (TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("Bearded Dragon", firstName.getText().toString());
    }
}
