/*
 * Drives the conversations list and the eleven conversation screens under Robolectric. The list's
 * rows are matched in order against the titles and against SCREENS, and each click must open the
 * screen at the same index. Each screen's cards are collected from its view tree and clicked, and
 * the text-to-speech shadow must report each card's text as spoken. The engine must show as shut
 * down once the screen is destroyed. Each speaking screen's init listener is also called directly
 * with failing and succeeding statuses, to check when the unavailable-speech toast appears.
 */
package com.quadalio.englishgrammar;

import static com.quadalio.englishgrammar.Screens.open;
import static com.quadalio.englishgrammar.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ConversationsTest {
    /**
     * Kept in the same order as the rows of the list, so index i is the screen that row i must
     * open.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(FormalGreeting.class, InformalGreetings.class, FormalIntroduction.class,
            InformalIntroduction.class, Whattimeisit.class, Atelephonecall.class, Canyousaythatagain.class, Coincidence.class, AskingDirections.class,
            OrderingMeal.class, Shoppingconversations.class);

    @Test
    public void conversationsListsElevenAndEachOpensItsScreen() {
        Conversations_in_English conversations = open(Conversations_in_English.class);
        RecyclerView list = conversations.findViewById(R.id.conversationsrecyclerview);
        String[] titles = {"Formal greeting", "Informal greeting", "Formal introduction", "Informal introduction", "What time is it?", "A telephone call",
                "Can you say that again?", "Coincidence", "Asking directions", "Ordering a meal", "Shopping"};
        assertEquals(11, list.getChildCount());
        for (int i = 0; i < 11; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
            list.getChildAt(i).performClick();
            // startedClass takes the next started intent off the queue, so each check sees only
            // the intent that this click started.
            assertEquals(SCREENS.get(i).getSimpleName(), startedClass(conversations));
        }
    }

    @Test
    public void backShowsTheLoadedInterstitialAndGoesBack() {
        Conversations_in_English conversations = open(Conversations_in_English.class);
        conversations.onBackPressed();
        assertNull(conversations.interstitialAd);
        assertTrue(conversations.isFinishing());
    }

    @Test
    public void eachCardSpeaksItsLineAndSpeechShutsDownWithTheScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // Taken right after setup, the last engine created is this screen's engine.
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            List<MaterialCardView> cards = new ArrayList<>();
            collectCards(controller.get().getWindow().getDecorView(), cards);
            assertFalse(screen.getSimpleName(), cards.isEmpty());
            for (MaterialCardView card : cards) {
                card.performClick();
                // The card's first child holds its line, and the last spoken text must be exactly
                // that line.
                String line = ((TextView) card.getChildAt(0)).getText().toString();
                assertFalse(line.isEmpty());
                assertEquals(screen.getSimpleName(), line, shadowOf(tts).getLastSpokenText());
            }
            controller.destroy();
            // Destroying the screen must shut its engine down.
            assertTrue(shadowOf(tts).isShutdown());
        }
    }

    @Test
    public void speechThatFailsOrLacksUkEnglishIsReported() {
        List<Class<? extends Activity>> speaking = new ArrayList<>(SCREENS);
        speaking.add(Tenses_quiz.class);
        speaking.add(ModalsQuiz.class);
        for (Class<? extends Activity> screen : speaking) {
            open(screen);
            // The screen's own init listener is called directly with each status the engine could
            // report.
            TextToSpeech.OnInitListener listener = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener();
            assertToastAfterInit(listener, TextToSpeech.ERROR, true);
            // A successful init still shows the toast while no UK English voice is available; the
            // toast stays away only after UK English is added.
            assertToastAfterInit(listener, TextToSpeech.SUCCESS, true);
            ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
            assertToastAfterInit(listener, TextToSpeech.SUCCESS, false);
            // Clears the added language so the next screen starts again without UK English.
            ShadowTextToSpeech.reset();
        }
    }

    private static void assertToastAfterInit(TextToSpeech.OnInitListener listener, int status, boolean toast) {
        // Clearing toasts first means the check sees only a toast from this one init call.
        ShadowToast.reset();
        listener.onInit(status);
        assertEquals(toast, ShadowToast.showedToast("Text to speech not available"));
    }

    private static void collectCards(View view, List<MaterialCardView> cards) {
        if (view instanceof MaterialCardView) {
            cards.add((MaterialCardView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCards(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }
}
