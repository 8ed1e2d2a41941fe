/*
 * Runs a three-option multiple-choice tense quiz read from the tense_quiz_questions table, with
 * spoken feedback through TextToSpeech. onCreate loads every row into a Lesson, shuffles the list
 * and shows the first question through showNextQuestion. The single confirm/next button switches
 * on the answered flag. The first press grades the checked option, colours the choices and updates
 * the score. The next press calls showNextQuestion, which shows the next question or, once all are
 * used, shows and speaks the final score. Speech is only attempted on Lollipop and later while
 * textToSpeech is non-null.
 */
package com.quadalio.englishgrammar;

import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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

public final class Tenses_quiz extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public TextView textViewQuestion;
    public TextView textViewScore;
    public TextView textViewQuestionCount;
    public RadioGroup radioGroup;
    public RadioButton rb1;
    public RadioButton rb2;
    public RadioButton rb3;
    public Button buttonConfirmNext;
    /**
     * Captured from rb1 before any recolouring, so showNextQuestion can restore all three buttons
     * to their layout colours.
     */
    public ColorStateList textcolorDefaultRb;
    /**
     * Shuffled once in onCreate and read by position using questionCounter.
     */
    public List<? extends Lesson> questionList;
    /**
     * Counts the questions shown so far, so it is one past the index of the question on screen; it
     * equals questionCountTotal once the last question is displayed.
     */
    public int questionCounter;
    public int questionCountTotal;
    public Lesson currentQuestion;
    public int score;
    /**
     * False while a question waits for an answer and true after grading; the button click uses it
     * to choose between grading and moving on.
     */
    public boolean answered;

    /**
     * Time of the previous back press in milliseconds; it starts at 0, so the first press never
     * exits.
     */
    public long backPressedTime;
    public TextToSpeech textToSpeech;


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at t followed by one at t+1500 passes this
        // check, while one at t+2500 shows the warning again. The time is stored after either
        // branch.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "You have not finished the quiz, anyway press the back button two time to quit the quiz", Toast.LENGTH_SHORT).show();

            // The warning is spoken only while questions remain; after the last question has been
            // shown it appears only as a toast.
            if (questionCounter < questionCountTotal) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TextToSpeech tts = textToSpeech;
                    if (tts != null) {
                        tts.speak("You have not finished the quiz, anyway press the back button two time to quit the quiz", TextToSpeech.QUEUE_FLUSH, null, "");
                    }
                }

            }
        }
        backPressedTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenses_quiz);
        // Engine startup is reported later through onInit, so speech requested before that may not
        // be heard.
        textToSpeech = new TextToSpeech(this, this);

        View viewByIdText = findViewById(R.id.text_question);
        textViewQuestion = (TextView) viewByIdText;

        View viewById = findViewById(R.id.text_view_score);
        textViewScore = (TextView) viewById;

        View textViewId = findViewById(R.id.text_view_question_count);
        textViewQuestionCount = (TextView) textViewId;

        View rbGroup = findViewById(R.id.radio_group);
        radioGroup = (RadioGroup) rbGroup;

        View rb1Group = findViewById(R.id.radio_button1);
        rb1 = (RadioButton) rb1Group;

        View rb2Group = findViewById(R.id.radio_button2);
        rb2 = (RadioButton) rb2Group;

        View rb3Group = findViewById(R.id.radio_button3);
        rb3 = (RadioButton) rb3Group;

        View confirmNext = findViewById(R.id.button_confirm_next);
        buttonConfirmNext = (Button) confirmNext;

        // Read before showNextQuestion runs, while rb1 still has its layout colours.
        textcolorDefaultRb = rb1.getTextColors();


        QuizDbHelper dbHelper = new QuizDbHelper(this);

        List<Lesson> questions = new ArrayList<>();


        // The helper's database field is set here, and the database is closed with the helper once
        // the cursor has been read.
        dbHelper.database = dbHelper.getReadableDatabase();

        Cursor cursor = dbHelper.database
                .rawQuery("SELECT  * FROM tense_quiz_questions", null);

        // An empty table skips the loop and leaves zero questions; showNextQuestion then goes
        // straight to the end message with score 0.
        if (cursor.moveToFirst()) {
            do {
                String questionQuery = "question";
                // Column indexes are looked up by name on every row. Each row becomes one Lesson
                // holding the question, its three options and the number of the correct option,
                // counted from 1.
                int indexQuestion = cursor.getColumnIndex(questionQuery);

                Lesson question = new Lesson();
                String column = cursor.getString(indexQuestion);


                question.question = column;

                int indexOption1 = cursor.getColumnIndex("option1");

                String option1 = cursor.getString(indexOption1);


                question.option1 = option1;

                int indexOption2 = cursor.getColumnIndex("option2");

                String option2 = cursor.getString(indexOption2);


                question.option2 = option2;

                int indexOption3 = cursor.getColumnIndex("option3");

                String option3 = cursor.getString(indexOption3);


                question.option3 = option3;

                int indexAnswerNr = cursor.getColumnIndex("answer_nr");

                int answer_nr = cursor.getInt(indexAnswerNr);
                question.answerNr = answer_nr;

                questions.add(question);
            } while (cursor.moveToNext());
        }

        cursor.close();
        dbHelper.close();
        questionList = questions;


        List<? extends Lesson> listOfQuestions = questionList;

        // The total is taken before shuffling. Collections.shuffle reorders questionList in place,
        // so the questions come in a new order on each launch.
        questionCountTotal = listOfQuestions.size();
        Collections.shuffle(listOfQuestions);
        showNextQuestion();

        Button nextQuestion = buttonConfirmNext;

        nextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                // With nothing checked, the press only asks by voice for a choice, and answered
                // stays false.
                if (!answered) {
                    if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            TextToSpeech textToSpeech = Tenses_quiz.this.textToSpeech;

                            if (textToSpeech != null) {
                                textToSpeech.speak("Please select the answer", TextToSpeech.QUEUE_FLUSH, null, "");
                            }
                        }

                    } else {

                        Tenses_quiz subject = Tenses_quiz.this;
                        int checkedRadioButtonId = subject.radioGroup.getCheckedRadioButtonId();

                        View findViewById = subject.findViewById(checkedRadioButtonId);

                        RadioButton rbSelected = (RadioButton) findViewById;
                        Tenses_quiz subCtx = Tenses_quiz.this;

                        subCtx.answered = true;
                        RadioGroup radioGroup2 = subCtx.radioGroup;
                        // The chosen button's position in the group gives the option number: the
                        // child at index 1 yields answerNr 2, which is compared with the stored
                        // correct number.
                        int checkedId = radioGroup2.indexOfChild(rbSelected);
                        int answerNr = checkedId + 1;
                        Lesson question = subCtx.currentQuestion;
                        if (answerNr == question.answerNr) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                TextToSpeech tts = subCtx.textToSpeech;
                                if (tts != null) {
                                    tts.speak("Correct", TextToSpeech.QUEUE_FLUSH, null, "");
                                }
                            }
                            // The score rises at most once per question, because answered was set
                            // above and the next press goes to showNextQuestion instead of grading
                            // again.
                            ++subCtx.score;
                            TextView textViewScore = subCtx.textViewScore;
                            textViewScore.setText(new StringBuilder("Score: ").append(subCtx.score).toString());

                        } else {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                TextToSpeech tts = subCtx.textToSpeech;
                                if (tts != null) {
                                    tts.speak("Incorrect", TextToSpeech.QUEUE_FLUSH, null, "");
                                }
                            }
                        }

                        // All options are painted red, and then the correct one is repainted
                        // green, so the wrong pick and the untouched wrong option look the same.
                        RadioButton radioButton = subCtx.rb1;
                        radioButton.setTextColor(Color.RED);
                        radioButton = subCtx.rb2;
                        radioButton.setTextColor(Color.RED);
                        radioButton = subCtx.rb3;
                        radioButton.setTextColor(Color.RED);
                        question = subCtx.currentQuestion;
                        // The question text is replaced with the number of the correct answer; an
                        // answerNr outside 1 to 3 leaves all options red and the question text
                        // unchanged.
                        switch (question.answerNr) {
                            case 1: {
                                radioButton = subCtx.rb1;
                                radioButton.setTextColor(Color.GREEN);

                                TextView questionView = subCtx.textViewQuestion;

                                String questionValue = "Answer  1 is correct";

                                questionView.setText(questionValue);

                                break;
                            }

                            case 2: {
                                radioButton = subCtx.rb2;
                                radioButton.setTextColor(Color.GREEN);

                                TextView questionView = subCtx.textViewQuestion;

                                String questionValue = "Answer 2 is correct";

                                questionView.setText(questionValue);

                                break;
                            }

                            case 3: {
                                radioButton = subCtx.rb3;
                                radioButton.setTextColor(Color.GREEN);

                                TextView questionView = subCtx.textViewQuestion;

                                String questionValue = "Answer  3 is correct";

                                questionView.setText(questionValue);

                                break;
                            }
                        }

                        // questionCounter was incremented when this question was shown, so
                        // equality means this was the last question and the button reads Finish.
                        if (subCtx.questionCounter < subCtx.questionCountTotal) {
                            Button btn = subCtx.buttonConfirmNext;
                            btn.setText("Next");
                        } else {
                            Button btn = subCtx.buttonConfirmNext;
                            btn.setText("Finish");
                        }
                    }

                } else {
                    // Second press after grading: move to the next question, or end the quiz when
                    // none remain.
                    showNextQuestion();
                }
            }
        });

    }

    /**
     * Resets the colours and the selection. It then either shows the question at position
     * questionCounter and advances the counter, or, when the counter has reached the total, shows
     * and speaks the result. Calling it again after the end repeats the result announcement.
     */
    public final void showNextQuestion() {
        RadioButton rbValue = rb1;

        ColorStateList defaultColors = textcolorDefaultRb;
        rbValue.setTextColor(defaultColors);

        RadioButton radioButton = rb2;
        defaultColors = textcolorDefaultRb;
        radioButton.setTextColor(defaultColors);

        radioButton = rb3;
        defaultColors = textcolorDefaultRb;
        radioButton.setTextColor(defaultColors);

        RadioGroup rbGroup = radioGroup;
        // Clearing the check means the next confirm press needs a new choice before it grades.
        rbGroup.clearCheck();

        if (questionCounter < questionCountTotal) {
            List<? extends Lesson> questions = questionList;

            Lesson currentQuestionValue = questions.get(questionCounter);
            currentQuestion = currentQuestionValue;

            TextView textViewValue = textViewQuestion;

            Lesson question = currentQuestion;

            textViewValue.setText(question.question);

            radioButton = rb1;
            question = currentQuestion;
            radioButton.setText(question.option1);

            radioButton = rb2;
            question = currentQuestion;
            radioButton.setText(question.option2);

            radioButton = rb3;
            question = currentQuestion;
            radioButton.setText(question.option3);

            // Incremented after reading, so the display counts from 1: the first question shows
            // Question: 1/N.
            ++questionCounter;
            TextView score = textViewQuestionCount;
            score.setText(new StringBuilder("Question: ").append(questionCounter).append("/").append(questionCountTotal).toString());
            // Resetting the flag lets the next button press grade this question.
            answered = false;
            Button textViewMessage = buttonConfirmNext;
            textViewMessage.setText("Confirm");
        } else {
            TextView score = textViewQuestion;
            score.setText(new StringBuilder("The quiz has ended   your score is: ").append(String.valueOf(Tenses_quiz.this.score)).toString());

            String yourScoreMessage = String.valueOf(Tenses_quiz.this.score);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TextToSpeech tts = textToSpeech;

                if (tts != null) {
                    String endingMessage = new StringBuilder("Quiz ended  your score is ").append(String.valueOf(Tenses_quiz.this.score)).toString();
                    tts.speak(endingMessage, TextToSpeech.QUEUE_FLUSH, null, "");
                }
            }

            // The rating bands are checked in order, so a score of exactly 40 matches the 40 to 45
            // band and says Good, and the 30 to 40 branch only receives scores 30 to 39.
            if (Tenses_quiz.this.score >= 46) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TextToSpeech tts = textToSpeech;
                    if (tts != null) {
                        tts.speak("Impressive", TextToSpeech.QUEUE_FLUSH, null, "");
                    }
                }
            } else if (Tenses_quiz.this.score >= 40 && Tenses_quiz.this.score <= 45) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TextToSpeech tts = textToSpeech;
                    if (tts != null) {
                        tts.speak("Good", TextToSpeech.QUEUE_FLUSH, null, "");
                    }
                }
            } else if (Tenses_quiz.this.score >= 30 && Tenses_quiz.this.score <= 40) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TextToSpeech tts = textToSpeech;
                    if (tts != null) {
                        tts.speak("Not bad but you should study more", TextToSpeech.QUEUE_FLUSH, null, "");
                    }
                }
            } else if (Tenses_quiz.this.score < 30 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TextToSpeech tts = textToSpeech;
                if (tts != null) {
                    tts.speak("You should study more", TextToSpeech.QUEUE_FLUSH, null, "");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stop halts current speech before shutdown releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();

            textToSpeech.shutdown();
        }
    }


    @Override
    public void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS; any other status shows the same unavailable toast as a
        // missing language.
        if (status == 0) {
            TextToSpeech textToSpeechVar = textToSpeech;

            Integer language = null;
            if (textToSpeechVar != null) {
                Locale locale = Locale.UK;
                language = textToSpeechVar.setLanguage(locale);
            }

            // setLanguage returns -1 when language data is missing and -2 when UK English is not
            // supported; both cases show a toast, but textToSpeech is kept, so later speak calls
            // still run.
            if ((language != null && language == -1) || (language != null && language == -2)) {

                Toast.makeText(this, "Text to speech not available", Toast.LENGTH_SHORT).show();
            }

        } else {

            Toast.makeText(this, "Text to speech not available", Toast.LENGTH_SHORT).show();
        }
    }
}
