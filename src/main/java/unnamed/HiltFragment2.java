/*
 * Dialog fragment base that wraps its context, lazily creates a FragmentComponentManager and
 * injects dependencies into itself on attach. Both onAttach overloads wrap the context, attach the
 * component manager and then inject, in that order. Injection runs once per instance and assumes
 * the runtime object is a HostFragment.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.fragment.app.DialogFragment;

class HiltFragment2 extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once by initContext; later calls keep the same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, recorded when the
     * wrapper is first created; true lets getContext return the wrapper even when the base context
     * is null.
     */
    private boolean contextInitialized = false;

    /**
     * volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerRef;
    private final Object componentLock = new Object();

    private boolean injected = false;

    public HiltFragment2() {}

    private void initContext() {
        if (contextWrapper == null) {
            var inner = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(inner, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned rather than wrapping a null
        // context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerRef == null) {
            synchronized (componentLock) {
                if (componentManagerRef == null) {
                    componentManagerRef = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerRef;
    }

    protected final void injectFragment() {
        if (!injected) {
            injected = true;
            var component = (FragmentSubcomponent) generatedComponent();
            // The cast requires the concrete fragment to be a HostFragment; any other subclass
            // throws ClassCastException here.
            var injectedFragment = (HostFragment) this;
            injectedFragment.serviceHelper = new ServiceHelper(component.activityBindings.clientConfigProvider, component.activityBindings.primaryServiceProvider, component.activityBindings.secondaryServiceProvider);
            injectedFragment.accountProvider = (AccountProvider) component.activityBindings.inflaterProvider.get();
            injectedFragment.commandRouter = (CommandRouter) component.activityBindings.clientConfigProvider.get();
            injectedFragment.eventLogger = (EventLogger4) component.appComponent.eventLoggerProvider.get();
            injectedFragment.valueHolder = (ValueHolder7) component.appComponent.component.valueHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        var component = contextWrapper;
        // A repeated attach must come from the same activity the existing wrapper was built on; a
        // different activity fails the state check.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var base = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around its own context, so inflation goes through
        // a context built for this fragment.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        componentManager().attach();
        injectFragment();
    }
}
