/*
 * Holds one public, mutable title string, stored unchecked, so null is kept.
 */
package app.content;

public final class Tense {

    public String title;

    public Tense(String title) {

        this.title = title;


    }

}
