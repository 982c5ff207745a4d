/*
 * Passes id to TextUtils2.checkNotBlank on construction and keeps neither argument.
 */
package unnamed;

public class IndexedMarker {
    public IndexedMarker(String id, int label) {
        TextUtils2.checkNotBlank(id);
    }
}
