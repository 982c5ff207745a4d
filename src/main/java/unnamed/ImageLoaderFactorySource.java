/*
 * Abstract mapping from a Set to an ImageLoaderFactory, supplied by subclasses.
 */
package unnamed;

import java.util.Set;

public abstract class ImageLoaderFactorySource {
    public abstract ImageLoaderFactory resolveSet(Set set);
}
