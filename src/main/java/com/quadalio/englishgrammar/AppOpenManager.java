package com.quadalio.englishgrammar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.content.AppOpenAdCallback;

import b.o.e_2;
import b.o.h;
import b.o.q;
import b.o.r;

import c.b.b.a.a.p;
import c.b.b.a.a.w.a_2;
import c.b.b.a.c.b_2;
import c.b.b.a.e.a.ek2;
import c.b.b.a.e.a.ff2;
import c.b.b.a.e.a.hf2;
import c.b.b.a.e.a.hj2;
import c.b.b.a.e.a.jj2;
import c.b.b.a.e.a.oj2;
import c.b.b.a.e.a.rm2;
import c.b.b.a.e.a.sm2;
import c.b.b.a.e.a.uj2;
import c.b.b.a.e.a.xk2;
import c.b.b.a.e.a.za;
import c.b.b.a.e.a.zj2;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, h {
   public static boolean isShowingAd;
   public final MyApplication application;
   public a_2 appOpenAd = null;
   public a_2.a_3 loadCallback;
   public Activity currentActivity;
   public long loadTime = 0L;

   public AppOpenManager(MyApplication application) {
      this.application = application;
      this.application.registerActivityLifecycleCallbacks(this);
      // Observe the process lifecycle so onStart runs when the app comes to the foreground
      r.j.g.a(this);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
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

   @q(e_2.a_2.ON_START)
   public void onStart() {
      if (!isShowingAd && this.isAdAvailable()) {
         Log.d("TAG", "will show ad");
         AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
         a_2 ad = this.appOpenAd;
         Activity activity = this.currentActivity;
         hf2 adImpl = (hf2) ad;
         adImpl.b.b = fullScreenContentCallback;
         if (activity == null) {
            c.b.b.a.b.l.a_2.j1("The activity for show is null, will proceed with show using the context provided when loading the ad.");
         }
         try {
            // Keeps the RemoteException handler reachable
            if (false) {
               throw (RemoteException) null;
            }
            adImpl.a.Q3(new b_2<>(activity), adImpl.b);
         } catch (RemoteException e) {
            c.b.b.a.b.l.a_2.d1("#007 Could not call remote method.", e);
         }
      } else {
         Log.d("TAG", "Can not show ad.");
         this.loadAd();
      }

      Log.d("TAG", "onStart");
   }

   public void loadAd() {
      if (this.isAdAvailable()) {
         return;
      }
      this.loadCallback = new a_2.a_3() {};
      rm2 request = new rm2();
      request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
      sm2 requestData = new sm2(request);
      MyApplication context = this.application;
      a_2.a_3 callback = this.loadCallback;
      p.g(context, "Context cannot be null.");
      p.g("YOUR_AD_UNIT_ID", "adUnitId cannot be null.");
      za adapterCreator = new za();
      try {
         // Keeps the RemoteException handler reachable
         if (false) {
            throw (RemoteException) null;
         }
         jj2 adSize = jj2.g();
         uj2 clientApi = ek2.j.b;
         xk2 adManager = (xk2) new zj2(clientApi, context, adSize, "YOUR_AD_UNIT_ID", adapterCreator).b(context, false);
         adManager.B3(new oj2(1));
         adManager.u3(new ff2(callback, "YOUR_AD_UNIT_ID"));
         adManager.J2(hj2.a(context, requestData));
      } catch (RemoteException e) {
         c.b.b.a.b.l.a_2.d1("#007 Could not call remote method.", e);
      }
   }

   public boolean isAdAvailable() {
      // A loaded ad is used for at most one hour
      return this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 3600000L;
   }
}
