/*
 * Shows the app's screen by inflating the main layout when the activity is created.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class MainActivity extends AppCompatActivity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_main);
   }
}
