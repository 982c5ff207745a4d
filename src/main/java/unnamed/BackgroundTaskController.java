/*
 * Runs a background task looked up by its tag and records each run's outcome and timing. runTask
 * gets a registry from the injected provider on every call, asks it for the runner matching the
 * tag, and executes that runner with the given Bundle. It then passes the status, elapsed
 * milliseconds and start epoch time to reportRun, which hands them to the dump saver from the
 * scheduler provider. A missing runner yields status 1 after a warning. A RuntimeException from
 * the runner is always rethrown, and it is reported with status 3 only when a flag is on.
 */
package unnamed;

import android.os.Bundle;

import java.time.Duration;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.common.base.Strings;

public final class BackgroundTaskController {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/backgroundtask/BackgroundTaskController");
    private final Provider taskRegistry;
    private final Provider schedulerProvider;
    private final ExperimentFlags flags;
    private final Clock5 clock;

    public BackgroundTaskController(Provider registryProvider, Provider schedulerProvider, ExperimentFlags flags, Clock5 clock) {
        this.taskRegistry = registryProvider;
        this.schedulerProvider = schedulerProvider;
        this.flags = flags;
        this.clock = clock;
    }

    /**
     * Saves a dump of one run. With the flag on, the bundle's "sched_time" and "start_cnt" extras
     * (0 when the bundle is null or a key is absent) and the start epoch time are passed along
     * with true. Otherwise zeros and false are passed, so those fields carry data only under the
     * flag.
     */
    private final void reportRun(
        String tag,
        TaskRunner5 runnable,
        int code,
        Bundle bundle,
        long durationMillis,
        long startTime
    ) {
        ExperimentFlags flags = this.flags;
        if (flags.getBooleanFlagSafe(231, 45779797L, false)) {
            long schedTime = 0L;
            int startCount = 0;
            if (bundle != null) {
                schedTime = bundle.getLong("sched_time", 0L);
                startCount = bundle.getInt("start_cnt", 0);
            }
            ViewTagCache dumpSaver = (ViewTagCache) this.schedulerProvider.get();
            dumpSaver.saveBackgroundTaskDump(tag, runnable, code, durationMillis, true, schedTime, startTime, startCount);
            return;
        }
        ViewTagCache dumpSaver = (ViewTagCache) this.schedulerProvider.get();
        dumpSaver.saveBackgroundTaskDump(tag, runnable, code, durationMillis, false, 0L, 0L, 0);
    }

    /**
     * Returns the runner's status, or 1 for an unknown tag; a null or empty tag throws
     * IllegalArgumentException before any time is read.
     */
    public final int runTask(String tag, Bundle bundle) {
        int ZERO = TextUtils2.ZERO;
        if (Strings.isNullOrEmpty(tag)) {
            throw new IllegalArgumentException();
        }

        Clock5 clock = this.clock;
        // Elapsed time comes from two duration readings, while the epoch instant is kept only as
        // the reported start time; e.g. readings of 1000 ms before and 1250 ms after the run
        // report 250 ms.
        long startTimeMillis = clock.getDuration().toMillis();
        long startTimeEpochMillis = clock.getInstant().toEpochMilli();

        SharedHelper registry = (SharedHelper) this.taskRegistry.get();
        TaskRunner5 runner = registry.getServiceInstance(tag);

        int status;
        if (runner != null) {
            try {
                status = runner.execute(bundle);
            } catch (RuntimeException e) {
                if (this.flags.getBooleanFlagSafe(270, 45822177L, false)) {
                    GoogleLogger logger2 = logger;
                    Duration currentDuration = this.clock.getDuration();
                    long endTimeMillis = currentDuration.minusMillis(startTimeMillis).toMillis();

                    SharedHelpers.logErrorWithCause(
                        logger2.atWarning(),
                        "Task %s threw RuntimeException",
                        tag,
                        "com/google/android/libraries/youtube/common/backgroundtask/BackgroundTaskController",
                        "runTask",
                        '<',
                        "BackgroundTaskController.java",
                        e
                    );
                    reportRun(tag, runner, 3, bundle, endTimeMillis, startTimeEpochMillis);
                }
                // The exception propagates either way, so with the flag off a failing run leaves
                // no dump at all.
                throw e;
            }
        } else {
            GoogleLogger.Api record = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite(
                "com/google/android/libraries/youtube/common/backgroundtask/BackgroundTaskController",
                "runTask",
                67,
                "BackgroundTaskController.java"
            );
            record.log("Unknown task tag %s; aborting...", tag);
            // An unknown tag is still reported below, with a null runner and status 1.
            status = 1;
        }

        long endTimeMillis2 = this.clock.getDuration().toMillis() - startTimeMillis;
        reportRun(tag, runner, status, bundle, endTimeMillis2, startTimeEpochMillis);

        return status;
    }
}
