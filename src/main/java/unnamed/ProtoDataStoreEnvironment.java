/*
 * Environment client whose three getters each fetch a client from clientProvider at call time and
 * return that client's future unchanged. The context, the store and config providers, and the
 * clock are held in fields.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.flogger.GoogleLogger;

public final class ProtoDataStoreEnvironment implements ApiaryEnvironmentClient {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/config/ProtoDataStoreApiaryEnvironment");
    public final Provider clientProvider;
    public final Context context;
    public final Provider configProvider;
    public final Clock5 executorFactory;
    public long lastUpdateMillis = 0;
    public final Provider storeProvider;

    public ProtoDataStoreEnvironment(Context context, Provider provider, Provider provider2, Provider provider3, Clock5 clock5) {
        // Constructor arguments differ from field order: the first provider is the store, the
        // second the client and the third the config.
        this.storeProvider = provider;
        this.clientProvider = provider2;
        this.context = context;
        this.configProvider = provider3;
        this.executorFactory = clock5;
    }

    @Override
    public final ListenableFuture getHost() {
        // Provider.get runs on every call, so each request uses whichever client the provider
        // returns at that moment.
        return ((ApiaryEnvironmentClient) this.clientProvider.get()).getHost();
    }

    @Override
    public final ListenableFuture getApiKey() {
        return ((ApiaryEnvironmentClient) this.clientProvider.get()).getApiKey();
    }

    @Override
    public final ListenableFuture getVersion() {
        return ((ApiaryEnvironmentClient) this.clientProvider.get()).getVersion();
    }
}
