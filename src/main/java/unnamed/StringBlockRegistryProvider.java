package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

/**
 * Reads the registry ref from the supplier on every call, not once at construction.
 */
final class StringBlockRegistryProvider extends BlockRegistryProvider {
    final agmu registryRefSupplier;

    public StringBlockRegistryProvider(agmu registryRefSupplier) {
        this.registryRefSupplier = registryRefSupplier;
    }

    @Override
    public final String getOrCreateBlockRegistryRef() {
        return ahby.bH((String) this.registryRefSupplier.iI());
    }
}
