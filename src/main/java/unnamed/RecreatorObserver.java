package unnamed;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Waits for the owner to start, then stops observing and registers the saved-state recreator to
 * run on the next recreation. InstanceFactory adds it while the owner is created but not started.
 */
final class RecreatorObserver implements LifecycleEventObserver {
    private final SavedStateRegistryOwner owner;

    public RecreatorObserver(SavedStateRegistryOwner owner, int kind) {
        // Kind 0 is the only one InstanceFactory uses.
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.owner.getLifecycle().removeObserver(this);
            this.owner.getSavedStateRegistry().runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }
    }
}
