/*
 * Keeps ping requests in a RequestStore and sends them in batches through a request queue.
 * storeRequest and onResponse write protos into the store. onResult scans the store and deletes
 * expired entries and those over the batch size. It then deletes and batches up to a limit of the
 * rest, appends any request passed in, and queues each one or hands it to postRetry. These three
 * methods are synchronized on this instance, so a scan never interleaves with a write made through
 * them; isDone is not synchronized.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class DelayedPingDispatcher implements ResponseListener5 {

    protected final RequestStore requestStore;

    public final Executor callbackExecutor;

    private final PingSettings config;

    public final Clock5 clock;

    private final RequestQueue volleyQueue;

    private final ResultSource3 requestFactory;

    private final Set pendingFilters;

    private final ExperimentFlags storeFlags;

    private final ExperimentFlags volleyFlags;

    private final ExperimentFlags ttlFlags;

    /**
     * Each argument except the three flag sets is null-checked through getClass(), so a missing
     * dependency fails at construction instead of on first use.
     */
    public DelayedPingDispatcher(RequestStore requestStore,
            Executor callbackExecutor,
            PingSettings config,
            Clock5 clock,
            RequestQueue volleyQueue,
            ResultSource3 requestFactory,
            Set pendingFilters,
            ExperimentFlags storeFlags,
            ExperimentFlags volleyFlags,
            ExperimentFlags ttlFlags) {
        requestStore.getClass();
        this.requestStore = requestStore;
        callbackExecutor.getClass();
        this.callbackExecutor = callbackExecutor;
        config.getClass();
        this.config = config;
        clock.getClass();
        this.clock = clock;
        volleyQueue.getClass();
        this.volleyQueue = volleyQueue;
        requestFactory.getClass();
        this.requestFactory = requestFactory;
        pendingFilters.getClass();
        this.pendingFilters = pendingFilters;
        this.storeFlags = storeFlags;
        this.volleyFlags = volleyFlags;
        this.ttlFlags = ttlFlags;
    }

    @Override
    public final synchronized void onResult(Optional delayedRequest) throws RequestException2 {
        AndroidUtils.checkNotOnMainThread();
        long now = clock.getInstant().toEpochMilli();
        // One slot stays free for the request passed in. With a maximum of 10 and a present
        // request, at most 9 stored requests join it. A maximum of 0 or less takes no stored
        // requests at all.
        int limit = delayedRequest.isPresent()
                ? config.getMaxPendingRequests() - 1
                : config.getMaxPendingRequests();

        List active = new ArrayList<>();
        List expired = new ArrayList<>();

        CloseableIterator iterator = requestStore.scan();
        while (iterator.hasNext()) {
            // Example of the ttl rule: a request first attempted at 1000 with ttl 500 and one
            // retry is expired at now = 1500, since 1000 + 500 <= 1500. A request never retried is
            // judged by its expiry time alone.
            PingRequestProto request = (PingRequestProto) iterator.next();
            // Past its expiry, or retried for longer than its ttl.
            if (request.expiryTimeMs <= now || (request.retryCount > 0
                    && request.firstAttemptTimeMs + request.ttlMs <= now)) {
                expired.add(request.id);
            } else {
                active.add(request.toBuilder());
            }
        }
        iterator.close();

        int processedCount = 0;
        // The oldest requests beyond the batch size are dropped.
        if (active.size() > config.getMaxBatchSize()) {
            // With a batch size of 20 and 25 active requests, the first 5 in scan order are marked
            // expired and processedCount starts at 5, so the batch loop below begins at index 5.
            processedCount = active.size() - config.getMaxBatchSize();
            for (int i = 0; i < processedCount; i++) {
                expired.add(((PingRequestProto) BuilderAccess.instance(((Builder) active.get(i))))
               .id);
            }
        }

        // Requests taken into the batch are removed from the store as well.
        List batch = new ArrayList<>();
        for (int i = 0; i < limit && processedCount < active.size(); i++) {
            expired.add(((PingRequestProto) BuilderAccess.instance(((Builder) active.get(processedCount))))
           .id);
            batch.add((Builder) active.get(processedCount));
            processedCount++;
        }

        if (!expired.isEmpty()) {
            // The flag only selects how deletion happens: one removeAll call, or per-id removal
            // inside one store transaction.
            if (storeFlags.getBooleanFlagSafe(87, 45460738L, false)) {
                requestStore.removeAll(expired);
            } else {
                requestStore.beginTransaction(true);
                for (String id : (List<String>) expired) {
                    requestStore.removeById(id);
                }
                requestStore.setTransactionSuccessful(true);
                requestStore.endTransaction(true);
            }
        }

        if (delayedRequest.isPresent()) {
            // The passed-in request is never written to or deleted from the store here, and it is
            // sent after the stored ones.
            batch.add(((HttpPingRequest) delayedRequest.get()).buildRequestBuilder());
        }

        for (Builder builder : (List<Builder>) batch) {
            // A retried request waits until its retry delay has passed.
            if (((PingRequestProto) BuilderAccess.instance(builder)).retryCount > 0) {
                // A retry count larger than the number of delays leaves no delay to look up, so
                // the request goes to postRetry; for example, a count of 3 with two delays.
                if (((PingRequestProto) BuilderAccess.instance(builder)).retryCount > ((PingRequestProto) BuilderAccess.instance(builder)).retryDelaysMs.size()) {
                    postRetry(builder);
                    continue;
                }
                // The delay is chosen by retryCount - 1. With count 2, delays [1000, 5000] and a
                // last attempt at 10000, the request waits until 15000, so now = 12000 sends it to
                // postRetry.
                if (now < ((PingRequestProto) BuilderAccess.instance(builder)).lastAttemptTimeMs + ((PingRequestProto) BuilderAccess.instance(builder)).retryDelaysMs.a(((PingRequestProto) BuilderAccess.instance(builder)).retryCount - 1)) {
                    postRetry(builder);
                    continue;
                }
            }

            ResponseSink sink = new ResponseSink(1);
            ResponseCallback callback = new ResponseCallbackImpl(sink, new AssetDownloadListener(this, builder, 0));

            // Stamping the first attempt time on the first send starts the window that the scan
            // checks through firstAttemptTimeMs + ttlMs.
            if (((PingRequestProto) BuilderAccess.instance(builder)).firstAttemptTimeMs == 0) {
                BuilderAccess.copyOnWrite(builder);
                ((PingRequestProto) BuilderAccess.instance(builder)).bits |= 0x400;
                ((PingRequestProto) BuilderAccess.instance(builder)).firstAttemptTimeMs = now;
            }

            // Bit 8 is the bit buildRequestBuilder sets together with the url, so a proto without
            // it fails through the callback and never reaches the queue.
            if ((((PingRequestProto) BuilderAccess.instance(builder)).bits & 8) == 0) {
                callback.onErrorResponse(new MessageException("malformed request proto"));
            } else {
                Request4 volleyRequest = new DelayedPingRequest(
               (PingRequestProto) builder.build(),
                        callback, clock, config, requestFactory, pendingFilters, ttlFlags);
                if (volleyFlags.getBooleanFlagFromProvider(14, 45627566L)) {
                    volleyRequest.setRequestType(NetworkRequestType.DELAYED_PING_VOLLEY_REQUEST);
                }
                volleyQueue.add(volleyRequest);
            }
        }
    }

    @Override
    public final void await() throws RequestException2 {
        // Passes this dispatcher to aadl.submitEmptyOptional. When onResult receives an empty
        // Optional, its limit is the full maximum of pending requests.
        aadl.submitEmptyOptional(this);
    }

    /**
     * The put and the success mark share one transaction. The finally block ends the transaction
     * even when put throws, and in that case it is never marked successful.
     */
    public final synchronized void storeRequest(PingRequestProto request) {
        RequestStore store = this.requestStore;
        store.beginTransaction(true);
        try {
            store.put(request.id, request);
            store.setTransactionSuccessful(true);
        } finally {
            this.requestStore.endTransaction(true);
        }
    }

    @Override
    public final boolean isDone() {
        // Returns true only when a scan yields no entries; the iterator is closed in finally
        // whichever way the check returns.
        CloseableIterator iterator = this.requestStore.scan();
        try {
            return !iterator.hasNext();
        } finally {
            iterator.close();
        }
    }

    @Override
    public final synchronized void onResponse(HttpPingRequest request) throws RequestException2 {
        AndroidUtils.checkNotOnMainThread();
        PingRequestProto proto = request.buildProto();
        String id = proto.id;
        // This put runs without the explicit transaction that storeRequest uses. buildProto
        // assigns a new random id on each call, so every call adds a separate entry.
        this.requestStore.put(id, proto);
    }

    public final void postRetry(Builder builderProvider) {
        Runnable task = RunnableWrapper.wrap(new DispatchRunnable28(this, builderProvider, 11));
        this.callbackExecutor.execute(task);
    }
}
