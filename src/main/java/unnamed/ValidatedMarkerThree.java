/*
 * Passes the constructor argument to TextUtils2.checkNotBlank and stores nothing.
 */
package unnamed;

public class ValidatedMarkerThree {
    public ValidatedMarkerThree(String id) {
        TextUtils2.checkNotBlank(id);
    }
}
