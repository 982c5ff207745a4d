package unnamed;

/**
 * A listener a display slot renderer claims while it renders: the renderer takes the first one
 * that is available and releases it when rendering stops.
 */
public interface SlotListener {
    boolean isAvailable();

    void release();
}
