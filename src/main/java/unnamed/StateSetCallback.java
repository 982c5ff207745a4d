/*
 * On set, writes an on value into its target, picked by caseId: state 2 for a LatencyLogDispatcher
 * (0), true for NetworkStateMonitor2 (1), otherwise true to a BooleanSink.
 */
package unnamed;

public final class StateSetCallback implements ScreenClientListener {
    private final int caseId;
    final Object target;

    public StateSetCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public StateSetCallback(LatencyLogDispatcher dispatcher, int caseId) {
        this.caseId = caseId;
        this.target = dispatcher;
    }

    @Override
    public final void onStateSet() {
        // A target of the wrong type for its caseId throws ClassCastException.
        switch (caseId) {
            case 0 -> ((LatencyLogDispatcher) target).state = 2;
            case 1 -> ((NetworkStateMonitor2) target).enabled = true;
            default -> ((BooleanSink) target).accept(true);
        }
    }
}
