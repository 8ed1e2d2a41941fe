/*
 * Holds one public, mutable title string, stored unchecked, so null is kept.
 */
package app.content;

public final class Conversation {
    public String title;

    public Conversation(String title) {
        this.title = title;
    }
}
