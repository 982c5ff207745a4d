package unnamed;

// notified after the active queue has been replaced
public interface ChangeListener {
    /**
     * Called after setQueue has swapped queues and applied or torn down the current item.
     */
    void onChanged();
}
