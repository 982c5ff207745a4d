/*
 * Supplies a DocumentStore through a single getValue call.
 */
package unnamed;

public interface DocumentStoreProvider {
    DocumentStore getValue();
}
