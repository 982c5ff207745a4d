/*
 * Base bottom sheet fragment that connects itself to a dependency-injection component. On attach
 * it wraps the host context, lazily creates one FragmentComponentManager, attaches it and injects
 * fields once. After that getContext and the layout inflater hand out the wrapped context so
 * lookups and inflated views see the component. inject fills the flags of ReshootExitFragment, the
 * subclass it casts to.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseFragment3 extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean wrapperAllowed = false;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Creates the wrapper once, from the context the framework supplied on attach, and records
     * whether getContext may keep returning the wrapper after the base context is gone.
     */
    private final void ensureContextWrapper() {
        if (componentContext != null) {
            return;
        }
        Context context = super.getContext();
        this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        this.wrapperAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null; unless the fix flag is disabled this returns
        // null, as a plain fragment would, instead of the old wrapper.
        if (super.getContext() == null && !wrapperAllowed) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock ensures only one manager is created when threads race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        // injected makes this run once, since both onAttach overloads call it.
        if (injected) {
            return;
        }
        injected = true;
        FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) generatedComponent();
        // Casting this to ReshootExitFragment means only that subclass can be injected here; any
        // other subclass fails with ClassCastException.
        ReshootExitFragment reshootExitFragment = (ReshootExitFragment) this;
        reshootExitFragment.flags = (ExperimentFlags) fragmentSubcomponent.appComponent.flagBindings.featureFlags();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to a different activity is rejected, because the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment's component, so they can reach
        // the same bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: super.onAttach must run first so super.getContext is set before the
        // wrapper is built, and the manager is attached before inject reads generatedComponent.
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }
}
