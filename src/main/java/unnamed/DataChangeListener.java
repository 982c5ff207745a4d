package unnamed;

/**
 * Told through addDataListener when a list's contents change.
 */
public interface DataChangeListener extends BaseListener {
    void onDataChanged();
}
