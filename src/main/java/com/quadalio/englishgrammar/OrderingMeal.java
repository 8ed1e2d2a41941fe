/*
 * Runs the ordering-a-meal screen. onCreate inflates the layout, starts a TextToSpeech engine with
 * this activity as its init callback, and gives each of eight cards an OrderingMealCardListener
 * holding a distinct index from 0 to 7 plus a reference to this activity. onInit then picks UK
 * English once the engine is ready, or shows a toast if it cannot. onDestroy stops the engine and
 * shuts it down. Card views are fetched through findCachedViewById, which memoizes lookups in
 * viewCache.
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

public final class OrderingMeal extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Null until onCreate assigns it and released in onDestroy, so it is usable only between those
     * two callbacks.
     */
    public TextToSpeech tts;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordering_meal);

        // The engine starts asynchronously and calls onInit later, so the language is set there
        // rather than here.
        tts = new TextToSpeech(this, this);

        MaterialCardView a1card = (MaterialCardView) this.findCachedViewById(R.id.orderingameala1card);
        // Indices follow the card order a1, a2, w1, w2, w3, r1, r2, r3 as 0 through 7, and each
        // listener also receives this activity.
        a1card.setOnClickListener(new OrderingMealCardListener(0, this));

        MaterialCardView a2card = (MaterialCardView) this.findCachedViewById(R.id.orderingameala2card);
        a2card.setOnClickListener(new OrderingMealCardListener(1, this));

        MaterialCardView w1card = (MaterialCardView) this.findCachedViewById(R.id.orderingamealw1card);
        w1card.setOnClickListener(new OrderingMealCardListener(2, this));

        MaterialCardView w2card = (MaterialCardView) this.findCachedViewById(R.id.orderingamealw2card);
        w2card.setOnClickListener(new OrderingMealCardListener(3, this));

        MaterialCardView w3card = (MaterialCardView) this.findCachedViewById(R.id.orderingamealw3card);
        w3card.setOnClickListener(new OrderingMealCardListener(4, this));

        MaterialCardView r1card = (MaterialCardView) this.findCachedViewById(R.id.orderingamealr1card);
        r1card.setOnClickListener(new OrderingMealCardListener(5, this));

        MaterialCardView r2card = (MaterialCardView) this.findCachedViewById(R.id.orderingamealr2card);
        r2card.setOnClickListener(new OrderingMealCardListener(6, this));

        MaterialCardView r3card = (MaterialCardView) this.findCachedViewById(R.id.orderingamealr3card);
        r3card.setOnClickListener(new OrderingMealCardListener(7, this));
    }

    // Don't forget to shutdown tts!
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            if (tts == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }

            // Halts any utterance in progress before shutdown releases the engine.
            tts.stop();
            if (tts == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }

            tts.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            Integer result = tts != null ? tts.setLanguage(Locale.UK) : null;
            // Only these two codes trigger the toast; any other result, such as LANG_AVAILABLE,
            // shows nothing.
            if ((result != null && result == TextToSpeech.LANG_MISSING_DATA) || (result != null && result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                Toast.makeText(this, "Text to speech not available", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Text to speech not available", Toast.LENGTH_SHORT).show();
        }
    }


    public HashMap<Integer, View> viewCache;

    // Looks a view up by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            this.viewCache = new HashMap<Integer, View>();
        }

        View view = (View)this.viewCache.get(id);
        // A missing id makes findViewById return null, which is stored but still reads back as
        // null, so that id is searched again on every call.
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

}
