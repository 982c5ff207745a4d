package unnamed;

/**
 * The type every upb message wrapper and its message-type interfaces share; the factories hand
 * wrapped messages out under it and callers cast it to the wrapper they expect.
 */
public interface MessageInterface2 {
    byte[] encode();
}
