/*
 * Supplies an untyped Object value through get.
 */
package unnamed;

public interface ValueSupplier4 {
  Object get();
}
