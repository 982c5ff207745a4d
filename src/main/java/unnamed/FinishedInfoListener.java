/*
 * Holds back Cronet's finished-request report until a RequestGate completes. onRequestFinished
 * forwards the report to the base listener at once if the gate is complete; otherwise it stores
 * the report in finishedInfo so RequestTracker3.notifyCollected can dispatch it later. Both sides
 * lock the same RequestTracker3, so a report cannot slip in between the gate completing and the
 * held report being checked.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.chromium.net.RequestFinishedInfo;

final class FinishedInfoListener extends BaseRequestListener {
    private final RequestGate gate;
    /**
     * Public so RequestTracker3 can read it; it stays null unless a report arrives before the gate
     * completes.
     */
    public RequestFinishedInfo finishedInfo;
    final RequestTracker3 owner;

    public FinishedInfoListener(RequestTracker3 context,
                                RequestInfoListener primaryListener,
                                Executor executor,
                                RequestGate uploadProgressCallback,
                                Provider tracker) {
        super(primaryListener, executor, tracker);
        this.owner = context;
        this.gate = uploadProgressCallback;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo finishedInfo) {
        finishedInfo.getClass();
        // Same monitor as RequestTracker3.notifyCollected; without it, a report stored just after
        // notifyCollected read finishedInfo would never be delivered.
        synchronized (this.owner) {
            boolean gated = this.gate.isComplete();
            if (gated) {
                super.onRequestFinished(finishedInfo);
            } else {
                // Held back until the gate completes.
                this.finishedInfo = finishedInfo;
            }
        }
    }
}
