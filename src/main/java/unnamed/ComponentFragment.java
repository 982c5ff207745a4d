package unnamed;

/**
 * A fragment or view whose behaviour lives in a peer object, created when it is first attached.
 */
public interface ComponentFragment {
  /** The peer; throws before the peer is created and after the owner is destroyed. */
  Object peer();

  /** The class of the peer, known before the peer exists. */
  Class getPeerClass();
}
