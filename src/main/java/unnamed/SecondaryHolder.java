/*
 * Shared wrapper built once over ByteLayout's layout at class initialization.
 */
package unnamed;

public final class SecondaryHolder {
  public static final UpbMessageWrapper instance = new UpbMessageWrapper(ByteLayout.layout);
}
