/*
 * Callbacks for a staged removal becoming pending and for its undo.
 */
package unnamed;

public interface PendingRemovalListener {
    void onRemovalPending();

    void onRemovalCancelled();
}
