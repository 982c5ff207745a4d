/*
 * Private singleton Supplier over a FlagHolder, with a static check that reads EnabledFlagHolder's
 * flag, whose default is true.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class FlagProvider implements Supplier {
    private static final FlagProvider INSTANCE = new FlagProvider();
    private final FlagHolder flags = new FlagHolder();

    public static boolean isFlagEnabled() {
        FlagHolder flags = INSTANCE.flags;
        return EnabledFlagHolder.enabledFlag.get(null);
    }

    @Override
    public final Object get() {
        return flags;
    }
}
