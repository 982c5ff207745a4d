/*
 * Redirects GlideUrl requests to a File loader when the LocalPathResolver, fetched from the
 * provider on each call, maps the URL string to a local path.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;
import javax.inject.Provider;

public final class LocalPathLoader implements ModelLoader {
    private final Provider provider;
    private final ModelLoader delegate;

    public LocalPathLoader(Provider provider, ModelLoader loader) {
        this.provider = provider;
        this.delegate = loader;
    }

    @Override
    public final boolean handles(Object obj) {
        Provider provider = this.provider;
        String str = ((GlideUrl) obj).toStringUrl();
        return ((LocalPathResolver) provider.get()).resolve(str) != null;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        String str = ((GlideUrl) obj).toStringUrl();
        // The resolver is queried again here rather than reusing the answer from handles, so it
        // must give the same answer to both calls.
        File file = new File(TextUtils2.nullToEmpty(((LocalPathResolver) this.provider.get()).resolve(str)));
        return this.delegate.buildLoadData(file, i, i2, options);
    }
}
