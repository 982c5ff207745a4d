/*
 * Supplies a raw, untyped List of items on request.
 */
package unnamed;

import java.util.List;

public interface ListSupplier {
    List getItems();
}
