/*
 * Shared wrapper built once over ValueLayout's layout at class initialization.
 */
package unnamed;

public final class ValueHolder5 {
  public static final UpbMessageWrapper instance = new UpbMessageWrapper(ValueLayout.layout);
}
