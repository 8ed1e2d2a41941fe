/*
 * Speaks one line of a dialogue screen aloud when a view is clicked. Each listener is built with a
 * fixed index and the screen object that owns it. On click, the index picks one of five text
 * views, and that view's current text is read out through the owner's TextToSpeech instance. Below
 * API level 21, or while the owner's speech engine is null, nothing is spoken and the click is
 * ignored.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


/**
 * The index given at construction alone decides which text view this listener speaks.
 */
public final class CoincidenceClickListener implements View.OnClickListener {
    /**
     * Valid values are 0 to 4; any other value makes onClick throw.
     */
    public final int index;

    /**
     * Held as Object and cast to Coincidence on every click, so a listener given any other type
     * fails with ClassCastException when clicked.
     */
    public final Object owner;

    @Override
    public void onClick(View view) {
        switch(this.index) {
            case 0:
                // The four-argument speak overload, which takes a Bundle and an utterance id,
                // exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((Coincidence)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((Coincidence)owner).findCachedViewById(R.id.coincidencej1);
                        int queueMode = 2 & 0;//FLUSH
                        // The text is read at click time, so whatever the view shows at that
                        // moment is what gets spoken.
                        tts.speak((CharSequence)line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((Coincidence)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((Coincidence)owner).findCachedViewById(R.id.coincidencej2);
                        // 2 & 0 evaluates to 0, the value of TextToSpeech.QUEUE_FLUSH, so every
                        // case drops any utterance still queued or playing, as the first case
                        // does.
                        int queueMode = 2 & 0;

                        tts.speak((CharSequence)line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((Coincidence)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((Coincidence)owner).findCachedViewById(R.id.coincidencem1);
                        int queueMode = 2 & 0;

                        tts.speak((CharSequence)line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((Coincidence)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((Coincidence)owner).findCachedViewById(R.id.coincidencem2);
                        int queueMode = 2 & 0;

                        tts.speak((CharSequence)line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 4:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((Coincidence)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((Coincidence)owner).findCachedViewById(R.id.coincidencem3);
                        int queueMode = 2 & 0;

                        tts.speak((CharSequence)line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            default:
                // Throwing null raises a NullPointerException, so an out-of-range index fails on
                // the first click rather than doing nothing.
                throw null;
        }

    }

    public CoincidenceClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
