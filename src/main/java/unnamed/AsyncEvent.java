package unnamed;

/**
 * An event that, where the bus allows async events, also reaches the background handlers on the
 * bus executor after the foreground handlers ran.
 */
public interface AsyncEvent {

    /** Called once the foreground handlers have run, before the background dispatch. */
    void onDispatched();
}
