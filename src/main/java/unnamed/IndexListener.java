package unnamed;

/**
 * Callbacks for when the play index changes.
 */
public interface IndexListener {

    /**
     * Callback when the queue play index has changed.
     */
    void onIndexChanged(int oldIndex, int newIndex);
}
