/*
 * Declares a version query and three Container builders from an ExtensionRoot: alone, with another
 * container, or with manifest and parent.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public interface ContainerProvider {
    int getVersion();

    Container createContainer(ExtensionRoot spec);

    Container createContainerWith(ExtensionRoot spec, Container container);

    Container createContainerWithParent(ExtensionRoot spec, ContainerManifest params, Container parent);
}
