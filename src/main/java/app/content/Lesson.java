/*
 * Plain data holder: a question, three option strings and an answer number.
 */
package app.content;

public class Lesson {

    public String question;

    public String option1;

    public String option2;

    public String option3;

    public int answerNr;

}
