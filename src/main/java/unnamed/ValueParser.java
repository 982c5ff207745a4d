package unnamed;

/**
 * Turns a stored flag value (the bytes of a message, or another stored form) into the value a
 * flag hands out.
 */
public interface ValueParser {
    Object apply(Object input);
}
