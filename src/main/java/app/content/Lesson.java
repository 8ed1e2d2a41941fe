package app.content;

public class Lesson {

    public String heading;

    public String subheading;

    public String body;

    public String footer;

    public int order;

}
