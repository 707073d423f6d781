/*
 * Runs a step-by-step drawing screen: a ViewPager pages through the reference images of one set,
 * chosen by the launching intent's "Image_Array" extra, while a PaintView overlay in reldraw takes
 * the user's strokes. Toolbar icons act on the PaintView (pencil, eraser, clear, colour, stroke
 * width) or call save(), which renders the PaintView to a PNG on external storage; share() and the
 * zoom dialog's result page both reuse save(). The back and next buttons wrap around the pages,
 * then refresh the step caption and the licence overlay, whose author and link come from intent
 * extras. onCreate sets TOTAL_IMAGES, the last page index, which changeTitle, the zoom dialog and
 * the navigation buttons all compare against.
 */
package com.fenvolor.drawing;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Drawing_Activity  extends AppCompatActivity {

    /**
     * Pager of reference images; its current item decides which step is shown, and the listeners
     * below re-read it rather than relying on currentPosition.
     */
    ViewPager viewpager;
    /**
     * Cached copy of the pager index, refreshed from viewpager.getCurrentItem() before each use in
     * the button, zoom and title code.
     */
    private int currentPosition = 0;
    /**
     * Reassigned on every instantiateItem call, so it holds the most recently built page view,
     * which need not be the page on screen because the pager also builds neighbouring pages.
     */
    ImageView imageView;
    /**
     * Index of the last page, set in onCreate to the chosen array's length minus one; for an array
     * of 10 images it is 9. Being static, it is shared by every instance of this activity, so a
     * later instance overwrites the value an earlier one set.
     */
    private static int TOTAL_IMAGES;
    /**
     * Key of the image set from the "Image_Array" extra; every lookup chain below compares it with
     * equals, so it must be non-null.
     */
    String imageArrayName;
    //-------------- Adapter class for view pagger---------------------------

    private class ImagePagerAdapter extends PagerAdapter {


        /**
         * The page count is the full length of the selected array, so pages run from index 0 to
         * TOTAL_IMAGES. An unlisted name falls through to the bearded_dragon array, and
         * instantiateItem and the TOTAL_IMAGES chain in onCreate use the same fallback, so count,
         * pages and last index agree.
         */
        @Override
        public int getCount() {
            if (imageArrayName.equals("bearded_dragon")) {
                return Image_Arrays.bearded_dragon.length;
            }else if (imageArrayName.equals("beaver")) {
                return Image_Arrays.beaver.length;
            }else if (imageArrayName.equals("belted_kingfisher")) {
                return Image_Arrays.belted_kingfisher.length;
            }else if (imageArrayName.equals("beluga")) {
                return Image_Arrays.beluga.length;
            }else if (imageArrayName.equals("bengal_tiger")) {
                return Image_Arrays.bengal_tiger.length;
            }else if (imageArrayName.equals("bighorn_sheep")) {
                return Image_Arrays.bighorn_sheep.length;
            }else if (imageArrayName.equals("bison")) {
                return Image_Arrays.bison.length;
            }else if (imageArrayName.equals("black_bear")) {
                return Image_Arrays.black_bear.length;
            }else if (imageArrayName.equals("black_cat")) {
                return Image_Arrays.black_cat.length;
            }else if (imageArrayName.equals("black_footed_ferret")) {
                return Image_Arrays.black_footed_ferret.length;
            }else if (imageArrayName.equals("black_panther")) {
                return Image_Arrays.black_panther.length;
            }else if (imageArrayName.equals("blue_jay")) {
                return Image_Arrays.blue_jay.length;
            }else if (imageArrayName.equals("blue_whale")) {
                return Image_Arrays.blue_whale.length;
            }else if (imageArrayName.equals("blue_wren")) {
                return Image_Arrays.blue_wren.length;
            }else if (imageArrayName.equals("bobcat")) {
                return Image_Arrays.bobcat.length;
            }else if (imageArrayName.equals("border_collie")) {
                return Image_Arrays.border_collie.length;
            }else if (imageArrayName.equals("boxer_dog")) {
                return Image_Arrays.boxer_dog.length;
            }else if (imageArrayName.equals("brachiosaurus")) {
                return Image_Arrays.brachiosaurus.length;
            }else if (imageArrayName.equals("brown_fur_seal")) {
                return Image_Arrays.brown_fur_seal.length;
            }else if (imageArrayName.equals("budgerigar")) {
                return Image_Arrays.budgerigar.length;
            }else if (imageArrayName.equals("california_quali")) {
                return Image_Arrays.california_quali.length;
            }else if (imageArrayName.equals("canada_goose")) {
                return Image_Arrays.canada_goose.length;
            }
            else
            {
                return Image_Arrays.bearded_dragon.length;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // Pages are the ImageViews themselves, because instantiateItem returns the view it
            // adds, so an identity comparison is enough.
            return view == object;
        }

        /**
         * Builds one reference page: a new ImageView showing the pos-th drawable of the named
         * array. The pager only asks for positions below getCount(), and both methods pick the
         * same array, so the index stays in range.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int pos){
               imageView = new ImageView(Drawing_Activity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY); // Using this ScaleType will cause the image to completely fill its parent.
                if (imageArrayName.equals("bearded_dragon")) {
                    imageView.setImageResource(Image_Arrays.bearded_dragon[pos]);
                }else if (imageArrayName.equals("beaver")) {
                    imageView.setImageResource(Image_Arrays.beaver[pos]);
                }else if (imageArrayName.equals("belted_kingfisher")) {
                    imageView.setImageResource(Image_Arrays.belted_kingfisher[pos]);
                }else if (imageArrayName.equals("beluga")) {
                    imageView.setImageResource(Image_Arrays.beluga[pos]);
                }else if (imageArrayName.equals("bengal_tiger")) {
                    imageView.setImageResource(Image_Arrays.bengal_tiger[pos]);
                }else if (imageArrayName.equals("bighorn_sheep")) {
                    imageView.setImageResource(Image_Arrays.bighorn_sheep[pos]);
                }else if (imageArrayName.equals("bison")) {
                    imageView.setImageResource(Image_Arrays.bison[pos]);
                }else if (imageArrayName.equals("black_bear")) {
                    imageView.setImageResource(Image_Arrays.black_bear[pos]);
                }else if (imageArrayName.equals("black_cat")) {
                    imageView.setImageResource(Image_Arrays.black_cat[pos]);
                }else if (imageArrayName.equals("black_footed_ferret")) {
                    imageView.setImageResource(Image_Arrays.black_footed_ferret[pos]);
                }else if (imageArrayName.equals("black_panther")) {
                    imageView.setImageResource(Image_Arrays.black_panther[pos]);
                }else if (imageArrayName.equals("blue_jay")) {
                    imageView.setImageResource(Image_Arrays.blue_jay[pos]);
                }else if (imageArrayName.equals("blue_whale")) {
                    imageView.setImageResource(Image_Arrays.blue_whale[pos]);
                }else if (imageArrayName.equals("blue_wren")) {
                    imageView.setImageResource(Image_Arrays.blue_wren[pos]);
                }else if (imageArrayName.equals("bobcat")) {
                    imageView.setImageResource(Image_Arrays.bobcat[pos]);
                }else if (imageArrayName.equals("border_collie")) {
                    imageView.setImageResource(Image_Arrays.border_collie[pos]);
                }else if (imageArrayName.equals("boxer_dog")) {
                    imageView.setImageResource(Image_Arrays.boxer_dog[pos]);
                }else if (imageArrayName.equals("brachiosaurus")) {
                    imageView.setImageResource(Image_Arrays.brachiosaurus[pos]);
                }else if (imageArrayName.equals("brown_fur_seal")) {
                    imageView.setImageResource(Image_Arrays.brown_fur_seal[pos]);
                }else if (imageArrayName.equals("budgerigar")) {
                    imageView.setImageResource(Image_Arrays.budgerigar[pos]);
                }else if (imageArrayName.equals("california_quali")) {
                    imageView.setImageResource(Image_Arrays.california_quali[pos]);
                }else if (imageArrayName.equals("canada_goose")) {
                    imageView.setImageResource(Image_Arrays.canada_goose[pos]);
                }
                else
                {
                    imageView.setImageResource(Image_Arrays.bearded_dragon[pos]);
                }

            // The returned view is the key object the pager later hands back to isViewFromObject
            // and destroyItem.
            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int pos, Object object) {

            // Removes a page the pager no longer keeps; object is the ImageView returned by
            // instantiateItem.
            container.removeView((View) object);
        }
    }

    /**
     * Previous and next step buttons; their listeners wrap the pager index around at both ends.
     */
    ImageView btnback,btnnext;
    /**
     * Caption set by changeTitle: the title extra, a step counter, or the result label.
     */
    TextView txtstep;
    RelativeLayout reldraw;
    /**
     * Drawing surface created in code and added to reldraw; the toolbar, the stroke dialog and
     * save() all act on this one instance.
     */
    PaintView pv;

    ImageView imgcolorpick,imgstroke,imgclear,imgeraser,imgpencil,imgsave,imgzoom;

    private FloatingActionButton fab1;
    private FloatingActionButton fab2;
    private FloatingActionButton fab3;
    private FloatingActionButton fab4;
    /**
     * Floating menu that holds the four mini buttons built in onCreate.
     */
    private FloatingActionMenu menuYellow;

    private String fileName;
    private AdView mAdView;
    /**
     * Interstitial loaded once in onCreate and shown, if it is ready, only when the home button
     * closes the screen.
     */
    private InterstitialAd mInterstitial;

    private FirebaseAnalytics mFirebaseAnalytics;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);



        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Window features must be requested before any content is added, so this call and the
        // fullscreen flag come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawing_activity);
        // The launching intent must carry "Image_Array". A missing extras bundle or key throws a
        // NullPointerException here or at the first imageArrayName.equals.
        imageArrayName = getIntent().getExtras().getString("Image_Array");

        btnback = (ImageView) findViewById(R.id.button_prev);
        btnnext = (ImageView) findViewById(R.id.button_next);
        reldraw = (RelativeLayout) findViewById(R.id.rell);
        viewpager = (ViewPager) findViewById(R.id.view_pagercake);
        txtstep = (TextView) findViewById(R.id.textView_stepsize);
        imgcolorpick = (ImageView) findViewById(R.id.imageView2_color);
        imgstroke = (ImageView) findViewById(R.id.imageView4_stroke);
        imgclear = (ImageView) findViewById(R.id.imageView5_clear);
        imgeraser = (ImageView) findViewById(R.id.imageView3_eraser);
        imgpencil = (ImageView) findViewById(R.id.imageView1_pencil);
        imgsave = (ImageView) findViewById(R.id.imageView1_save);
        imgzoom = (ImageView) findViewById(R.id.imageView1_zoom);
        // The paint view starts in pencil mode and the pencil icon is set active to match; the
        // eraser and pencil listeners keep the two icons in step with the mode.
        pv = new PaintView(this);
        pv.togglePencil(true);
        reldraw.addView(pv);
        imgpencil.setImageResource(R.drawable.brush_active_btn);


        // Banner and interstitial requests start here. The interstitial loads in the background
        // and is shown only if isLoaded() is true when home is pressed.
        mAdView = (AdView)findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ADMOB_INT_AD));
        mInterstitial.loadAd(new AdRequest.Builder().build());

        // The menu is added to menus and hidden without animation so that the staggered loop near
        // the end of onCreate can reveal it with one.
        menuYellow = (FloatingActionMenu) findViewById(R.id.menu_yellow);
        menus.add(menuYellow);
        menuYellow.hideMenuButton(false);

        // Four mini buttons are created in code and added in order: home, share, rate and licence.
        // Their click handlers are attached below.
        fab1 = new FloatingActionButton(this);
        fab1.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab1.setLabelText("Home");
        fab1.setImageResource(R.drawable.ic_home);
        menuYellow.addMenuButton(fab1);

        fab2 = new FloatingActionButton(this);
        fab2.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab2.setLabelText("Share your drawing");
        fab2.setImageResource(R.drawable.ic_share);
        menuYellow.addMenuButton(fab2);

        fab3 = new FloatingActionButton(this);
        fab3.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab3.setLabelText("Rate this app");
        fab3.setImageResource(R.drawable.ic_rate);
        menuYellow.addMenuButton(fab3);

        fab4 = new FloatingActionButton(this);
        fab4.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab4.setLabelText("Licence Info");
        fab4.setImageResource(R.drawable.ic_cc);
        menuYellow.addMenuButton(fab4);



        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home shows the interstitial only if it has finished loading, then closes this
                // activity in either case.
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
                finish();
            }
        });
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLicence();
            }
        });

             imgcolorpick.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {

                     showColorPickerDialog();
                 }
             });

             imgstroke.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     strokeDialog();
                 }
             });

        imgclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear wipes the committed strokes but keeps the current pencil or eraser mode
                // and the colour.
                pv.clear();
            }
        });

             imgeraser.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // Eraser mode swaps the paint's transfer mode, so later strokes erase pixels
                     // in the stroke bitmap instead of painting.
                     pv.togglePencil(false);
                     imgeraser.setImageResource(R.drawable.erase_active_btn);
                     imgpencil.setImageResource(R.drawable.brush_btn);
                 }
             });

                     imgpencil.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             pv.togglePencil(true);
                             imgpencil.setImageResource(R.drawable.brush_active_btn);
                             imgeraser.setImageResource(R.drawable.erase_btn);
                         }
                     });

                     imgsave.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {

                             // save() has already shown its own failure toast when it returns
                             // null, so only success is reported here.
                             if (save() != null) {
                                 Toast.makeText(getApplicationContext(),"Saved",Toast.LENGTH_SHORT).show();
                             }
                         }
                     });


                     imgzoom.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The index is read fresh because swiping changes the pager without updating
            // currentPosition.
            currentPosition = viewpager.getCurrentItem();
            AlertDialog.Builder b = new AlertDialog.Builder(Drawing_Activity.this);
            LayoutInflater inflater = getLayoutInflater();
            Bitmap resultBitmap = null;
            View dialoglayout = inflater.inflate(R.layout.dialog_custom_layout, null);
            PhotoView ph = (PhotoView) dialoglayout.findViewById(R.id.imageView);

            // On the result page the dialog shows the user's drawing instead of a reference image.
            // Each press writes a new PNG through save() and decodes it back; a failed save or open
            // leaves the bitmap null.
            if(currentPosition == TOTAL_IMAGES)//final image, displaying saved image
            {
                File saved = save();
                if (saved != null) {
                    // The file is read back through the content resolver and try-with-resources
                    // closes the stream; if decodeStream returns null, the PhotoView is also left
                    // blank.
                    try (InputStream in = getContentResolver().openInputStream(Uri.fromFile(saved))) {
                        resultBitmap = BitmapFactory.decodeStream(in);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ph.setImageBitmap(resultBitmap);
            }
            else {
                // Any other page shows the same reference drawable the pager shows at that index,
                // in a PhotoView that supports pinch zoom.
                if (imageArrayName.equals("bearded_dragon")) {
                    ph.setImageResource(Image_Arrays.bearded_dragon[currentPosition]);
                }else if (imageArrayName.equals("beaver")) {
                    ph.setImageResource(Image_Arrays.beaver[currentPosition]);
                }else if (imageArrayName.equals("belted_kingfisher")) {
                    ph.setImageResource(Image_Arrays.belted_kingfisher[currentPosition]);
                }else if (imageArrayName.equals("beluga")) {
                    ph.setImageResource(Image_Arrays.beluga[currentPosition]);
                }else if (imageArrayName.equals("bengal_tiger")) {
                    ph.setImageResource(Image_Arrays.bengal_tiger[currentPosition]);
                }else if (imageArrayName.equals("bighorn_sheep")) {
                    ph.setImageResource(Image_Arrays.bighorn_sheep[currentPosition]);
                }else if (imageArrayName.equals("bison")) {
                    ph.setImageResource(Image_Arrays.bison[currentPosition]);
                }else if (imageArrayName.equals("black_bear")) {
                    ph.setImageResource(Image_Arrays.black_bear[currentPosition]);
                }else if (imageArrayName.equals("black_cat")) {
                    ph.setImageResource(Image_Arrays.black_cat[currentPosition]);
                }else if (imageArrayName.equals("black_footed_ferret")) {
                    ph.setImageResource(Image_Arrays.black_footed_ferret[currentPosition]);
                }else if (imageArrayName.equals("black_panther")) {
                    ph.setImageResource(Image_Arrays.black_panther[currentPosition]);
                }else if (imageArrayName.equals("blue_jay")) {
                    ph.setImageResource(Image_Arrays.blue_jay[currentPosition]);
                }else if (imageArrayName.equals("blue_whale")) {
                    ph.setImageResource(Image_Arrays.blue_whale[currentPosition]);
                }else if (imageArrayName.equals("blue_wren")) {
                    ph.setImageResource(Image_Arrays.blue_wren[currentPosition]);
                }else if (imageArrayName.equals("bobcat")) {
                    ph.setImageResource(Image_Arrays.bobcat[currentPosition]);
                }else if (imageArrayName.equals("border_collie")) {
                    ph.setImageResource(Image_Arrays.border_collie[currentPosition]);
                }else if (imageArrayName.equals("boxer_dog")) {
                    ph.setImageResource(Image_Arrays.boxer_dog[currentPosition]);
                }else if (imageArrayName.equals("brachiosaurus")) {
                    ph.setImageResource(Image_Arrays.brachiosaurus[currentPosition]);
                }else if (imageArrayName.equals("brown_fur_seal")) {
                    ph.setImageResource(Image_Arrays.brown_fur_seal[currentPosition]);
                }else if (imageArrayName.equals("budgerigar")) {
                    ph.setImageResource(Image_Arrays.budgerigar[currentPosition]);
                }else if (imageArrayName.equals("california_quali")) {
                    ph.setImageResource(Image_Arrays.california_quali[currentPosition]);
                }else if (imageArrayName.equals("canada_goose")) {
                    ph.setImageResource(Image_Arrays.canada_goose[currentPosition]);
                }
            }
            // A new dialog and layout are built on each press of the zoom icon.
            b.setView(dialoglayout);
            b.create().show();
        }
    });


              //------------------================ for Viewpagger ==========------------------//



        ImagePagerAdapter adapter=new ImagePagerAdapter();



    // The adapter reads imageArrayName, which is set above, when the pager first asks for its
    // count and pages.
    viewpager.setAdapter(adapter);


        // TOTAL_IMAGES is the last valid index, one less than getCount(). Clicks arrive only after
        // onCreate returns, so the listeners registered above read the value set here.
        if (imageArrayName.equals("bearded_dragon")) {
            TOTAL_IMAGES=Image_Arrays.bearded_dragon.length-1;
        }else if (imageArrayName.equals("beaver")) {
            TOTAL_IMAGES=Image_Arrays.beaver.length-1;
        }else if (imageArrayName.equals("belted_kingfisher")) {
            TOTAL_IMAGES=Image_Arrays.belted_kingfisher.length-1;
        }else if (imageArrayName.equals("beluga")) {
            TOTAL_IMAGES=Image_Arrays.beluga.length-1;
        }else if (imageArrayName.equals("bengal_tiger")) {
            TOTAL_IMAGES=Image_Arrays.bengal_tiger.length-1;
        }else if (imageArrayName.equals("bighorn_sheep")) {
            TOTAL_IMAGES=Image_Arrays.bighorn_sheep.length-1;
        }else if (imageArrayName.equals("bison")) {
            TOTAL_IMAGES=Image_Arrays.bison.length-1;
        }else if (imageArrayName.equals("black_bear")) {
            TOTAL_IMAGES=Image_Arrays.black_bear.length-1;
        }else if (imageArrayName.equals("black_cat")) {
            TOTAL_IMAGES=Image_Arrays.black_cat.length-1;
        }else if (imageArrayName.equals("black_footed_ferret")) {
            TOTAL_IMAGES=Image_Arrays.black_footed_ferret.length-1;
        }else if (imageArrayName.equals("black_panther")) {
            TOTAL_IMAGES=Image_Arrays.black_panther.length-1;
        }else if (imageArrayName.equals("blue_jay")) {
            TOTAL_IMAGES=Image_Arrays.blue_jay.length-1;
        }else if (imageArrayName.equals("blue_whale")) {
            TOTAL_IMAGES=Image_Arrays.blue_whale.length-1;
        }else if (imageArrayName.equals("blue_wren")) {
            TOTAL_IMAGES=Image_Arrays.blue_wren.length-1;
        }else if (imageArrayName.equals("bobcat")) {
            TOTAL_IMAGES=Image_Arrays.bobcat.length-1;
        }else if (imageArrayName.equals("border_collie")) {
            TOTAL_IMAGES=Image_Arrays.border_collie.length-1;
        }else if (imageArrayName.equals("boxer_dog")) {
            TOTAL_IMAGES=Image_Arrays.boxer_dog.length-1;
        }else if (imageArrayName.equals("brachiosaurus")) {
            TOTAL_IMAGES=Image_Arrays.brachiosaurus.length-1;
        }else if (imageArrayName.equals("brown_fur_seal")) {
            TOTAL_IMAGES=Image_Arrays.brown_fur_seal.length-1;
        }else if (imageArrayName.equals("budgerigar")) {
            TOTAL_IMAGES=Image_Arrays.budgerigar.length-1;
        }else if (imageArrayName.equals("california_quali")) {
            TOTAL_IMAGES=Image_Arrays.california_quali.length-1;
        }else if (imageArrayName.equals("canada_goose")) {
            TOTAL_IMAGES=Image_Arrays.canada_goose.length-1;
        }

        else {
            TOTAL_IMAGES=Image_Arrays.bearded_dragon.length-1;
        }

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Back steps one page down and wraps from page 0 to TOTAL_IMAGES. With 10 images,
                // 0 goes to 9 and 5 goes to 4.
                currentPosition = viewpager.getCurrentItem();
                int newIndex = currentPosition - 1;
                if (newIndex < 0) {
                    newIndex = TOTAL_IMAGES ;
                }
                viewpager.setCurrentItem(newIndex);
                // setCurrentItem updates the pager's index at once, so these two calls see the
                // page just selected.
                checkPositionForLicence();
                changeTitle();
            }
        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Next steps one page up and wraps from the last page back to 0. With 10 images, 8
                // goes to 9 and 9 goes to 0.
                currentPosition = viewpager.getCurrentItem();
                int newIndex = currentPosition + 1;
                if (currentPosition==TOTAL_IMAGES) {
                    newIndex = 0;
                }

                viewpager.setCurrentItem(newIndex);

                checkPositionForLicence();
                changeTitle();
            }
        });

        // Each menu in menus is revealed with an animation after a staggered delay: the first at
        // 400 ms, the next at 550 ms, and so on 150 ms apart. With only menuYellow in the list, it
        // appears at 400 ms.
        int delay = 400;
        for (final FloatingActionMenu menu : menus) {

            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    menu.showMenuButton(true);
                }
            }, delay);
            delay += 150;

        }


        //----------- to show licence info for intialiy-----------//
        checkPositionForLicence();
        // The pager is on page 0 at startup, so the call above shows the licence overlay for three
        // seconds and this one shows the title extra.
        changeTitle();


    }

    /**
     * Both fields are initialised when the instance is constructed, before onCreate runs, so
     * onCreate can use them even though they are declared after it.
     */
    private List<FloatingActionMenu> menus = new ArrayList<>();
    private Handler mUiHandler = new Handler();

