/*
 * Home screen that lists 22 drawing subjects in a two-column grid, marks each one locked or
 * unlocked from a reward value in a local SQLite helper, and opens Drawing_Activity for unlocked
 * subjects. The activity owns imagesArray and hands the same list to ImageAdapter, so any
 * replacement of an element must be followed by an adapter notify call. A tap on a locked item
 * shows a dialog and records the tapped index in itempos. The dialog's OK button shows the
 * preloaded rewarded video, and onRewarded stores the granted amount for itempos and recomputes
 * that row's overlay. The activity also loads a banner ad, shows an interstitial on the exit
 * confirmation if one is loaded, runs the navigation drawer and asks for the storage-write
 * permission.
 */
package com.fenvolor.drawing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Home screen listing drawing subjects in a grid. Each item's stored reward value decides whether
 * it is locked. Tapping a locked item offers a rewarded video. A granted reward passes the ad's
 * amount to updateRewardsValue and removes that row's lock overlay once its value reaches 2.
 */
public class ScrollingActivity extends AppCompatActivity implements ClickListener {
    /**
     * Request code sent with the storage permission request so its result can be told apart from
     * other requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Backing list for the grid, shared by reference with pAdapter. Index i must stay aligned with
     * Image_Arrays.names[i], Image_Arrays.icons[i], the reward row id i and the position branches
     * in itemClicked.
     */
    private List<Images> imagesArray;
    private ImageAdapter pAdapter;
    private DrawerLayout drawer;
    private RecyclerView recyclerView;
    private RelativeLayout main;
    /**
     * Static copy of the package name, assigned in onCreate. Other classes reading it before this
     * activity has been created see null.
     */
    public static String PACKAGE_NAME;
    /**
     * Loaded once in onCreate and shown only from the exit dialog, and only when isLoaded reports
     * true.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Rewarded video instance. A new load is requested on every tap, after a reward, on close and
     * on completion, so an ad is usually ready when the unlock dialog's OK is pressed.
     */
    private RewardedVideoAd mRewardedVideoAd;
    private AdView mAdView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Index of the last locked item the user tapped; onRewarded uses it as the row to reward. It
     * starts at 0, so row 0 is the target until a locked tap records another index.
     */
    private int itempos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before the adapter is built below, because the adapter is given this
        // same reference rather than a copy made later.
        imagesArray = new ArrayList<>();
        setContentView(R.layout.activity_scrolling);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The Mobile Ads SDK is initialized before the rewarded instance is fetched and before any
        // banner, interstitial or rewarded load is started.
        MobileAds.initialize(this, getString(R.string.ADMOB_APP_ID));
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Starts the first rewarded load early, because showRewardedVideo shows nothing unless an
        // ad has finished loading.
        loadRewardedVideoAd();
        PACKAGE_NAME = getApplicationContext().getPackageName();
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner gets its own fresh request; no listener is attached, so load failures for it
        // are not reported.
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ADMOB_INT_AD));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // The interstitial load starts here but is only consumed in exitDialog; its listener's
        // onAdLoaded body is empty, so a completed load causes no UI change.
        mInterstitialAd.loadAd(interstitialAdRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

        });

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // When the user closes the video a new load is requested, so the next OK in the
                // unlock dialog can find a loaded ad.
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem reward) {
                // Builds the record to store: object id is the remembered row index, reward value
                // is the amount the ad network granted.
                Rewards rewards = new Rewards();
                rewards.setObjectId(itempos);
                rewards.setRewardValue(reward.getAmount());

                // Each call creates and opens a new helper through retrieveDBInstance, so an
                // IOException during database creation surfaces here as an Error.
                SQLiteDBHelper sqLiteDBHelper = retrieveDBInstance();
                sqLiteDBHelper.updateRewardsValue(rewards);

                // Same overlay rule as checkLockItem, on the value just stored. itempos must be a
                // valid index into imagesArray and both Image_Arrays arrays.
                imagesArray.set(itempos, new Images(Image_Arrays.names[itempos], Image_Arrays.icons[itempos], rewardValue(itempos) >= 2 ? R.drawable.transparent : R.drawable.lock));
                // Needed because set replaced the element in the shared list; without it the grid
                // keeps showing the old lock drawable.
                pAdapter.notifyItemChanged(itempos);
                loadRewardedVideoAd();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // Fires for any failed load, including the fresh load started on every grid tap,
                // so the toast can appear right after tapping an item.
                Toast.makeText(getBaseContext(), "There are no ads available for you at the moment. Please try later again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Requests another ad after completion as well as after close; the SDK may receive
                // two load calls for one viewing.
                loadRewardedVideoAd();

            }
        });
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The toolbar must become the support action bar first; getSupportActionBar below would
        // otherwise return null and the next calls would throw.
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Connects the drawer to the toolbar's home button; both overrides only delegate to super.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        // Makes the toolbar icon match the drawer's current open or closed state right after
        // setup.
        actionBarDrawerToggle.syncState();

        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Marks the tapped entry as checked; further down it is cleared again so no entry
                // stays highlighted when the drawer is reopened.
                navigationView.setCheckedItem(menuItem.getItemId());
                int id = menuItem.getItemId();
                if (id == R.id.nav_about_us) {
                    Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivity(intent);
                } else if (id == R.id.nav_more_apps) {
                    moreapps();

                } else if (id == R.id.nav_rate_app) {
                    final String appPackageName = getPackageName();

                    try {
                        // The market scheme opens the store app; with no app to handle it,
                        // startActivity throws ActivityNotFoundException and the web store page is
                        // opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else if (id == R.id.nav_share_app) {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared text is the share_text resource followed by the store web address
                    // built from this app's package name.
                    String url = getString(R.string.share_text) + " http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_text));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } else if (id == R.id.nav_privacy) {
                    Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
                    startActivity(intent);
                } else if (id == R.id.nav_exit) {
                    exitDialog();
                }
                // Unchecks the item that was marked checked above, so the drawer does not keep
                // showing the last choice as selected.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                }

                drawer.closeDrawers();
                // Returning true reports the selection as handled after the drawer has been
                // closed.
                return true;
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        pAdapter = new ImageAdapter(imagesArray, this);
        pAdapter.setClickListener(this);
        // Two columns per row; with 22 entries the grid has 11 rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(ScrollingActivity.this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(pAdapter);

        // Order matters: the list is filled with 22 locked entries, then checkLockItem replaces
        // each one using the stored reward value, then the whole grid is refreshed.
        populateImageDetails();
        checkLockItem();
        pAdapter.notifyDataSetChanged();

        // Check and see if we have the necessary Permission levels
        boolean result = checkPermission();
        if (result == false) {
            // If we don't, request the Permissions
            requestPermission();
        }
    }

    /**
     * Walks every list index, reads its stored value through rewardValue (one helper per row) and
     * replaces the entry with the same name and icon plus an overlay: a value of 3 gives the
     * transparent overlay, a value of 1 gives the lock. The two branches cover every int, so each
     * row is rewritten. imagesArray must not be longer than the Image_Arrays arrays.
     */
    public void checkLockItem() {
        for (int i = 0; i < imagesArray.size(); i++) {
            int rewardValue = rewardValue(i);
            if (rewardValue >= 2) {
                imagesArray.set(i, new Images(Image_Arrays.names[i], Image_Arrays.icons[i], R.drawable.transparent));
                pAdapter.notifyItemChanged(i);
            } else if (rewardValue < 2) {
                imagesArray.set(i, new Images(Image_Arrays.names[i], Image_Arrays.icons[i], R.drawable.lock));
                pAdapter.notifyItemChanged(i);
            }
        }
    }

    private void loadRewardedVideoAd() {
        // Uses the rewarded ad unit id from resources and a new default request on each call.
        mRewardedVideoAd.loadAd(getString(R.string.ADMOB_REWARDED_AD),
                new AdRequest.Builder().build());
    }

    /**
     * Builds a new helper on each call, asks it to create the database, then opens it. An
     * IOException from creation is turned into an Error that no method here catches. A
     * SQLException from opening is only printed, and the helper is still returned.
     */
    public SQLiteDBHelper retrieveDBInstance() {
        SQLiteDBHelper sqLiteDBHelper = new SQLiteDBHelper(ScrollingActivity.this);

        try {
            sqLiteDBHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create drb");
        }

        try {
            sqLiteDBHelper.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return sqLiteDBHelper;
    }

    /**
     * Fixes the grid order: the n-th entry added here is position n in itemClicked and row id n in
     * the reward table. All entries start with the lock overlay until checkLockItem reads stored
     * values.
     */
    private void populateImageDetails() {
        Images images = new Images("Bearded Dragon", R.drawable.bearded_dragon, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Beaver", R.drawable.beaver, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Belted Kingfisher", R.drawable.belted_kingfisher, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Beluga", R.drawable.beluga, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Bengal Tiger", R.drawable.bengal_tiger, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Bighorn Sheep", R.drawable.bighorn_sheep, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Bison", R.drawable.bison, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Black Bear", R.drawable.black_bear, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Black Cat", R.drawable.black_cat, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Black Footed Ferret", R.drawable.black_footed_ferret, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Black Panther", R.drawable.black_panther, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Blue Jay", R.drawable.blue_jay, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Blue Whale", R.drawable.blue_whale, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Blue Wren", R.drawable.blue_wren, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Bobcat", R.drawable.bobcat, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Border Collie", R.drawable.border_collie, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Boxer Dog", R.drawable.boxer_dog, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Brachiosaurus", R.drawable.brachiosaurus, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Brown Fur Seal", R.drawable.brown_fur_seal, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Budgerigar", R.drawable.budgerigar, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("California Quali", R.drawable.california_quali, R.drawable.lock);
        imagesArray.add(images);
        images = new Images("Canada Goose", R.drawable.canada_goose, R.drawable.lock);
        imagesArray.add(images);
    }

    /**
     * objectid is the grid position; the value comes from the helper's getRewardValue for that id,
     * through a helper opened on every call.
     */
    public int rewardValue(int objectid) {
        SQLiteDBHelper sqLiteDBHelper = retrieveDBInstance();
        int rewardsum = sqLiteDBHelper.getRewardValue(objectid);
        return rewardsum;
    }

    /**
     * Shows the unlock offer; pressing OK there plays the rewarded video if one has loaded.
     */
    public void showdialog() {
        ViewDialog alert = new ViewDialog();
        alert.showDialog(ScrollingActivity.this, "Locked item! \n Watch video in order to unlock this item");
    }

    /**
     * Saves the index onRewarded will credit. Because clicks and dialog buttons run on the UI
     * thread, this runs before the user can press OK in the dialog opened just before it.
     */
    public void itemPosition(int pos) {
        itempos = pos;
    }

    /**
     * Every tap starts a fresh rewarded-ad load first. A stored value below 2 is treated as locked,
     * as in checkLockItem: the offer dialog opens and the position is recorded. Any other value
     * opens the drawing. Positions above 21 match no branch and do nothing.
     */
    @Override
    public void itemClicked(View view, int position) {
        // A new rewarded load is requested even when an ad is already loaded, before the lock
        // check for the tapped position.
        loadRewardedVideoAd();
        // Each branch has the same shape: it checks the stored value for its own index against 2,
        // then either offers the video or opens Drawing_Activity with four string extras. The
        // Image_Array extra matches the drawable name used for that entry in populateImageDetails.
        if (position == 0) {
            int rewardvalue0 = rewardValue(0);
            if (rewardvalue0 < 2) {
                // The dialog is shown first and the index recorded right after; both happen in
                // this one click callback, before any dialog button can respond.
                showdialog();
                itemPosition(0);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "bearded_dragon");
                i.putExtra("Title", "Bearded Dragon");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-bearded-dragon");
                // Starts the drawing screen with the same extras keys used by every unlocked
                // branch.
                startActivity(i);
            }

        } else if (position == 1) {
            int rewardvalue = rewardValue(1);
            if (rewardvalue < 2) {
                showdialog();
                itemPosition(1);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "beaver");
                i.putExtra("Title", "Beaver");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-beaver");
                startActivity(i);
            }


        } else if (position == 2) {
            int rewardvalue2 = rewardValue(2);
            if (rewardvalue2 < 2) {
                showdialog();
                itemPosition(2);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "belted_kingfisher");
                i.putExtra("Title", "Belted Kingfisher");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-kingfisher");
                startActivity(i);
            }


        } else if (position == 3) {
            int rewardvalue3 = rewardValue(3);
            if (rewardvalue3 < 2) {
                showdialog();
                itemPosition(3);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "beluga");
                i.putExtra("Title", "Beluga");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-beluga");
                startActivity(i);
            }


        } else if (position == 4) {
            int rewardvalue4 = rewardValue(4);
            if (rewardvalue4 < 2) {
                showdialog();
                itemPosition(4);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "bengal_tiger");
                i.putExtra("Title", "Bengal Tiger");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-bengal-tiger");
                startActivity(i);
            }


        } else if (position == 5) {
            // Position 5 follows the same check and extras pattern as the earlier branches.
            int rewardvalue5 = rewardValue(5);
            if (rewardvalue5 < 2) {
                showdialog();
                itemPosition(5);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "bighorn_sheep");
                i.putExtra("Title", "Bighorn Sheep");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-bighorn-sheep");
                startActivity(i);
            }


        } else if (position == 6) {
            int rewardvalue6 = rewardValue(6);
            if (rewardvalue6 < 2) {
                showdialog();
                itemPosition(6);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "bison");
                i.putExtra("Title", "Bison");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-realistic-bison");
                startActivity(i);
            }


        } else if (position == 7) {
            int rewardvalue7 = rewardValue(7);
            if (rewardvalue7 < 2) {
                showdialog();
                itemPosition(7);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "black_bear");
                i.putExtra("Title", "Black Bear");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-black-bear");
                startActivity(i);
            }


        } else if (position == 8) {
            int rewardvalue8 = rewardValue(8);
            if (rewardvalue8 < 2) {
                showdialog();
                itemPosition(8);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "black_cat");
                i.putExtra("Title", "Black Cat");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-black-cat");
                startActivity(i);
            }


        } else if (position == 9) {
            int rewardvalue9 = rewardValue(9);
            if (rewardvalue9 < 2) {
                showdialog();
                itemPosition(9);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "black_footed_ferret");
                i.putExtra("Title", "Black Footed Ferret");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-black-footed-ferret");
                startActivity(i);
            }


        } else if (position == 10) {
            // Position 10 follows the same check and extras pattern as the earlier branches.
            int rewardvalue10 = rewardValue(10);
            if (rewardvalue10 < 2) {
                showdialog();
                itemPosition(10);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "black_panther");
                i.putExtra("Title", "Black Panther");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-black-panther");
                startActivity(i);
            }


        } else if (position == 11) {
            int rewardvalue11 = rewardValue(11);
            if (rewardvalue11 < 2) {
                showdialog();
                itemPosition(11);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "blue_jay");
                i.putExtra("Title", "Blue Jay");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-blue-jay");
                startActivity(i);
            }


        } else if (position == 12) {
            int rewardvalue12 = rewardValue(12);
            if (rewardvalue12 < 2) {
                showdialog();
                itemPosition(12);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "blue_whale");
                i.putExtra("Title", "Blue Whale");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-blue-whale");
                startActivity(i);
            }


        } else if (position == 13) {
            int rewardvalue13 = rewardValue(13);
            if (rewardvalue13 < 2) {
                showdialog();
                itemPosition(13);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "blue_wren");
                i.putExtra("Title", "Blue Wren");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-blue-wren");
                startActivity(i);
            }


        } else if (position == 14) {
            int rewardvalue14 = rewardValue(14);
            if (rewardvalue14 < 2) {
                showdialog();
                itemPosition(14);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "bobcat");
                i.putExtra("Title", "Bobcat");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-bobcat");
                startActivity(i);
            }


        } else if (position == 15) {
            // Position 15 follows the same check and extras pattern as the earlier branches.
            int rewardvalue15 = rewardValue(15);
            if (rewardvalue15 < 2) {
                showdialog();
                itemPosition(15);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "border_collie");
                i.putExtra("Title", "Border Collie");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-border-collie");
                startActivity(i);

            }


        } else if (position == 16) {
            int rewardvalue16 = rewardValue(16);
            if (rewardvalue16 < 2) {
                showdialog();
                itemPosition(16);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "boxer_dog");
                i.putExtra("Title", "Boxer Dog");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-boxer-dog");
                startActivity(i);

            }


        } else if (position == 17) {
            int rewardvalue17 = rewardValue(17);
            if (rewardvalue17 < 2) {
                showdialog();
                itemPosition(17);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "brachiosaurus");
                i.putExtra("Title", "Brachiosaurus");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-brachiosaurus");
                startActivity(i);

            }


        } else if (position == 18) {
            int rewardvalue18 = rewardValue(18);
            if (rewardvalue18 < 2) {
                showdialog();
                itemPosition(18);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "brown_fur_seal");
                i.putExtra("Title", "Brown Fur Seal");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-brown-fur-seal");
                startActivity(i);

            }


        } else if (position == 19) {
            int rewardvalue19 = rewardValue(19);
            if (rewardvalue19 < 2) {
                showdialog();
                itemPosition(19);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "budgerigar");
                i.putExtra("Title", "Budgerigar");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-budgerigar");
                startActivity(i);

            }


        } else if (position == 20) {
            // Position 20 follows the same check and extras pattern; its Image_Array value keeps
            // the spelling of the drawable name.
            int rewardvalue20 = rewardValue(20);
            if (rewardvalue20 < 2) {
                showdialog();
                itemPosition(20);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "california_quali");
                i.putExtra("Title", "California Quali");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-california-quail");
                startActivity(i);

            }


        } else if (position == 21) {
            // Position 21 is the last entry added in populateImageDetails, so this is the final
            // branch.
            int rewardvalue21 = rewardValue(21);
            if (rewardvalue21 < 2) {
                showdialog();
                itemPosition(21);
            } else {
                Intent i = new Intent(getApplicationContext(), Drawing_Activity.class);
                i.putExtra("Image_Array", "canada_goose");
                i.putExtra("Title", "Canada Goose");
                i.putExtra("Author", "Dana Morrow");
                i.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-canada-goose");
                startActivity(i);

            }


        }
    }

    /**
     * Inner, non-static class so its OK handler can call showRewardedVideo on the enclosing
     * activity.
     */
    public class ViewDialog {
        public void showDialog(Activity activity, String msg) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back presses and outside touches do not close it; only the two
            // buttons dismiss it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);
            TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
            text.setText(msg);

            Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plays the ad only if it has loaded; otherwise nothing is shown, the dialog
                    // still closes and the item stays locked.
                    showRewardedVideo();
                    dialog.dismiss();
                }
            });

            Button btnNo = (Button) dialog.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // If the drawer is open, back only closes it; otherwise the exit confirmation replaces the
        // default finish.
        boolean visible = drawer.isDrawerOpen(Gravity.START);
        if (visible) {
            drawer.closeDrawers();
        } else {
            exitDialog();
        }
    }

    /**
     * Builds the quit confirmation. OK shows the interstitial when loaded and then finishes the
     * activity. The negative button opens this app's store page and leaves the activity running.
     */
    private void exitDialog() {
        AlertDialog.Builder alertDialogBuilder = new
                AlertDialog.Builder(this,R.style.AlertDialogStyle);
        // set title
        alertDialogBuilder.setTitle(getString(R.string.app_name));
        alertDialogBuilder.setIcon(R.drawable.ic_launcher);
        alertDialogBuilder.setMessage("Are You Sure You Want To Quit?");
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // Runs whether or not the interstitial was loaded and shown.
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                final String appPackageName = getPackageName();
                try {
                    // Same store-app first, web page fallback as the drawer's rate entry.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private boolean checkPermission() {
        // Returns true only when the storage-write permission is already granted.
        int result = ContextCompat.checkSelfPermission(ScrollingActivity.this, WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission() {
        // Asks the system for the storage-write permission; the outcome arrives later through the
        // activity's permission-result callback, tagged with PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    private void moreapps() {
        try {
            // Searches the store for the publisher named in the developer_name resource, falling
            // back to the web store when no app handles the market scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
        }
    }

    private void showRewardedVideo() {
        // Calling show without a loaded ad is skipped, so a tap before loading finishes does
        // nothing visible.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onResume() {
        // Forwards each lifecycle step to the rewarded ad instance so it can pause, resume and
        // release its resources together with the activity.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
