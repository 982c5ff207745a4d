/*
 * Adds cleanup and count hooks to AddressResolverFactory; avgr calls them when its kind is 0.
 */
package unnamed;

import java.util.Collection;

public abstract class UriResolverBase extends AddressResolverFactory {
    public Collection getEntries() {
        throw null;
    }

    protected abstract void cleanup();

    protected abstract int getCount();
}
