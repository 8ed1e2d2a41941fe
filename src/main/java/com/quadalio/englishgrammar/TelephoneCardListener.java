/*
 * Reads aloud the phrase behind one of eight cards on an Atelephonecall screen. Atelephonecall
 * creates one listener per card, passing a position from 0 to 7 and itself as target. On a click
 * the listener casts the target back and takes its tts engine. It resolves the phrase view for
 * that position via findCachedView and hands the view's current text to speak. Nothing is spoken
 * when the device is below API 21 or the engine is null.
 */
package com.quadalio.englishgrammar;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TelephoneCardListener implements View.OnClickListener {
   /**
    * Positions 0 to 3 select views j1 to j4 and 4 to 7 select a1 to a4. For example, position 5 is
    * the sixth card and reads atelephonecalla2.
    */
   public final int position;
   /**
    * Held as Object and cast to Atelephonecall in every case, so it must be that activity.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.position) {
      case 0:
         // The speak overload with a Bundle and an utterance id was added in API 21, so older
         // devices skip speaking.
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            // The null check covers an engine that was never assigned.
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecall_j1);
               // The text is read at click time, so changes to the view's text are spoken as they
               // stand; mode 0 (QUEUE_FLUSH) interrupts earlier speech.
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 1:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecallj2);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 2:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecallj3);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 3:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecallj4);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 4:
         // From here the positions move from the j row to the a row: 4 maps to a1.
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecalla1);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 5:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecalla2);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 6:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecalla3);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      case 7:
         if (Build.VERSION.SDK_INT >= 21) {
            TextToSpeech tts = ((Atelephonecall)this.target).tts;
            if (tts != null) {
               AppCompatTextView textView = (AppCompatTextView)((Atelephonecall)this.target).findCachedView(R.id.atelephonecalla4);
               tts.speak(textView.getText().toString(), 0, null, "");
            }
         }

         return;
      default:
         // Any position outside 0 to 7 raises a NullPointerException through throw null.
         throw null;
      }
   }

   public TelephoneCardListener(int position, Object target) {
      this.position = position;
      this.target = target;
   }
}
