/*
 * Wraps a FragmentActivity so it can be passed wherever a lifecycle owner, view-model store owner,
 * saved-state registry owner or Hilt component holder is expected. Every interface method forwards
 * to the wrapped activity on each call. The lifecycle, view models, saved state and back
 * dispatcher reached through the adapter are therefore the activity's own. The two component
 * methods work only when the activity itself holds a generated component manager; otherwise they
 * throw IllegalStateException.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ActivityComponentAdapter implements GeneratedComponentManagerHolder, LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, HasDefaultViewModelProviderFactory, qs {
    public final FragmentActivity activity;

    public ActivityComponentAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the activity's support fragment manager, not a child manager of any fragment.
     */
    public final FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        FragmentActivity activity = this.activity;
        // The check runs at call time on every call, and an activity that is not a Hilt holder
        // gives an IllegalStateException with no message.
        if (activity instanceof GeneratedComponentManagerHolder) {
            return ((GeneratedComponentManagerHolder) activity).componentManager();
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object generatedComponent() {
        FragmentActivity activity = this.activity;
        if (activity instanceof GeneratedComponentManagerHolder) {
            return ((GeneratedComponentManagerHolder) activity).generatedComponent();
        }
        throw new IllegalStateException();
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Extras and the default factory both come from the activity, so view models created
        // through this adapter are built the way the activity would build them.
        return activity.getDefaultViewModelCreationExtras();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return activity.getDefaultViewModelProviderFactory();
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return activity.getLifecycle();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return activity.getOnBackPressedDispatcher();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return activity.getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        // Because this is the activity's store, view models obtained through the adapter are the
        // same instances the activity itself would get.
        return activity.getViewModelStore();
    }
}
