/*
 * Speaks the phrase of one tapped card on an AskingDirections screen. Each instance is bound to
 * one card through a fixed position and the activity passed in as target. onClick maps the
 * position to a text view id, reads that view through the activity's findCachedView, and passes
 * its text to the activity's TextToSpeech engine.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class DirectionsCardListener implements View.OnClickListener {
   /**
    * Selects the card: 0 is m1, 1 is m2, 2 is n1, 3 is n2.
    */
   public final int position;
   /**
    * Typed as Object but cast to AskingDirections on every click, so any other type causes a
    * ClassCastException.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.position) {
      case 0:
         // The four-argument speak overload exists from API 21, so on older devices the tap does
         // nothing.
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((AskingDirections)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((AskingDirections)this.target).findCachedView(R.id.askingdirectionsm1);
               // Queue mode 0 is QUEUE_FLUSH, so a new tap cuts off any phrase still being spoken.
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 1:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((AskingDirections)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((AskingDirections)this.target).findCachedView(R.id.askingdirectionsm2);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 2:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((AskingDirections)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((AskingDirections)this.target).findCachedView(R.id.askingdirectionsn1);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 3:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((AskingDirections)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((AskingDirections)this.target).findCachedView(R.id.askingdirectionsn2);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      default:
         // Throwing null raises a NullPointerException for any position outside 0 to 3.
         throw null;
      }
   }

   public DirectionsCardListener(int position, Object target) {
      this.position = position;
      this.target = target;
   }
}
