/*
 * On reset, writes an off value into its target, picked by caseId: state 3 for a
 * LatencyLogDispatcher (0), false for NetworkStateMonitor2 (1), otherwise false to a BooleanSink.
 */
package unnamed;

public final class StateResetCallback implements ScreenListener {
    private final int caseId;
    final Object target;

    public StateResetCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public StateResetCallback(LatencyLogDispatcher dispatcher, int caseId) {
        this.caseId = caseId;
        this.target = dispatcher;
    }

    @Override
    public final void onStateReset() {
        // A target of the wrong type for its caseId throws ClassCastException.
        switch (caseId) {
            case 0 -> ((LatencyLogDispatcher) target).state = 3;
            case 1 -> ((NetworkStateMonitor2) target).enabled = false;
            default -> ((BooleanSink) target).accept(false);
        }
    }
}
