package unnamed;

/**
 * Told when a scope opens and when it closes.
 */
public interface Listener6 {
    void onOpen();

    void onClose();
}
