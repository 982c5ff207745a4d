package unnamed;

/**
 * DEFAULT always hands out Listener3.NO_OP.
 */
public interface ListenerProvider {
    public static final ListenerProvider DEFAULT = new DefaultListenerProvider();
    Listener3 getListener();
}
