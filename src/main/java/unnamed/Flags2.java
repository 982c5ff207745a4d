/*
 * Static hub for flag configuration: a shared FlagsStatus, a holder for the current flags value, a
 * direct executor, a lock object and a logger. reportError forwards errors to the optional
 * reporter held in the status.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.flogger.GoogleLogger;

public final class Flags2 {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/config/Flags");
    /**
     * directExecutor runs each task on the thread that submits it.
     */
    public static final Executor executor = MoreExecutors.directExecutor();
    public static final FlagsStatus status = new FlagsStatus();
    public static final MutableValueProvider flagsHolder = new MutableValueProvider(null);
    public static final Object lock = new Object();

    public static final FlagsStatus getStatus() {
        return status;
    }

    public static final Object getFlags() {
        return flagsHolder.value;
    }

    public static final void reportError(String tag, Throwable error) {
        // The reporter is read once into a local, so a concurrent change to the volatile field
        // cannot swap it between the null check and the call.
        Function2 errorReporter = status.errorReporter;
        if (errorReporter != null) {
            try {
                errorReporter.invoke(tag, error);
            } catch (Throwable th) {
                logger.atWarning().withCause(th).withInjectedLogSite("com/google/android/libraries/youtube/innertube/config/Flags", "reportError", 190, "Flags.kt").log("Config Zero: errorReporter threw for tag %s", tag);
            }
        }
    }

    public static final void checkEnabled() {
        boolean enabled = status.enabled;
    }

    public static final void checkHasOverrides() {
        FlagsStatus current = status;
        boolean enabled = current.enabled;
        boolean hasOverrides = current.hasOverrides;
    }
}
