// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

// A banner: loading an ad puts a blank ad view inside it.
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        addView(new View(getContext()));
    }
}
