/*
 * Runs a three-option multiple-choice quiz on modal verbs, reading its questions from the
 * modals_quiz_questions table, shuffling them and giving spoken feedback through TextToSpeech.
 * onCreate loads the rows into Lesson objects and shows the first question. After that, one button
 * alternates between confirming an answer and moving on, driven by the answerLocked flag.
 * showNextQuestion advances questionNumber and, once every question has been shown, reports the
 * score and closes the activity after a delay. Leaving with back needs two presses within two
 * seconds.
 */
package com.quadalio.englishgrammar;

import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.content.Lesson;
import app.content.QuizDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ModalsQuiz extends AppCompatActivity implements TextToSpeech.OnInitListener {
   /**
    * False while an answer can be chosen and confirmed; true after confirming, when the same
    * button instead moves on to the next question.
    */
   public boolean answerLocked;
   public Lesson currentQuestion;
   public Handler handler;
   /**
    * Time of the previous back press in milliseconds; it starts at 0, so the first press never
    * exits.
    */
   public long lastBackPressTime;
   public List<? extends Lesson> questionList;
   public int score;
   /**
    * Count of questions already shown, which is also the index in questionList of the next one to
    * show.
    */
   public int questionNumber;
   public int questionTotal;
   public RadioButton rb1;
   public RadioButton rb2;
   public RadioButton rb3;
   public RadioGroup rbGroup;
   public Button buttonConfirmNext;
   /**
    * The radio buttons' original text colours, saved so showNextQuestion can undo the red and
    * green marking.
    */
   public ColorStateList textcolorDefaultRb;
   public TextView textViewQuestion;
   public TextView textViewScore;
   public TextView textViewQuestionCount;
   public TextToSpeech tts;

   @Override
   public void onBackPressed() {
      // Exits only if the previous press was less than 2000 ms ago. Otherwise it shows a warning,
      // and it also speaks a reminder while questions remain.
      if (this.lastBackPressTime + (long)2000 > System.currentTimeMillis()) {
         super.onBackPressed();
      } else {
         Toast.makeText(this, "Press the back button twice to exit", 0).show();
         if (this.questionNumber < this.questionTotal && Build.VERSION.SDK_INT >= 21) {
            TextToSpeech speech = this.tts;
            if (speech != null) {
               speech.speak("You have not finished the quiz, anyway press the back button two time to quit the quiz", 0, null, "");
            }
         }
      }

      // Recorded after either branch, so each press starts a new two-second window for the next
      // press.
      this.lastBackPressTime = System.currentTimeMillis();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_modals_quiz);
      this.tts = new TextToSpeech(this, this);
      View view = this.findViewById(R.id.modalstext_question);
      this.textViewQuestion = (TextView)view;
      view = this.findViewById(R.id.modalstext_view_score);
      this.textViewScore = (TextView)view;
      view = this.findViewById(R.id.modalstext_view_question_count);
      this.textViewQuestionCount = (TextView)view;
      view = this.findViewById(R.id.modalsradio_group);
      this.rbGroup = (RadioGroup)view;
      view = this.findViewById(R.id.modalsradio_button1);
      this.rb1 = (RadioButton)view;
      view = this.findViewById(R.id.modalsradio_button2);
      this.rb2 = (RadioButton)view;
      view = this.findViewById(R.id.modalsradio_button3);
      this.rb3 = (RadioButton)view;
      view = this.findViewById(R.id.modalsbutton_confirm_next);
      this.buttonConfirmNext = (Button)view;
      RadioButton firstButton = this.rb1;
      ColorStateList defaultColors = firstButton.getTextColors();
      this.textcolorDefaultRb = defaultColors;
      // The no-argument Handler binds to the main thread's looper here, so the delayed finish
      // posted by showNextQuestion runs on the main thread.
      this.handler = new Handler();
      QuizDbHelper dbHelper = new QuizDbHelper(this);
      List<Lesson> questions = new ArrayList<>();
      dbHelper.database = dbHelper.getReadableDatabase();
      // Each row becomes a Lesson with its question, three options and answer_nr, the 1-based
      // number of the correct option; an empty table leaves the list empty.
      Cursor cursor = dbHelper.database.rawQuery("SELECT  * FROM modals_quiz_questions", null);
      if (cursor.moveToFirst()) {
         do {
            Lesson question = new Lesson();
            question.question = cursor.getString(cursor.getColumnIndex("question"));
            question.option1 = cursor.getString(cursor.getColumnIndex("option1"));
            question.option2 = cursor.getString(cursor.getColumnIndex("option2"));
            question.option3 = cursor.getString(cursor.getColumnIndex("option3"));
            question.answerNr = cursor.getInt(cursor.getColumnIndex("answer_nr"));
            questions.add(question);
         } while(cursor.moveToNext());
      }

      cursor.close();
      dbHelper.close();
      this.questionList = questions;
      // The total is taken before shuffling, which only reorders the list, so the questions appear
      // in a different order on each start.
      this.questionTotal = questions.size();
      List<? extends Lesson> list = this.questionList;
      Collections.shuffle(list);
      // With zero rows this goes straight to the end branch, showing a score of 0 and finishing
      // after the delay.
      this.showNextQuestion();
      Button confirmButton = this.buttonConfirmNext;
      confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            ModalsQuiz quiz = ModalsQuiz.this;
            // In answer mode a tap checks and marks the choice; in locked mode it moves to the
            // next question.
            if (!quiz.answerLocked) {
               if (!quiz.rb1.isChecked() && !ModalsQuiz.this.rb2.isChecked() && !ModalsQuiz.this.rb3.isChecked()) {
                  if (Build.VERSION.SDK_INT >= 21) {
                     TextToSpeech speech = ModalsQuiz.this.tts;
                     if (speech != null) {
                        speech.speak("Please select the answer", 0, null, "");
                     }
                  }

                  return;
               }

               RadioGroup group = quiz.rbGroup;
               // If nothing is checked, the method has already returned above and stays in answer
               // mode, so the answer is locked only once a choice exists.
               View checkedButton = quiz.findViewById(group.getCheckedRadioButtonId());
               quiz.answerLocked = true;
               group = quiz.rbGroup;
               // The child position in the group plus one gives the 1-based option number compared
               // with answerNr; for example, the second radio button has index 1 and yields 2.
               // This relies on the three buttons being the group's direct children, in order.
               int answerNr = group.indexOfChild(checkedButton) + 1;
               Lesson current = quiz.currentQuestion;
               if (answerNr == current.answerNr) {
                  if (Build.VERSION.SDK_INT >= 21) {
                     TextToSpeech speech = quiz.tts;
                     if (speech != null) {
                        speech.speak("Correct", 0, null, "");
                     }
                  }

                  // The score grows only on a correct answer, and the label is rewritten with the
                  // new total.
                  ++quiz.score;
                  TextView scoreView = quiz.textViewScore;
                  StringBuilder scoreText = new StringBuilder();
                  scoreText.append("Score: ");
                  scoreText.append(quiz.score);
                  scoreView.setText(scoreText.toString());
               } else if (Build.VERSION.SDK_INT >= 21) {
                  TextToSpeech speech = quiz.tts;
                  if (speech != null) {
                     speech.speak("Incorrect", 0, null, "");
                  }
               }

               // Mark every option red, then the correct one green
               quiz.rb1.setTextColor(-65536);
               quiz.rb2.setTextColor(-65536);
               quiz.rb3.setTextColor(-65536);
               current = quiz.currentQuestion;
               // An answerNr outside 1 to 3 leaves all three options red and the question text
               // unchanged.
               switch(current.answerNr) {
               case 1:
                  quiz.rb1.setTextColor(-16711936);
                  quiz.textViewQuestion.setText("Answer  1 is correct");
                  break;
               case 2:
                  quiz.rb2.setTextColor(-16711936);
                  quiz.textViewQuestion.setText("Answer 2 is correct");
                  break;
               case 3:
                  quiz.rb3.setTextColor(-16711936);
                  quiz.textViewQuestion.setText("Answer  3 is correct");
                  break;
               default:
                  break;
               }

               Button nextButton = quiz.buttonConfirmNext;
               String label;
               // questionNumber was already advanced when this question was shown, so with 25
               // questions it equals 25 on the last one and the label becomes Finish.
               if (quiz.questionNumber < quiz.questionTotal) {
                  label = "Next";
               } else {
                  label = "Finish";
               }

               nextButton.setText(label);
            } else {
               quiz.showNextQuestion();
            }

         }
      });
   }

   public final void showNextQuestion() {
      this.rb1.setTextColor(this.textcolorDefaultRb);
      this.rb2.setTextColor(this.textcolorDefaultRb);
      this.rb3.setTextColor(this.textcolorDefaultRb);
      // Clearing the check leaves no option selected, so the confirm handler's nothing-selected
      // check applies again to each new question.
      this.rbGroup.clearCheck();
      int index = this.questionNumber;
      // Once every question has been shown, index equals questionTotal and the end branch runs.
      // answerLocked stays true, so each later tap on the button runs that branch again.
      if (index < this.questionTotal) {
         Lesson question = this.questionList.get(index);
         this.currentQuestion = question;
         this.textViewQuestion.setText(question.question);
         this.rb1.setText(this.currentQuestion.option1);
         this.rb2.setText(this.currentQuestion.option2);
         this.rb3.setText(this.currentQuestion.option3);
         ++this.questionNumber;
         StringBuilder countText = new StringBuilder();
         countText.append("Question: ");
         countText.append(this.questionNumber);
         countText.append("/");
         countText.append(this.questionTotal);
         this.textViewQuestionCount.setText(countText.toString());
         this.answerLocked = false;
         this.buttonConfirmNext.setText("Confirm");
      } else {
         Toast.makeText(this, "The quiz window will exit in 3 seconds", 0).show();
         StringBuilder resultText = new StringBuilder();
         resultText.append("The quiz has ended   your score is: ");
         resultText.append(String.valueOf(this.score));
         this.textViewQuestion.setText(resultText.toString());
         String.valueOf(this.score);
         // Feedback bands are 22 or more, 18 to 21, 14 to 17, and below 14; for example, a score
         // of 19 speaks Good.
         if (Build.VERSION.SDK_INT >= 21) {
            int finalScore = this.score;
            TextToSpeech speech = this.tts;
            if (finalScore >= 22) {
               if (speech != null) {
                  speech.speak("Impressive", 0, null, "");
               }
            } else if (finalScore < 22 && finalScore >= 18) {
               if (speech != null) {
                  speech.speak("Good", 0, null, "");
               }
            } else if (finalScore < 18 && finalScore >= 14) {
               if (speech != null) {
                  speech.speak("Not bad, but you should study more", 0, null, "");
               }
            } else if (finalScore < 14) {
               if (speech != null) {
                  speech.speak("You should study more", 0, null, "");
               }
            }
         }

         Handler delayHandler = this.handler;
         if (delayHandler != null) {
            // Closes the activity 3500 ms after the final score is shown.
            delayHandler.postDelayed(new Runnable() {
               @Override
               public final void run() {
                  ModalsQuiz.this.finish();
               }
            }, (long)3500);
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Stops any speech in progress before shutdown releases the engine.
      if (this.tts != null) {
         TextToSpeech speech = this.tts;
         speech.stop();
         speech = this.tts;
         speech.shutdown();
      }

      if (this.handler != null) {
         this.handler = null;
      }

   }

   @Override
   public void onInit(int status) {
      // Status 0 is TextToSpeech.SUCCESS. Any other status, or a language result of -1 or -2,
      // shows the same toast, while a null engine skips the language check.
      if (status == 0) {
         TextToSpeech speech = this.tts;
         Integer result;
         if (speech != null) {
            result = speech.setLanguage(Locale.UK);
         } else {
            result = null;
         }

         // -1 and -2 mean the language data is missing or not supported
         if (result != null && result == -1 || result != null && result == -2) {
            Toast.makeText(this, "Text to speech not available", 0).show();
         }
      } else {
         Toast.makeText(this, "Text to speech not available", 0).show();
      }

   }
}
