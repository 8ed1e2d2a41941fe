/*
 * Reads one line of the formal-introduction dialogue aloud on click. Each listener holds an index
 * and the FormalIntroduction screen that owns it. onClick maps the index to one of eight text
 * views and passes that view's current text to the owner's TextToSpeech in flush mode. The owner's
 * tts field is read afresh on every click, so a click before the engine is set, or on a device
 * below API level 21, speaks nothing; an index outside 0 to 7 throws instead.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


public final class FormalIntroductionClickListener implements View.OnClickListener {
    /**
     * Chooses the view, all with the formalintroduction_ prefix: 0 m1, 1 w1, 2 s1, 3 m2, 4 w2, 5
     * s2, 6 w3, 7 s3.
     */
    public final int index;

    /**
     * Must be a FormalIntroduction; it is cast on each click, so any other type fails there with
     * ClassCastException.
     */
    public final Object owner;

    @Override
    public void onClick(View view) {
        switch(this.index) {
            case 0:
                // The speak overload with a Bundle and an utterance id was added in API 21; on
                // older devices the click speaks nothing.
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    // A null engine means the owner has none at the moment, and the click is then
                    // silently ignored.
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_m1);
                        int queueMode = 2 & 0;//FLUSH
                        // The text is fetched at click time, so the spoken words are whatever the
                        // view shows then, not a copy taken when the listener was made.
                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_w1);
                        // 2 & 0 evaluates to 0, the QUEUE_FLUSH value, so a new click cuts off
                        // whatever was still being read.
                        int queueMode = 2 & 0;

                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_s1);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_m2);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 4:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_w2);
                        int queueMode = 2 & 0;

                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 5:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_s2);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_w3);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 7:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalIntroduction)owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView)((FormalIntroduction)owner).findCachedViewById(R.id.formalintroduction_s3);
                        int queueMode = 2 & 0;

                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            default:
                // Throwing null raises NullPointerException, so a listener built with an unmapped
                // index fails on its first click.
                throw null;
        }

    }

    /**
     * There is no range check here; a bad index only surfaces when onClick runs.
     */
    public FormalIntroductionClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
