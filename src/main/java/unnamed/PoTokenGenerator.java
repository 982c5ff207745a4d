/*
 * Produces PoTokens in two steps, each with a timeout from the request config. It first waits for
 * an integrity client to accept the minter, then waits for the minter's result for the given
 * content binding. Setup happens once, lazily, on the first initialize or generate call. The
 * durations of setup, of the integrity wait and of each whole generation are logged by tasks run
 * on the executor. With the fallback flag on, a failure in either step does not throw; it becomes
 * a token built from a logging parcel whose second argument records what went wrong, and with the
 * flag off the exception propagates.
 */
package unnamed;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PoTokenGenerator implements PoTokenSource {
    private final Context context;
    private final ListeningScheduledExecutorService executor;
    private final Clock5 clock;
    /**
     * Guards the one-time setup in initialize; it is set before the setup runs.
     */
    private final AtomicBoolean initialized;
    private final PlayerFlags experiments;
    private Minter minter;
    private IntegrityClient integrityClient;

    public PoTokenGenerator(Context context, ListeningScheduledExecutorService executor, Clock5 clock,
            PlayerFlags experiments) {
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.initialized = new AtomicBoolean();
        this.experiments = experiments;
    }

    @Override
    public final synchronized void initialize(ActionLoggerInstance actionLogger) {
        // getAndSet turns later calls into no-ops, and because the method is synchronized,
        // concurrent callers wait until the first setup has assigned minter and integrityClient.
        if (!this.initialized.getAndSet(true)) {
            Clock5 clock = this.clock;
            long startTimeMs = clock.getInstant().toEpochMilli();
            Context context = this.context;
            ContextMinter minter = new ContextMinter(context);

            this.minter = minter;
            this.integrityClient = IntegrityClient.DEFAULT;
            long endTimeMs = clock.getInstant().toEpochMilli();

            // The last argument tells this timing apart from the others logged here: 2 for setup,
            // 1 for a whole generation, 0 for the integrity wait.
            Runnable loggingTask = new ElapsedLogTask(actionLogger, startTimeMs, endTimeMs, 2);
            Runnable wrappedTask = RunnableWrapper.wrap(loggingTask);
            this.executor.execute(wrappedTask);
        }
    }

    @Override
    public final PoToken generatePoToken(byte[] contentBinding,
            int source,
            RequestConfig requestConfig,
            ActionLoggerInstance actionLogger) throws InterruptedException, ExecutionException, TimeoutException, PoTokenException {

        // Calling initialize first ensures minter and integrityClient are assigned, so the two
        // null checks pass after setup.
        initialize(actionLogger);
        Preconditions.checkNotNull(this.integrityClient);
        Preconditions.checkNotNull(this.minter);
        Clock5 clock = this.clock;
        long startTimeMs = clock.getInstant().toEpochMilli();
        PoToken poToken = generateTokenOrFallback(contentBinding, source, requestConfig, this.minter, this.integrityClient, actionLogger);
        long endTimeMs = clock.getInstant().toEpochMilli();
        Runnable loggingTask = new ElapsedLogTask(actionLogger, startTimeMs, endTimeMs, 1);
        Runnable wrappedTask = RunnableWrapper.wrap(loggingTask);
        this.executor.execute(wrappedTask);
        return poToken;
    }

    /**
     * Returns the integrity step's fallback token if it produced one; otherwise mints and converts
     * the result to a PoToken within asyncTimeoutMs. Fallback codes for the minting step are 6 on
     * timeout and 7 on other failures; 7 is narrowed to 8, 9 or 10 for three known status
     * messages, or to 3 for certain connection error codes.
     */
    final PoToken generateTokenOrFallback(byte[] contentBinding, int source, RequestConfig config,
            Minter minter, IntegrityClient integrityClient,
            ActionLoggerInstance logger) throws InterruptedException, ExecutionException, TimeoutException, PoTokenException {
        // Read once per call, so the same flag value governs both steps.
        boolean fallbackEnabled = this.experiments.getPoTokenConfig().fallbackEnabled;
        PoToken poToken = null;

        Clock5 clock = this.clock;
        int timeoutMs = config.timeoutMs;
        long startTimeSyncMs = clock.getInstant().toEpochMilli();
        // A non-null result means the preparation step already failed and produced a fallback token.
        PoToken syncToken = awaitWithFallback(source, minter, integrityClient, fallbackEnabled, timeoutMs);
        long endTimeSyncMs = clock.getInstant().toEpochMilli();
        Runnable logSyncTask = new ElapsedLogTask(logger, startTimeSyncMs, endTimeSyncMs, 0);
        this.executor.execute(RunnableWrapper.wrap(logSyncTask));
        if (syncToken != null) {
            return syncToken;
        }

        int asyncTimeoutMs = config.asyncTimeoutMs;

        try {
            // The minter's result is adapted to a ListenableFuture and chained through a
            // converter; the conversion runs on the thread that completes the mint, through a
            // wrapped direct executor.
            ListenableFuture transformed = AdUtils.asListenable(minter.mint(source, contentBinding));
            ConvertingFunction converter = new ConvertingFunction(12);
            Executor directExecutor = MoreExecutors.directExecutor();
            int depth = FutureChains.DEFAULT_DEPTH;
            ListenableTask chainFuture = new ListenableTask(transformed, converter);
            transformed.addListener(chainFuture, MoreExecutors.rejectionPropagatingExecutor(directExecutor, chainFuture));
            // Blocks the caller up to asyncTimeoutMs; this timeout is separate from the integrity
            // wait's timeoutMs.
            Object asyncToken = chainFuture.get(asyncTimeoutMs, TimeUnit.MILLISECONDS);
            return (PoToken) asyncToken;
        } catch (ExecutionException ee) {
            if (!fallbackEnabled) {
                throw ee;
            }
            // Starts with the generic code 7, which is narrowed below when the cause is
            // recognised.
            ByteArrayParcel fallbackParcel = ApiHelpers.buildLoggingRequest(source, 7);
            try {
                // Searches the cause chain for an ApiException; if there is none, code 7 stands.
                ApiException statusException = (ApiException) ExceptionUtils.findCause(ee, ApiException.class);
                if (statusException != null) {
                    Status status = statusException.getStatus();
                    String statusMessage = status.getStatusMessage();
                    boolean messageMatched = false;
                    // Matches the message by hash and then by equals; a null message maps to 0,
                    // which matches no case, so it goes on to the connection-result check.
                    switch (statusMessage == null ? 0 : statusMessage.hashCode()) {
                        case 633155148:
                            if (statusMessage.equals("Invalid mode")) {
                                fallbackParcel = ApiHelpers.buildLoggingRequest(source, 8);
                                messageMatched = true;
                                break;
                            }
                            break;
                        case 948995383:
                            if (statusMessage.equals("Generating PO Token failed.")) {
                                fallbackParcel = ApiHelpers.buildLoggingRequest(source, 9);
                                messageMatched = true;
                                break;
                            }
                            break;
                        case -1554024582:
                            if (statusMessage.equals("Unable to generate a new integrity token.")) {
                                fallbackParcel = ApiHelpers.buildLoggingRequest(source, 10);
                                messageMatched = true;
                                break;
                            }
                            break;
                    }

                    // Unrecognised messages fall back to the connection error code.
                    if (!messageMatched) {
                        ConnectionResult connectionResult = status.getConnectionResult();
                        if (connectionResult != null) {
                            int errorCode = connectionResult.getErrorCode();
                            // Only these connection error codes map to code 3; any other code
                            // keeps 7.
                            if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9
                                    || errorCode == 16 || errorCode == 23) {
                                fallbackParcel = ApiHelpers.buildLoggingRequest(source, 3);
                            }
                        }
                    }
                }
            } catch (ClassCastException e2) {
                // ignore
            }
            poToken = new PoToken(fallbackParcel);
        } catch (TimeoutException te) {
            if (!fallbackEnabled) {
                throw te;
            }
            ByteArrayParcel fallbackParcel = ApiHelpers.buildLoggingRequest(source, 6);
            poToken = new PoToken(fallbackParcel);
        } catch (RuntimeException | InterruptedException e3) {
            if (!fallbackEnabled) {
                throw e3;
            }
            // Restores the interrupt flag so code further up can still see the interruption after
            // it has been turned into a fallback token.
            if (e3 instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ByteArrayParcel fallbackParcel = ApiHelpers.buildLoggingRequest(source, 7);
            poToken = new PoToken(fallbackParcel);
        }
        return poToken;
    }

    /**
     * Waits up to timeoutMs for the integrity client's submit task and returns null on success.
     * With fallback on, an execution failure yields code 3 (or 5 if the cause lookup throws
     * ClassCastException), a timeout yields 4, and runtime errors or interruption yield 5. With
     * fallback off, a timeout is wrapped in PoTokenException and other exceptions are rethrown as
     * they are.
     */
    private static final PoToken awaitWithFallback(int source, Minter minter, IntegrityClient integrityClient, boolean fallbackEnabled, int timeoutMs) throws InterruptedException, ExecutionException, PoTokenException {
        ByteArrayParcel fallbackParcel;
        try {
            Tasks.await(integrityClient.submit(minter), timeoutMs, TimeUnit.MILLISECONDS);
            return null;
        } catch (ExecutionException ee) {
            if (!fallbackEnabled) {
                throw ee;
            }
            try {
                ApiCause apiCause = (ApiCause) ExceptionUtils.findCause(ee, ApiCause.class);
                fallbackParcel = ApiHelpers.buildLoggingRequest(source, 3);
            } catch (ClassCastException e2) {
                fallbackParcel = ApiHelpers.buildLoggingRequest(source, 5);
            }
            return new PoToken(fallbackParcel);
        } catch (TimeoutException te) {
            if (!fallbackEnabled) {
                throw new PoTokenException(te);
            }
            fallbackParcel = ApiHelpers.buildLoggingRequest(source, 4);
            return new PoToken(fallbackParcel);
        } catch (RuntimeException | InterruptedException e3) {
            if (!fallbackEnabled) {
                throw e3;
            }
            if (e3 instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            fallbackParcel = ApiHelpers.buildLoggingRequest(source, 5);
            return new PoToken(fallbackParcel);
        }
    }
}
