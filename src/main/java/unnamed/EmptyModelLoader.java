/*
 * Glide model loader for GlideUrl models that declines every model and never builds load data, so
 * it contributes nothing to loading; it only null-checks its arguments.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.model.GlideUrl;

public final class EmptyModelLoader implements ModelLoader {
    @Override // unnamed.euw
    public final boolean handles(Object model) {
        ((GlideUrl) model).getClass();
        return false;
    }

    @Override // unnamed.euw
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        ((GlideUrl) model).getClass();
        options.getClass();
        return null;
    }
}
