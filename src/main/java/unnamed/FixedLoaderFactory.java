package unnamed;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class FixedLoaderFactory implements ModelLoaderFactory {
    /**
     * One shared loader instance is returned from every build call.
     */
    private static final DataLoader factory = new FixedLoader();

    @Override
    public final DataLoader build(MultiModelLoaderFactory registry) {
        return factory;
    }

    @Override
    public final void teardown() {
    }
}
