/*
 * Runs the home screen: a toolbar with a navigation drawer, a vertical list of topic titles, a
 * remove-ad button and an options menu, whose items open other activities or a store page.
 * onCreate starts two interstitial ad loads, and their callbacks store the ads in static fields.
 * The drawer handler later reads those fields and shows an ad before it opens the tenses or quiz
 * screens. onCreate also records an install date and a launch count in the android_rate_pref_file
 * preferences. The static nested classes are the ad callbacks that fill and clear those fields.
 */
package com.quadalio.englishgrammar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.HomeContentsAdapter;
import app.content.Topic;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Package id used by the store links in both the drawer's remove_ad item and the remove-ad
     * button.
     */
    public String proPackageName = "com.example.englishgrammar_pro";
    /**
     * Static, so a loaded ad outlives this activity instance and is shared by every Home. It is
     * null until TensesAdLoadCallback delivers an ad, and null again after the ad is shown or a
     * load fails.
     */
    public static InterstitialAd tensesAd;
    /**
     * Shared by the nav_quiz and modals_quiz items; only QuizAdLoadCallback sets or clears it.
     */
    public static InterstitialAd quizAd;
    public ArrayList<Topic> topics;

    public HomeContentsAdapter adapter;

    /**
     * Raw-typed cache from a view id to the View found for it, created lazily in onCreate so each
     * id is looked up once per activity.
     */
    public HashMap viewCache;

    /**
     * Starts the screen for the chosen drawer item, then closes the drawer and returns true so the
     * item shows as selected. Ids that match no case still close the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;

        switch (item.getItemId()) {
            case R.id.about: {
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.nav_tenses:
                // Shows the ad only if a load has finished; when the field is null the tenses
                // screen opens with no ad. The shown callback clears the field, so each loaded ad
                // appears at most once.
                InterstitialAd interstitialAd = Home.tensesAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }

                // Tenses starts right after show is called, without waiting for the ad to be
                // dismissed.
                intent = new Intent(this, Tenses.class);
                startActivity(intent);
                break;
            case R.id.nav_activeandpassive:
                intent = new Intent(this, Active_and_passivevoice.class);
                startActivity(intent);
                break;
            case R.id.nav_modals:
                intent = new Intent(this, Modals.class);
                startActivity(intent);
                break;
            case R.id.nav_asking:
                intent = new Intent(this, Asking_questions.class);
                startActivity(intent);
                break;
            case R.id.nav_quiz:
                InterstitialAd quizInterstitialAd = Home.quizAd;
                if (quizInterstitialAd != null) {
                    quizInterstitialAd.show(this);
                }

                intent = new Intent(this, Tenses_quiz.class);
                startActivity(intent);
                break;
            case R.id.nav_reportedspeech: {
                intent = new Intent(this, Reported_speech.class);
                startActivity(intent);
                break;
            }
            // Uses the same quizAd as nav_quiz, so either quiz item can show it.
            case R.id.modals_quiz:
                InterstitialAd modalsQuizInterstitialAd = Home.quizAd;
                if (modalsQuizInterstitialAd != null) {
                    modalsQuizInterstitialAd.show(this);
                }

                intent = new Intent(this, ModalsQuiz.class);
                startActivity(intent);
                break;
            case R.id.conversations:
                intent = new Intent(this, Conversations_in_English.class);
                startActivity(intent);
                break;
            // This is the last case, so reaching its end without a break just leaves the switch.
            case R.id.remove_ad:
                try {
                    // The market: scheme targets an installed store app. If none is installed,
                    // startActivity throws ActivityNotFoundException and the web page URL is
                    // opened instead.
                    Uri uri = Uri.parse("market://details?id=" + this.proPackageName);
                    startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException ex) {
                    // No Play Store app installed, open the store page in a browser instead.
                    startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.proPackageName)
                    ));
                }
        }

        // Runs for every item, including ids that no case matches.
        View drawerView = this.findViewById(R.id.drawer_layout);

        ((DrawerLayout) drawerView).closeDrawer(Gravity.START);

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_home);
        View toolbarView = findViewById(R.id.toolbar);

        Toolbar toolbar = (Toolbar) toolbarView;
        getDelegate().setSupportActionBar(toolbar);


        // Starts SDK setup with a listener that ignores completion; the loads below do not wait
        // for it.
        MobileAds.initialize(this, Home.InitializationListener.instance);

        // One request object serves both interstitial loads.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads finish asynchronously. The callbacks fill tensesAd and quizAd later, so the drawer
        // may still find them null.
        InterstitialAd.load(this, "YOUR_TENSES_INTERSTITIAL_AD_UNIT_ID", adRequest, new Home.TensesAdLoadCallback());

        InterstitialAd.load(this, "YOUR_QUIZ_INTERSTITIAL_AD_UNIT_ID", adRequest, new Home.QuizAdLoadCallback());

        // Just after the load call, this field normally holds only an ad kept from an earlier
        // Home, since a freshly loaded ad already gets this callback inside onAdLoaded.
        InterstitialAd interstitialAd = Home.tensesAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new Home.TensesFullScreenCallback());
        }



        View drawerView = findViewById(R.id.drawer_layout);

        DrawerLayout dl = (DrawerLayout) drawerView;
        View navView = findViewById(R.id.nav_view);

        NavigationView nav = (NavigationView) navView;
        View recyclerView = findViewById(R.id.home_recyclerview);

        RecyclerView homerv = (RecyclerView) recyclerView;
        // Vertical and not reversed, so the topics appear top to bottom in the order added below.
        homerv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.topics = new ArrayList<>();

        this.topics.add(new Topic("Tenses"));
        this.topics.add(new Topic("Modals"));
        this.topics.add(new Topic("Asking questions"));
        this.topics.add(new Topic("Active and passive voice"));
        this.topics.add(new Topic("Reported speech"));
        this.topics.add(new Topic("Conversations"));
        this.topics.add(new Topic("Take a quiz"));

        this.adapter = new HomeContentsAdapter(this.topics);
        homerv.setAdapter(this.adapter);
        // Ties the toolbar's navigation icon to opening and closing the drawer, using the two
        // strings as accessibility descriptions. syncState sets the icon to match the drawer's
        // current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, dl, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        dl.addDrawerListener(toggle);
        toggle.syncState();
        // Sends drawer clicks to onNavigationItemSelected above.
        nav.setNavigationItemSelectedListener(this);

        AppRate.with(this);

        // Remember the install date on the first launch and count launches for the rating prompt.
        boolean isFirstLaunch;
        // An install date of 0, the getLong default, means no date was ever stored, so this launch
        // counts as the first.
        if (getApplicationContext().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            isFirstLaunch = true;
        } else {
            isFirstLaunch = false;
        }

        if (isFirstLaunch) {
            SharedPreferences.Editor installEditor = getApplicationContext().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            // Stores the current time in milliseconds since the epoch; apply writes it in the
            // background.
            installEditor.putLong("android_rate_install_date", (new Date()).getTime());
            installEditor.apply();
        }

        Context context = getApplicationContext();
        // Reads the count with a default of 0 and adds one on every onCreate. The first run stores
        // 1, and a stored 4 becomes 5.
        int launchTimes = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // Created on first use; this onCreate is where the cache is first needed.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // Checks the cache first and falls back to findViewById, storing the result under the
        // autoboxed int id.
        View removeAdView = (View) this.viewCache.get(R.id.removeadb);
        if (removeAdView == null) {
            removeAdView = this.findViewById(R.id.removeadb);
            this.viewCache.put(R.id.removeadb, removeAdView);
        }

        // The cast requires removeadb in activity_home to be an AppCompatButton; any other type
        // throws ClassCastException.
        AppCompatButton removeAdButton = (AppCompatButton) removeAdView;

        // Uses the same store-app-then-browser fallback as the drawer's remove_ad item.
        removeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + proPackageName);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent browserIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + proPackageName)
                    );
                    startActivity(browserIntent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.rate:
                try {
                    // Uses this app's own package from getPackageName, not proPackageName, so the
                    // store opens on this app's page.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())
                    ));
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * A stateless listener kept as one shared instance, built in the static initializer;
     * completion is ignored.
     */
    public static final class InitializationListener implements OnInitializationCompleteListener {
        public static final Home.InitializationListener instance;

        @Override
        public final void onInitializationComplete(InitializationStatus status) {

        }

        static {
            instance = new Home.InitializationListener();
        }
    }


    /**
     * Keeps the loaded tenses ad in the static field, or clears the field on failure so the drawer
     * skips the ad.
     */
    public static final class TensesAdLoadCallback extends InterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Home.tensesAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Home.tensesAd = interstitialAd;
            // Attaching the callback here lets the ad clear tensesAd once it has been shown.
            interstitialAd.setFullScreenContentCallback(new Home.TensesFullScreenCallback());
        }
    }

    /**
     * Stores or clears quizAd; it sets no full-screen content callback on the loaded ad.
     */
    public static final class QuizAdLoadCallback extends InterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Home.quizAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Home.quizAd = interstitialAd;
        }
    }


    /**
     * Logs the display events of the tenses ad; only the shown event changes any state.
     */
    public static final class TensesFullScreenCallback extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d("TAG", "The ad was dismissed.");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d("TAG", "The ad failed to show.");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Clearing the field stops this ad object from being shown again; a new ad comes only
            // from the next load in Home.onCreate.
            Home.tensesAd = null;
            Log.d("TAG", "The ad was shown.");
        }
    }
}
