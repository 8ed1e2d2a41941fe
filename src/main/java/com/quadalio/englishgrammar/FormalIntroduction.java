/*
 * Drives a screen of eight cards, giving each a FormalIntroductionClickListener built with its
 * index, 0 to 7, and this activity. onCreate inflates the layout, creates a TextToSpeech engine
 * and wires the listeners. onInit, called with the engine's initialisation status, sets UK English
 * or shows a toast when speech is unavailable. onDestroy stops and shuts down the engine. Views
 * are fetched through findCachedViewById, which stores each findViewById result by resource id so
 * that repeated lookups skip the hierarchy search.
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

public final class FormalIntroduction extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Created in onCreate and released in onDestroy; null before onCreate.
     */
    public TextToSpeech tts;
    /**
     * Raw map from Integer view id to View, created lazily on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formal_introduction);
        // Passing this twice makes the activity both the context and the OnInitListener that
        // receives the initialisation status.
        TextToSpeech tts = new TextToSpeech(this,this);
        this.tts = tts;
        // Needs setContentView to have run first, or findViewById returns null and the next call
        // throws. The indices follow layout order, 0 to 7, and each card receives its own
        // listener.
        MaterialCardView formalintroduction_m1card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_m1card);
        formalintroduction_m1card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(0, this)));
        MaterialCardView formalintroductionw1card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_w1card);
        formalintroductionw1card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(1, this)));
        MaterialCardView formalintroduction_s1card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_s1card);
        formalintroduction_s1card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(2, this)));
        MaterialCardView formalintroduction_m2card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_m2card);
       formalintroduction_m2card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(3, this)));
       MaterialCardView formalintroduction_w2card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_w2card);
       formalintroduction_w2card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(4, this)));
        MaterialCardView formalintroduction_s2card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_s2card);
      formalintroduction_s2card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(5, this)));
       MaterialCardView formalintroductionw3card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_w3card);
       formalintroductionw3card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(6, this)));
       MaterialCardView formalintroduction_s3card = (MaterialCardView)findCachedViewById(R.id.formalintroduction_s3card);
       formalintroduction_s3card.setOnClickListener((View.OnClickListener) (new FormalIntroductionClickListener(7, this)));
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Skips the release when no engine was created. The inner null checks throw a
        // NullPointerException through the Kotlin runtime rather than calling on null.
        if(tts != null){
            TextToSpeech speech = this.tts;
            if(speech == null){
                Intrinsics.throwNpe();
                throw null;
            }

            // Stop interrupts current speech before shutdown frees the engine; after shutdown it
            // can no longer be used.
            speech.stop();
            speech = this.tts;
            if(speech == null){
                Intrinsics.throwNpe();
                throw null;
            }

            speech.shutdown();
        }
    }

    @Override
    public void onInit(int i){
        Integer result;
        // On any non-SUCCESS status the language is never set and the else branch shows the toast.
        if(i == TextToSpeech.SUCCESS){
            TextToSpeech speech = this.tts;
            if(speech != null){
                result = Integer.valueOf(speech.setLanguage(Locale.UK));
            }else{
                result = null;
            }

            // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED; any other
            // setLanguage result, or a null tts, leaves the screen silent.
            if(result != null && result.intValue() == -1 || (result != null && result.intValue() == -2) ) {
                Toast.makeText((Context)this, (CharSequence)"Text to speech not available", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText((Context)this, (CharSequence)"Text to speech not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The cache is never cleared, so results stay tied to the single layout set in onCreate.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // Also reached when null was stored for an id that is absent from the layout, so that id
        // is searched again each time.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
