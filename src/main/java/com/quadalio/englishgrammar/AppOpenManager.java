/*
 * Shows an app open ad when the process comes to the foreground, if one is ready, and keeps one
 * loaded ahead. Activity callbacks record the current activity so the process-level onStart has a
 * screen to show on. Without a fresh ad, onStart starts a load. The load callback stores the ad
 * and its time, and isAdAvailable treats it as usable for under an hour.
 */
package com.quadalio.englishgrammar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.content.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
   /**
    * Static flag; while it is true, onStart shows no further ad.
    */
   public static boolean isShowingAd;
   public final MyApplication application;
   public AppOpenAd appOpenAd = null;
   public AppOpenAd.AppOpenAdLoadCallback loadCallback;
   public Activity currentActivity;
   public long loadTime = 0L;

   public AppOpenManager(MyApplication application) {
      this.application = application;
      this.application.registerActivityLifecycleCallbacks(this);
      // Observe the process lifecycle so onStart runs when the app comes to the foreground
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // Clears the reference so a destroyed activity is not kept or shown on.
      this.currentActivity = null;
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onStart() {
      // Both checks must pass to show; otherwise a load is started so a later foreground event can
      // show the ad.
      if (!isShowingAd && this.isAdAvailable()) {
         Log.d("TAG", "will show ad");
         this.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
         this.appOpenAd.show(this.currentActivity);
      } else {
         Log.d("TAG", "Can not show ad.");
         this.loadAd();
      }

      Log.d("TAG", "onStart");
   }

   public void loadAd() {
      // Avoids replacing an ad that is still within its hour.
      if (this.isAdAvailable()) {
         return;
      }
      this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
         // Keeps the loaded ad and the time it was loaded
         @Override
         public void onAdLoaded(AppOpenAd ad) {
            AppOpenManager.this.appOpenAd = ad;
            AppOpenManager.this.loadTime = (new Date()).getTime();
         }
      };
      AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
      AppOpenAd.load(this.application, "YOUR_AD_UNIT_ID", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
   }

   /**
    * For example, an ad loaded at time t is usable until t plus 3,599,999 ms and expires at t plus
    * 3,600,000 ms; with no ad loaded the result is false regardless of loadTime.
    */
   public boolean isAdAvailable() {
      // A loaded ad is used for at most one hour
      return this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 3600000L;
   }
}
