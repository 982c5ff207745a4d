package unnamed;
import com.google.common.base.Supplier;

public final class IntegrationFlagsSupplier implements Supplier {
    public static final IntegrationFlagsSupplier INSTANCE = new IntegrationFlagsSupplier();
    public final IntegrationFlags flags = new IntegrationFlags();

    /**
     * The cast throws ClassCastException if protoFlag ever yields something other than
     * IntegrationRequest.
     */
    public static IntegrationRequest getSettings() {
        return (IntegrationRequest) INSTANCE.flags.protoFlag.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.flags.enabledFlag.getValue(null);
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
