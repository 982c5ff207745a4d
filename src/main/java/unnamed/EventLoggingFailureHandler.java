/*
 * Handles a failed upload of an event batch: it logs the error, reacts to status codes 415 and 400
 * or to an IllegalStateException cause, and otherwise queues a FixedBatchRetryTask on the serial
 * logging category. The fields are captured at construction and passed unchanged to the retry
 * task, and accept routes any result to onFailure.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

public final class EventLoggingFailureHandler implements FutureCallback2 {
    public final LoggingConfig configSupplier;
    public final DelayedEventHandle batchSender;
    public final LocaleKey clientInfo;
    public final RequestState requestState;
    public final EventLogger logger;
    public final EventSettings settings;
    public final ConcurrencyArbiter serialExecutor;
    public final List events;
    public final EventLoggingConfigManager eventFilter;
    public final String batchId;


    public EventLoggingFailureHandler(EventLogger logger, RequestState requestState, LoggingConfig configSupplier, EventSettings settings, ConcurrencyArbiter serialExecutor, List events, EventLoggingConfigManager eventFilter, String batchId, LocaleKey clientInfo, DelayedEventHandle batchSender) {
        this.logger = logger;
        this.requestState = requestState;
        this.configSupplier = configSupplier;
        this.settings = settings;
        this.serialExecutor = serialExecutor;
        this.events = events;
        this.eventFilter = eventFilter;
        this.batchId = batchId;
        this.clientInfo = clientInfo;
        this.batchSender = batchSender;
    }


    @Override
    public final void accept(Object result) {
        // The argument must be a Throwable; anything else fails the cast.
        onFailure((Throwable) result);
    }

    @Override
    public final void onFailure(Throwable thrown) {
        Throwable error = (Throwable) thrown;
        SharedHelpers.logErrorWithCause(EventLogger.LOGGER.atLevel(), "Volley request failed for type %s", EventBatch.class.getCanonicalName(), "com/google/android/libraries/youtube/logging/event/EventLoggingDelayedEventDispatcher", "dispatchEvents", '\u00e7', "EventLoggingDelayedEventDispatcher.java", error);
        EventLogger logger = this.logger;
        LoggingConfig configSupplier = this.configSupplier;
        // A 415 turns compression off for later requests and ends handling with no retry; a 400 is
        // only reported when compression is enabled and still falls through to the retry.
        if (error instanceof ChunkError) {
            ExecutionOptions options = ((ChunkError) error).options;
            if (options != null) {
                int statusCode = options.statusCode;
                if (statusCode == 415) {
                    this.requestState.compressed = false;
                    ErrorReportConfig.log(Severity.WARNING, LogCategory2.logging, "415 received from compressed request", error);
                    return;
                }
                if (statusCode == 400) {
                    boolean compressionEnabled = configSupplier.compressionEnabled;
                    if (compressionEnabled) {
                        ErrorReportConfig.log(Severity.WARNING, LogCategory2.logging, "400 received from compressed request", error);
                    }
                }
            } else {
                // For a chunk error without options, when settings are enabled, an
                // IllegalStateException cause is logged and no retry is queued.
                if (settings.enabled) {
                    Throwable cause = error.getCause();
                    if (cause instanceof IllegalStateException) {
                        logger.logError("!Dispatch", (Exception) cause);
                        return;
                    }
                }
            }
        }
        DelayedEventHandle handle = this.batchSender;
        LocaleKey config = this.clientInfo;
        String batchId = this.batchId;
        EventLoggingConfigManager configManager = this.eventFilter;
        List list = this.events;
        ConcurrencyArbiter executor = this.serialExecutor;
        String.valueOf(error);
        // The logger is flushed before the retry is queued, and the retry task receives the
        // original error.
        logger.flush();
        executor.execute(ConcurrencyCategory.LOGGING_SERIAL, new FixedBatchRetryTask(logger, configSupplier, list, configManager, batchId, config, handle, error));
    }
}
