/*
 * Reads one formal-greeting line aloud when a view is clicked. Each listener stores an index and
 * the owning FormalGreeting screen; on click, the index chooses one of six text views. That view's
 * text is sent to the owner's TextToSpeech, replacing anything being spoken. Clicks do nothing
 * below API level 21 or when the owner's speech engine is null, and an index outside 0 to 5
 * throws.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


public final class FormalGreetingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 5 map in order to formalgreetings_j1, formalgreetings_pa1,
     * formalgreetings_james2, formalgreetings_pa2, formalgreetings_emma and formalgreetings_pa3.
     */
    public final int index;
    /**
     * Cast to FormalGreeting on each click, so an owner of another type fails there with
     * ClassCastException.
     */
    public final Object owner;

    @Override
    public void onClick(View view) {
        switch(this.index) {
            case 0:
                // LOLLIPOP is API 21, the same bound the other cases write as a number; the speak
                // overload taking a Bundle and an utterance id needs it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The engine is read from the owner on every click, so a null engine simply
                    // means this click speaks nothing.
                    TextToSpeech tts = ((FormalGreeting) owner).tts;
                    if (tts != null) {
                        AppCompatTextView line = (AppCompatTextView) ((FormalGreeting)owner).findCachedViewById(R.id.formalgreetings_j1);
                        // The text is taken when the click happens, not when the listener is
                        // built.
                        tts.speak(line.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, "");
                    }
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalGreeting)owner).tts;
                    if (tts != null){
                        AppCompatTextView line = (AppCompatTextView) ((FormalGreeting)owner).findCachedViewById(R.id.formalgreetings_pa1);
                        // 2 & 0 evaluates to 0, equal to the TextToSpeech.QUEUE_FLUSH constant
                        // used in case 0, so all six cases queue speech the same way.
                        int queueMode = 2 & 0;  //TextToSpeech.QUEUE_FLUSH
                        tts.speak(line.getText().toString(),queueMode,null,"");
                    }
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalGreeting)owner).tts;
                    if(tts != null){
                        AppCompatTextView line = (AppCompatTextView) ((FormalGreeting)owner).findCachedViewById(R.id.formalgreetings_james2);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalGreeting)owner).tts;
                    if(tts != null){
                        AppCompatTextView line = (AppCompatTextView) ((FormalGreeting)owner).findCachedViewById(R.id.formalgreetings_pa2);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(),queueMode, null, "");
                    }
                }
                break;
            case 4:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalGreeting)owner).tts;
                    if(tts != null){
                        AppCompatTextView line = (AppCompatTextView)((FormalGreeting)owner).findCachedViewById(R.id.formalgreetings_emma);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(), queueMode, null,"");
                    }
                }
                break;
            case 5:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((FormalGreeting)owner).tts;
                    if (tts != null){
                        AppCompatTextView line = (AppCompatTextView)((FormalGreeting)owner).findCachedViewById(R.id.formalgreetings_pa3);
                        int queueMode = 2 & 0;
                        tts.speak(line.getText().toString(), queueMode, null, "");
                    }
                }
                break;
            default:
                // Throwing null raises NullPointerException for any index not in 0 to 5.
                throw null;

        }

    }

    public FormalGreetingClickListener(final int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
