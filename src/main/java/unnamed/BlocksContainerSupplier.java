/*
 * Adapts an injected Provider to the JSBlocksContainerProvider interface, asking the provider
 * again and casting the result to Container on every getBlocksContainer call rather than resolving
 * it once.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.JSBlocksContainerProvider;
import javax.inject.Provider;

final class BlocksContainerSupplier extends JSBlocksContainerProvider {

    final Provider containerProvider;

    public BlocksContainerSupplier(Provider containerProvider) {
        this.containerProvider = containerProvider;
    }

    @Override
    public Container getBlocksContainer() {
        return (Container) containerProvider.get();
    }
    
}
