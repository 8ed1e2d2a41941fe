/*
 * Shows the past perfect continuous layout and requests a banner ad for the AdView with id
 * pastperfectcontinuous when the activity is created.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class Past_perfect_continuous extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_past_perfect_continuous);

        View view = (View)this.findViewById(R.id.pastperfectcontinuous);
        // Throws immediately if the id is missing from the layout, rather than letting the cast
        // and loadAd fail later.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pastperfectcontinuous)");
        this.adView = (AdView)view;

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView banner = this.adView;
        // Already guaranteed non-null by the check above; the throw would name mAdView.
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
        }

        banner.loadAd(adRequest);
    }
}
