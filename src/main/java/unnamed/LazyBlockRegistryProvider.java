/*
 * Serves the block registry reference string from a ServiceSupplier wrapped by
 * CommonUtils.memoize, and wraps the given registry factory the same way.
 * getOrCreateBlockRegistryRef returns that supplier's value cast to String.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

public final class LazyBlockRegistryProvider extends BlockRegistryProvider {
    public final Supplier registryFactory;
    private final Supplier blockRegistryRef;

    public LazyBlockRegistryProvider(Supplier registryFactory) {
        this.registryFactory = CommonUtils.memoize(registryFactory);
        this.blockRegistryRef = CommonUtils.memoize(new ServiceSupplier(this, 3));
    }

    @Override
    public final String getOrCreateBlockRegistryRef() {
        return (String)this.blockRegistryRef.get();
    }
}
