/*
 * Shows the simple future layout and loads a banner ad into the AdView with id simplefuture during
 * onCreate.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class Simple_future extends AppCompatActivity  {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_simple_future);

        View view = (View)this.findViewById(R.id.simplefuture);
        // Throws at once when the layout lacks this view, rather than failing later at the cast or
        // loadAd.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.simplefuture)");
        this.adView = (AdView)view;

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView banner = this.adView;
        // Never true after the check above; the exception would name mAdView.
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
        }

        banner.loadAd(adRequest);

    }
}
