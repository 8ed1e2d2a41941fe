/*
 * Speaks aloud the text of one of eight text views on an OrderingMeal screen when a view using
 * this listener is clicked. Each instance holds a fixed index set at construction. On a click,
 * onClick maps that index to one view id, fetches the view through the owner's findCachedViewById
 * and passes its text to the owner's TextToSpeech engine. The owner is kept as Object and cast to
 * OrderingMeal on every click, so any other kind of owner fails with ClassCastException when
 * clicked.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


public final class OrderingMealCardListener implements View.OnClickListener {
    /**
     * Picks the text view to speak: 0 and 1 map to orderingameala1 and orderingameala2, 2 to 4 map
     * to the w1 to w3 ids, and 5 to 7 map to the r1 to r3 ids.
     */
    public final int index;
    /**
     * Read again on every click rather than copied, so a tts engine assigned to the owner after
     * this listener was built is still used.
     */
    public final Object owner;

    /**
     * Each branch does nothing when tts is still null or the device is below API 21, the level
     * where this four-argument speak overload appeared. Queue mode 0 is QUEUE_FLUSH, so a second
     * click cuts off the current speech. For example, index 3 reads orderingamealw2 and speaks its
     * current text.
     */
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((OrderingMeal)owner).tts;
                if (tts != null) {
                    AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingameala1);
                    CharSequence text = textView.getText();
                    // The CharSequence from getText becomes a plain String, no params bundle is
                    // passed, and the utterance id is empty.
                    tts.speak(text.toString(), 0, null, "");
                }

                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 21) {
                TextToSpeech tts = ((OrderingMeal)owner).tts;
                if (tts != null) {
                    AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingameala2);
                    CharSequence text = textView.getText();
                    tts.speak(text.toString(), 0, null, "");
                }

            }
            break;
            case 2:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((OrderingMeal)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingamealw1);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((OrderingMeal)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingamealw2);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 4:
                if (Build.VERSION.SDK_INT >= 21) {

                    TextToSpeech tts = ((OrderingMeal)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingamealw3);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 5:
                if (Build.VERSION.SDK_INT >= 21) {

                    TextToSpeech tts = ((OrderingMeal)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingamealr1);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= 21) {

                    TextToSpeech tts = ((OrderingMeal)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingamealr2);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            case 7:
                if (Build.VERSION.SDK_INT >= 21) {
                    TextToSpeech tts = ((OrderingMeal)owner).tts;
                    if (tts != null) {
                        AppCompatTextView textView = (AppCompatTextView)((OrderingMeal)owner).findCachedViewById(R.id.orderingamealr3);
                        CharSequence text = textView.getText();
                        tts.speak(text.toString(), 0, null, "");
                    }

                }
                break;
            default:
                // throw null raises NullPointerException, so an index outside 0 to 7 fails only
                // when clicked.
                throw null;
        }


    }

    /**
     * The index is not range checked here, so a bad value shows up only on the first click.
     */
    public OrderingMealCardListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
