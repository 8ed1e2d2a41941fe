/*
 * Shows the active and passive voice lesson layout, then finds its banner ad view and loads a
 * default ad request into it.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public final class Active_and_passivevoice extends AppCompatActivity {
   public AdView adView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_active_and_passivevoice);
      // The id must name an AdView in this layout, or the cast below fails at runtime.
      View bannerView = this.findViewById(R.id.aciveandpassivevoice);
      this.adView = (AdView) bannerView;
      AdRequest adRequest = new AdRequest.Builder().build();
      AdView adView = this.adView;
      adView.loadAd(adRequest);
   }
}
