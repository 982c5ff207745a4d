package unnamed;

/**
 * Adds no behavior. This compiles only because Listener asks for no method bodies.
 */
public final class NoOpListener4 implements Listener {
}
