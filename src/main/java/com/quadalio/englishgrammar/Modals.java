/*
 * Shows the modal verbs lesson with a banner ad and an options menu whose only handled entry opens
 * ModalsQuiz. onCreate treats the view with id modals as the AdView and requests an ad as soon as
 * the layout is set.
 */
package com.quadalio.englishgrammar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public final class Modals extends AppCompatActivity {
   public AdView adView;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_modals);
      View view = this.findViewById(R.id.modals);
      this.adView = (AdView)view;
      AdRequest request = new AdRequest.Builder().build();
      AdView banner = this.adView;
      banner.loadAd(request);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.modalsquizmenu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Other items are passed to the superclass and its result is returned; the quiz entry
      // reports the event as handled.
      if (item.getItemId() == R.id.modalsquizmenu) {
         this.startActivity(new Intent(this, ModalsQuiz.class));
      } else {
         return super.onOptionsItemSelected(item);
      }

      return true;
   }
}
