/*
 * Shows a screen listing eleven conversation titles in a vertical RecyclerView and manages one
 * interstitial ad around it. onCreate starts an asynchronous ad load whose callback fills or
 * clears the interstitialAd field, then builds the title list and hands it to a
 * ConversationAdapter. onBackPressed reads the same field, shows the ad when one is held, and then
 * leaves through the default back handling. The full-screen callback clears the field once the ad
 * is shown, so a shown ad is not shown twice.
 */
package com.quadalio.englishgrammar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.content.Conversation;
import app.content.ConversationAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public final class Conversations_in_English extends AppCompatActivity{
    public RecyclerView recyclerView;
    /**
     * Titles in display order; filled in onCreate and passed to the adapter.
     */
    public ArrayList<Conversation> conversations;
    /**
     * Null until a load succeeds, and set to null again when a load fails or after the ad is
     * shown. It is shared by the load callback, the full-screen callback and onBackPressed.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed(){
        // The ad is shown before the default back handling so it appears as the screen is left;
        // with no ad loaded, back behaves as usual.
        InterstitialAd ad = interstitialAd;
        if (ad != null){
            ad.show(this);
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversations_in__english);
        // The load returns at once and the result arrives later through this callback, so the
        // field may still be null when the lines after this call run.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build(), (new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError){
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad){
                InterstitialAd loaded = ad;
                if (loaded == null) {
                    // A null ad is rejected with an exception naming the interstitialAd parameter
                    // instead of being stored.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaded, "interstitialAd");
                    throw null;
                }
                interstitialAd = loaded;
            }
        }));

        // The full-screen callback is attached only if the field already holds an ad at this
        // point; otherwise no callback is set here.
        InterstitialAd loaderAd = interstitialAd;
        if(loaderAd != null){
            loaderAd.setFullScreenContentCallback( new FullScreenContentCallback(){
                @Override
                public void onAdShowedFullScreenContent(){
                    // Clearing the field as soon as the ad appears makes later back presses skip
                    // showing it again.
                    interstitialAd = null;
                    Log.d("TAG","The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent(){
                    Log.d("TAG","The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
                    Log.d("TAG","The ad failed to show.");
                }

            });
        }
        View view = this.findViewById(R.id.conversationsrecyclerview);
        // Throws if the layout lacks this view, naming the lookup in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.conversationsrecyclerview)");
        RecyclerView recycler = (RecyclerView)view;
        this.recyclerView = recycler;
        if (recycler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerview");
            throw null;
        }

        // The one-argument constructor gives a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context)this);
        recycler.setLayoutManager(layoutManager);

        ArrayList list = new ArrayList();
        this.conversations = list;
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

        // Each title becomes one row, and the adding order, from this title down to Shopping, is
        // the order shown on screen.
        list.add(new Conversation("Formal greeting"));
        ArrayList items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Informal greeting"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Formal introduction"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }
        items.add(new Conversation("Informal introduction"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("What time is it?"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("A telephone call"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Can you say that again?"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Coincidence"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

       items.add( new Conversation("Asking directions"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

       items.add( new Conversation("Ordering a meal"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

       items.add(new Conversation("Shopping"));
        items = this.conversations;
        if (items == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("list_of_conversations");
            throw null;
        }

       // The adapter gets the list built above, so its eleven entries are what the recycler view
       // displays.
       ConversationAdapter ca = new ConversationAdapter(items);
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerview");
            throw null;
        }

        rv.setAdapter(ca);
    }
}
