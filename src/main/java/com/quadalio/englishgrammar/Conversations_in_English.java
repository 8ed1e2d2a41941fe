package com.quadalio.englishgrammar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;

import app.content.Conversation;
import app.content.ConversationAdapter;

import c.b.b.a.a.f;
import c.b.b.a.a.l;
import c.b.b.a.a.n;

import java.util.ArrayList;

public final class Conversations_in_English extends j{
    public RecyclerView recyclerView;
    public ArrayList<Conversation> conversations;
    public c.b.b.a.a.c0.a_2 interstitialAd;


    @Override
    public void onBackPressed(){
        c.b.b.a.a.c0.a_2 ad = interstitialAd;
        if (ad != null){
            ad.c(this);
        }
        f.a();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversations_in__english);
        f.a_2 adRequest2 = new f.a_2();
        c.b.b.a.a.c0.a_2.a(this,"ca-app-pub-0000000000000000/0000000000",new  f(adRequest2), (new c.b.b.a.a.c0.b_2() {
            @Override
            public void a(n adError){
                interstitialAd = null;
            }

            @Override
            public void b(Object ad){
                c.b.b.a.a.c0.a_2 loaded = (c.b.b.a.a.c0.a_2) ad;
                if (loaded == null) {
                    e.d.a.a_2.d("interstitialAd");
                    throw null;
                }
                interstitialAd = loaded;
            }
        }));

        c.b.b.a.a.c0.a_2 loaderAd = interstitialAd;
        if(loaderAd != null){
            loaderAd.b( new l(){
                @Override
                public void c(){
                    interstitialAd = null;
                    Log.d("TAG","The ad was shown.");
                }

                @Override
                public void a(){
                    Log.d("TAG","The ad was dismissed.");
                }

                @Override
                public void b(c.b.b.a.a.a_2 adError){
                    Log.d("TAG","The ad failed to show.");
                }

            });
        }
        View view = this.findViewById(R.id.conversationsrecyclerview);
        e.d.a.a_2.a(view, "findViewById(R.id.conversationsrecyclerview)");
        RecyclerView recycler = (RecyclerView)view;
        this.recyclerView = recycler;
        if (recycler == null) {
            e.d.a.a_2.e("recyclerview");
            throw null;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager((Context)this);
        recycler.setLayoutManager(layoutManager);

        ArrayList list = new ArrayList();
        this.conversations = list;
        if (list == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

        list.add(new Conversation("Formal greeting"));
        ArrayList items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Informal greeting"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Formal introduction"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }
        items.add(new Conversation("Informal introduction"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("What time is it?"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("A telephone call"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Can you say that again?"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

        items.add( new Conversation("Coincidence"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

       items.add( new Conversation("Asking directions"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

       items.add( new Conversation("Ordering a meal"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

       items.add(new Conversation("Shopping"));
        items = this.conversations;
        if (items == null) {
            e.d.a.a_2.e("list_of_conversations");
            throw null;
        }

       ConversationAdapter ca = new ConversationAdapter(items);
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            e.d.a.a_2.e("recyclerview");
            throw null;
        }

        rv.setAdapter(ca);
    }
}
