/*
 * Passes the constructor argument to TextUtils2.checkNotBlank and stores nothing.
 */
package unnamed;

public class ValidatedMarkerOne {
    public ValidatedMarkerOne(String name) {
        TextUtils2.checkNotBlank(name);
    }
}
