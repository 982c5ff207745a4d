/*
 * Injection base for SimpleFragment, built on ParentNotifyingFragment. It follows the same attach
 * sequence as the other injected fragments: wrap the context, create and attach one
 * FragmentComponentManager, then inject. Its only dependency is the activity component's
 * ComponentRegistry, written into SimpleFragment. getContext and onGetLayoutInflater return
 * contexts wrapped with this fragment.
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

class InjectedSimpleFragment extends ParentNotifyingFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManagerCache;
    private boolean contextInitialized = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectedSimpleFragment() {
    }

    /**
     * Built only once; contextInitialized stores whether the FragmentGetContextFix flag is
     * disabled, and getContext reads it once the framework context is gone.
     */
    private final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile check skips the lock once a manager exists; the second check inside the
        // lock stops two threads from creating two managers.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    protected final void injectOnce() {
        if (!injected) {
            // Set before injecting, so the two onAttach overloads, which can both run for one
            // attach, write the field only once.
            injected = true;
            // The cast to SimpleFragment throws ClassCastException for any other subclass.
            Object component = generatedComponent();
            ((SimpleFragment) this).componentRegistry = (ComponentRegistry) ((FragmentSubcomponent) component).activityComponent.componentRegistryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached and the fix flag is enabled, this returns null; with the flag disabled,
        // the old wrapper is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Attaching again to another activity fails this check, since the wrapper already refers
        // to the first one.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        injectOnce();
    }
}
