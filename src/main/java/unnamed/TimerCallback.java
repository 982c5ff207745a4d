package unnamed;

/** Callback that either stops the sleep timer or marks a pending action, depending on the case index. */
public final class TimerCallback implements Callback5 {

    private final int caseIndex;

    public final Object target;

    public TimerCallback(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // Case 0 needs a SleepTimer target. Any other index needs a RequestCancelController, or
        // the cast throws.
        if (caseIndex == 0) {
            ((SleepTimer) target).stopTimer();
        } else {
            ((RequestCancelController) target).hasPendingAction = true;
        }
    }
}
