/*
 * Shows a fixed vertical list of English tense names and hosts the app's navigation drawer.
 * onCreate sets the toolbar as the action bar and starts loading a full-screen interstitial ad. It
 * then fills tensesList, hands that list to a TenseAdapter, and registers this activity as the
 * drawer's item listener. Drawer items start other screens or open the store page for
 * proPackageName, and the toolbar menu opens the tenses quiz. A back press shows the ad if it has
 * loaded, and in every case an open drawer is closed afterwards.
 */
package com.quadalio.englishgrammar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.content.Tense;
import app.content.TenseAdapter;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public final class Tenses extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and asked to load in onCreate; onBackPressed reads it, so onCreate must have run
     * before the first back press.
     */
    public InterstitialAd interstitialAd;
    /**
     * Package id appended to both store addresses built for the remove_ad item.
     */
    public String proPackageName = "com.example.englishgrammar_pro";
    /**
     * Filled with twelve entries in onCreate, and the adapter is given this same list object.
     */
    public ArrayList<Tense> tensesList;
    public TenseAdapter adapter;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each matched drawer id picks the screen to start; nav_tenses targets this same activity
        // class.
        int id2 = item.getItemId();
        Intent intent = null;
        switch (id2) {
            case R.id.about:
                intent = new Intent(this, AboutActivity.class);
                break;
            case R.id.conversations:
                intent = new Intent(this, Conversations_in_English.class);
                break;
            case R.id.modals_quiz:
                intent = new Intent(this, ModalsQuiz.class);
                break;
            case R.id.nav_activeandpassive:
                intent = new Intent(this, Active_and_passivevoice.class);
                break;
            case R.id.nav_asking:
                intent = new Intent(this, Asking_questions.class);
                break;
            case R.id.nav_modals:
                intent = new Intent(this, Modals.class);
                break;
            case R.id.nav_quiz:
                intent = new Intent(this, Tenses_quiz.class);
                break;
            case R.id.nav_reportedspeech:
                intent = new Intent(this, Reported_speech.class);
                break;
            case R.id.nav_tenses:
                intent = new Intent(this, Tenses.class);
                break;
            case R.id.remove_ad:
                // The market: address is tried first and started at once; if no installed app
                // handles it, the catch builds a web store address, which is started after the
                // switch.
                try {
                    String str = proPackageName;
                    Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(str).toString());
                    startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException exception) {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(proPackageName).toString()));
                }
                break;
        }
        // No intent is left when the store app was opened or the item is unknown
        if (intent != null) {
            startActivity(intent);
        }
        // Runs for every item, including ones the switch does not match, and returning true marks
        // the selection as handled.
        View drawer = findViewById(R.id.drawer_layout);
        ((DrawerLayout) drawer).closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // While an ad is loaded, a back press only shows the ad; neither the drawer nor the
        // activity is acted on in that branch.
        boolean isLoaded = interstitialAd.isLoaded();
        if (isLoaded) {
            interstitialAd.show();
        } else {
            View drawer = findViewById(R.id.drawer_layout);
            DrawerLayout drawerLayout = (DrawerLayout) drawer;
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                super.onBackPressed();
            }
        }
        // Runs after both branches, so a back press that showed the ad still closes an open
        // drawer.
        View viewDrawer = findViewById(R.id.drawer_layout);
        DrawerLayout drawerLayout2 = (DrawerLayout) viewDrawer;
        if (drawerLayout2.isDrawerOpen(Gravity.START)) {
            drawerLayout2.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenses);

        View findViewById = findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) findViewById;
        // The toolbar becomes the action bar, and the drawer toggle built below is attached to
        // this same toolbar.
        getDelegate().setSupportActionBar(toolbar);

        // The ad is requested as soon as the screen is built so that it may be ready by the first
        // back press; until loading finishes, isLoaded returns false and back presses take the
        // drawer and exit path.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        this.interstitialAd = interstitialAd;

        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        interstitialAd.setAdUnitId(adUnitId);


        interstitialAd.loadAd(new AdRequest.Builder().build());


        DrawerLayout drawerLayoutVal = findViewById(R.id.drawer_layout);
        DrawerLayout drawer = drawerLayoutVal;

        View navViewFind = findViewById(R.id.nav_view);
        NavigationView navigationView = (NavigationView) navViewFind;

        View tenseFind = findViewById(R.id.tenses_recyclerview);
        RecyclerView recyclerView = (RecyclerView) tenseFind;

        // Vertical and not reversed, so rows appear in the order they are added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The list order sets the row order, from Simple present first to Future perfect
        // continuous last.
        ArrayList<Tense> mutableListOf = new ArrayList<>();

        tensesList = mutableListOf;

        ArrayList<Tense> mList = tensesList;


        String name = "Simple present";

        mList.add(new Tense(name));


        ArrayList<Tense> mList2 = tensesList;
        String name_2 = "Present continuous";
        mList2.add(new Tense(name_2));

        ArrayList<Tense> mList3 = tensesList;

        String name_3 = "Present perfect";
        mList3.add(new Tense(name_3));


        ArrayList<Tense> mList4 = tensesList;

        String name_4 = "Present perfect continuous";
        mList4.add(new Tense(name_4));


        ArrayList<Tense> mList5 = tensesList;

        String name_5 = "Simple past";
        mList5.add(new Tense(name_5));

        ArrayList<Tense> mList6 = tensesList;

        String name_6 = "Past continuous";
        mList6.add(new Tense(name_6));

        ArrayList<Tense> mList7 = tensesList;

        String name_7 = "Past perfect";
        mList7.add(new Tense(name_7));

        ArrayList<Tense> mList8 = tensesList;

        String name_8 = "Past perfect continuous";
        mList8.add(new Tense(name_8));

        ArrayList<Tense> mList9 = tensesList;

        String name_9 = "Simple future";
        mList9.add(new Tense(name_9));

        ArrayList<Tense> mList10 = tensesList;

        String name_10 = "Future continuous";
        mList10.add(new Tense(name_10));

        ArrayList<Tense> mList11 = tensesList;

        String name_11 = "Future perfect";
        mList11.add(new Tense(name_11));

        ArrayList<Tense> mList12 = tensesList;

        String name_12 = "Future perfect continuous";
        mList12.add(new Tense(name_12));

        ArrayList<Tense> listOfTenses = tensesList;

        // The adapter is built after all twelve adds, so it holds the full list from its first
        // layout.
        TenseAdapter adapter = new TenseAdapter(listOfTenses);
        this.adapter = adapter;

        TenseAdapter mAdapter = this.adapter;

        recyclerView.setAdapter(mAdapter);

        // The toggle links the toolbar's navigation button to the drawer; syncState sets the
        // button's icon to match whether the drawer is currently open.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Without this registration, taps on drawer items would never reach
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        int menuRes = R.menu.tensequizmenu;

        menuInflater.inflate(menuRes, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the tensequizmenu id is handled here; any other id is passed to the superclass,
        // whose result is returned.
        int id2 = item.getItemId();

        if (id2 != R.id.tensequizmenu) {
            return super.onOptionsItemSelected(item);
        } else {
            startActivity(new Intent(this, Tenses_quiz.class));
        }

        return true;
    }
}
