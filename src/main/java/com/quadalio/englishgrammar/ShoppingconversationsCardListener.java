/*
 * Speaks aloud the text of one of eight text views on a Shoppingconversations screen when a view
 * using this listener is clicked. The index fixed at construction selects a view id. onClick
 * fetches that view through the owner's findCachedViewById and hands its text to the owner's
 * TextToSpeech engine. The owner is stored as Object and cast to Shoppingconversations on each
 * click, so any other owner type causes ClassCastException at click time.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


public final class ShoppingconversationsCardListener implements View.OnClickListener {
    /**
     * Chooses the view: 0 to 3 map to shoppingconversations1 to shoppingconversations4, and 4 to 7
     * map to shoppingconversationg1 to shoppingconversationg4.
     */
    public final int index;
    /**
     * Looked up again on every click, so a tts engine set on the owner after this listener was
     * created is used.
     */
    public final Object owner;

    /**
     * Every branch is skipped when tts is still null or the device runs below API 21, where this
     * four-argument speak overload does not exist. Queue mode 0 is QUEUE_FLUSH, so a new click
     * interrupts anything still being spoken. For example, index 5 falls into the
     * shoppingconversationg2 branch and speaks that view's current text.
     */
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversations1);
                        CharSequence text = textView.getText();
                        // getText gives a CharSequence that is converted to a String, with no
                        // params bundle and an empty utterance id.
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 21) {


                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversations2);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 21) {


                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversations3);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= 21) {


                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversations4);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 4:
                if (Build.VERSION.SDK_INT >= 21) {


                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversationg1);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 5:
                if (Build.VERSION.SDK_INT >= 21) {


                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversationg2);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= 21) {

                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversationg3);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 7:
                if (Build.VERSION.SDK_INT >= 21){

                    TextToSpeech tts = ((Shoppingconversations)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((Shoppingconversations)owner).findCachedViewById(R.id.shoppingconversationg4);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }
                }
                break;
            default:
                // throw null raises NullPointerException, so an index outside 0 to 7 fails only
                // when the view is clicked.
                throw null;
        }


    }

    /**
     * No range check is made here, so a wrong index goes unnoticed until the first click.
     */
    public ShoppingconversationsCardListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
