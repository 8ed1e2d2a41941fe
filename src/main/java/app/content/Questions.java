/*
 * Holds one quiz question, its three options and its answer number in fields inherited from
 * Lesson. The constructor sets all five, and each getter returns one of them unchanged.
 */
package app.content;

// A quiz question as QuizDbHelper stores it, over Lesson's fields.
public class Questions extends Lesson {

    public Questions(String question, String option1, String option2, String option3, int answerNr) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.answerNr = answerNr;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public int getAnswerNr() {
        return answerNr;
    }
}
