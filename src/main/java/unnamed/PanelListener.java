package unnamed;

/**
 * Callbacks for panel idle, ready, shown, hidden and collapsed states.
 */
public interface PanelListener {
    void onStateIdle();

    void onStateReady();

    void onStateShown();

    void onStateHidden();

    void onStateCollapsed();
}
