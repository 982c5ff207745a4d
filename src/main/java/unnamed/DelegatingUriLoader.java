/*
 * Wraps another Uri loader and claims a Uri only when the delegate does. When the delegate yields
 * load data, it is rebuilt with a cache key made from the Uri and with the delegate's fetcher
 * wrapped in a FileDataFetcher.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

import android.net.Uri;

public final class DelegatingUriLoader implements ModelLoader {
    private final ModelLoader delegate;

    public DelegatingUriLoader(ModelLoader loader) {
        this.delegate = loader;
    }

    @Override
    public final boolean handles(Object obj) {
        return isHandled((Uri) obj);
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        uri.getClass();
        options.getClass();
        if (isHandled(uri)) {
            ModelLoader.LoadData buildLoadData = this.delegate.buildLoadData(uri, i, i2, options);
            if (buildLoadData != null) {
                // Keying by ObjectKey(uri) makes cache identity depend only on the Uri. It drops
                // the delegate's own key and adds no alternate keys.
                return new ModelLoader.LoadData(new ObjectKey(uri), new FileDataFetcher(buildLoadData.fetcher, 0));
            }
        }
        return null;
    }

    public final boolean isHandled(Uri uri) {
        uri.getClass();
        return this.delegate.handles(uri);
    }
}
