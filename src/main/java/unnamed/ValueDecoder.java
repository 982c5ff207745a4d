package unnamed;

/**
 * Turns the bytes stored under a key back into the value they hold.
 */
public interface ValueDecoder {
    Object decode(byte[] bytes);
}
