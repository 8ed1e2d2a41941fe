/*
 * Opens a quiz screen from owner when clicked: index 0 starts Tenses_quiz and index 1 starts
 * ModalsQuiz.
 */
package com.quadalio.englishgrammar;

import android.content.Intent;
import android.view.View;

public final class QuizOptionListener implements View.OnClickListener {
    public final int index;
    /**
     * Cast to Quiz on every click, so it must be a Quiz activity or onClick throws
     * ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                ((Quiz)this.owner).startActivity(new Intent((Quiz) this.owner, Tenses_quiz.class));
                break;
            case 1:
                ((Quiz)this.owner).startActivity(new Intent((Quiz) this.owner, ModalsQuiz.class));
                break;
            // Any other index throws a NullPointerException at click time, not when the listener
            // is built.
            default:
                throw null;
        }


    }

    public QuizOptionListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
