package unnamed;

/**
 * Receives the events of one type that a target subscribed to on the event bus.
 */
public interface Consumer6 {

    void accept(Object event);

    /** Whether the subscription takes events now; subscribers that don't say take them. */
    default boolean isEnabled() {
        return true;
    }
}
