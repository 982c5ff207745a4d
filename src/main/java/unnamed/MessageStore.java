package unnamed;

/**
 * A stored message that a config source reads: load returns the stored message, or null when none
 * is stored yet.
 */
public interface MessageStore {
    Object load();
}
