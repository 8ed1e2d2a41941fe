package com.quadalio.englishgrammar;

import android.os.Bundle;

import b.b.c.j;

public final class MainActivity extends j {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_main);
   }
}
