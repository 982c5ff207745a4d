/*
 * Accepts every model and, for each GlideUrl, builds load data keyed by that URL, with a
 * NetworkDataFetcher made by the RequestFactory from the decoder, the providers and the shared
 * headers.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.Map;
import javax.inject.Provider;

import com.bumptech.glide.load.model.GlideUrl;

public final class NetworkModelLoader implements ModelLoader {
    private final Provider configProvider;
    private final Map headers;
    private final BytesDecoder requestInfo;
    private final RequestFactory fetcherFactory;
    private final Provider clientProvider;

    public NetworkModelLoader(BytesDecoder requestInfo, Provider clientProvider, Provider configProvider, Map headers, RequestFactory fetcherFactory) {
        this.requestInfo = requestInfo;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.headers = headers;
        this.fetcherFactory = fetcherFactory;
    }

    @Override // unnamed.euw
    public final boolean handles(Object urlModel) {
        // Returns true for any model, so the cast in buildLoadData relies on this loader being
        // registered only for GlideUrl models.
        return true;
    }

    @Override // unnamed.euw
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        GlideUrl urlModel = (GlideUrl) obj;
        // The GlideUrl itself is the cache key, so equal URLs share cached results.
        return new ModelLoader.LoadData(urlModel, this.fetcherFactory.createFetcher(this.requestInfo, this.clientProvider, this.configProvider, this.headers, urlModel));
    }
}
