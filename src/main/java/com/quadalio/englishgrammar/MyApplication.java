/*
 * Starts the Google Mobile Ads SDK when the application process is created, then constructs an
 * AppOpenManager with this application.
 */
package com.quadalio.englishgrammar;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // The completion callback is empty, so nothing reacts when initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AppOpenManager(this);
    }
}
