package unnamed;

/**
 * Callbacks for when the current item changes.
 */
public interface CurrentItemListener {

    /**
     * Callback when the queue item has changed. The {@code request} parameter may be
     * {@code null}.
     */
    void onCurrentItemChanged(Object queueItem, ItemRequestFactory request);
}
