package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

final class ViewRegistryProvider extends BlockRegistryProvider {
    final Supplier2 source;

    public ViewRegistryProvider(Supplier2 source) {
        super();
        this.source = source;
    }

    @Override
    public String getOrCreateBlockRegistryRef() {
        String registry = (String) source.get();
        // A null from the supplier becomes an empty string, so this never returns null.
        return registry != null ? registry : "";
    }
}
