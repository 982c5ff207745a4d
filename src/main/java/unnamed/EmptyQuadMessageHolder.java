/*
 * Holds one shared QuadUpbMessage, which the factory returns when wrapping null.
 */
package unnamed;

final class EmptyQuadMessageHolder {
  public static final QuadUpbMessage defaultInstance = new QuadUpbMessage(0);
}
