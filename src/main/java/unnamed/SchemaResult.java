/*
 * Holds an enabled flag, a ListSetHolder callback and a label, and builds its superclass with
 * null.
 */
package unnamed;

public final class SchemaResult extends EmbeddingSearchUtils {
    public final boolean enabled;
    public final ListSetHolder callback;
    public final String label;

    public SchemaResult(boolean enabled, ListSetHolder callback, String label) {
        super(null);
        this.enabled = enabled;
        this.callback = callback;
        this.label = label;
    }
}
