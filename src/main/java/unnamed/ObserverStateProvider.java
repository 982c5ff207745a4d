/*
 * Supplier that builds a fresh ViewportImpressionTracker on each get from the shared resolver and
 * two flags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ObserverStateProvider implements Supplier {

    public final ElementsManager resolver;
    public final FlagSource enabledFlag;
    public final FlagSource prominentFlag;

    public ObserverStateProvider(ElementsManager resolver, FlagSource enabledFlag, FlagSource prominentFlag) {
        this.resolver = resolver;
        this.enabledFlag = enabledFlag;
        this.prominentFlag = prominentFlag;
    }

    @Override
    public final Object get() {
        // Both flags are read on every call with a false default, so each tracker reflects the
        // flag values at the moment it is created.
        boolean enabled = (boolean) enabledFlag.getOrDefault(false);
        boolean suppressed = (boolean) prominentFlag.getOrDefault(false);
        return new ViewportImpressionTracker(resolver, enabled, suppressed);
    }
}
