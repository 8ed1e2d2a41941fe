/*
 * Shows the asking questions lesson layout, then finds its banner ad view and loads a default ad
 * request into it.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public final class Asking_questions extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_asking_questions);
        // The id must name an AdView in this layout, or the cast fails at runtime.
        View bannerView = this.findViewById(R.id.askingquestions);
        this.adView = (AdView) bannerView;
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = this.adView;
        adView.loadAd(adRequest);
    }
}
