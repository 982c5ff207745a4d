/*
 * Reports how many seconds ago the notification status last changed, and whether notifications are
 * enabled. getTimeSinceStatusChanged reads a stored epoch-millisecond timestamp from the
 * provider's source. When no timestamp is stored, it returns -1 and stores the current time
 * asynchronously, sending any failure to an error handler. The async enabled check always
 * completes with TRUE, while areNotificationsEnabled asks a helper built from the given context.
 */
package unnamed;

import java.util.Optional;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class NotificationStatusStore {
    public final Provider settingsProvider;
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/notifications/MusicNotificationStateProvider");
    private final Clock5 clock;

    public NotificationStatusStore(Provider settingsProvider, Clock5 clock) {
        settingsProvider.getClass();
        this.settingsProvider = settingsProvider;
        clock.getClass();
        this.clock = clock;
    }

    /**
     * Logs a failed save at warning level with fixed source metadata, passing the error as the
     * cause.
     */
    public static void logSaveError(Throwable error) {
        GoogleLogger.Api level = logger.atWarning();
        String message = "Failed to save enabledness changed timestamp";
        String prefix = "com/google/android/apps/youtube/music/notifications/MusicNotificationStateProvider";
        String method = "getTimeSinceNotificationsStatusChanged";
        char severity = 'E';
        String file = "MusicNotificationStateProvider.java";
        SharedHelpers.logDebugWithCause(level, message, prefix, method, severity, file, error);
    }

    /**
     * Completes immediately with TRUE, whatever state is stored.
     */
    public static final ListenableFuture getEnabledAsync() {
        return Futures.immediateFuture(Boolean.TRUE);
    }

    public final long getTimeSinceStatusChanged() {
        long elapsedSeconds = -1L;
        Provider provider = settingsProvider;
        Optional notificationStatus = ((NotificationSource)provider.get()).getPendingState();
        Long statusTime = 0L;
        // An empty Optional and a stored 0 are both treated as having no timestamp.
        if ((Long)notificationStatus.orElse(statusTime) != 0L) {
            long currentTimeMillis = clock.getInstant().toEpochMilli();
            long statusTimestamp = (Long)notificationStatus.get();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Integer division truncates. For example, now at 10500 ms and a stored 4000 ms give 6
            // seconds.
            elapsedSeconds = (currentTimeMillis - statusTimestamp) / 1000L;
        }
        // A result of -1 records the current time as the new timestamp so that a later call can
        // measure from it. The caller still receives -1 this time.
        if (elapsedSeconds == -1L) {
            NotificationSource source = (NotificationSource)provider.get();
            Clock5 clock = this.clock;
            long timestamp = clock.getInstant().toEpochMilli();
            ListenableFuture setResult = source.setRetryDelay(timestamp);
            ErrorHandlerDispatcher errorHandler = new ErrorHandlerDispatcher(19);
            Executor dispatcher = FutureCallbacks.defaultExecutor;
            Executor callbackDispatcher = MoreExecutors.directExecutor();
            Callback10 callbackHolder = FutureCallbacks.defaultCallback;
            TaskCallback callback = new TaskCallback(callbackHolder, null, errorHandler);
            TraceSlots scheduler = TraceHolder.SLOTS;
            TraceHolder slotA = scheduler.slotA;
            TraceHolder slotC = scheduler.slotC;
            long delayMs = RunnableWrapper.DELAY;
            Clock2 clock2 = ClockFactory.create(false);
            ListenerAdapter2 listener = new ListenerAdapter2(clock2, callback, 0);
            CallbackDispatcher dispatcherWrapper = new CallbackDispatcher(setResult, listener);
            // The write is not awaited. The listener runs on the completing thread through
            // directExecutor and reports through the callback built above.
            setResult.addListener(dispatcherWrapper, callbackDispatcher);
        }
        return elapsedSeconds;
    }

    public final boolean areNotificationsEnabled(Context context) {
        NotificationHelper2 helper = new NotificationHelper2(context);
        // Builds a new helper on every call and returns its answer directly.
        return helper.notificationsEnabled();
    }
}
