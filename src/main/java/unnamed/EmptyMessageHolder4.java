/*
 * Holds one shared UpbMessageWrapper, created once when the class loads.
 */
package unnamed;

final class EmptyMessageHolder4 {
  public static final UpbMessageWrapper empty = new UpbMessageWrapper((byte[][]) null);
}
