/*
 * Passes the constructor argument to TextUtils2.checkNotBlank and stores nothing.
 */
package unnamed;

public class ValidatedMarkerFour {
    public ValidatedMarkerFour(String id) {
        TextUtils2.checkNotBlank(id);
    }
}
