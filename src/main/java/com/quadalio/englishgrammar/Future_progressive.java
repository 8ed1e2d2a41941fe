/*
 * Inflates the future progressive screen and loads one banner ad into the view with id
 * futurecontinuous once the layout exists.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class Future_progressive extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_progressive);

        // Must follow setContentView, since before that the lookup finds no view for loadAd.
        this.adView = this.findViewById(R.id.futurecontinuous);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

    }
}
