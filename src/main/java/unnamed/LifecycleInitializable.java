package unnamed;

public interface LifecycleInitializable extends Initializable, beh {
    /**
     * Must not change while registered, since removal looks up the set by it.
     */
    LifecycleStage getEvent();

    bes LIFECYCLE_OWNER = new LifecycleProvider();
}
