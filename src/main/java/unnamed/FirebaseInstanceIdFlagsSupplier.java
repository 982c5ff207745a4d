/*
 * Exposes the single FirebaseInstanceIdFlags holder through Supplier; get returns the same
 * instance, created with INSTANCE, on every call.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class FirebaseInstanceIdFlagsSupplier implements Supplier {
    public static final FirebaseInstanceIdFlagsSupplier INSTANCE = new FirebaseInstanceIdFlagsSupplier();
    public final FirebaseInstanceIdFlags flags = new FirebaseInstanceIdFlags();

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
