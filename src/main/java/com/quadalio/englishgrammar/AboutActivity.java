/*
 * Shows a static about screen by inflating the activity_about layout when the activity is created.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class AboutActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);
    }
}
