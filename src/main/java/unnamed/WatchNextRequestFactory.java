/*
 * Creates configured WatchNextRequest objects and holds the shared config store and experiment
 * flags that the controller reads for retry settings. Each request gets the empty identity and,
 * when two flags allow it, cache options with an expiry. It then gets type 3, the prefetch flag,
 * the key-caching setting and an optional video id. Every registered interceptor is run on the
 * request before it is returned.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class WatchNextRequestFactory {
    private final String apiPath = "next";
    private final DownloadCoordinator downloadCoordinator;
    private final IdentitySource identitySource;
    public final CachedEntityStore config;
    /**
     * Read once from the config source at construction and passed to every request's constructor.
     */
    private final boolean configEnabled;
    /**
     * Memoized flag read; when true no cache options are built.
     */
    private final LazyValue cacheOptionsDisabled;
    private final Set interceptors;
    private final Clock5 timeSource;
    private final ExperimentFlags requestExperiments;
    public final ExperimentFlags experiments;
    /**
     * Read once at construction and copied into each request's useCache, so all requests from one
     * factory memoize keys alike.
     */
    private final boolean useCachedKey;

    public WatchNextRequestFactory(RequestEnvironment requestEnvironment, DownloadCoordinator downloadCoordinator, IdentitySource identitySource, ConfigSource configSource, CachedEntityStore cachedEntityStore, Set set, ExperimentFlags featureFlagAccessor, ExperimentFlags featureFlagAccessor2, Clock5 timeSource, FlagBufferStore experimentFlags) {
        requestEnvironment.getClass();
        downloadCoordinator.getClass();
        this.downloadCoordinator = downloadCoordinator;
        identitySource.getClass();
        this.identitySource = identitySource;
        this.configEnabled = ConfigDefaults.isEnabled(configSource);
        cachedEntityStore.getClass();
        this.config = cachedEntityStore;
        set.getClass();
        this.interceptors = set;
        this.experiments = featureFlagAccessor;
        this.requestExperiments = featureFlagAccessor2;
        this.timeSource = timeSource;
        this.cacheOptionsDisabled = CommonUtils.memoize(new PushTaskSupplier(experimentFlags, 18));
        this.useCachedKey = experimentFlags.getBoolean(1073831334);
    }

    public final WatchNextRequest createRequest(String str) {
        // The empty identity is always used; requireNonNull below throws if the source returns
        // null.
        Identity identity = this.identitySource.getEmpty();
        Optional empty = Optional.empty();
        if (!((Boolean) this.cacheOptionsDisabled.get()).booleanValue()) {
            ExperimentFlags featureFlagAccessor = this.experiments;
            // Cache options are built only when not disabled and this boolean flag is on;
            // otherwise the request gets an empty optional.
            if (featureFlagAccessor.getBooleanFlagSafe(2, 45353255L, false)) {
                GeneratedMessageLite.Builder createBuilder = CacheOptionsProto.DEFAULT_INSTANCE.newBuilderForType();
                boolean cacheEnabled = featureFlagAccessor.getBooleanFlagSafe(7, 45363740L, false);
                BuilderAccess.copyOnWrite(createBuilder);
                CacheOptionsProto cacheOptionsProto = (CacheOptionsProto) BuilderAccess.instance(createBuilder);
                cacheOptionsProto.b |= 1;
                cacheOptionsProto.c = cacheEnabled;
                // The expiry is the current instant plus a long flag in milliseconds, the same
                // flag the controller uses for its retry policy. With the flag at 0 (its default)
                // the expiry is now, and with 60000 it is one minute later.
                com.google.protobuf.Timestamp expiry = CommonUtils.toTimestamp(this.timeSource.getInstant().plusMillis(featureFlagAccessor.getLongFlag(1, 45363743L, 0L)));
                BuilderAccess.copyOnWrite(createBuilder);
                CacheOptionsProto cacheOptionsProto2 = (CacheOptionsProto) BuilderAccess.instance(createBuilder);
                expiry.getClass();
                cacheOptionsProto2.d = expiry;
                cacheOptionsProto2.b |= 2;
                empty = Optional.of((CacheOptionsProto) createBuilder.build());
            }
        }
        boolean z = this.configEnabled;
        DownloadCoordinator downloadCoordinator = this.downloadCoordinator;
        WatchNextRequest watchNextRequest = new WatchNextRequest(downloadCoordinator, Objects.requireNonNull(identity), z, empty);
        // setRequestType sets the default before isPrefetch is set, so updateRequestType must run
        // again afterwards. Because isAdPlayback starts false, the type here stays 3.
        watchNextRequest.setRequestType(3);
        watchNextRequest.isPrefetch = this.requestExperiments.getBooleanFlagSafe(337, 45802906L, false);
        watchNextRequest.updateRequestType();
        watchNextRequest.useCache = this.useCachedKey;
        // Null and empty ids leave the video id unset, as createFilter does by passing null.
        if (!TextUtils.isEmpty(str)) {
            watchNextRequest.setVideoId(str);
        }
        // Interceptors run last, so they see the fully configured request and may change it. Null
        // entries in the set are skipped.
        Iterator it = this.interceptors.iterator();
        while (it.hasNext()) {
            RequestInterceptor requestInterceptor = (RequestInterceptor) it.next();
            if (requestInterceptor != null) {
                requestInterceptor.onCallback(watchNextRequest);
            }
        }
        return watchNextRequest;
    }
}
