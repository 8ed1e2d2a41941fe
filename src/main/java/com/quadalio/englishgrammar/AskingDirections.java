/*
 * Shows four tappable phrase cards and reads each card's phrase aloud in UK English. onCreate
 * creates a TextToSpeech engine with this activity as its init listener. It then gives each card a
 * DirectionsCardListener holding a position from 0 to 3 and this activity. On a tap, the listener
 * reads the public tts field and fetches the matching text view through findCachedView. onInit
 * sets the language once the engine is ready, and onDestroy stops and releases the engine.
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

public final class AskingDirections extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Public so DirectionsCardListener can read it; it stays null until onCreate runs.
     */
    public TextToSpeech tts;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asking_directions);
        // The engine finishes starting asynchronously and reports through onInit.
        this.tts = new TextToSpeech(this, this);
        ((MaterialCardView)findCachedView(R.id.askingdirectionsm1card)).setOnClickListener(new DirectionsCardListener(0, this));
        ((MaterialCardView)findCachedView(R.id.askingdirectionsm2card)).setOnClickListener(new DirectionsCardListener(1, this));
        ((MaterialCardView)findCachedView(R.id.askingdirectionsn1card)).setOnClickListener(new DirectionsCardListener(2, this));
        ((MaterialCardView)findCachedView(R.id.askingdirectionsn2card)).setOnClickListener(new DirectionsCardListener(3, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        Integer result = null;
        // 0 is TextToSpeech.SUCCESS; any other status skips to the toast at the end.
        if (status == 0) {
            TextToSpeech tts = this.tts;
            if (tts != null) {
                result = tts.setLanguage(Locale.UK);
            }
            // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED; a null result, meaning there
            // is no engine, shows nothing.
            if (result != null && result == -1 || result != null && result == -2) {
                String message = "Text to speech not available";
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
        // A null from findViewById is stored but reads back as a miss, so that id is looked up
        // again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
