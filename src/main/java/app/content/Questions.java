package app.content;

// A quiz question as QuizDbHelper stores it, over Lesson's fields (heading = question, subheading/body/footer = options 1-3, order = answer number).
public class Questions extends Lesson {

    public Questions(String question, String option1, String option2, String option3, int answerNr) {
        this.heading = question;
        this.subheading = option1;
        this.body = option2;
        this.footer = option3;
        this.order = answerNr;
    }

    public String getQuestion() {
        return heading;
    }

    public String getOption1() {
        return subheading;
    }

    public String getOption2() {
        return body;
    }

    public String getOption3() {
        return footer;
    }

    public int getAnswerNr() {
        return order;
    }
}
