package unnamed;

/**
 * Posted work picked by caseId. Case 3 runs the pending work (the target Runnable) of a
 * BackgroundTaskScheduler.
 */
public final class UniqueHandler3 implements Runnable {
    private final int caseId;
    public final Object owner;

    public UniqueHandler3(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((Runnable) ((BackgroundTaskScheduler) this.owner).target).run();
    }
}
