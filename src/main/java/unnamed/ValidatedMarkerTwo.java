/*
 * Passes the constructor argument to TextUtils2.checkNotBlank and stores nothing.
 */
package unnamed;

public class ValidatedMarkerTwo {
    public ValidatedMarkerTwo(String text) {
        TextUtils2.checkNotBlank(text);
    }
}
