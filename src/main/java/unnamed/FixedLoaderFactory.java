/*
 * Glide loader factory that ignores the registry and hands out one shared EmptyModelLoader,
 * created when the class loads; teardown has nothing to release.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class FixedLoaderFactory implements ModelLoaderFactory {
    private static final ModelLoader factory = new EmptyModelLoader();

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        return factory;
    }

    @Override
    public final void teardown() {
    }
}
