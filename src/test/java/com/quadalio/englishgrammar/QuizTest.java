/*
 * Plays the tenses and modals quizzes through their views under Robolectric. Screen bundles one
 * quiz's views, its table name and a live reading of the current right answer, so the same helpers
 * can answer, play whole quizzes and read the last spoken text for either quiz. The tests compare
 * the shown questions with rows read straight from QuizDbHelper's database. They also check
 * scoring, button labels, spoken ratings, the delayed close, the two-press back exit and the
 * rebuild of a version 1 database.
 */
package com.quadalio.englishgrammar;

import static com.quadalio.englishgrammar.Screens.open;
import static com.quadalio.englishgrammar.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.content.QuizDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    // One quiz screen, seen through its views
    static final class Screen {
        final Activity activity;
        final TextView question;
        final TextView score;
        final TextView count;
        final RadioGroup options;
        final Button confirm;
        final IntSupplier rightAnswer;
        final String table;
        /**
         * Read when the Screen is built, so a Screen must be built straight after its quiz opens
         * for the last engine created to be that quiz's engine.
         */
        final TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();

        /**
         * View ids are passed in, so the same class serves both quizzes, whose layouts use
         * different ids.
         */
        Screen(Activity activity, String table, int question, int score, int count, int options, int confirm, IntSupplier rightAnswer) {
            this.activity = activity;
            this.table = table;
            this.question = activity.findViewById(question);
            this.score = activity.findViewById(score);
            this.count = activity.findViewById(count);
            this.options = activity.findViewById(options);
            this.confirm = activity.findViewById(confirm);
            this.rightAnswer = rightAnswer;
        }

        RadioButton option(int answerNr) {
            // Answer numbers count from 1 and the radio group's children from 0, so answer 1 is
            // child 0.
            return (RadioButton) options.getChildAt(answerNr - 1);
        }

        void answer(boolean right) {
            // A wrong pick shifts the right answer by one and wraps 3 to 1: right answer 1 gives
            // 2, 2 gives 3 and 3 gives 1, so the pick is never the right one.
            int answerNr = right ? rightAnswer.getAsInt() : rightAnswer.getAsInt() % 3 + 1;
            option(answerNr).performClick();
            confirm.performClick();
        }

        // Answers every question, the first `right` of them rightly, and ends the quiz
        void play(int right, int total) {
            for (int i = 0; i < total; i++) {
                answer(i < right);
                confirm.performClick();
            }
        }

        String spoken() {
            return shadowOf(tts).getLastSpokenText();
        }
    }

    static Screen tensesQuiz() {
        Tenses_quiz quiz = open(Tenses_quiz.class);
        // The lambda reads currentQuestion on each call, so it follows the quiz as the questions
        // change.
        return new Screen(quiz, "tense_quiz_questions", R.id.text_question, R.id.text_view_score, R.id.text_view_question_count, R.id.radio_group, R.id.button_confirm_next,
                () -> quiz.currentQuestion.answerNr);
    }

    static Screen modalsQuiz() {
        ModalsQuiz quiz = open(ModalsQuiz.class);
        return new Screen(quiz, "modals_quiz_questions", R.id.modalstext_question, R.id.modalstext_view_score, R.id.modalstext_view_question_count, R.id.modalsradio_group,
                R.id.modalsbutton_confirm_next, () -> quiz.currentQuestion.answerNr);
    }

    static long rows(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    static String row(SQLiteDatabase db, String table, String question) {
        // Joins the three options and the answer number with '|' so that one string can be
        // compared with what the screen shows. The question must match a row exactly, since the
        // first row is read without a check.
        try (Cursor cursor = db.rawQuery("SELECT option1 || '|' || option2 || '|' || option3 || '|' || answer_nr FROM " + table + " WHERE question = ?", new String[] {question})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void quizChooserOpensBothQuizzesAndBackShowsTheInterstitial() {
        Quiz quiz = open(Quiz.class);
        quiz.findViewById(R.id.tensesQuiz_button).performClick();
        assertEquals("Tenses_quiz", startedClass(quiz));
        quiz.findViewById(R.id.modalsQuiz_button).performClick();
        assertEquals("ModalsQuiz", startedClass(quiz));
        // Back with an interstitial loaded is expected to clear interstitialAd and finish the
        // chooser in the same call.
        quiz.onBackPressed();
        assertNull(quiz.interstitialAd);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void tensesQuizFillsTheDatabaseAndShowsItsQuestions() {
        Screen quiz = tensesQuiz();
        SQLiteDatabase db = new QuizDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Opening only the tenses quiz fills both tables, with 53 and 24 questions.
        assertEquals(53, rows(db, "tense_quiz_questions"));
        assertEquals(24, rows(db, "modals_quiz_questions"));
        assertEquals("likes|like|don't|1", row(db, "tense_quiz_questions", "Aisha______roses"));
        assertEquals("slept |sleep|have slept|1", row(db, "tense_quiz_questions", "I________early when i was a child"));
        assertEquals("should have|could have|could|2", row(db, "modals_quiz_questions", "I_______bought it if i had wanted to."));
        assertEquals("Question: 1/53", quiz.count.getText().toString());
        // The first question shown must be stored exactly once in the table.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "tense_quiz_questions", "question = ?", new String[] {quiz.question.getText().toString()}));
        quiz.play(53, 53);
        assertEquals("Score: 53", quiz.score.getText().toString());
        assertEquals("The quiz has ended   your score is: 53", quiz.question.getText().toString());
    }

    @Test
    public void modalsQuizShowsItsQuestionsAndClosesAfterTheLast() {
        Screen quiz = modalsQuiz();
        assertEquals("Question: 1/24", quiz.count.getText().toString());
        quiz.play(24, 24);
        assertEquals("The quiz has ended   your score is: 24", quiz.question.getText().toString());
        assertTrue(ShadowToast.showedToast("The quiz window will exit in 3 seconds"));
        // The toast says 3 seconds, but the close comes at 3500 ms: at 3499 ms the quiz is still
        // open, and one more millisecond finishes it.
        Screens.idle(3499);
        assertFalse(quiz.activity.isFinishing());
        Screens.idle(1);
        assertTrue(quiz.activity.isFinishing());
    }

    @Test
    public void answersAreCheckedScoredAndColoured() {
        SQLiteDatabase db = new QuizDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        for (Screen quiz : new Screen[] {tensesQuiz(), modalsQuiz()}) {
            // Built in the same option1|option2|option3|answer form that row returns, so the shown
            // options and right answer can be compared with the stored row.
            String shown = quiz.option(1).getText() + "|" + quiz.option(2).getText() + "|" + quiz.option(3).getText() + "|" + quiz.rightAnswer.getAsInt();
            assertEquals(row(db, quiz.table, quiz.question.getText().toString()), shown);
            // Confirming with nothing selected only speaks a prompt and keeps the button on
            // Confirm.
            quiz.confirm.performClick();
            assertEquals("Please select the answer", quiz.spoken());
            assertEquals("Confirm", quiz.confirm.getText().toString());
            int right = quiz.rightAnswer.getAsInt();
            quiz.answer(true);
            assertEquals("Correct", quiz.spoken());
            assertEquals("Score: 1", quiz.score.getText().toString());
            // There are two spaces before the number except for answer 2, which has one; for
            // example, right answer 1 expects Answer, two spaces, then 1 is correct.
            assertEquals("Answer" + (right == 2 ? " " : "  ") + right + " is correct", quiz.question.getText().toString());
            for (int answerNr = 1; answerNr <= 3; answerNr++) {
                assertEquals(answerNr == right ? Color.GREEN : Color.RED, quiz.option(answerNr).getCurrentTextColor());
            }
            assertEquals("Next", quiz.confirm.getText().toString());
            quiz.confirm.performClick();
            assertEquals("Question: 2/", quiz.count.getText().toString().substring(0, 12));
            assertEquals("Confirm", quiz.confirm.getText().toString());
            quiz.answer(false);
            assertEquals("Incorrect", quiz.spoken());
            assertEquals("Score: 1", quiz.score.getText().toString());
        }
    }

    @Test
    public void theLastAnswerTurnsTheButtonToFinish() {
        Screen quiz = modalsQuiz();
        // Twenty-three wrong answers, each followed by Next, leave the last of the 24 questions
        // showing.
        quiz.play(0, 23);
        quiz.answer(true);
        assertEquals("Finish", quiz.confirm.getText().toString());
    }

    @Test
    public void theEndSpeaksTheRatingForTheScore() {
        // Each pair of scores brackets a rating boundary. Out of 53, 46 is Impressive and 45 is
        // Good, 40 is Good and 39 is the next rating, and 30 is that rating while 29 is the
        // lowest. Out of 24, the same steps fall at 22/21, 18/17 and 14/13.
        int[] tensesScores = {46, 45, 40, 39, 30, 29};
        int[] modalsScores = {22, 21, 18, 17, 14, 13};
        String[] tensesRatings = {"Impressive", "Good", "Good", "Not bad but you should study more", "Not bad but you should study more", "You should study more"};
        String[] modalsRatings = {"Impressive", "Good", "Good", "Not bad, but you should study more", "Not bad, but you should study more", "You should study more"};
        for (int i = 0; i < tensesScores.length; i++) {
            Screen tenses = tensesQuiz();
            tenses.play(tensesScores[i], 53);
            assertEquals(tensesRatings[i], tenses.spoken());
            Screen modals = modalsQuiz();
            modals.play(modalsScores[i], 24);
            assertEquals(modalsRatings[i], modals.spoken());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsQuitsAQuiz() {
        for (Screen quiz : new Screen[] {tensesQuiz(), modalsQuiz()}) {
            // Resets the toast count so the check counts only this quiz's toast.
            ShadowToast.reset();
            quiz.activity.onBackPressed();
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals("You have not finished the quiz, anyway press the back button two time to quit the quiz", quiz.spoken());
            assertFalse(quiz.activity.isFinishing());
            // No time passes between the two presses, so the second one lands within the two
            // seconds and finishes the quiz.
            quiz.activity.onBackPressed();
            assertTrue(quiz.activity.isFinishing());
        }
    }

    @Test
    public void openingAVersionOneDatabaseRebuildsBothTables() {
        QuizDbHelper helper = new QuizDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // Emptying one table, dropping the other and marking the file as version 1 makes reopening
        // run the helper's upgrade, which must rebuild and refill both tables.
        db.execSQL("DELETE FROM tense_quiz_questions");
        db.execSQL("DROP TABLE modals_quiz_questions");
        db.setVersion(1);
        helper.close();
        db = helper.getReadableDatabase();
        assertEquals(53, rows(db, "tense_quiz_questions"));
        assertEquals(24, rows(db, "modals_quiz_questions"));
    }
}
