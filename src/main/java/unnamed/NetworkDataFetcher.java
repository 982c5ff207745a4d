/*
 * Downloads a GlideUrl through a request queue and decodes the response bytes with the
 * BytesDecoder. loadData may postpone the request on the scheduler while the player's startup
 * state passes its checks; it stores the scheduled DelayedLoader in pendingFuture so cancel can
 * stop it, and otherwise calls startRequest at once. startRequest builds the headers, may add an
 * auth header for matching URLs, maps Glide's priority to the queue's Priority, and builds a
 * NetworkRequest2. A flag then decides whether the request is added as a future or simply
 * enqueued.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;

import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Ascii;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;

public final class NetworkDataFetcher implements DataFetcher {
    private final ExperimentFlags flagProvider;
    private final Provider clientProvider;
    private final Provider configProvider;
    private final Clock5 cacheFactory;
    private final RequestTracker cacheWriter;
    /**
     * Both decodes the response bytes and defines the data class reported to Glide.
     */
    public final BytesDecoder requestInfo;
    /**
     * The shared headers from the factory; each request copies them, so this map is only read
     * here.
     */
    private final Map extraHeaders;
    private final GlideUrl headerSource;
    /**
     * Volatile so that a cancel call sees the task scheduled by loadData.
     */
    private volatile ScheduledFuture pendingFuture;
    private final Provider playerProvider;
    private final ScheduledExecutorService scheduler;
    private final Executor executor;
    private final FlagReader flagReader;

    public NetworkDataFetcher(BytesDecoder requestInfo, Provider clientProvider, Provider configProvider, Map extraHeaders, GlideUrl headerSource, ExperimentFlags flagProvider, Clock5 cacheFactory, RequestTracker cacheWriter, Executor executor, FlagReader flagReader, Provider playerProvider, ScheduledExecutorService scheduler) {
        this.requestInfo = requestInfo;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.extraHeaders = extraHeaders;
        this.headerSource = headerSource;
        this.flagProvider = flagProvider;
        this.cacheFactory = cacheFactory;
        this.cacheWriter = cacheWriter;
        this.executor = executor;
        this.flagReader = flagReader;
        this.playerProvider = playerProvider;
        this.scheduler = scheduler;
    }

    @Override // unnamed.eqi
    public final Class getDataClass() {
        return this.requestInfo.getDataClass();
    }

    public final void startRequest(Priority priority, DataFetcher.DataCallback callback) {
        Optional empty = Optional.empty();
        // A per-request copy: the extra headers go in first, then the model's headers overwrite
        // any keys with the same name.
        HashMap hashMap = new HashMap();
        hashMap.putAll(this.extraHeaders);
        GlideUrl urlModel = this.headerSource;
        // The user agent of the model is not forwarded.
        for (Map.Entry entry : urlModel.getHeaders().entrySet()) {
            if (!Ascii.equalsIgnoreCase("user-agent", (CharSequence) entry.getKey())) {
                hashMap.put((String) entry.getKey(), (String) entry.getValue());
            }
        }
        String url = urlModel.toStringUrl();
        TypographyStyler config = (TypographyStyler) this.configProvider.get();
        // An auth header is added only when some entry of the configured list matches the URL.
        if (((List) ((Supplier) config.settings).get()).stream().anyMatch(new FilterPredicate4(url, 14))) {
            Identity empty2 = ((ResultSource3) ((Provider) config.provider).get()).getEmpty();
            // An empty identity becomes Optional.empty; a present identity is also passed to
            // NetworkRequest2, where its id becomes part of the cache key.
            if (empty2.isEmpty()) {
                empty = Optional.empty();
            } else {
                empty = Optional.of(empty2);
            }
            if (empty.isPresent() && !((Identity) empty.get()).isEmpty()) {
                AuthResult2 forIdentity = ((SessionFactory3) config.cache).create((Identity) empty.get()).forIdentity((Identity) empty.get());
                // An invalid auth result leaves the request without an auth header and raises no
                // error.
                if (forIdentity.isValid()) {
                    Optional authHeader = forIdentity.getAuthHeader(url);
                    if (authHeader.isPresent()) {
                        hashMap.put((String) ((Pair) authHeader.get()).first, (String) ((Pair) authHeader.get()).second);
                    }
                }
            }
        }
        ExperimentFlags featureFlagAccessor = this.flagProvider;
        BytesDecoder decoder = this.requestInfo;
        // Passed to NetworkRequest2 as deliverResults and also selects the future path below; when
        // it is true the request itself never calls the callback, so the future callbacks must.
        boolean booleanFlagSafe = featureFlagAccessor.getBooleanFlagSafe(67, 45750287L, false);
        unnamed.Priority priority2 = unnamed.Priority.NORMAL;
        // Glide's ordinals are IMMEDIATE, HIGH, NORMAL, LOW; ordinal 2 and any unknown value keep
        // NORMAL.
        switch (priority.ordinal()) {
            case 0:
                priority2 = unnamed.Priority.IMMEDIATE;
                break;
            case 1:
                priority2 = unnamed.Priority.HIGH;
                break;
            case 3:
                priority2 = unnamed.Priority.LOW;
                break;
        }
        // An immutable snapshot, so later changes to hashMap cannot reach the request.
        ImmutableMap copyOf = ImmutableMap.copyOf(hashMap);
        Clock5 clock5 = this.cacheFactory;
        RequestTracker requestTracker = this.cacheWriter;
        int flagsVersion = FlagConstants.version;
        // Passed to the request as its last argument, which it uses when parsing cache entries.
        int value = this.flagReader.readInt(1074026394);
        RequestConfig2 networkRequest = new NetworkRequest2(decoder, url, callback, priority2, copyOf, empty, clock5, requestTracker, booleanFlagSafe, value);
        if (featureFlagAccessor.getBooleanFlagFromProvider(14, 45627566L)) {
            networkRequest.setRequestType(NetworkRequestType.VOLLEY_GLIDE_REQUEST);
        }
        // Recorded before dispatch on both paths.
        requestTracker.recordRequest(url);
        if (booleanFlagSafe) {
            // On the future path, success goes to CaseDispatchConsumer and failure to
            // ErrorCallback2 kind 0, which wraps non-Exception throwables; both run on
            // this.executor behind a tracing callback.
            ListenableFuture future = ((RequestQueue) this.clientProvider.get()).add(networkRequest);
            Executor executor = this.executor;
            ErrorCallback2 wrapAsSame = new ErrorCallback2(callback, 0);
            CaseDispatchConsumer successConsumer = new CaseDispatchConsumer(this, callback, 16);
            Executor directExecutor = FutureCallbacks.defaultExecutor;
            SplitFutureCallback futureCallback = new SplitFutureCallback(successConsumer, null, wrapAsSame);
            TraceSlots traceSlots = TraceHolder.SLOTS;
            TraceHolder traceHolder = traceSlots.slotA;
            TraceHolder traceHolder2 = traceSlots.slotC;
            long traceId = RunnableWrapper.DELAY;
            Clock2 clock = ClockFactory.create(false);
            TracedCallback tracedCallback = new TracedCallback(clock, futureCallback, 0);
            Futures.addCallback(future, tracedCallback, executor);
            return;
        }
        ((RequestQueue) this.clientProvider.get()).enqueue(networkRequest);
    }

    @Override // unnamed.eqi
    public final void cleanup() {
    }

    @Override // unnamed.eqi
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        int flagsVersion = FlagConstants.version;
        // A value of zero or less turns delaying off.
        long delay = this.flagReader.readInt(1074419797);
        if (delay > 0) {
            GlideUrl urlModel = this.headerSource;
            Provider playerProvider = this.playerProvider;
            String url = urlModel.toStringUrl();
            StartupState state = ((StartupMonitor) playerProvider.get()).state;
            // Delaying is considered only when the startup monitor's state passes these checks.
            if (state != null && StartupState.lastEvent(state.getValue(264))) {
                if ((state.getValue(256) == 3) && !state.isEmpty()) {
                    boolean z = false;
                    boolean z2 = url != null && (url.contains("googleusercontent.com/a/") || url.contains("googleusercontent.com/a-/"));
                    if (url != null && url.contains("yt3.ggpht.com")) {
                        z = true;
                    }
                    // Requests other than avatar images are delayed while startup is in progress.
                    if (!z2 && !z) {
                        // The delay is the flag value times ten milliseconds, so 50 gives 500 ms.
                        this.pendingFuture = this.scheduler.schedule(new DelayedLoader(this, priority, callback, 13), delay * 10L, TimeUnit.MILLISECONDS);
                        return;
                    }
                }
            }
        }
        // The normal path: the request starts at once.
        startRequest(priority, callback);
    }

    @Override // unnamed.eqi
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override // unnamed.eqi
    public final void cancel() {
        int flagsVersion = FlagConstants.version;
        // This matters only when delaying is on; cancel(false) stops a delayed task that has not
        // yet run and does not interrupt one that is running, and a request already sent is not
        // cancelled here.
        if (this.flagReader.readInt(1074419797) > 0) {
            ScheduledFuture future = this.pendingFuture;
            if (future != null) {
                future.cancel(false);
            }
        }
    }
}
