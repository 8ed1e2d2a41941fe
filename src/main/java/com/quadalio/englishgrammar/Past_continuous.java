package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.view.View;

import b.b.c.j;

import c.b.b.a.a.f;

import com.google.android.gms.ads.AdView;

import e.d.a.a_2;

public final class Past_continuous extends j {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_past_continuous);

        View view = (View)this.findViewById(R.id.pastcontinuous);
        a_2.a(view, "findViewById(R.id.pastcontinuous)");
        this.adView = (AdView)view;

        f.a_2 builder = new f.a_2();
        f adRequest = new f(builder);
        AdView banner = this.adView;
        if (banner == null) {
            a_2.e("mAdView");
        }

        banner.a(adRequest);
    }
}
