package com.quadalio.englishgrammar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import b.b.c.j;

import c.b.b.a.a.f;

import com.google.android.gms.ads.AdView;

public final class Modals extends j {
   public AdView adView;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_modals);
      View view = this.findViewById(R.id.modals);
      this.adView = (AdView)view;
      f.a_2 builder = new f.a_2();
      f request = new f(builder);
      AdView banner = this.adView;
      banner.a(request);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.modalsquizmenu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.modalsquizmenu) {
         this.startActivity(new Intent(this, ModalsQuiz.class));
      } else {
         super.onOptionsItemSelected(item);
      }

      return true;
   }
}
