/*
 * Holds the current PoToken and drives asynchronous minting for it. The token, error and failure
 * count are shared state guarded by the instance lock. getPoToken, reset and invalidate put a
 * fallback token in place and then call mintIfNeeded, which starts a mint task on the executor
 * unless one is still pending. A failed mint goes to PoTokenFailureHandler, which updates this
 * state and asks scheduleRetry for a delayed retry; success goes to a guarded callback.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;

import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PoTokenManager implements PoTokenController {
    public final Clock5 clock;
    public final Context context;
    public final PlayerFlags config;
    public final ActionLoggerInstance actionLogger;
    public final OfflineManager offlineManager;
    public final AccountSource eventSink;
    public final ListeningScheduledExecutorService executor;
    public final InstanceSupplier owner;
    public final AbstractEventLogger logger;
    public final AtomicBoolean started;
    /**
     * Set once mintIfNeeded has run with minting enabled; after that, getPoToken no longer
     * installs a fallback or starts a mint when the token is null.
     */
    private final AtomicBoolean minted;
    public final BackoffCalculator throttledConfig;
    /**
     * The pending retry task; scheduling a new retry cancels this one.
     */
    private ListenableScheduledFuture timeoutFuture;
    /**
     * The latest mint future; while it is not done, no other mint is started.
     */
    private ListenableFuture pendingMint;
    /**
     * Incremented by the failure handler under this lock and used to compute the retry interval.
     */
    public int failureCount;
    public PoToken token;
    public Throwable error;

    public PoTokenManager(InstanceSupplier owner, ListeningScheduledExecutorService executor,
            PlayerFlags config, LatencyActionLoggerFactory actionLoggerFactory,
            AbstractEventLogger logger, AccountSource eventSink, OfflineManager offlineManager,
            Clock5 clock, Context context) {
        this.owner = owner;
        this.executor = executor;
        this.config = config;
        this.logger = logger;
        this.eventSink = eventSink;
        this.offlineManager = offlineManager;
        this.clock = clock;
        this.started = new AtomicBoolean(false);
        this.actionLogger = actionLoggerFactory.createLogger(128);
        this.throttledConfig = new BackoffCalculator(new ValueSupplier(config, 16));
        this.failureCount = 0;
        this.context = context;
        this.minted = new AtomicBoolean(false);
    }

    @Override
    public final PoToken getFallbackToken() {
        // Config mode 3 maps to 2, and every other mode, including an unresolved 0, maps to 1; for
        // example, mode 3 gives a parcel built from (2, 2).
        int mode = SharedHelpers.resolveEnumNumber(this.config.getPoTokenConfig().mode);
        if (mode != 0 && mode == 3) {
            mode = 2;
        } else {
            mode = 1;
        }

        ByteArrayParcel dataParcel = ApiHelpers.buildLoggingRequest(mode, 2);
        return new PoToken(dataParcel);
    }

    @Override
    public final synchronized Throwable getError(TokenRequest request) {
        return this.error;
    }

    @Override
    public final PoToken getPoToken(TokenRequest request) {
        synchronized (this) {
            PlayerFlags flags = this.config;
            // With both minting and fallback disabled, no token is handed out at all.
            if (!flags.getPoTokenConfig().mintingEnabled && !flags.getPoTokenConfig().fallbackEnabled) {
                return null;
            }
            // On the first request with no token, a fallback is installed so the caller gets a
            // token at once while the real mint runs.
            if (this.token == null && flags.getPoTokenConfig().mintingEnabled && !this.minted.get()) {
                this.token = getFallbackToken();
                mintIfNeeded();
            }
            return this.token;
        }
    }

    @Override
    public final void reset() {
        synchronized (this) {
            ActionLoggerInstance logger = this.actionLogger;
            logger.flush();

            PlayerFlags flags = this.config;
            if (flags.getPoTokenConfig().fallbackEnabled) {
                Clock5 clock = this.clock;
                long startInstant = clock.getInstant().toEpochMilli();
                this.token = getFallbackToken();
                long endInstant = clock.getInstant().toEpochMilli();
                // Logs how long building the fallback took, tagged 4, whereas invalidate tags its
                // timing 3.
                Runnable loggingTask = new ElapsedLogTask(this, startInstant, endInstant, 4);
                Runnable wrappedTask = RunnableWrapper.wrap(loggingTask);
                this.executor.execute(wrappedTask);
            }
            ((PoTokenSource) this.owner.get()).initialize(logger);
            mintIfNeeded();
        }
    }

    @Override
    public final void invalidate() {
        synchronized (this) {
            ListenableFuture pending = this.pendingMint;
            if (pending != null) {
                // Cancelling the pending mint with interruption and clearing the field lets
                // mintIfNeeded start a fresh mint, instead of logging that creation is already in
                // progress.
                pending.cancel(true);
                this.pendingMint = null;
            }
            Clock5 clock = this.clock;
            long startInstant = clock.getInstant().toEpochMilli();
            this.token = getFallbackToken();
            long endInstant = clock.getInstant().toEpochMilli();
            Runnable loggingTask = new TimedRunnable(this, startInstant, endInstant, 3);
            Runnable wrappedTask = RunnableWrapper.wrap(loggingTask);
            this.executor.execute(wrappedTask);
            mintIfNeeded();
        }
    }

    /**
     * Starts minting without touching the minted flag. If the flags report available, it hands the
     * callback the bytes of the current token, or of a new fallback when none is held; otherwise
     * the callback is not invoked.
     */
    @Override
    public final void requestPoToken(OnPoTokenMintedCallback callback, TokenRequest request) {
        PlayerFlags flags = this.config;
        RequestConfig config = flags.getPoTokenConfig();
        if (config.mintingEnabled) {
            synchronized (this) {
                startMinting(config);
                if (flags.isAvailable()) {
                    PoToken currentToken = this.token;
                    if (currentToken == null) {
                        currentToken = getFallbackToken();
                    }
                    callback.onPoTokenMinted(currentToken.data);
                }
            }
        }
    }

    @Override
    public final void release(TokenRequest request) {
    }

    public final void mintIfNeeded() {
        RequestConfig config = this.config.getPoTokenConfig();
        if (config.mintingEnabled) {
            // Marks minting as requested even when a mint is already in flight.
            this.minted.compareAndSet(false, true);
            startMinting(config);
        }
    }

    private final void startMinting(RequestConfig requestConfig) {
        synchronized (this) {
            ListenableFuture pending = this.pendingMint;
            // Only one mint runs at a time; a second request while one is pending is only logged.
            if (pending != null && !pending.isDone()) {
                PlayerLog.log(LogCategory.PO, "Token creation already in progress.");
            } else {
                ContextualSupplierFactory supplier = new ContextualSupplierFactory(this, requestConfig, 15);
                ValueSupplier failureSource = new ValueSupplier(requestConfig, 15);
                TaskCallable taskCallable = new TaskCallable(this, supplier, failureSource, 9);

                long delay = RunnableWrapper.DELAY;
                ImmediateValue taskTrace = ImmediateValues.of(false);
                TracedCallable tracedCallable = new TracedCallable(taskTrace, taskCallable, 1);
                Executor executor = this.executor;
                TaskFuture newMintFuture = new TaskFuture(tracedCallable);
                // The task is submitted before it is stored in pendingMint, but both steps happen
                // under the lock, so no other mint can start in between.
                executor.execute(newMintFuture);
                this.pendingMint = newMintFuture;

                Executor executor2 = MoreExecutors.directExecutor();
                PoTokenFailureHandler tokenHandler = new PoTokenFailureHandler(this, requestConfig);
                GuardedCallback successHandler = new GuardedCallback(this, requestConfig, 2);
                Executor directExecutor = FutureCallbacks.defaultExecutor;
                TaskCallback callback = new TaskCallback(successHandler, null, tokenHandler);
                TraceHolder traceSlots = TraceSlots.SLOTS;
                TraceSlots slotA = traceSlots.slotA;
                TraceSlots slotC = traceSlots.slotC;
                ImmediateValue delayNeverApplied = ImmediateValues.of(false);
                ListenerAdapter listener = new ListenerAdapter(delayNeverApplied, callback, 0);
                // The listener runs on a direct executor and passes the future's outcome either to
                // the success callback or to PoTokenFailureHandler.
                newMintFuture.addListener(new CallbackDispatcher(newMintFuture, listener), executor2);
            }
        }
    }

    /**
     * Schedules one retry task after i milliseconds and cancels any earlier pending retry; a value
     * of zero or less schedules nothing and leaves an earlier retry in place.
     */
    public final void scheduleRetry(int i) {
        synchronized (this) {
            if (i > 0) {
                synchronized (this) {
                    ListenableScheduledFuture future = this.timeoutFuture;
                    if (future != null) {
                        future.cancel(true);
                    }
                    Runnable retryTask = new DispatchRunnable(this, 14);
                    this.timeoutFuture = this.executor.schedule(retryTask, i, TimeUnit.MILLISECONDS);
                }
            }
        }
    }
}
