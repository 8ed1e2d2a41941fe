/*
 * Holds one public, mutable title string, stored unchecked, so null is kept.
 */
package app.content;

public final class Topic {

    public String title;

    public Topic(String title) {
        this.title = title;
    }
}
