package unnamed;

import java.util.function.Supplier;

/**
 * Declares no members of its own; subclasses provide get() from Supplier.
 */
public abstract class SupplierBase extends Fragment2 implements Supplier {
}
