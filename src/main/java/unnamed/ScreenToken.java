/*
 * Token4 subtype that adds no state, so a ScreenToken equals a plain Token4 holding the same
 * value.
 */
package unnamed;

public final class ScreenToken
extends Token4 {

    public ScreenToken(String string2) {
        super(string2);
    }
}
