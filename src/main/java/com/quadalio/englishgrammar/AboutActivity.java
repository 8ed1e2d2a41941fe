package com.quadalio.englishgrammar;

import android.os.Bundle;

import b.b.c.j;

public final class AboutActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);
    }
}
