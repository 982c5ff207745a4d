package unnamed;

/**
 * DEFAULT always hands out Listener3.NO_OP.
 */
public interface ListenerSource {
    public static final ListenerSource DEFAULT = new DefaultListenerProvider();
    Listener3 getListener();
}
