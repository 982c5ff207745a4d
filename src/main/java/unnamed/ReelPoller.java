/*
 * Polls a server for reel updates for one key. run() sends a request built from the key, the
 * request body and any cached token, throttled to one request per five seconds. It hands the
 * response to PollerCallback, which notifies listeners and then either schedules the next run or
 * calls reset(). The lifecycle hooks start a run on onStart and cancel the pending timer run on
 * onStop. ReelUpdateHandler sets the body and schedules the first run.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ReelPoller implements Runnable, DefaultLifecycleObserver {
    public final String key;
    public final CommandRouter2 client;
    private final Clock5 clock;
    private final Provider ioScheduler;
    private final Executor executor;
    private final ScheduledExecutorService timer;
    private ScheduledFuture pendingRun;
    /**
     * Epoch ms of the last run that sent a request; 0 means none has been sent, which turns the
     * throttle off.
     */
    private long lastRunMillis = 0L;
    /**
     * Set by ReelUpdateHandler after scheduling the first run, so repeated commands do not
     * schedule again.
     */
    public boolean started;
    /**
     * Set by reset(); PollerCallback ignores any response once it is true.
     */
    public boolean stopped;
    /**
     * Token from the last polling config; while it is present, run() sends it and leaves out the
     * key and body.
     */
    public com.google.common.base.Optional cachedState;
    final ArrayList onSuccessListeners = new ArrayList();
    final ArrayList onErrorListeners = new ArrayList();
    final ArrayList onEmptyListeners = new ArrayList();
    final ArrayList onCancelListeners = new ArrayList();
    final WeakReference completionCallback = new WeakReference((CompletionCallback) null);
    /**
     * Set from the poll command's payload; sent only while cachedState is absent.
     */
    public byte[] requestBody = new byte[0];

    public ReelPoller(CommandRouter2 client,
                      Clock5 clock,
                      Provider ioScheduler,
                      String key,
                      Executor executor,
                      ScheduledExecutorService timer) {
        this.client = client;
        this.clock = clock;
        this.ioScheduler = ioScheduler;
        this.key = key;
        this.executor = executor;
        this.timer = timer;
        ImmutableList emptyList = ImmutableList.of();
        this.cachedState = com.google.common.base.Optional.absent();
    }

    private final void cancelPending() {
        ScheduledFuture fut = this.pendingRun;
        if (fut == null) {
            return;
        }
        // cancel(false) does not interrupt a run that is already executing.
        fut.cancel(false);
        this.pendingRun = null;
    }
    
    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
    }
    
    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
        this.executor.execute(this);
    }

    /**
     * Zeroing lastRunMillis means a later run is not throttled against the last request.
     */
    public final void reset() {
        MetadataKey logCat = LogTags.TAG;
        this.cancelPending();
        this.cachedState = com.google.common.base.Optional.absent();
        ImmutableList emptyList = ImmutableList.of();
        this.completionCallback.clear();
        this.lastRunMillis = 0L;
        this.stopped = true;
    }
    
    public final void scheduleRun(long delayMs) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.pendingRun = this.timer.schedule(this, delayMs, unit);
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
        // Only the timer run is cancelled; a request already sent still reaches PollerCallback,
        // which may schedule another run.
        this.cancelPending();
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void run() {
        long nowMillis = this.clock.getInstant().toEpochMilli();
        long lastMillis = this.lastRunMillis;
        // Runs closer than five seconds apart are pushed back.
        if ((lastMillis != 0L) && ((nowMillis - lastMillis) < 5000L)) {
            MetadataKey logCat = LogTags.TAG;
            // For example, with the last run at 10000 ms and now at 12000 ms, the 2000 ms gap is
            // under 5000, so the run is retried a full 5000 ms later rather than after the
            // remaining 3000.
            long delayMs = 5000L;

            this.scheduleRun(delayMs);
            return;
        }

        // Recorded only when a request is actually sent, so deferred runs do not move the throttle
        // window.
        this.lastRunMillis = nowMillis;
        Provider ioProvider = this.ioScheduler;
        Optional providedOptions = Optional.empty();
        SuggestConfig provider = (SuggestConfig) ioProvider.get();
        // The first request carries the key and body; once a token is cached, only the token is
        // sent, as the description.
        String queryArg = this.cachedState.isPresent() ? null : this.key;

        byte[] payloadArg = this.cachedState.isPresent() ? null : this.requestBody;

        String stateDescription = (String) this.cachedState.orNull();

        RequestOptions options = (RequestOptions) providedOptions.orElse(null);
        UpdatedMetadataRequest request = new UpdatedMetadataRequest(
                provider.requestContext,
                ((ResultSource3) provider.identity).getEmpty());
        request.title = queryArg;
        request.payload = payloadArg;
        request.description = stateDescription;
        if (options != null) {
            request.thumbnail = options;
        }
        
        PollResponse defaultResponse = PollResponse.DEFAULT_INSTANCE;
        
        Object upstream = provider.requestFactory;
        ContextApplier contextApplier = new ContextApplier(18);
        ResponseFieldExtractor fieldExtractor = new ResponseFieldExtractor(13);
        // The outcome of the response future goes to ErrorCallback2 or PollerCallback, with the
        // poller's executor passed along for running them.
        FutureCallbacks.addCallback(
                provider.newRequester(defaultResponse, (RequestFactory6) upstream, contextApplier, fieldExtractor).send(request),
                this.executor,
                new ErrorCallback2(this, 5),
                new PollerCallback(this),
                new DeferredTaskRunner(7));
    }
}
