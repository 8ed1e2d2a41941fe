/*
 * Shows four cards and reads each card's text aloud in UK English when it is tapped. onCreate
 * starts the TextToSpeech engine with this activity as its init listener, then wires each card to
 * the text view it holds. onInit sets the language and warns with a toast when speech is unusable.
 * onDestroy stops and shuts down the engine.
 */
package com.quadalio.englishgrammar;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public final class Whattimeisit extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whattimeisit);
        this.tts = new TextToSpeech(this, this);
        speakOnClick(R.id.whattimeisit_a1card, R.id.whattimeisit_a1);
        speakOnClick(R.id.whattimeisit_b1card, R.id.whattimeisit_b1);
        speakOnClick(R.id.whattimeisit_a2card, R.id.whattimeisit_a2);
        speakOnClick(R.id.whattimeisit_b2card, R.id.whattimeisit_b2);
    }

    // A tap on the card speaks the line it holds
    private void speakOnClick(int cardId, int lineId) {
        TextView line = findViewById(lineId);
        // The text is read at tap time, and QUEUE_FLUSH cuts off any line still being spoken.
        findViewById(cardId).setOnClickListener(card -> tts.speak(line.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        // A failed init is mapped to ERROR, so one check covers both engine failure and an
        // unusable language.
        int result = status == TextToSpeech.SUCCESS ? tts.setLanguage(Locale.UK) : TextToSpeech.ERROR;
        if (result == TextToSpeech.ERROR || result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, "Text to speech not available", Toast.LENGTH_SHORT).show();
        }
    }
}
