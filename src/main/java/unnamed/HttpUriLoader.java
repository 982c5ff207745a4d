/*
 * Accepts only Uris whose scheme is http or https and converts each one to a GlideUrl from its
 * string form for the wrapped loader. Other schemes get null load data.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import kotlin.collections.SetsKt;

import android.net.Uri;

import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    private static final Set SCHEMES = SetsKt.setOf(new String[]{"http", "https"});
    private final ModelLoader loader;

    public HttpUriLoader(ModelLoader loader) {
        this.loader = loader;
    }

    public static final boolean isHttpUri(Uri uri) {
        uri.getClass();
        String scheme = uri.getScheme();
        // Matching is exact and case-sensitive, so an upper-case HTTP scheme is rejected, and so
        // is a Uri with no scheme.
        return scheme != null && SCHEMES.contains(scheme);
    }

    @Override
    public final boolean handles(Object obj) {
        return isHttpUri((Uri) obj);
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        uri.getClass();
        options.getClass();
        if (!isHttpUri(uri)) {
            return null;
        }
        return this.loader.buildLoadData(new GlideUrl(uri.toString()), i, i2, options);
    }
}
