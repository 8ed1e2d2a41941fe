package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.view.View;

import b.b.c.j;

import c.b.b.a.a.f;

import com.google.android.gms.ads.AdView;

public final class Active_and_passivevoice extends j {
   public AdView adView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_active_and_passivevoice);
      View bannerView = this.findViewById(R.id.aciveandpassivevoice);
      this.adView = (AdView) bannerView;
      f.a_2 builder = new f.a_2();
      f adRequest = new f(builder);
      AdView adView = this.adView;
      adView.a(adRequest);
   }
}
