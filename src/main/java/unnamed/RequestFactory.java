/*
 * Creates the network data fetcher for one GlideUrl from the decoder, the client and config
 * providers, and the shared extra headers.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

import com.bumptech.glide.load.model.GlideUrl;

public interface RequestFactory {
    NetworkDataFetcher createFetcher(BytesDecoder requestInfo, Provider clientProvider, Provider configProvider, Map extraHeaders, GlideUrl headerSource);
}
