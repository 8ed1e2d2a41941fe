/*
 * Runs the shopping conversations screen. onCreate inflates its layout, creates a TextToSpeech
 * engine that reports readiness to this activity's onInit, and binds eight cards, c1 to c4 then g1
 * to g4, to ShoppingconversationsCardListener instances with indices 0 to 7 and this activity as
 * owner. onInit selects UK English or warns with a toast, and onDestroy stops the engine and shuts
 * it down. findCachedViewById memoizes view lookups in viewCache.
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

public final class Shoppingconversations extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Set in onCreate and released in onDestroy; onInit reads it and treats null as giving no
     * language result.
     */
    public TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_shoppingconversations);

        // onInit fires later, once the engine is ready, so setLanguage has to wait until then.
        tts = new TextToSpeech(this, (TextToSpeech.OnInitListener)this);

        MaterialCardView c1card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversations1card);
        c1card.setOnClickListener(new ShoppingconversationsCardListener(0, this));

        MaterialCardView c2card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversations2card);
        c2card.setOnClickListener(new ShoppingconversationsCardListener(1, this));

        MaterialCardView c3card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversations3card);
        c3card.setOnClickListener(new ShoppingconversationsCardListener(2, this));

        MaterialCardView c4card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversations4card);
        c4card.setOnClickListener(new ShoppingconversationsCardListener(3, this));

        MaterialCardView g1card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversationg1card);
        // The g cards continue the numbering after the four c cards, so g1 is index 4 and g4 is
        // index 7.
        g1card.setOnClickListener(new ShoppingconversationsCardListener(4, this));

        MaterialCardView g2card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversationg2card);
        g2card.setOnClickListener(new ShoppingconversationsCardListener(5, this));

        MaterialCardView g3card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversationg3card);
        g3card.setOnClickListener(new ShoppingconversationsCardListener(6, this));

        MaterialCardView g4card = (MaterialCardView) this.findCachedViewById(R.id.shoppingconversationg4card);
        g4card.setOnClickListener(new ShoppingconversationsCardListener(7, this));
    }

    // Don't forget to shutdown tts!
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips cleanup when onCreate never assigned the engine; otherwise stop cuts off current
        // speech and then shutdown frees the engine.
        if (tts != null) {
            if (tts == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }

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
            // result stays null only when tts is null, and in that case no toast is shown.
            Integer result = tts != null ? tts.setLanguage(Locale.UK) : null;
            if ((result != null && result == TextToSpeech.LANG_MISSING_DATA) || (result != null && result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                Toast.makeText(this, "Text to speech not available", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached for any status other than SUCCESS, such as ERROR.
            Toast.makeText(this, "Text to speech not available", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Raw map keyed by view id; get(id) and put(id, view) both autobox the int to an Integer, so
     * the keys match.
     */
    public HashMap viewCache;

    // Looks a view up by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A first call for an id falls through to findViewById; later calls return the stored view
        // without searching the hierarchy, unless the stored value was null.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
