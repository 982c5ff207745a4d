/*
 * Packs a deferred call into a Runnable whose run method picks one of two jobs by caseId. With a
 * nonzero caseId it copies the stored options, force flag and start time onto a ping request, then
 * schedules it with the default error listener and zero delay. With caseId zero it hands a
 * sequence request and response to the controller's applyResponse, along with the milliseconds
 * elapsed since startTime. The target, action and argument fields are untyped and cast back in
 * run, so the constructor used must match caseId or the casts throw ClassCastException.
 */
package unnamed;

import java.time.Duration;

public final class DeferredAction implements Runnable {

    /**
     * Selects the branch in run: zero takes the controller path, any other value takes the
     * scheduling path.
     */
    private final int caseId;
    public final java.lang.Object target;
    public final java.lang.Object action;
    public final java.lang.Object argument;
    public final long startTime;
    public final boolean force;

    public DeferredAction(
            PingRequestSpec target,
            JobOptions argument,
            boolean force,
            long startTime,
            Scheduler2 action,
            int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
        this.force = force;
        this.startTime = startTime;
        this.action = action;

    }
    public DeferredAction(ReelSequenceController target, SequenceRequest action, SequenceResponse argument, long startTime, boolean force, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.action = action;
        this.argument = argument;
        this.startTime = startTime;
        this.force = force;
    }

    @Override
    public final void run() {
        if(this.caseId != 0){
            PingRequestSpec pingRequest = (PingRequestSpec) this.target;
            pingRequest.config = (JobOptions) this.argument;
            pingRequest.deferrable = this.force;
            // On this path startTime becomes the request's expiry time rather than a base for
            // elapsed time.
            pingRequest.expiryTime = startTime;
            Scheduler2 scheduler = (Scheduler2) this.action;
            ErrorListener2 errorListener2 = SchedulerDefaults.errorListener;
            java.time.Duration duration = Duration.ZERO;
            scheduler.schedule(pingRequest, errorListener2, duration);
        } else {
            ReelSequenceController sequenceController = (ReelSequenceController) this.target;
            // Example: a clock reading of 5000 ms with startTime 3200 gives an elapsed value of
            // 1800.
            long elapsed = sequenceController.clock.getMillis() - startTime;
            boolean force = this.force;
            SequenceRequest request = (SequenceRequest) this.action;
            SequenceResponse error = (SequenceResponse) this.argument;
            sequenceController.applyResponse(request, error, elapsed, force);
        }
    }
}
