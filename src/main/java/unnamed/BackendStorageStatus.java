/*
 * Marks results that can report whether a registration is stored in the backend.
 */
package unnamed;

public interface BackendStorageStatus {
    public abstract boolean isStoredInBackend();
}
