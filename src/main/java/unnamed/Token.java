/*
 * Holds one text string, fixed at construction.
 */
package unnamed;

public class Token {
    public final String text;

    public Token(String t) {
        this.text = t;
    }
}
