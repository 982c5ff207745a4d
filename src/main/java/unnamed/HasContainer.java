/*
 * Exposes a Container through a single getter and declares nothing else.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public interface HasContainer {
    Container getContainer();
}
