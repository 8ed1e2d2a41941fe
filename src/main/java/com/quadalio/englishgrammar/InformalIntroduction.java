/*
 * Shows the informal introduction dialogue as tappable cards and speaks each card's line in a UK
 * English voice. onCreate builds the TextToSpeech engine, then wires each card to a
 * CardSpeakListener with its own index. The engine reports back through onInit, which sets the
 * language, and onDestroy stops and releases it. Views are looked up through a lazily created id
 * cache that the listeners also use.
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

public final class InformalIntroduction extends AppCompatActivity implements TextToSpeech.OnInitListener {
   public TextToSpeech tts;
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_informal_introduction);
      // The engine is created before the listeners are attached, so the field is already set when
      // any card can be clicked; setup of the engine finishes later, in onInit.
      this.tts = new TextToSpeech(this, this);
      ((MaterialCardView)this.findCachedViewById(R.id.informalintroduction_jimcard)).setOnClickListener(new CardSpeakListener(0, this));
      ((MaterialCardView)this.findCachedViewById(R.id.informalintroduction_jim2card)).setOnClickListener(new CardSpeakListener(1, this));
      ((MaterialCardView)this.findCachedViewById(R.id.informalintroduction_jim3card)).setOnClickListener(new CardSpeakListener(2, this));
      ((MaterialCardView)this.findCachedViewById(R.id.informalintroduction_charles1card)).setOnClickListener(new CardSpeakListener(3, this));
      ((MaterialCardView)this.findCachedViewById(R.id.informalintroduction_charles2card)).setOnClickListener(new CardSpeakListener(4, this));
      ((MaterialCardView)this.findCachedViewById(R.id.informalintroduction_marry1card)).setOnClickListener(new CardSpeakListener(5, this));
      ((MaterialCardView)this.findCachedViewById(R.id.informalintroduction_mary2card)).setOnClickListener(new CardSpeakListener(6, this));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.tts != null) {
         TextToSpeech speech = this.tts;
         speech.stop();
         speech = this.tts;
         speech.shutdown();
      }

   }

   @Override
   public void onInit(int status) {
      // Status 0 is TextToSpeech.SUCCESS; any other status shows the toast without trying to set a
      // language.
      if (status == 0) {
         TextToSpeech speech = this.tts;
         Integer result;
         if (speech != null) {
            result = speech.setLanguage(Locale.UK);
         } else {
            result = null;
         }

         // -1 and -2 mean the language data is missing or not supported
         if (result != null && result == -1 || result != null && result == -2) {
            Toast.makeText(this, "Text to speech not available", 0).show();
         }
      } else {
         Toast.makeText(this, "Text to speech not available", 0).show();
      }

   }

   // Looks a view up once and keeps it for later calls
   public View findCachedViewById(int id) {
      // The map is created on first use and is keyed by the boxed view id.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      // A view that was not found is stored as null, and get returns null for it just as for an
      // absent key, so such an id is looked up again on every call.
      if (cachedView == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
