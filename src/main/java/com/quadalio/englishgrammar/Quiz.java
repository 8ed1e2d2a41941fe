package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import b.b.c.j;

import c.b.b.a.a.f;
import c.b.b.a.a.l;
import c.b.b.a.a.n;

import java.util.HashMap;

public final class Quiz extends j {
    public c.b.b.a.a.c0.a_2 interstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_quiz);
        f.a_2 builder = new f.a_2();
        f adRequest = new f(builder);
        c.b.b.a.a.c0.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new c.b.b.a.a.c0.b_2() {

            @Override
            public void a(n adError) {
                Quiz.this.interstitialAd = null;

            }

            @Override
            public void b(Object loadedAd) {
                c.b.b.a.a.c0.a_2 interstitialAd = (c.b.b.a.a.c0.a_2) loadedAd;
                if (interstitialAd == null) {
                    e.d.a.a_2.d("interstitialAd");
                    throw null;
                }

                Quiz.this.interstitialAd = interstitialAd;
            }
        });
        if (interstitialAd != null) {
            // Callbacks for the full-screen ad's show events
            interstitialAd.b(new l() {

                @Override
                public void a() {
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void b(c.b.b.a.a.a_2 adError) {
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void c() {
                    Quiz.this.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        };


        Button tenses = (Button) this.findCachedViewById(R.id.tensesQuiz_button);
        tenses.setOnClickListener(new QuizOptionListener(0, this));

        Button modals = (Button) this.findCachedViewById(R.id.modalsQuiz_button);
        modals.setOnClickListener(new QuizOptionListener(1, this));
    };


    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
        }
        f.a();
    }

    public HashMap viewCache;

    // Looks a view up by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
