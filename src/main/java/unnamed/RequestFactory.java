package unnamed;

import java.util.Map;

/**
 * Builds the fetcher for one URL model from the loader's decoder, providers and header map.
 */
public interface RequestFactory {
    NetworkDataFetcher createFetcher(BytesDecoder requestInfo, Provider3 clientProvider, Provider3 configProvider, Map extraHeaders, eum headerSource);
}
