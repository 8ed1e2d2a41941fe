/*
 * Shows eight tappable phrase cards and reads each card's phrase aloud in UK English. onCreate
 * starts a TextToSpeech engine with this activity as its init listener. It then wires each card to
 * a TelephoneCardListener that carries a position and this activity. Positions 0 to 3 go to the
 * four j cards and positions 4 to 7 go to the four a cards. On a click, the listener reads the
 * public tts field and pulls the phrase view through findCachedView, which memoises findViewById
 * by id. onDestroy stops and shuts down the engine.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;
import java.util.Locale;

public final class Atelephonecall extends AppCompatActivity implements TextToSpeech.OnInitListener {
   /**
    * Public so TelephoneCardListener can reach it; it is null before onCreate.
    */
   public TextToSpeech tts;
   /**
    * Maps boxed view ids to views; it is created lazily on the first lookup.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_atelephonecall);
      // Created before the card listeners are attached, although the language is only set later in
      // onInit.
      this.tts = new TextToSpeech(this, this);
      ((MaterialCardView)this.findCachedView(R.id.atelephonecall_j1card)).setOnClickListener(new TelephoneCardListener(0, this));
      ((MaterialCardView)this.findCachedView(R.id.atelephonecallj2card)).setOnClickListener(new TelephoneCardListener(1, this));
      ((MaterialCardView)this.findCachedView(R.id.atelephonecallj3card)).setOnClickListener(new TelephoneCardListener(2, this));
      ((MaterialCardView)this.findCachedView(R.id.atelephonecallj4card)).setOnClickListener(new TelephoneCardListener(3, this));
      ((MaterialCardView)this.findCachedView(R.id.atelephonecalla1card)).setOnClickListener(new TelephoneCardListener(4, this));
      ((MaterialCardView)this.findCachedView(R.id.atelephonecalla2card)).setOnClickListener(new TelephoneCardListener(5, this));
      ((MaterialCardView)this.findCachedView(R.id.atelephonecalla3card)).setOnClickListener(new TelephoneCardListener(6, this));
      ((MaterialCardView)this.findCachedView(R.id.atelephonecalla4card)).setOnClickListener(new TelephoneCardListener(7, this));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The null check covers a destroy that happens before onCreate assigned the engine.
      if (this.tts != null) {
         this.tts.stop();
         this.tts.shutdown();
      }
   }

   @Override
   public void onInit(int status) {
      Integer result = null;
      // 0 equals TextToSpeech.SUCCESS; a failed start falls through to the toast at the bottom.
      if (status == 0) {
         TextToSpeech tts = this.tts;
         if (tts != null) {
            result = tts.setLanguage(Locale.UK);
         }

         // The toast fires for -1 (LANG_MISSING_DATA) or -2 (LANG_NOT_SUPPORTED); a null result,
         // from a missing engine, shows nothing.
         if (result != null && result == -1 || result != null && result == -2) {
            String message = "Text to speech not available";
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, message, 0).show();
         }
         return;
      }

      String message = "Text to speech not available";
      Toast.makeText(this, message, 0).show();
   }

   // Looks up a view by id once and caches it
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A miss queries the layout and stores the answer; later calls for the same id skip
      // findViewById.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
