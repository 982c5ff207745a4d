/*
 * Transition action chosen by caseId. Cases 0 and 1 remove or add an interruption in the root's
 * context set and then post a focus-interruption change event. Any other case resets the pending
 * interaction count and restarts the idle timer. The state field must be the type that each case
 * casts it to.
 */
package unnamed;

public final class StateAction implements ActionCallback {

    private final int caseId;
    public final BaseState state;

    public StateAction(BaseState baseState, int i) {
        this.caseId = i;
        this.state = baseState;
    }

    @Override
    public final void invoke(Object obj) {
        MiniAppContext miniAppContext;
        int i = this.caseId;
        BaseState state = this.state;
        switch (i) {
            case 0:
                // A failed remove or add is only logged, and a non-Interruption argument skips the
                // set; either way the change event is still posted, so the focus guards re-check
                // the set.
                if (obj instanceof Interruption && !((RootState) state).context.interruptions.remove(obj)) {
                    LogUtil2.logWithLevel("MiniAppStateMachine", 5, String.format("Failed to remove interruption: %s", obj), null);
                }
                miniAppContext = ((RootState) state).context;
                miniAppContext.machine.postEvent(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, null);
                return;
            case 1:
                if (obj instanceof Interruption && !((RootState) state).context.interruptions.add(obj)) {
                    LogUtil2.logWithLevel("MiniAppStateMachine", 5, String.format("Failed to add interruption: %s", obj), null);
                }
                miniAppContext = ((RootState) state).context;
                miniAppContext.machine.postEvent(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, null);
                return;
            default:
                UserActiveState userActiveState = (UserActiveState) state;
                // Used by UserActiveState with case 2; the counter is cleared first, then the idle
                // timer is restarted.
                userActiveState.context.pendingInteractions.set(0);
                userActiveState.scheduleIdleTimer();
                return;
        }
    }
}
