package unnamed;

/**
 * A upb message wrapper that caches fields in Java: commitPending() writes the cached values back
 * into the message's native storage (a builder calls it before handing the built message out).
 */
public interface FlushableMessage {
  void commitPending();
}
