/*
 * Sets up a screen of five cards and hands each one a CoincidenceClickListener built with the
 * card's index, 0 to 4, and this activity. onCreate inflates the layout, creates a TextToSpeech
 * engine and wires the cards. onInit switches the engine to UK English once it reports success,
 * and onDestroy stops and shuts it down. A short toast appears when the engine or the language
 * cannot be used. Card views are fetched through findCachedViewById, which keeps each findViewById
 * result per resource id.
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

public final class Coincidence extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Assigned in onCreate and released in onDestroy; it stays null until onCreate runs.
     */
    public TextToSpeech tts;
    /**
     * Raw map from boxed view id to View, created on the first findCachedViewById call.
     */
    public HashMap viewCache;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coincidence);
       // The activity serves as both context and init listener, so the engine reports readiness
       // through onInit below.
       TextToSpeech tts = new TextToSpeech(this,this);
        this.tts = tts;
        // This lookup must follow setContentView; if the id is not in the layout, the cast yields
        // null and setOnClickListener throws.
        MaterialCardView coincidencej1card = (MaterialCardView)findCachedViewById(R.id.coincidencej1card);
        coincidencej1card.setOnClickListener((View.OnClickListener) (new CoincidenceClickListener(0, this)));
       MaterialCardView coincidencej2card = (MaterialCardView)findCachedViewById(R.id.coincidencej2card);
        coincidencej2card.setOnClickListener((View.OnClickListener) (new CoincidenceClickListener(1, this)));
        MaterialCardView coincidencem1card = (MaterialCardView)findCachedViewById(R.id.coincidencem1card);
        coincidencem1card.setOnClickListener((View.OnClickListener) (new CoincidenceClickListener(2, this)));
        MaterialCardView coincidencem2card = (MaterialCardView)findCachedViewById(R.id.coincidencem2card);
       coincidencem2card.setOnClickListener((View.OnClickListener) (new CoincidenceClickListener(3, this)));
        MaterialCardView coincidencem3card = (MaterialCardView)findCachedViewById(R.id.coincidencem3card);
        coincidencem3card.setOnClickListener((View.OnClickListener) (new CoincidenceClickListener(4, this)));
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(tts != null){
            TextToSpeech speech = this.tts;
            if(speech == null){
                Intrinsics.throwNpe();
                throw null;
            }

            // Stop ends any utterance in progress before shutdown releases the engine.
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
        if(i == TextToSpeech.SUCCESS){
            TextToSpeech speech = this.tts;
            if(speech != null){
                result = Integer.valueOf(speech.setLanguage(Locale.UK));
            }else{
                result = null;
            }

            // setLanguage returns -1 for LANG_MISSING_DATA and -2 for LANG_NOT_SUPPORTED; a null
            // result, from an unset tts, shows no toast.
            if(result != null && result.intValue() == -1 || (result != null && result.intValue() == -2) ) {
                Toast.makeText((Context)this, (CharSequence)"Text to speech not available", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText((Context)this, (CharSequence)"Text to speech not available", Toast.LENGTH_SHORT).show();
        }
    }

    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // A stored null also lands here, so an id that findViewById cannot resolve is searched
        // again on every call.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
