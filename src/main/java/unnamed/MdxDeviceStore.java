/*
 * Holds device-store settings read from config, along with the task runner through which stored
 * device data is updated. The constructor derives the retention and smart-filtering thresholds. It
 * then runs one update with ConvertingFunction3(7) and attaches a listener whose error path goes
 * to ErrorDispatcher(12). updateDeviceInfo submits a DeviceInfoUpdater through the same runner.
 * RecentDeviceMapper reads the clock, retention, window, count, ratio and enabled fields. The
 * static helpers log storage-save failures.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class MdxDeviceStore {
    // Static fields

    static {
        DEFAULT_FLAG = 0;
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/devicemanagement/MdxDeviceStore");
        TimeUnit timeUnit = TimeUnit.DAYS;
        // 31 days, 2,678,400,000 ms, used when the config gives no positive cache duration.
        DEFAULT_RETENTION_MILLIS = timeUnit.toMillis(31L);
    }

    public static final int DEFAULT_FLAG;
    private static final GoogleLogger logger;
    private static final long DEFAULT_RETENTION_MILLIS;
    // Instance fields
    public final Task2 taskRunner;
    public final Clock5 clock;
    public final long retentionMillis;
    public final long maxAgeMillis;
    public final long minCount;
    public final double minRatio;
    public final boolean enabled;

    public MdxDeviceStore(Task2 taskRunner, Clock5 clock, CastConfigSource config) {
        this.taskRunner = taskRunner;
        this.clock = clock;
        this.retentionMillis = config.wolCacheEntryDurationMs() > 0 ? config.wolCacheEntryDurationMs() : DEFAULT_RETENTION_MILLIS;
        // Hours become milliseconds, so 24 gives 86,400,000; a non-positive setting leaves 0,
        // which turns off RecentDeviceMapper's success-rate check.
        this.maxAgeMillis = config.wolSmartFilteringEffectiveLogDurationHour() > 0 ? TimeUnit.HOURS.toMillis(config.wolSmartFilteringEffectiveLogDurationHour()) : 0;
        // Negative thresholds are clamped to 0; a minRatio of 0 never skips a device, since no
        // ratio is below it.
        this.minCount = Math.max(config.wolSmartFilteringEffectiveUsageCount(), 0L);
        this.minRatio = Math.max(config.wolSmartFilteringSuccessRateThreshold(), 0.0);
        // When true, RecentDeviceMapper drops entries whose detail has an empty id.
        this.enabled = config.isIdRequired();
        ListenableFuture empty = this.taskRunner.update(new ConvertingFunction3(7), MoreExecutors.directExecutor());
        // Attach an error callback to the initial store update.
        Executor executor = MoreExecutors.directExecutor();
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(12);
        Callback10 successHandler = FutureCallbacks.defaultCallback;
        TaskCallback callback = new TaskCallback(successHandler, null, errorDispatcher);
        DispatchModes dispatchModes = DispatchMode.DEFAULTS;
        DispatchMode primaryMode = dispatchModes.primary;
        DispatchMode fallbackMode = dispatchModes.fallback;
        long noTimeout = CallbackTiming.NO_TIMEOUT;
        CallbackScope scope = CallbackScopes.capture(false);
        ScopedCallback scopedCallback = new ScopedCallback(scope, callback, 0);
        // The listener runs on the direct executor once the initial update finishes and passes the
        // outcome to the scoped TaskCallback.
        empty.addListener(new CallbackRunnable(empty, scopedCallback), executor);
    }

    /**
     * These helpers log storage failures with a fixed log site for each calling operation.
     */
    public static void logTrimError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "MDX.devicemanager"), "Error saving devices to storage.",
                "com/google/android/libraries/youtube/mdx/devicemanagement/MdxDeviceStore", "trim", '\u0188',
                "MdxDeviceStore.java", th);
    }

    public static void logUpdateDeviceError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "MDX.devicemanager"), "Error saving devices to storage.",
                "com/google/android/libraries/youtube/mdx/devicemanagement/MdxDeviceStore", "updateDeviceInfo",
                '\u0121', "MdxDeviceStore.java", th);
    }

    public static void logSessionSaveError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "MDX.devicemanager"), "Error saving sessions to storage.",
                "com/google/android/libraries/youtube/mdx/devicemanagement/MdxDeviceStore", "updateSessionStatus",
                '\u015b', "MdxDeviceStore.java", th);
    }

    // Other methods

    public final void updateDeviceInfo(SessionDescriptor session) {
        // Failures of the update go to FailureLogger(15), and the method returns without waiting
        // for the write.
        FutureCallbacks.addCallback(
                this.taskRunner.update(new DeviceInfoUpdater(this, session), MoreExecutors.directExecutor()),
                MoreExecutors.directExecutor(),
                new FailureLogger(15));
    }
}
