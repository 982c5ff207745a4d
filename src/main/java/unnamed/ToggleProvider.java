/*
 * Singleton Supplier over a ToggleFlags instance. isToggleEnabled returns the current value of the
 * enabled flag, false by default. The long flag has no reader here.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ToggleProvider implements Supplier {
    public static final ToggleProvider INSTANCE = new ToggleProvider();
    public final ToggleFlags toggles = new ToggleFlags();

    public static boolean isToggleEnabled() {
        ToggleFlags toggles = INSTANCE.toggles;
        return ToggleFlags.enabledFlag.get(null);
    }

    @Override
    public final Object get() {
        return toggles;
    }
}
