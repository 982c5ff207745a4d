/*
 * Turns content URIs or URLs into Glide load data, with behaviour chosen by kind. Kind 0 accepts
 * filtered content URIs and wraps a local URI fetcher in FileDataFetcher mode 0, so the descriptor
 * it delivers is mapped into a ByteBuffer. Kind 1 loads square thumbnails of any content URI
 * through ThumbnailFetcher and the resolver. Any other kind wraps a URL in a GlideUrl and
 * delegates to another model loader. The type held in dependency has to match kind, because each
 * branch casts it.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.util.Size;

import java.util.Objects;

import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.data.DataFetcher;

public final class ContentUriLoader implements ModelLoader {
    /**
     * Value 0 is filtered local content, 1 is thumbnails, and any other value is URL delegation;
     * it also fixes how dependency is cast.
     */
    private final int kind;
    /**
     * For kind 0 this is a UriLoader.LocalUriFetcherFactory, for kind 1 a ContentResolver, and
     * otherwise a ModelLoader that takes GlideUrl models.
     */
    private final Object dependency;

    public ContentUriLoader(ContentResolver resolver, int i) {
        this.kind = i;
        this.dependency = resolver;
    }

    /**
     * True only when the scheme is exactly content and the URI passes both ddm checks; the second
     * check is applied only on SDK 29.
     */
    public static final boolean isLoadableContentUri(Uri uri) {
        // A null uri fails here with NullPointerException instead of deeper inside the checks.
        uri.getClass();
        return Intrinsics.areEqual(uri.getScheme(), "content") && !ddm.i(uri) && (Build.VERSION.SDK_INT != 29 || !ddm.h(uri));
    }

    @Override // unnamed.euw
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                return isLoadableContentUri((Uri) model);
            case 1:
                return Objects.equals(((Uri) model).getScheme(), "content");
            default:
                ((URL) model).getClass();
                return true;
        }
    }

    @Override // unnamed.euw
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) model;
                uri.getClass();
                options.getClass();
                // The filter is re-applied so a URI that handles would reject yields null load
                // data.
                if (isLoadableContentUri(uri)) {
                    ObjectKey key = new ObjectKey(uri);
                    DataFetcher fetcher = ((UriLoader.LocalUriFetcherFactory) this.dependency).build(uri);
                    FileDataFetcher mappedFetcher = new FileDataFetcher(fetcher, 0);
                    return new ModelLoader.LoadData(key, mappedFetcher);
                }
                return null;
            }
            case 1: {
                Uri uri = (Uri) model;
                // Thumbnails are only loaded for a known target size.
                if (width > 0 && height > 0) {
                    // The target is a square of the larger side: 300×200 becomes a 300×300 size.
                    int max = Math.max(width, height);
                    ObjectKey key = new ObjectKey(uri);
                    Size size = new Size(max, max);
                    ContentResolver resolver = (ContentResolver) this.dependency;
                    ThumbnailFetcher fetcher = new ThumbnailFetcher(resolver, uri, size);
                    return new ModelLoader.LoadData(key, fetcher);
                }
                return null;
            }
            default: {
                URL url = (URL) model;
                url.getClass();
                options.getClass();
                // The delegate loader gets the same size and options, so only the model type
                // changes.
                GlideUrl urlModel = new GlideUrl(url);
                return ((ModelLoader) this.dependency).buildLoadData(urlModel, width, height, options);
            }
        }
    }

    /**
     * General constructor for kinds whose dependency is not a ContentResolver.
     */
    public ContentUriLoader(Object obj, int i) {
        this.kind = i;
        this.dependency = obj;
    }
}
