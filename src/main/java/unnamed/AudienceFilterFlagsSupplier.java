/*
 * Holds one shared AudienceFilterFlags through Guava's Supplier. prefetch touches instance, which
 * initializes this class; building the holder then initializes AudienceFilterFlags, so its three
 * flags exist before their first real use.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class AudienceFilterFlagsSupplier implements Supplier {
    public static final AudienceFilterFlagsSupplier instance = new AudienceFilterFlagsSupplier();

    public final AudienceFilterFlags holder = new AudienceFilterFlags();

    public static void prefetch() {
        AudienceFilterFlagsSupplier flagSupplier = AudienceFilterFlagsSupplier.instance;
        // Reads the holder; the value itself is not used
        AudienceFilterFlags holder = flagSupplier.holder;
    }

    @Override
    public final Object get() {
        return holder;
    }
}
