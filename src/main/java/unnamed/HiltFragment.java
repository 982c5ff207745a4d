/*
 * Dialog fragment base that sets up dependency injection through a FragmentComponentManager. On
 * attach, it creates a wrapped context, attaches the component manager and then injects fields
 * once. getContext and the layout inflater hand out the wrapped context, so views inflated here
 * see the component-aware context. Injection casts this to HiltChild, so attaching any other
 * subclass fails.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class HiltFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag. When true, getContext still returns the wrapper after the
     * fragment's own context is gone.
     */
    private boolean contextInjected = false;
    /**
     * Volatile so the unsynchronized first check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that repeated attaches do not fetch bindings again.
     */
    private boolean injected = false;

    public HiltFragment() {}

    /**
     * Builds the wrapper lazily once; later calls keep the first wrapper even if the base context
     * changes.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach unless the fix flag kept the wrapper
        // available.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking, so racing threads still end up with one manager per fragment.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            HiltChild hiltChild = (HiltChild) this;
            ActivityBindingsComponent activityBindingsComponent = ((FragmentSubcomponent) component).activityBindings;

            // Pulls the router and shelf presenter from activity-level bindings.
            hiltChild.commandRouter = (CommandRouter2) activityBindingsComponent.clientConfigProvider.get();
            hiltChild.shelfPresenter = (ShelfPresenter3) activityBindingsComponent.shelfPresenterProvider.get();

            activityBindingsComponent.createLxuFactory();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to a different activity, since the wrapper built earlier would
        // still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that inflated views get the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the context must exist before the manager attaches, and the manager must
        // attach before inject asks it for the component.
        ensureContext();
        componentManager().attach();
        inject();
    }
}
