package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Where requests go: host, API key and version, each resolved asynchronously. ProtoDataStoreEnvironment
 * implements it by asking the client its clientProvider returns.
 */
public interface ApiaryEnvironmentClient {
    ListenableFuture getHost();

    ListenableFuture getApiKey();

    ListenableFuture getVersion();
}
