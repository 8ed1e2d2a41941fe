package com.quadalio.englishgrammar;

import b.r.f;

import c.b.b.a.a.a0.b_2;
import c.b.b.a.a.a0.c_2;
import c.b.b.a.a.p;

public class MyApplication extends f {
    @Override
    public void onCreate() {
        super.onCreate();

        p.l(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });

        new AppOpenManager(this);
    }
}
