/*
 * Speaks the phrase of one tapped card on a Canyousaythatagain screen. Each listener holds a fixed
 * position and its target activity. On a click it casts the target, takes the activity's tts
 * engine and returns silently if that engine is null. It then looks up the text view for the
 * position through findCachedView and speaks its text. Five positions are handled: 0 to 2 map to
 * the l1 to l3 views, and 3 and 4 map to s1 and s2.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class SayAgainCardListener implements View.OnClickListener {
   /**
    * Fixed at construction; for example, position 3 reads canyousaythat_s1 rather than a fourth l
    * view.
    */
   public final int position;
   /**
    * Cast to Canyousaythatagain in every branch, so passing any other activity fails with a
    * ClassCastException on the first click.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.position) {
      case 0:
         // Below API 21 the four-argument speak call is unavailable, and the click is ignored.
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Canyousaythatagain)this.target).tts;
            // The engine may be null if the activity never assigned it; the click is then ignored.
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Canyousaythatagain)this.target).findCachedView(R.id.canyousaythat_l1);
               // QUEUE_FLUSH (0) drops whatever is still queued, so only the latest tapped phrase
               // plays.
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 1:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Canyousaythatagain)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Canyousaythatagain)this.target).findCachedView(R.id.canyousaythat_l2);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 2:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Canyousaythatagain)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Canyousaythatagain)this.target).findCachedView(R.id.canyousaythat_l3);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 3:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Canyousaythatagain)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Canyousaythatagain)this.target).findCachedView(R.id.canyousaythat_s1);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 4:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Canyousaythatagain)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Canyousaythatagain)this.target).findCachedView(R.id.canyousaythat_s2);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      default:
         // Positions above 4 or below 0 land here, and throw null surfaces as a
         // NullPointerException.
         throw null;
      }
   }

   public SayAgainCardListener(int position, Object target) {
      this.position = position;
      this.target = target;
   }
}
