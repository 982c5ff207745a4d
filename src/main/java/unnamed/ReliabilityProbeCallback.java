/*
 * Carries the arguments of one reliability probe so that a failed asynchronous step can still
 * report it. On failure it logs the throwable at severe level through the probe's logger. It then
 * calls logProbes with the captured attempt, time range, experiment id, session and probe name,
 * passing null as the final argument.
 */
package unnamed;
import com.google.common.flogger.AbstractLogger;
import com.google.common.flogger.GoogleLogger;

public final class ReliabilityProbeCallback implements FutureCallback2 {
    public final AdMetrics probe;
    public final int attempt;
    public final long startTime;
    public final long endTime;
    public final String experimentId;
    public final Identity session;
    public final String probeName;

    public ReliabilityProbeCallback(AdMetrics probe, int attempt, long startTime, long endTime, String experimentId, Identity session, String probeName) {
        this.probe = probe;
        this.attempt = attempt;
        this.startTime = startTime;
        this.endTime = endTime;
        this.experimentId = experimentId;
        this.session = session;
        this.probeName = probeName;
    }

    @Override
    public final void accept(Object failure) {
        // This consumer entry point casts its argument, so a non-Throwable fails with
        // ClassCastException before anything is logged.
        onFailure((Throwable) failure);
    }

    @Override
    public final void onFailure(Throwable failure) {
        AdMetrics probe = this.probe;
        ((GoogleLogger.Api)((GoogleLogger.Api)((AbstractLogger) probe.logger).atSevere()).withCause(failure).withInjectedLogSite("com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber", "sendProbe$<anonymous>$<anonymous>", 97, "DefaultLoggingReliabilityProber.kt")).log("Failed to get experiment IDs");
        // Logging runs before this call, so the log entry exists even if logProbes throws.
        probe.logProbes(this.attempt, this.startTime, this.endTime, this.experimentId, this.session, this.probeName, null);
    }
}
