/*
 * Registry reference provider backed by a Supplier; a null supplied value is returned as an empty
 * string, so getOrCreateBlockRegistryRef never returns null.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

final class ViewRegistryProvider extends BlockRegistryProvider {
    final Supplier source;

    public ViewRegistryProvider(Supplier source) {
        super();
        this.source = source;
    }

    @Override
    public String getOrCreateBlockRegistryRef() {
        String registry = (String) source.get();
        return registry != null ? registry : "";
    }
}
