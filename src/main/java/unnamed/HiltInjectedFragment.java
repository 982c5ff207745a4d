/*
 * Injection base for ActionsHostFragment, built on ClockDialogFragment. On attach it wraps the
 * framework context with this fragment, creates and attaches a FragmentComponentManager, then
 * copies a clock, an interaction tracker, a listener holder and a dialog state controller from the
 * generated component into ActionsHostFragment's fields. getContext and onGetLayoutInflater return
 * wrapped contexts, so views inflated here can reach the same component. The injection casts this
 * to ActionsHostFragment, so that must be the runtime type.
 */
package unnamed;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class HiltInjectedFragment extends ClockDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManagerCache;
    private boolean contextInitialized = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltInjectedFragment() {
    }

    /**
     * The wrapper is created once, from the first framework context. contextInitialized stores
     * whether the FragmentGetContextFix flag is disabled, and getContext reads it after detach.
     */
    private final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. If the fix flag is enabled, null is returned;
        // if it is disabled, the earlier wrapper is still returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the check
        // inside the lock stops two threads from each creating a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    protected final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set first, so when both onAttach overloads run for one attach, the
            // fields are filled only once.
            this.injected = true;
            Object component = generatedComponent();
            // Throws ClassCastException if any subclass other than ActionsHostFragment inherits
            // this method.
            ActionsHostFragment actionsHostFragment = (ActionsHostFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) component;
            AppComponent appComponent = fragmentSubcomponent.appComponent;
            actionsHostFragment.clock = (Clock5) appComponent.clockProvider.get();
            actionsHostFragment.interactionTracker = (InteractionTracker) appComponent.interactionTrackerProvider.get();
            actionsHostFragment.listenerHolder = (ListenerHolder2) appComponent.context.listenerHolderProvider.get();
            ActivityBindingsComponent activityBindingsComponent = fragmentSubcomponent.activityComponent;
            actionsHostFragment.dialogStateController = (DialogStateController) activityBindingsComponent.dialogStateControllerProvider.get();
            InputPanelController inputPanelController = (InputPanelController) activityBindingsComponent.inputPanelControllerProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeated attach must come from the activity the existing wrapper belongs to; attaching
        // to another activity fails here, because the wrapper and component are tied to the old
        // one.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a new wrapper around its own context, so inflated views can
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        injectIfNeeded();
    }
}
