package unnamed;

import java.util.Map;
import javax.inject.Provider;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Accepts every model and leaves all fetching to a fetcher created per load.
 */
public final class NetworkModelLoader implements euw {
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
    public final boolean a(Object urlModel) {
        return true;
    }

    @Override // unnamed.euw
    public final hbl b(Object obj, int i, int i2, epz options) {
        GlideUrl urlModel = (GlideUrl) obj;
        return new hbl(urlModel, this.fetcherFactory.createFetcher(this.requestInfo, this.clientProvider, this.configProvider, this.headers, urlModel));
    }
}
