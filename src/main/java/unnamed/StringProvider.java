/*
 * Private singleton Supplier over a StringFlags instance. getStringValue casts the current value
 * of StringFlags.valueFlag to String, so a non-string value would throw ClassCastException.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class StringProvider implements Supplier {
    private static final StringProvider INSTANCE = new StringProvider();
    private final StringFlags flags = new StringFlags();

    public static String getStringValue() {
        StringFlags flags = INSTANCE.flags;
        return (String) StringFlags.valueFlag.get();
    }

    @Override
    public final Object get() {
        return flags;
    }
}
