package unnamed;

/**
 * Exposes the panel's state streams alongside its current snap mode.
 */
public interface PanelStateProvider {
    avqi observeFullState();

    avqi observeHalfState();

    avqi observeSnapState();

    avqi observeDismiss();

    PanelSnapMode getMode();
}
