/*
 * Reads the block registry reference from a Guava Supplier on each call and turns a null value
 * into an empty string, so callers always receive a non-null String.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.common.base.Supplier;
import com.google.common.base.Strings;

final class StringBlockRegistryProvider extends BlockRegistryProvider {
    final Supplier registryRefSupplier;

    public StringBlockRegistryProvider(Supplier registryRefSupplier) {
        this.registryRefSupplier = registryRefSupplier;
    }

    @Override
    public final String getOrCreateBlockRegistryRef() {
        return Strings.nullToEmpty((String) this.registryRefSupplier.get());
    }
}
