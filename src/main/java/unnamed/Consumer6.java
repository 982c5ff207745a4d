package unnamed;

/**
 * Receives the events of one type that a target subscribed to on the event bus.
 */
public interface Consumer6 {

    void accept(Object event);
}
