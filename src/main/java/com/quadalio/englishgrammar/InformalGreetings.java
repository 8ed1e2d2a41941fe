/*
 * Shows six greeting cards and reads a card's phrase aloud in British English when it is tapped.
 * onCreate creates a TextToSpeech engine with the activity as its init listener, then gives each
 * card a CardClickListener holding an index from 0 to 5. When the engine is ready, onInit sets the
 * language and shows a toast if speech cannot work. A tap finds the card's text view through
 * findCachedViewById, which keeps looked-up views in viewCache, and speaks that text. onDestroy
 * stops and releases the engine.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;
import java.util.Locale;

public final class InformalGreetings extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Set in onCreate, read by every CardClickListener through its owner, and shut down in
     * onDestroy.
     */
    public TextToSpeech tts;
    /**
     * Created on first lookup; maps layout ids to views so repeated taps skip findViewById.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informal_greetings);
        // The engine starts asynchronously and reports through onInit, so a tap can arrive before
        // the language has been set.
        this.tts = new TextToSpeech(this, this);

        MaterialCardView card = (MaterialCardView) this.findCachedViewById(R.id.informalintroduction_j1card);
        // The index picks the case in CardClickListener.onClick, so j1 is 0, j2 is 1 and so on up
        // to h3 as 5; each index must match the text view its case reads.
        InformalGreetings.CardClickListener listener = new InformalGreetings.CardClickListener(0, this);
        card.setOnClickListener(listener);

        card = (MaterialCardView) this.findCachedViewById(R.id.informalintroduction_j2card);
        listener = new InformalGreetings.CardClickListener(1, this);
        card.setOnClickListener(listener);

        card = (MaterialCardView) this.findCachedViewById(R.id.informalintroduction_j3card);
        listener = new InformalGreetings.CardClickListener(2, this);
        card.setOnClickListener(listener);

        card = (MaterialCardView) this.findCachedViewById(R.id.informalintroduction_h1card);
        listener = new InformalGreetings.CardClickListener(3, this);
        card.setOnClickListener(listener);

        card = (MaterialCardView) this.findCachedViewById(R.id.informalintroduction_h2card);
        listener = new InformalGreetings.CardClickListener(4, this);
        card.setOnClickListener(listener);

        card = (MaterialCardView) this.findCachedViewById(R.id.informalintroduction_h3card);
        listener = new InformalGreetings.CardClickListener(5, this);
        card.setOnClickListener(listener);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // stop cuts off any utterance in progress before shutdown releases the engine's resources.
        if (this.tts != null) {
            TextToSpeech textToSpeech = this.tts;
            textToSpeech.stop();
            textToSpeech = this.tts;
            textToSpeech.shutdown();
        }

    }

    @Override
    public void onInit(int status) {

        // 0 is TextToSpeech.SUCCESS; any other status means the engine did not start, and the same
        // toast is shown.
        if (status == 0) {
            TextToSpeech textToSpeech = this.tts;
            Locale locale = Locale.UK;
            Integer languageResult;
            // A null engine leaves languageResult null, which skips the toast.
            if (textToSpeech != null) {
                languageResult = textToSpeech.setLanguage(locale);
            } else {
                languageResult = null;
            }

            // && binds tighter than ||, so the check is true only when the result is
            // LANG_MISSING_DATA or LANG_NOT_SUPPORTED.
            if (languageResult != null && languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult != null && languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(this, "Text to speech not available", 0);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(this, "Text to speech not available", 0);
            toast.show();
        }

    }

    /**
     * Returns the cached view if there is one, or calls findViewById and stores the result. A null
     * result is stored too, but get then returns null again, so the next call looks it up afresh.
     * For example, the first tap on card 0 fetches informalintroduction_j1 from the layout, and
     * later taps take it from the map.
     */
    public View findCachedViewById(int id) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The owner is typed Object and cast to InformalGreetings on every click, so it must be that
     * activity.
     */
    public static final class CardClickListener implements View.OnClickListener {
        public final int index;
        public final Object owner;

        @Override
        public final void onClick(View it) {
            // The cases differ only in the text view id; an index outside 0 to 5 matches no case
            // and does nothing.
            switch (this.index) {
                case 0:
                    // The four-argument speak overload exists only from API 21, so older devices
                    // return without speaking.
                    if (Build.VERSION.SDK_INT < 21) {
                        return;
                    }

                    TextToSpeech textToSpeech = ((InformalGreetings) this.owner).tts;
                    if (textToSpeech != null) {
                        AppCompatTextView textView = (AppCompatTextView) ((InformalGreetings) this.owner).findCachedViewById(R.id.informalintroduction_j1);
                        CharSequence text = textView.getText();
                        String utterance = text.toString();
                        // 0 is QUEUE_FLUSH, which drops anything still queued, so a new tap
                        // interrupts the phrase that is playing.
                        textToSpeech.speak(utterance, 0, null, "");
                    }
                    break;
                case 1:
                    if (Build.VERSION.SDK_INT < 21) {
                        return;
                    }

                    textToSpeech = ((InformalGreetings) this.owner).tts;
                    if (textToSpeech != null) {
                        AppCompatTextView textView = (AppCompatTextView) ((InformalGreetings) this.owner).findCachedViewById(R.id.informalintroduction_j2);
                        CharSequence text = textView.getText();
                        String utterance = text.toString();
                        textToSpeech.speak(utterance, 0, null, "");
                    }
                    break;
                case 2:
                    if (Build.VERSION.SDK_INT < 21) {
                        return;
                    }

                    textToSpeech = ((InformalGreetings) this.owner).tts;
                    if (textToSpeech != null) {
                        AppCompatTextView textView = (AppCompatTextView) ((InformalGreetings) this.owner).findCachedViewById(R.id.informalintroduction_j3);
                        CharSequence text = textView.getText();
                        String utterance = text.toString();
                        textToSpeech.speak(utterance, 0, null, "");
                    }
                    break;
                case 3:
                    if (Build.VERSION.SDK_INT < 21) {
                        return;
                    }

                    textToSpeech = ((InformalGreetings) this.owner).tts;
                    if (textToSpeech != null) {
                        AppCompatTextView textView = (AppCompatTextView) ((InformalGreetings) this.owner).findCachedViewById(R.id.informalintroduction_h1);
                        CharSequence text = textView.getText();
                        String utterance = text.toString();
                        textToSpeech.speak(utterance, 0, null, "");
                    }
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT < 21) {
                        return;
                    }

                    textToSpeech = ((InformalGreetings) this.owner).tts;
                    if (textToSpeech != null) {
                        AppCompatTextView textView = (AppCompatTextView) ((InformalGreetings) this.owner).findCachedViewById(R.id.informalintroduction_h2);
                        CharSequence text = textView.getText();
                        String utterance = text.toString();
                        textToSpeech.speak(utterance, 0, null, "");
                    }
                    break;
                case 5:
                    if (Build.VERSION.SDK_INT < 21) {
                        return;
                    }

                    textToSpeech = ((InformalGreetings) this.owner).tts;
                    if (textToSpeech != null) {
                        AppCompatTextView textView = (AppCompatTextView) ((InformalGreetings) this.owner).findCachedViewById(R.id.informalintroduction_h3);
                        CharSequence text = textView.getText();
                        String utterance = text.toString();
                        textToSpeech.speak(utterance, 0, null, "");
                    }
                    break;
            }

        }

        public CardClickListener(int index, Object owner) {
            this.index = index;
            this.owner = owner;
        }
    }
}
