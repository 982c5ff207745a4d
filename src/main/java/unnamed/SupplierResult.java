/*
 * Pairs an optional value with a supplier that can produce one; EMPTY has no value and a null
 * supplier.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Supplier;

public final class SupplierResult {
  public final Optional maybeValue;
  public final Supplier valueFactory;
  public static final SupplierResult EMPTY;

  public SupplierResult(Optional maybeValue, Supplier valueFactory) {
    this.maybeValue = maybeValue;
    this.valueFactory = valueFactory;
  }

  static {
    EMPTY = new SupplierResult(Optional.empty(), null);
  }
}
