/*
 * Hosts the quiz menu, where two buttons get QuizOptionListener handlers with index 0 and 1. An
 * interstitial ad is requested on creation and shown when the user presses back. The load runs
 * asynchronously, so the interstitialAd field stays null until onAdLoaded runs, and it is cleared
 * again on load failure or once the ad is shown. findCachedViewById keeps a map from view id to
 * view for repeated lookups.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

public final class Quiz extends AppCompatActivity {
    public InterstitialAd interstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_quiz);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Clearing the field keeps onBackPressed from trying to show an ad that never
                // loaded.
                Quiz.this.interstitialAd = null;

            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                InterstitialAd interstitialAd = loadedAd;
                if (interstitialAd == null) {
                    // A null ad throws here instead of being stored.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    throw null;
                }

                Quiz.this.interstitialAd = interstitialAd;
            }
        });
        // Only an ad already held by the field at this moment gets these callbacks; one stored
        // later by onAdLoaded does not.
        if (interstitialAd != null) {
            // Callbacks for the full-screen ad's show events
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Dropping the reference once shown means a later back press does not show the
                    // same ad again.
                    Quiz.this.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        };


        Button tenses = (Button) this.findCachedViewById(R.id.tensesQuiz_button);
        // Both buttons receive this activity as owner and differ only by the index passed.
        tenses.setOnClickListener(new QuizOptionListener(0, this));

        Button modals = (Button) this.findCachedViewById(R.id.modalsQuiz_button);
        modals.setOnClickListener(new QuizOptionListener(1, this));
    };


    @Override
    public void onBackPressed() {
        // Shows the ad if one is held, then still performs the normal back navigation.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    public HashMap viewCache;

    // Looks a view up by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed to Integer keys. A null result from findViewById is stored too, but get
        // returns null for it, so that id is looked up again next time.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
