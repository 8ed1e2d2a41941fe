/*
 * Tests the tenses screen under Robolectric. Its twelve rows must open their lessons in order, the
 * menu must open the tenses quiz, and a drawer item must open Modals and close the drawer. Back
 * goes through three stages: it first shows the interstitial, then closes an open drawer, then
 * finishes the screen.
 */
package com.quadalio.englishgrammar;

import static com.quadalio.englishgrammar.Screens.open;
import static com.quadalio.englishgrammar.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TensesTest {
    @Test
    public void tensesListsTwelveTensesAndEachOpensItsLesson() {
        Tenses tenses = open(Tenses.class);
        RecyclerView list = tenses.findViewById(R.id.tenses_recyclerview);
        String[] titles = {"Simple present", "Present continuous", "Present perfect", "Present perfect continuous", "Simple past", "Past continuous",
                "Past perfect", "Past perfect continuous", "Simple future", "Future continuous", "Future perfect", "Future perfect continuous"};
        // Lesson class names, matched by index with the titles; some differ in form, such as
        // Future_progressive for Future continuous.
        String[] lessons = {"Simple_present", "Present_continuous", "Present_perfect", "Present_perfect_continuous", "Simple_past_", "Past_continuous",
                "Past_perfect", "Past_perfect_continuous", "Simple_future", "Future_progressive", "Future_perfect", "Future_perfect_progressive"};
        assertEquals(12, list.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
            list.getChildAt(i).performClick();
            assertEquals(lessons[i], startedClass(tenses));
        }
        // Runs pending main-thread work before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(tenses).clickMenuItem(R.id.tensequizmenu);
        assertEquals("Tenses_quiz", startedClass(tenses));
        DrawerLayout drawer = tenses.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        // Runs frames so the drawer is fully open before its item is used.
        Screens.settle(drawer);
        ((NavigationView) tenses.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_modals, 0);
        assertEquals("Modals", startedClass(tenses));
        Screens.settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backFirstShowsTheLoadedInterstitialThenClosesTheDrawerThenGoesBack() {
        Tenses tenses = open(Tenses.class);
        DrawerLayout drawer = tenses.findViewById(R.id.drawer_layout);
        // The first back is used up by the loaded interstitial: the screen stays open, and the ad
        // no longer reports as loaded.
        tenses.onBackPressed();
        assertFalse(tenses.isFinishing());
        assertFalse(tenses.interstitialAd.isLoaded());
        drawer.openDrawer(Gravity.START);
        Screens.settle(drawer);
        // With the drawer open, back only closes it; the frames that follow let the close finish.
        tenses.onBackPressed();
        Screens.settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(tenses.isFinishing());
        // With no ad loaded and the drawer closed, back finishes the screen.
        tenses.onBackPressed();
        assertTrue(tenses.isFinishing());
    }
}
