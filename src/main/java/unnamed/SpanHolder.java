/*
 * Holds one process-wide root Span2 in a volatile static field.
 */
package unnamed;

public final class SpanHolder {
  public static volatile Span2 ROOT_SPAN = new Span2(32, null, 32);
}
