// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

// A banner: loading an ad puts a plain coloured ad view of a banner's height (50dp) inside it.
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        View ad = new View(getContext());
        // Needs no ad size or unit ID, which the real loadAd requires.
        ad.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        addView(ad, LayoutParams.MATCH_PARENT, Math.round(50 * getResources().getDisplayMetrics().density));
    }
}
