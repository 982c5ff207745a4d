/*
 * Wraps a FlagDefinitions holder behind Supplier and adds two static readers: getSettings casts
 * the proto flag's value to IntListMessage, and isEnabled reads the boolean enabled flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class IntegrationFlagsSupplier implements Supplier {
    public static final IntegrationFlagsSupplier INSTANCE = new IntegrationFlagsSupplier();
    public final FlagDefinitions flags = new FlagDefinitions();

    public static IntListMessage getSettings() {
        return (IntListMessage) INSTANCE.flags.protoFlag.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.flags.enabledFlag.get(null);
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
