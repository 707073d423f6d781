/*
 * Drives the drawing screen end to end under Robolectric. Each case starts the screen with the
 * extras the home grid sends, then acts through real views: clicks, synthetic touch strokes on the
 * canvas view and the floating menu's buttons. Results are checked by rendering the canvas into a
 * bitmap and reading pixels, by the resource IDs behind shown drawables, and by files written to
 * external storage. Most helpers idle the main looper after acting, so posted work has run before
 * anything is asserted.
 */
package com.fenvolor.drawing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes canvas drawing produce real pixels, which the pixel and saved-PNG
 * assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingActivityTest {
    private static final String LINK = "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-bearded-dragon";

    /** Starts the screen with the extras that the home grid puts for the given set. */
    static Drawing_Activity open(String imageArray, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Drawing_Activity.class);
        intent.putExtra("Image_Array", imageArray);
        intent.putExtra("Title", title);
        intent.putExtra("Author", "Dana Morrow");
        intent.putExtra("Link", LINK);
        // setup() runs the activity through create, start, resume and visible; idling afterwards
        // runs work the screen posted while starting.
        Drawing_Activity drawing = Robolectric.buildActivity(Drawing_Activity.class, intent).setup().get();
        idle();
        return drawing;
    }

    static void idle() {
        // Tasks posted to the main looper wait until it is idled, so every helper that acts calls
        // this before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Drawing_Activity drawing, int id) {
        drawing.findViewById(id).performClick();
        idle();
    }

    static String step(Drawing_Activity drawing) {
        return ((TextView) drawing.findViewById(R.id.textView_stepsize)).getText().toString();
    }

    static int page(Drawing_Activity drawing) {
        return ((ViewPager) drawing.findViewById(R.id.view_pagercake)).getCurrentItem();
    }

    static boolean creditsShown(Drawing_Activity drawing) {
        return drawing.findViewById(R.id.sourceLayout).getVisibility() == View.VISIBLE;
    }

    static View canvas(Drawing_Activity drawing) {
        // Assumes the drawing view is the first child of the rell container.
        return ((ViewGroup) drawing.findViewById(R.id.rell)).getChildAt(0);
    }

    static void stroke(View canvas, float x0, float x1, float y) {
        // Sends one down, moves every 10 px from x0 to x1 inclusive and one up, all on row y. For
        // 20 to 120 that is moves at 20, 30 and so on up to 120: eleven moves.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (float x = x0; x <= x1; x += 10) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
    }

    static int pixel(View canvas, int x, int y) {
        // Draws the view into a fresh ARGB bitmap of its laid-out size and reads one pixel, so the
        // view must already have a non-zero size.
        Bitmap shown = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shown));
        return shown.getPixel(x, y);
    }

    static int shownResource(ImageView view) {
        // The drawable's shadow records the resource it was inflated from, which lets a shown
        // image be compared with an R.drawable ID.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static File[] savedDrawings(Drawing_Activity drawing) {
        File[] saved = new File(Environment.getExternalStorageDirectory(), drawing.getString(R.string.app_name)).listFiles();
        // listFiles gives null when the folder is missing or is not a directory; an empty array
        // keeps length checks simple.
        return saved == null ? new File[0] : saved;
    }

    static FloatingActionButton menuButton(Drawing_Activity drawing, String label) {
        FloatingActionMenu menu = (FloatingActionMenu) drawing.findViewById(R.id.menu_yellow);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            // Buttons are matched by their label text; any other child of the menu is skipped.
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                return (FloatingActionButton) child;
            }
        }
        throw new AssertionError("no menu button " + label);
    }

    @Test
    public void stepsGoForwardAndBackAndWrapWithCreditsOnTheFirstPage() {
        Drawing_Activity drawing = open("bearded_dragon", "Bearded Dragon");
        assertEquals("Bearded Dragon", step(drawing));
        assertTrue(creditsShown(drawing));
        assertEquals("Dana Morrow", ((TextView) drawing.findViewById(R.id.sourceAuthor)).getText().toString());
        // The link view shows the literal text LINK, not the address passed in the Link extra.
        assertEquals("LINK", ((TextView) drawing.findViewById(R.id.sourceLink)).getText().toString());
        // Moves the looper clock 3 seconds ahead so the delayed hiding of the credits runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!creditsShown(drawing));

        click(drawing, R.id.button_next);
        assertEquals("1/8", step(drawing));
        assertTrue(!creditsShown(drawing));
        // Eight more clicks take the pager from page 1 to page 9. The bearded dragon set thus has
        // ten pages: the title page, steps 1/8 to 8/8 and the result page.
        for (int i = 2; i <= 9; i++) {
            click(drawing, R.id.button_next);
        }
        assertEquals(9, page(drawing));
        assertEquals("Your result :", step(drawing));
        // Next on the last page wraps to page 0, which shows the credits again; Prev on page 0
        // wraps back to the last page.
        click(drawing, R.id.button_next);
        assertEquals(0, page(drawing));
        assertEquals("Bearded Dragon", step(drawing));
        assertTrue(creditsShown(drawing));
        click(drawing, R.id.button_prev);
        assertEquals(9, page(drawing));
        assertEquals("Your result :", step(drawing));
    }

    @Test
    public void anUnknownSetShowsTheBeardedDragonSteps() {
        Drawing_Activity drawing = open("no_such_animal", "Unknown");
        ViewPager pager = (ViewPager) drawing.findViewById(R.id.view_pagercake);
        // An unknown set name falls back to the bearded dragon images, so the page count equals
        // that array's length.
        assertEquals(Image_Arrays.bearded_dragon.length, pager.getAdapter().getCount());
        assertEquals(R.drawable.bearded_dragon_0, shownResource((ImageView) pager.getChildAt(pager.getChildCount() - 1)));
    }

    @Test
    public void strokesPaintTheEraserClearsAndClearWhitensWhileTheIconsSwap() {
        Drawing_Activity drawing = open("beaver", "Beaver");
        View canvas = canvas(drawing);
        ImageView pencil = (ImageView) drawing.findViewById(R.id.imageView1_pencil);
        ImageView eraser = (ImageView) drawing.findViewById(R.id.imageView3_eraser);
        assertEquals(R.drawable.brush_active_btn, shownResource(pencil));

        // The background starts white and the default brush is black: the stroke's own row is
        // black, 20 px below it stays white.
        stroke(canvas, 20, 120, 40);
        assertEquals(Color.BLACK, pixel(canvas, 70, 40));
        assertEquals(Color.WHITE, pixel(canvas, 70, 60));

        // Choosing the eraser swaps both icons, and the next stroke over the black line paints it
        // white again.
        click(drawing, R.id.imageView3_eraser);
        assertEquals(R.drawable.erase_active_btn, shownResource(eraser));
        assertEquals(R.drawable.brush_btn, shownResource(pencil));
        stroke(canvas, 20, 120, 40);
        assertEquals(Color.WHITE, pixel(canvas, 70, 40));

        click(drawing, R.id.imageView1_pencil);
        assertEquals(R.drawable.brush_active_btn, shownResource(pencil));
        assertEquals(R.drawable.erase_btn, shownResource(eraser));
        stroke(canvas, 20, 120, 80);
        assertEquals(Color.BLACK, pixel(canvas, 70, 80));
        // Clear whitens the whole canvas, including the line drawn after switching back to the
        // pencil.
        click(drawing, R.id.imageView5_clear);
        assertEquals(Color.WHITE, pixel(canvas, 70, 80));
    }

    @Test
    public void aPickedColourBecomesTheBrushColour() {
        Drawing_Activity drawing = open("beaver", "Beaver");
        click(drawing, R.id.imageView2_color);
        Dialog picker = ShadowDialog.getLatestDialog();
        SeekBar red = (SeekBar) picker.findViewById(R.id.seekbar_red);
        // The picker opens with the red bar at 255.
        assertEquals(255, red.getProgress());
        // Each setProgress fires the picker's change listener, so the colour is rebuilt without
        // any user touch.
        red.setProgress(200);
        ((SeekBar) picker.findViewById(R.id.seekbar_green)).setProgress(0);
        ((SeekBar) picker.findViewById(R.id.seekbar_blue)).setProgress(50);
        picker.findViewById(R.id.color_ok).performClick();
        assertTrue(!picker.isShowing());

        stroke(canvas(drawing), 20, 120, 40);
        assertEquals(Color.rgb(200, 0, 50), pixel(canvas(drawing), 70, 40));
    }

    @Test
    public void theStrokeDialogShowsHalfTheBarAndSetsTheBrushWidth() {
        Drawing_Activity drawing = open("beaver", "Beaver");
        View canvas = canvas(drawing);
        stroke(canvas, 20, 120, 40);
        // Before the width changes, 6 px below a stroke is still white.
        assertEquals(Color.WHITE, pixel(canvas, 70, 46));

        click(drawing, R.id.imageView4_stroke);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView width = (TextView) dialog.findViewById(R.id.stroke_text);
        assertEquals("6", width.getText().toString());
        ((SeekBar) dialog.findViewById(R.id.dialog_seekbar)).setProgress(31);
        // The label shows half the bar value, rounded down: 31 gives 15.
        assertEquals("15", width.getText().toString());
        dialog.findViewById(R.id.dialog_button).performClick();
        assertTrue(!dialog.isShowing());

        stroke(canvas, 20, 120, 80);
        // After OK, the same offset of 6 px below the new stroke is painted black.
        assertEquals(Color.BLACK, pixel(canvas, 70, 86));
    }

    @Test
    public void saveWritesTheDrawingAsAPng() throws Exception {
        Drawing_Activity drawing = open("beaver", "Beaver");
        View canvas = canvas(drawing);
        stroke(canvas, 20, 120, 40);
        click(drawing, R.id.imageView1_save);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // The PNG goes into a folder named after the app under external storage; this case expects
        // exactly one file there.
        File[] saved = savedDrawings(drawing);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // The file is a full render of the canvas: same width and the same black and white pixels.
        assertEquals(canvas.getWidth(), png.getWidth());
        assertEquals(Color.BLACK, png.getPixel(70, 40));
        assertEquals(Color.WHITE, png.getPixel(70, 60));
    }

    @Test
    public void aSaveThatCannotWriteIsNotReportedAsSavedNorSharedNorZoomed() throws Exception {
        Drawing_Activity drawing = open("beaver", "Beaver");
        File blocked = new File(Environment.getExternalStorageDirectory(), drawing.getString(R.string.app_name));
        // A plain file takes the folder's path, so the folder cannot be created and the save
        // fails.
        assertTrue(blocked.createNewFile());
        click(drawing, R.id.imageView1_save);
        assertEquals("Could not save", ShadowToast.getTextOfLatestToast());

        // Sharing after a failed save starts no activity.
        menuButton(drawing, "Share your drawing").performClick();
        assertNull(shadowOf(drawing).getNextStartedActivity());

        // Prev from the first page wraps to the result page, whose zoom shows the saved drawing;
        // here that drawable holds no bitmap.
        click(drawing, R.id.button_prev);
        click(drawing, R.id.imageView1_zoom);
        assertNull(((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageView)).getDrawable()).getBitmap());
    }

    @Test
    public void zoomShowsTheStepAndOnTheResultPageTheDrawing() {
        Drawing_Activity drawing = open("beluga", "Beluga");
        click(drawing, R.id.button_next);
        click(drawing, R.id.button_next);
        click(drawing, R.id.imageView1_zoom);
        ImageView zoomed = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        // Two clicks reach page 2, and zoom shows that step's first image.
        assertEquals(R.drawable.beluga_2_0, shownResource(zoomed));

        stroke(canvas(drawing), 20, 120, 40);
        // Three clicks back from page 2 wrap past page 0 to the result page.
        click(drawing, R.id.button_prev);
        click(drawing, R.id.button_prev);
        click(drawing, R.id.button_prev);
        assertEquals("Your result :", step(drawing));
        click(drawing, R.id.imageView1_zoom);
        zoomed = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        // On the result page the zoomed image is a bitmap of the canvas, with the stroke in it.
        Bitmap result = ((BitmapDrawable) zoomed.getDrawable()).getBitmap();
        assertEquals(canvas(drawing).getWidth(), result.getWidth());
        assertEquals(Color.BLACK, result.getPixel(70, 40));
    }

    @Test
    public void menuGoesHomeSharesRatesAndShowsTheCredits() {
        Drawing_Activity drawing = open("beaver", "Beaver");
        stroke(canvas(drawing), 20, 120, 40);

        menuButton(drawing, "Share your drawing").performClick();
        Intent chooser = shadowOf(drawing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing writes the drawing first: the stream URI points at the file just saved.
        assertEquals(savedDrawings(drawing)[0].getPath(), png.getPath());

        menuButton(drawing, "Rate this app").performClick();
        assertEquals("market://details?id=com.fenvolor.drawing", shadowOf(drawing).getNextStartedActivity().getDataString());

        click(drawing, R.id.button_next);
        // Page 1 hides the credits; the Licence Info button shows them again.
        assertTrue(!creditsShown(drawing));
        menuButton(drawing, "Licence Info").performClick();
        assertTrue(creditsShown(drawing));

        menuButton(drawing, "Home").performClick();
        // Home closes the drawing screen.
        assertTrue(drawing.isFinishing());
    }
}
