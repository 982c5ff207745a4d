/*
 * Initializable that is also an androidx lifecycle observer and names the stage it belongs to.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleInitializable extends Initializable, DefaultLifecycleObserver {
    LifecycleStage getEvent();

    LifecycleOwner LIFECYCLE_OWNER = new LifecycleProvider();
}
