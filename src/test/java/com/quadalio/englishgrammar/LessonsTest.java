/*
 * Opens each lesson screen under Robolectric and checks that its banner view holds an ad, or, for
 * three present tenses, checks its action bar title. It also checks that the Modals menu opens
 * ModalsQuiz and that About and MainActivity show their titles.
 */
package com.quadalio.englishgrammar;

import static com.quadalio.englishgrammar.Screens.open;
import static com.quadalio.englishgrammar.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    @Test
    public void eachLessonOpensUnderItsTitleAndLoadsItsBanner() {
        // Lesson classes paired by index with the banner ids, so both lists must keep the same
        // order and length.
        List<Class<? extends AppCompatActivity>> withBanner = Arrays.asList(Simple_present.class, Simple_past_.class, Past_continuous.class, Past_perfect.class,
                Past_perfect_continuous.class, Simple_future.class, Future_progressive.class, Future_perfect.class, Future_perfect_progressive.class,
                Modals.class, Active_and_passivevoice.class, Reported_speech.class, Asking_questions.class);
        int[] banners = {R.id.simplepresent, R.id.simplepast, R.id.pastcontinuous, R.id.pastperfect, R.id.pastperfectcontinuous, R.id.simplefuture,
                R.id.futurecontinuous, R.id.futureperfect, R.id.futureperfectcontinuous, R.id.modals, R.id.aciveandpassivevoice, R.id.reportedspech, R.id.askingquestions};
        for (int i = 0; i < banners.length; i++) {
            AppCompatActivity lesson = open(withBanner.get(i));
            // One child inside the AdView is what this test counts as a loaded banner.
            assertEquals(1, ((AdView) lesson.findViewById(banners[i])).getChildCount());
        }
        // These three lessons are checked by their action bar title instead of by a banner.
        assertEquals("Present continuous", open(Present_continuous.class).getSupportActionBar().getTitle());
        assertEquals("Present perfect", open(Present_perfect.class).getSupportActionBar().getTitle());
        assertEquals("Present perfect continuous", open(Present_perfect_continuous.class).getSupportActionBar().getTitle());
    }

    @Test
    public void modalsMenuOpensTheModalsQuiz() {
        Modals modals = open(Modals.class);
        // Runs pending main-thread work before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(modals).clickMenuItem(R.id.modalsquizmenu);
        assertEquals("ModalsQuiz", startedClass(modals));
    }

    @Test
    public void aboutAndMainScreensOpen() {
        assertEquals("About", open(AboutActivity.class).getSupportActionBar().getTitle());
        assertEquals("English Grammar", open(MainActivity.class).getSupportActionBar().getTitle());
    }
}
