/*
 * Abstract Android fragment that is also a java.util.function.Supplier, so subclasses must provide
 * get().
 */
package unnamed;
import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

public abstract class SupplierBase extends Fragment implements Supplier {
}
