package unnamed;

import com.google.android.libraries.blocks.Container;

/**
 * Builds containers from a spec, optionally with params or a parent container.
 */
public interface ContainerProvider {
    int getVersion();

    Container createContainer(ContainerSpec spec);

    Container createContainerWith(ContainerSpec spec, Container container);

    Container createContainerWithParent(ContainerSpec spec, ContainerParams params, Container parent);
}
