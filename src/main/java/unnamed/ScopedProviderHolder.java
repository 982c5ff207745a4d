/*
 * Supplies one ValueHolder per holder instance, because DoubleCheck caches the first result and
 * later get() calls return it.
 */
package unnamed;
import com.google.common.base.Supplier;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.Lazy;

public final class ScopedProviderHolder implements Supplier, ScopeMarker, ComponentMarker {
    final Provider helperProvider = DoubleCheck.provider(new Lazy(2));

    @Override
    public final ValueHolder get() {
        return (ValueHolder)this.helperProvider.get();
    }
}
