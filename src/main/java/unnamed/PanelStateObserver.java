package unnamed;

/**
 * Receives panel additions, removals and changes, each wrapped in a Maybe.
 */
public interface PanelStateObserver {
    void onPanelAdded(Maybe panel);

    void onPanelRemoved(Maybe panel);

    void onPanelChanged(Maybe panel);
}
