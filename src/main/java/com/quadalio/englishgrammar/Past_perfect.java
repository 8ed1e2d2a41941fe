/*
 * Shows the past perfect layout and loads a banner ad into the AdView with id pastperfect during
 * onCreate.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class Past_perfect extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_past_perfect);

        View view = (View)this.findViewById(R.id.pastperfect);
        // Throws straight away when the layout lacks the pastperfect view, so loadAd never sees a
        // null view.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pastperfect)");
        this.adView = (AdView)view;

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView banner = this.adView;
        // Unreachable once the check above passes; the exception would name mAdView.
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
        }

        banner.loadAd(adRequest);
    }
}
