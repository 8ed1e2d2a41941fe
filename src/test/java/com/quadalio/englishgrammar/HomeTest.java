/*
 * Tests the home screen under Robolectric. Its seven topic rows, its drawer items, its options
 * menu and its button must each start the expected screen or store page, and startedClass or
 * started reads back what each action launched. One test makes store intents unresolvable, so the
 * links must fall back to web pages. Other tests check the launch count and install date kept in
 * shared preferences, and that opening Home loads the two interstitials it keeps in static fields.
 */
package com.quadalio.englishgrammar;

import static com.quadalio.englishgrammar.Screens.open;
import static com.quadalio.englishgrammar.Screens.started;
import static com.quadalio.englishgrammar.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The interstitials live in static fields, so they are cleared before each test to stop one
     * test's ads from appearing in the next.
     */
    @Before
    public void noAdsYet() {
        Home.tensesAd = null;
        Home.quizAd = null;
    }

    @Test
    public void homeListsTheTopicsAndEachOpensItsScreen() {
        Home home = open(Home.class);
        assertEquals("English Grammar", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        RecyclerView topics = home.findViewById(R.id.home_recyclerview);
        List<String> titles = Arrays.asList("Tenses", "Modals", "Asking questions", "Active and passive voice", "Reported speech", "Conversations", "Take a quiz");
        // The class names opened by the rows, in the same order as the titles.
        List<String> screens = Arrays.asList("Tenses", "Modals", "Asking_questions", "Active_and_passivevoice", "Reported_speech", "Conversations_in_English", "Quiz");
        assertEquals(7, topics.getChildCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(titles.get(i), ((TextView) topics.getChildAt(i)).getText().toString());
            topics.getChildAt(i).performClick();
            assertEquals(screens.get(i), startedClass(home));
        }
        // "Tenses" showed the loaded interstitial first, whose callback lets it go
        assertNull(Home.tensesAd);
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndClosesTheDrawer() {
        Home home = open(Home.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        int[] items = {R.id.about, R.id.nav_tenses, R.id.nav_activeandpassive, R.id.nav_modals, R.id.nav_asking, R.id.nav_quiz, R.id.nav_reportedspeech, R.id.modals_quiz, R.id.conversations};
        String[] screens = {"AboutActivity", "Tenses", "Active_and_passivevoice", "Modals", "Asking_questions", "Tenses_quiz", "Reported_speech", "ModalsQuiz", "Conversations_in_English"};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawer(Gravity.START);
            // Opening animates the drawer, so frames are run until it is fully open before it is
            // checked.
            Screens.settle(drawer);
            assertTrue(drawer.isDrawerOpen(Gravity.START));
            // Runs the item as if it were tapped, through the navigation view's listener.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i], startedClass(home));
            // The item also starts closing the drawer, which again needs frames to finish.
            Screens.settle(drawer);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
        }
        // This item opens the pro app's store page by URI rather than a screen, so it is checked
        // outside the loop.
        nav.getMenu().performIdentifierAction(R.id.remove_ad, 0);
        assertEquals("market://details?id=com.example.englishgrammar_pro", started(home).getDataString());
    }

    @Test
    public void menuOpensAboutAndRatesThisAppAndTheButtonOpensTheProApp() {
        Home home = open(Home.class);
        // Runs pending main-thread work before the menu items are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clickMenuItem(R.id.about);
        assertEquals("AboutActivity", startedClass(home));
        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.quadalio.englishgrammar", started(home).getDataString());
        home.findViewById(R.id.removeadb).performClick();
        assertEquals("market://details?id=com.example.englishgrammar_pro", started(home).getDataString());
    }

    @Test
    public void withNoStoreAppTheStorePagesOpenInTheBrowser() {
        // With no store app installed, each store link must fall back to the same page over http
        // in the browser.
        Screens.browserOnly();
        Home home = open(Home.class);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.removeadb).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.englishgrammar_pro", started(home).getDataString());
        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.quadalio.englishgrammar", started(home).getDataString());
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.remove_ad, 0);
        assertEquals("http://play.google.com/store/apps/details?id=com.example.englishgrammar_pro", started(home).getDataString());
        // Tenses has its own drawer with the same item, which must fall back in the same way.
        Tenses tenses = open(Tenses.class);
        ((NavigationView) tenses.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.remove_ad, 0);
        assertEquals("http://play.google.com/store/apps/details?id=com.example.englishgrammar_pro", started(tenses).getDataString());
    }

    @Test
    public void firstLaunchStoresTheInstallDateAndEveryLaunchIsCounted() {
        // The preference file whose keys a Home launch updates; a new test starts with none of
        // them stored.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
        open(Home.class);
        long installDate = prefs.getLong("android_rate_install_date", 0L);
        // Zero is the default for a missing key, so a nonzero value shows that the first launch
        // stored a date.
        assertNotEquals(0L, installDate);
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));
        open(Home.class);
        // The second launch keeps the stored date and raises the count to 2.
        assertEquals(installDate, prefs.getLong("android_rate_install_date", 0L));
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));
    }

    @Test
    public void homeLoadsBothInterstitials() {
        open(Home.class);
        // Because of the reset in @Before, a non-null field here was set by this opening.
        assertNotNull(Home.tensesAd);
        assertNotNull(Home.quizAd);
    }
}