/**
 * Sets the step caption from the pager's current page. Page 0 shows the "Title" extra, pages 1 to
 * TOTAL_IMAGES - 1 show a counter over last_item, and the last page shows the result label. With
 * 10 images, TOTAL_IMAGES is 9 and last_item is 8, so page 3 reads "3/8" and page 9 reads "Your
 * result :".
 */
private void changeTitle() {

    int last_item = TOTAL_IMAGES - 1;

    currentPosition = viewpager.getCurrentItem();

    if (viewpager.getCurrentItem() == 0) {
        String title = getIntent().getStringExtra("Title");
        txtstep.setText(title);
    } else if (viewpager.getCurrentItem() > 0 && viewpager.getCurrentItem() <= last_item) {
        txtstep.setText(String.valueOf(currentPosition) + "/" + last_item);
    }
    else if (viewpager.getCurrentItem()==TOTAL_IMAGES)
    {
        txtstep.setText("Your result :");
    }

}
    /**
     * Shows the licence overlay briefly on the first page and hides it on every other page.
     */
    private void checkPositionForLicence() {
        if (viewpager.getCurrentItem() == 0) {
            showLicence();
        } else {
            initLicenceView(false);
        }
    }


   /**
    * Shows the overlay, then hides it after three seconds through a new Handler. Each call
    * schedules its own hide, so calls at 0 s and 2 s hide the overlay at 3 s, not at 5 s.
    */
   private void showLicence() {

        initLicenceView(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initLicenceView(false);
            }
        }, 3000);
    }

    /**
     * Refills the overlay's author and link from the "Author" and "Link" extras on every call,
     * then sets its visibility. bringToFront raises the layout above its sibling views.
     */
    private void initLicenceView(boolean shouldView) {
        LinearLayout licenceLayout = (LinearLayout) findViewById(R.id.sourceLayout);

        licenceLayout.bringToFront();



        Intent intent = getIntent();
        String authorName = intent.getStringExtra("Author");
        TextView authorTextView = (TextView) findViewById(R.id.sourceAuthor);
        authorTextView.setText(authorName);

        String linkName = intent.getStringExtra("Link");

        TextView linkTextView = (TextView) findViewById(R.id.sourceLink);

        linkTextView.setClickable(true);
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The link extra is wrapped in an anchor labelled LINK, and LinkMovementMethod makes that
        // span open the link when tapped.
        linkTextView.setText(Html.fromHtml("<a href='" + linkName + "'>LINK</a>"));

        if(!shouldView){
            licenceLayout.setVisibility(View.GONE);
        } else {
            licenceLayout.setVisibility(View.VISIBLE);
        }

    }




    /**
     * Pending stroke width while the dialog is open; it is copied into stroke only when the dialog
     * button is pressed.
     */
    protected int progress;
    /**
     * Width the stroke dialog opens with. It reaches the paint only through the dialog button, so
     * the paint keeps its constructor width of 3 until then.
     */
    protected float stroke = 6;
    /**
     * The stroke dialog's inflated content, kept so the seek bar listener can update its label
     * through setTextView.
     */
    protected View layout;
    /**
     * The latest stroke dialog, which its button uses to dismiss itself.
     */
    protected Dialog dialog;




    /**
     * The seek bar works in half-width steps: its progress is twice the stroke, and
     * onProgressChanged halves it with integer division. For example, stroke 6 opens the bar at
     * 12, and dragging to 15 sets progress to 7. Closing the dialog without the button leaves
     * stroke and the paint unchanged.
     */
    public void strokeDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.stroke_dialog,(ViewGroup) findViewById(R.id.dialog_root_element));
        SeekBar seekBar = (SeekBar)layout.findViewById(R.id.dialog_seekbar);
        // The thumb offset of 9.5 dp is converted to pixels for this screen's density.
        seekBar.setThumbOffset(convertDipToPixels(9.5f));
        // The cast binds before the multiplication, so a fractional stroke would be truncated
        // before it is doubled.
        seekBar.setProgress((int)stroke * 2);

        setTextView(layout, String.valueOf(Math.round(stroke)));
        progress = (int) stroke;

        Button button = (Button)layout.findViewById(R.id.dialog_button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Commits the pending width to both the field and the paint used for new strokes.
                stroke = progress;
                pv.paint.setStrokeWidth(stroke);
                dialog.dismiss();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int start, boolean fromUser) {
                progress = start / 2;
                setTextView(layout, progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }



    /**
     * Opens the colour picker with Color.WHITE as its second argument. The chosen colour goes
     * straight to the paint view and applies to strokes started after it.
     */
    private void showColorPickerDialog(){

        ColorPickerDialog cpd = new ColorPickerDialog(this, Color.WHITE, new ColorPickerDialog.OnColorSelectedListener(){
            @Override
            public void onColorSelected(int color) {
                pv.setColor(color);
            }
        });
        cpd.show();
    }

    /**
     * Looks up the label inside the given layout rather than the activity, because the label lives
     * in the dialog's inflated view.
     */
    protected void setTextView(View layout,String text){
        TextView strokeText = (TextView) layout.findViewById(R.id.stroke_text);
        strokeText.setText(text);
    }

    /**
     * Scales dips by the display density and truncates the result: 9.5 dp gives 19 px at density
     * 2.0 and 14 px at density 1.5.
     */
    private int convertDipToPixels(float dips) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (int) (dips * metrics.density);
    }



    /**
     * Drawing surface with two layers. Finished strokes are drawn into bmp through canvas, while
     * the stroke under the finger lives in path and is drawn on top each frame. onDraw composes
     * white, bgImage, bmp and path in that order, and save() captures the same result by calling
     * draw.
     */
    private class PaintView extends View {
        private int colour;
        private Paint bmpPaint;
        private Path path;
        private Paint paint;
        protected Boolean pencil;
        private Context context;
        private Bitmap bmp;
        private Bitmap bgImage;
        private Canvas canvas;

        /**
         * Last accepted touch point, used as the control point for the next smoothed segment.
         */
        private float mX, mY;
        /**
         * Minimum movement in pixels, on either axis, before a move adds a segment.
         */
        private static final float TOUCH_TOLERANCE = 0.8f;


        private PaintView(Context c) {
            super(c);
            this.setDrawingCacheEnabled(true);
            context = c;

            colour = Color.BLACK;
            path = new Path();
            bmpPaint = new Paint();

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(colour);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Initial stroke width; the stroke dialog replaces it once its button is pressed.
            paint.setStrokeWidth(3f);

        }

        /**
         * Both bitmaps are recreated at the new size, so strokes committed before a size change
         * are lost. canvas stays null until this first runs, so clear() and touchUp() need the
         * view to have been laid out.
         */
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            // A newly created ARGB_8888 bitmap starts fully transparent, so bgImage adds nothing
            // visible over the white fill.
            bgImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);


            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            canvas = new Canvas(bmp);
        }

        /**
         * Starts a new stroke at the touch point; reset drops any leftover path.
         */
        private void touchStart(float x, float y) {
            path.reset();
            path.moveTo(x, y);
            mX = x;
            mY = y;
        }

        /**
         * Ends the stroke with a straight line to the last accepted point, commits it into bmp
         * with the current paint, and empties path so onDraw stops drawing it separately.
         */
        private void touchUp() {
            path.lineTo(mX, mY);
            // In eraser mode, this commit clears the covered pixels of bmp to transparent, and the
            // white fill in onDraw shows through them.
            canvas.drawPath(path, paint);
            path.reset();

        }

        /**
         * Adds a quadratic segment that uses the previous point as its control point and ends at
         * the midpoint between the previous and new points, which smooths the line. For example,
         * from (10,10) a move to (14,10) curves toward (12,10) and makes (14,10) the next control
         * point. Moves under TOUCH_TOLERANCE on both axes are ignored.
         */
        private void touchMove(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);

            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStart(x, y);
                    // The extra 0.8 px equals TOUCH_TOLERANCE and passes the >= test, so a tap
                    // without movement still leaves a tiny segment and draws a dot.
                    touchMove(x+0.8f, y+0.8f);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(x, y);
                    invalidate();
                    break;

                case MotionEvent.ACTION_UP:
                    touchUp();
                    invalidate();
                    break;
            }

            // Returning true claims every gesture, so the later move and up events keep arriving.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // White is painted first, so pixels erased to transparent in bmp appear white.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bgImage, 0, 0, bmpPaint);
            canvas.drawBitmap(bmp, 0, 0, bmpPaint);
            canvas.drawPath(path, paint);
        }


        /**
         * Pencil clears the transfer mode, and eraser sets CLEAR, which makes covered pixels
         * transparent when a stroke is committed into bmp. pencil records which mode is active.
         */
        protected void togglePencil(Boolean on) {
            if (on) {
                paint.setXfermode(null);
                this.pencil = true;
            } else {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                this.pencil = false;

            }
        }

        /**
         * colour mirrors the paint's colour for getColor; the paint change affects new strokes and
         * the path currently being drawn.
         */
        public void setColor(int color) {
            paint.setColor(color);
            this.colour = color;

        }

        protected int getColor() {
            return this.colour;
        }


        /**
         * Replaces the path, fills bmp with opaque white, then draws bgImage over it. canvas must
         * already exist, so this needs a prior onSizeChanged.
         */
        protected void clear() {
            path = new Path();
            canvas.drawColor(Color.WHITE);
            if (bgImage != null) {
                canvas.drawBitmap(bgImage,0,0, null);
            }
            invalidate();
        }
    }

    /**
     * Renders the paint view at its current size into a new bitmap through draw, which runs
     * onDraw, then writes it as a PNG into a folder named after the app under external storage.
     * The file name comes from the current time in milliseconds, so each call creates a new file.
     * The view must have a non-zero size, because createBitmap rejects zero dimensions.
     */
    private File save() {
        int width = pv.getWidth();
        int height = pv.getHeight();


        Calendar cal = Calendar.getInstance();

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        pv.draw(canvas);

        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, getString(R.string.app_name));
        // mkdirs does nothing when the folder already exists.
        file.mkdirs();
        String fileName = "image"+ cal.getTimeInMillis() +".png";
        File imageFile = new File(file, fileName);
        try
        {
            FileOutputStream fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the encoder ignores the quality value of 100.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        }
        catch (Exception e)
        {
            // On failure the trace is printed, the user is told, and null is returned.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Could not save",Toast.LENGTH_SHORT).show();
            return null;
        }
        // The media scanner is told about the new file so it appears in gallery apps. The
        // completion callback is empty, so the method returns without waiting for the scan.
        MediaScannerConnection.scanFile(this,
                new String[]{imageFile.getPath()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    return imageFile;
    }

    /**
     * Saves a new PNG and offers it to any app that accepts image sends. A failed save ends here,
     * after save() has shown its own toast.
     */
    public void share() {
        File fileToshare=save();
        if (fileToshare == null) {
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);


        Uri screenshotUri = Uri.fromFile(fileToshare);

        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    /**
     * Works like save() but draws into a fixed 1200 by 1200 bitmap and shows no toast on failure.
     * The view draws at its own size from the top-left corner, so a smaller view leaves the rest
     * transparent and a larger one is cropped.
     */
    private File captureImage() {


        Calendar cal = Calendar.getInstance();


        Bitmap resultBitmap = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);


        pv.draw(canvas);

        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, getString(R.string.app_name));
        file.mkdirs();
        String fileName = "image"+ cal.getTimeInMillis() +".png";
        File imageFile = new File(file, fileName);
        try
        {
            FileOutputStream fos = new FileOutputStream(imageFile);
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        MediaScannerConnection.scanFile(this,
                new String[]{imageFile.getPath()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
        return imageFile;
    }

}
