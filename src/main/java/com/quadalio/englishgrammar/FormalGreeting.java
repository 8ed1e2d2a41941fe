/*
 * Backs a screen of six cards, each given a FormalGreetingClickListener built with its index, 0 to
 * 5, and this activity. onCreate inflates the layout, creates a TextToSpeech engine with this
 * activity as its init listener, and wires the cards. onInit switches the engine to UK English
 * when initialisation succeeds, and onDestroy stops and shuts the engine down. A failure to
 * initialise or to set the language is reported by a short toast. Card views come from
 * findCachedViewById, which keeps each findViewById result in a map keyed by resource id.
 */
package com.quadalio.englishgrammar;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;

public final class FormalGreeting extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;

    /**
     * Stays null until the first view lookup creates it.
     */
    public HashMap viewCache;

    /**
     * Example: the first call with some id misses the map, calls findViewById and stores the View
     * under that boxed id. A second call with the same id returns the stored View without
     * searching the hierarchy again.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formal_greeting);
        // Constructing the engine starts its initialisation, and the outcome is delivered to
        // onInit.
        TextToSpeech tts = new TextToSpeech((Context) this, (TextToSpeech.OnInitListener)this);
        this.tts = tts;
        MaterialCardView fgreetings_j1card = (MaterialCardView)findCachedViewById(R.id.formalgreetings_j1card);
        fgreetings_j1card.setOnClickListener((View.OnClickListener) (new FormalGreetingClickListener(0, this)));
        MaterialCardView fgreetings_pa1card = (MaterialCardView)findCachedViewById(R.id.formalgreetings_pa1card);
        fgreetings_pa1card.setOnClickListener((View.OnClickListener)((new FormalGreetingClickListener(1, this))));
        MaterialCardView fgreetings_james2card = (MaterialCardView)findCachedViewById(R.id.formalgreetings_james2card);
        fgreetings_james2card.setOnClickListener((View.OnClickListener)(new FormalGreetingClickListener(2, this)));
        MaterialCardView pa2card = (MaterialCardView)findCachedViewById(R.id.formalgreetings_pa2card);
        pa2card.setOnClickListener((View.OnClickListener)(new FormalGreetingClickListener(3, this)));
        MaterialCardView fgreetings_emmacard = (MaterialCardView)findCachedViewById(R.id.formalgreetings_emmacard);
        fgreetings_emmacard.setOnClickListener((View.OnClickListener)(new FormalGreetingClickListener(4, this)));
        MaterialCardView pa3card = (MaterialCardView)findCachedViewById(R.id.formalgreetings_pa3card);
        pa3card.setOnClickListener(new FormalGreetingClickListener(5, this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the release when no engine exists. The inner checks re-read the field before each
        // call and throw a NullPointerException through the Kotlin runtime if it is null.
        if (this.tts != null) {
            TextToSpeech speech = this.tts;
            if (speech == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The engine is stopped first, then shut down.
            speech.stop();
            speech = this.tts;
            if (speech == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            speech.shutdown();
        }

    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS goes straight to the toast in the else branch.
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech la = this.tts;
            Integer result;
            if (la != null) {
                result = Integer.valueOf(la.setLanguage(Locale.UK));
            } else {
                result = null;
            }

            // && binds tighter than ||, so each comparison unboxes result only after its own null
            // check. The values -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED.
            if (result != null && result == -1 || result != null && result == -2) {
                FormalGreeting ctx = this;
                int duration = Toast.LENGTH_SHORT;
                CharSequence text = "Text to speech not available";
                Toast toast = Toast.makeText(ctx,text, duration);
                toast.show();
            }
        } else {
            FormalGreeting ctx = this;
            int duration = Toast.LENGTH_SHORT;
            CharSequence text = "Text to speech not available";
            Toast toast = Toast.makeText(ctx, text, duration);
            toast.show();
        }

    }
}
