package unnamed;

/**
 * Callbacks for when the queue changes.
 */
public interface QueueListener {

    /**
     * Callback for when a number of items have been added to the queue.
     */
    void onItemsInserted(int section, int startPosition, int amount);

    /**
     * Callback for when a number of items have been removed from the queue.
     */
    void onItemsRemoved(int section, int startPosition, int amount);

    /**
     * Callback for when an item has been moved within the queue.
     */
    void onItemsMoved(int src, int fromPosition, int dest, int toPosition);
}
