/*
 * Contract for building a Container from a provider and an existing container, plus a release
 * hook.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public interface ContainerFactory {
    Container createContainer(ContainerProvider provider, Container container);

    void release();
}
