package unnamed;

/**
 * Supplies the PanelListener that a caller should notify of panel state changes.
 */
public interface PanelListenerProvider {
    PanelListener getListener();
}
