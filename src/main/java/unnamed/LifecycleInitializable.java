package unnamed;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleInitializable extends Initializable, beh {
    /**
     * Must not change while registered, since removal looks up the set by it.
     */
    LifecycleStage getEvent();

    LifecycleOwner LIFECYCLE_OWNER = new LifecycleProvider();
}
