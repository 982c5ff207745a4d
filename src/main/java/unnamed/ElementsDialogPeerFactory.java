package unnamed;

/**
 * Creates the ElementsDialogPeer for a fragment, obtained through a Hilt entry point.
 */
public interface ElementsDialogPeerFactory {
    ElementsDialogPeer createPeer();
}
