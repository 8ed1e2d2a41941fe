/*
 * Reads aloud one line of dialogue from the InformalIntroduction screen when the card holding it
 * is tapped. InformalIntroduction creates seven instances, one per card, each with an index from 0
 * to 6 and a reference to itself. On a click, the index picks which text view's current text is
 * sent to that activity's shared TextToSpeech engine. Nothing is spoken below API 21 or while the
 * engine field is null.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class CardSpeakListener implements View.OnClickListener {
   /**
    * Selects the text view to speak; only 0 to 6 are handled, matching the values passed in
    * InformalIntroduction.onCreate.
    */
   public final int index;
   /**
    * Held as Object and cast to InformalIntroduction on every click, so it must be that activity
    * or the click throws ClassCastException.
    */
   public final Object activity;

   @Override
   public final void onClick(View view) {
      // Every case repeats the same steps with a different view id. The four-argument speak call
      // exists only from API 21. Queue mode 0 flushes anything still being spoken so the tapped
      // line starts at once. The engine is read from the activity at click time, so the current
      // value of its field is used.
      switch(this.index) {
      case 0:
         if (Build.VERSION.SDK_INT >= 21) {
            InformalIntroduction introduction = (InformalIntroduction)this.activity;
            TextToSpeech speech = introduction.tts;
            if (speech != null) {
               // The lookup goes through the activity's id cache, so repeated taps reuse the view
               // found on the first one.
               AppCompatTextView line = (AppCompatTextView)introduction.findCachedViewById(R.id.informalintroduction_jim1);
               speech.speak(line.getText().toString(), 0, null, "");
            }
         }
         break;
      case 1:
         if (Build.VERSION.SDK_INT >= 21) {
            InformalIntroduction introduction = (InformalIntroduction)this.activity;
            TextToSpeech speech = introduction.tts;
            if (speech != null) {
               AppCompatTextView line = (AppCompatTextView)introduction.findCachedViewById(R.id.informalintroduction_jim2);
               speech.speak(line.getText().toString(), 0, null, "");
            }
         }
         break;
      case 2:
         if (Build.VERSION.SDK_INT >= 21) {
            InformalIntroduction introduction = (InformalIntroduction)this.activity;
            TextToSpeech speech = introduction.tts;
            if (speech != null) {
               AppCompatTextView line = (AppCompatTextView)introduction.findCachedViewById(R.id.informalintroduction_jim3);
               speech.speak(line.getText().toString(), 0, null, "");
            }
         }
         break;
      case 3:
         if (Build.VERSION.SDK_INT >= 21) {
            InformalIntroduction introduction = (InformalIntroduction)this.activity;
            TextToSpeech speech = introduction.tts;
            if (speech != null) {
               AppCompatTextView line = (AppCompatTextView)introduction.findCachedViewById(R.id.informalintroduction_charles1);
               speech.speak(line.getText().toString(), 0, null, "");
            }
         }
         break;
      case 4:
         if (Build.VERSION.SDK_INT >= 21) {
            InformalIntroduction introduction = (InformalIntroduction)this.activity;
            TextToSpeech speech = introduction.tts;
            if (speech != null) {
               AppCompatTextView line = (AppCompatTextView)introduction.findCachedViewById(R.id.informalintroduction_charles2);
               speech.speak(line.getText().toString(), 0, null, "");
            }
         }
         break;
      case 5:
         if (Build.VERSION.SDK_INT >= 21) {
            InformalIntroduction introduction = (InformalIntroduction)this.activity;
            TextToSpeech speech = introduction.tts;
            if (speech != null) {
               AppCompatTextView line = (AppCompatTextView)introduction.findCachedViewById(R.id.informalintroduction_marry1);
               speech.speak(line.getText().toString(), 0, null, "");
            }
         }
         break;
      case 6:
         if (Build.VERSION.SDK_INT >= 21) {
            InformalIntroduction introduction = (InformalIntroduction)this.activity;
            TextToSpeech speech = introduction.tts;
            if (speech != null) {
               AppCompatTextView line = (AppCompatTextView)introduction.findCachedViewById(R.id.informalintroduction_mary2);
               speech.speak(line.getText().toString(), 0, null, "");
            }
         }
         break;
      default:
         // Any index outside 0 to 6 ends here; throwing null raises a NullPointerException.
         throw null;
      }

   }

   public CardSpeakListener(int index, Object activity) {
      this.index = index;
      this.activity = activity;
   }
}
