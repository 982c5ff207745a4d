/*
 * Serves one AudienceBoolFlags holder through Guava's Supplier. Creating instance constructs the
 * holder, which runs the flag class's static initializer. isEnabled evaluates primaryFlag with a
 * null argument.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class AudienceBoolFlagsSupplier implements Supplier {
    public static final AudienceBoolFlagsSupplier instance = new AudienceBoolFlagsSupplier();

    public final AudienceBoolFlags holder = new AudienceBoolFlags();

    public static boolean isEnabled() {
        AudienceBoolFlags holder = AudienceBoolFlagsSupplier.instance.holder;
        return AudienceBoolFlags.primaryFlag.get(null);
    }

    @Override
    public final Object get() {
        return this.holder;
    }
}
