/*
 * Shared wrapper built from a null byte array; getTopLayoutOrDefault falls back to it.
 */
package unnamed;

public final class TopLayoutDefault {
  public static final UpbMessageWrapper empty = new UpbMessageWrapper((byte[]) null);
}
