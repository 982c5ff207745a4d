/*
 * Builds root media item requests for media browser clients from the client identity and its
 * extras bundle, and records the contextual signals each client sends. createRequest copies the
 * extras so that buildRequest can remove keys without changing the caller's bundle. buildRequest
 * sets the cache policy from the force refresh flag and passes up to ten extras to the request. It
 * then either stores the parsed contextual signals for the client and attaches them to the
 * request, or clears the client's stored signals when none were sent. Stored signals live in
 * MediaTreeCache and are only touched inside its lock.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.common.base.Splitter;
import com.google.common.flogger.GoogleLogger;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;

public final class RemoteContentFetcher {
    public static final Duration ONE_DAY = Duration.ofDays(1);

    public static final Duration SEVEN_DAYS = Duration.ofDays(7);

    public static final Duration THIRTY_DAYS = Duration.ofDays(30);

    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/RemoteContentFetcher");

    public final Lazy contentCacheProvider;

    public final Lazy signalStoreProvider;

    public final Lazy requestFactoryProvider;

    public final Lazy clientProvider;

    public final Lazy sessionProvider;

    public final Lazy loggerProvider;

    public final Lazy networkProvider;

    public final Lazy clockProvider;

    public final Lazy storageProvider;

    public final Lazy executorProvider;

    public final Lazy retryPolicyProvider;

    public final Lazy metricsProvider;

    public final Lazy configProvider;

    public final Provider scheduler;

    public final Lazy accountProvider;

    public final Lazy eventProvider;

    public final Lazy tokenProvider;

    public final Lazy cacheProvider;

    public final Lazy authProvider;

    public final Lazy featureProvider;

    public final ConcurrentHashMap inFlightRequests = new ConcurrentHashMap();

    public String requestKey;

    public ListenableFuture pendingFuture;

    public RemoteContentFetcher(Lazy contentCache, Lazy signalStore, Lazy requestFactory, Lazy client, Lazy session, Lazy logger, Lazy network, Lazy clock, Lazy storage, Lazy executor, Lazy retryPolicy, Lazy metrics, Lazy config, Provider scheduler, Lazy account, Lazy eventLogger, Lazy token, Lazy cache, Lazy identity, Lazy features) {
        this.contentCacheProvider = contentCache;
        this.signalStoreProvider = signalStore;
        this.requestFactoryProvider = requestFactory;
        this.clientProvider = client;
        this.sessionProvider = session;
        this.loggerProvider = logger;
        this.networkProvider = network;
        this.clockProvider = clock;
        this.storageProvider = storage;
        this.executorProvider = executor;
        this.retryPolicyProvider = retryPolicy;
        this.metricsProvider = metrics;
        this.configProvider = config;
        this.scheduler = scheduler;
        this.accountProvider = account;
        this.eventProvider = eventLogger;
        this.tokenProvider = token;
        this.cacheProvider = cache;
        this.authProvider = identity;
        this.featureProvider = features;
    }

    public final GetRootMediaItemsRequest createRequest(LoadChildrenResult loadChildrenResult) {
        Bundle bundle = loadChildrenResult.extras;
        Bundle bundle2;
        if (bundle == null) {
            bundle2 = null;
        } else {
            // The bundle is copied so the removals in buildRequest affect only the copy.
            bundle2 = new Bundle();
            bundle2.putAll(bundle);
        }
        String str = loadChildrenResult.mediaClientName;
        MediaClientName mediaClientName = loadChildrenResult.mediaClient;
        // getClass() acts as a null check, so a result without extras throws here instead of
        // reaching buildRequest.
        bundle2.getClass();
        return buildRequest(mediaClientName, str, bundle2);
    }

    public final GetRootMediaItemsRequest buildRequest(MediaClientName mediaClient, String callerPackage, Bundle extras) {
        GetRootMediaItemsRequest request = ((RequestServices) this.requestFactoryProvider.get()).newRequest();
        request.setClientInfo(mediaClient, callerPackage);
        if (extras.containsKey("com.google.android.apps.youtube.music.mediabrowser.force_refresh")) {
            // true selects policy 2, and false gives 3, the same as an absent flag; the flag is
            // then removed, so it is neither forwarded nor counted toward the ten-key limit.
            request.cachePolicy = true == extras.getBoolean("com.google.android.apps.youtube.music.mediabrowser.force_refresh") ? 2 : 3;
            extras.remove("com.google.android.apps.youtube.music.mediabrowser.force_refresh");
        } else {
            request.cachePolicy = 3;
        }
        // Only the first ten keys, in the key set's iteration order, are handed to the consumer
        // together with the request; with 12 keys, two are not passed on.
        extras.keySet().stream().limit(10L).forEach(new DispatchConsumer2(request, extras, 6, null));
        if (extras.keySet().size() > 10) {
            ApiHelpers apiHelpers = (ApiHelpers) this.loggerProvider.get();
            // The message is only built here, it is not reported anywhere.
            String.format(Locale.US, "MBS: Request bundle size too large for client %s with size %d", mediaClient, Integer.valueOf(extras.keySet().size())).getClass();
        }
        if (!extras.containsKey("com.google.android.apps.youtube.music.mediabrowser.extra_contextual_signals")) {
            // Stored signals are read and replaced only inside the cache's lock.
            MediaTreeCache mediaTreeCache = (MediaTreeCache) this.signalStoreProvider.get();
            synchronized (mediaTreeCache.lock) {
                Map signals = mediaTreeCache.contextualSignals;
                // A client that sent no signals gets its stored signals cleared.
                if (signals.containsKey(mediaClient)) {
                    signals.put(mediaClient, new ArrayList());
                }
            }
        } else {
            // Parsed signals replace whatever was stored for this client, even when parsing yields
            // an empty list.
            ArrayList computeContextualSignals = computeContextualSignals(extras);
            MediaTreeCache mediaTreeCache = (MediaTreeCache) this.signalStoreProvider.get();
            synchronized (mediaTreeCache.lock) {
                mediaTreeCache.contextualSignals.put(mediaClient, computeContextualSignals);
            }
            // mediaItemIds is set only when at least one signal parsed; otherwise the field is
            // left as newRequest created it.
            if (!computeContextualSignals.isEmpty()) {
                request.mediaItemIds = computeContextualSignals;
            }
        }
        return request;
    }

    /**
     * Parses the contextual signal strings into ContextualSignal messages, keeping the well-formed
     * entries in their original order.
     */
    final ArrayList computeContextualSignals(Bundle extras) {
        ArrayList arrayList = new ArrayList();
        ArrayList stringArrayList = extras.getStringArrayList("com.google.android.apps.youtube.music.mediabrowser.extra_contextual_signals");
        // A missing or empty list yields an empty list, which buildRequest stores but does not put
        // on the request.
        if (stringArrayList == null || stringArrayList.isEmpty()) {
            return new ArrayList();
        }
        int size = stringArrayList.size();
        for (int i = 0; i < size; i++) {
            String str = (String) stringArrayList.get(i);
            // Each entry must have the form name:number; Splitter keeps empty parts, so foo: gives
            // two parts and then fails parsing, while a:b:c gives three and is rejected here.
            List parts = Splitter.on(':').splitToList(str);
            if (parts.size() != 2) {
                GoogleLogger logger2 = LOG;
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger2.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/RemoteContentFetcher", "computeContextualSignals", 329, "RemoteContentFetcher.java")).log("Received an invalid contextual signal: %s", str);
            } else {
                try {
                    // Any non-zero number enables the signal: foo:1 and foo:7 give true and foo:0
                    // gives false; a non-numeric part throws and is logged below.
                    boolean enabled = Integer.parseInt((String) parts.get(1)) != 0;
                    Builder createBuilder = ContextualSignal.DEFAULT_INSTANCE.newBuilderForType();
                    String str2 = (String) parts.get(0);
                    BuilderAccess.copyOnWrite(createBuilder);
                    ContextualSignal contextualSignal = (ContextualSignal) BuilderAccess.instance(createBuilder);
                    str2.getClass();
                    // Presence bits 1 and 2 mark title and enabled as set.
                    contextualSignal.id |= 1;
                    contextualSignal.title = str2;
                    BuilderAccess.copyOnWrite(createBuilder);
                    ContextualSignal contextualSignal2 = (ContextualSignal) BuilderAccess.instance(createBuilder);
                    contextualSignal2.id |= 2;
                    contextualSignal2.enabled = enabled;
                    arrayList.add((ContextualSignal) createBuilder.build());
                } catch (NumberFormatException e) {
                    SharedHelpers.logErrorWithCause(LOG.atWarning(), "Received an invalid contextual signal: %s", str, "com/google/android/apps/youtube/music/mediabrowser/content/RemoteContentFetcher", "computeContextualSignals", '\u0154', "RemoteContentFetcher.java", e);
                }
            }
        }
        return arrayList;
    }
}
