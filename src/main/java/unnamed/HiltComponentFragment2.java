/*
 * Dialog fragment base that wires itself into a Hilt fragment component. On attach it wraps the
 * host context, attaches the lazily created FragmentComponentManager and injects fields once.
 * getContext, the layout inflater and the default ViewModel factory all hand out component-aware
 * versions, so views and view models see the same component. Injection casts the instance to
 * InjectedFragment, so the runtime instance must be that type.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.fragment.app.DialogFragment;

class HiltComponentFragment2 extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    /**
     * Set before any field is assigned, so a repeated onAttach does not inject a second time.
     */
    private boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    private boolean hasParentContext = false;
    private ContextWrapper wrappedContext;

    public HiltComponentFragment2() {
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(Context) can itself call the Activity overload, so these steps may run
        // twice per attach; the wrapper null check and the injected flag keep wrapping and
        // injection to a single time.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.componentManager().attach();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context existing = this.wrappedContext;
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so a mismatch fails the state check; the first attach, with no wrapper yet, always
        // passes.
        boolean hasSameContext = existing == null || FragmentComponentManager.findActivity((Context)existing) == activity;
        Preconditions.checkState(hasSameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.componentManager().attach();
        this.injectMembers();
    }

    private void ensureContextWrapper() {
        if (this.wrappedContext == null) {
            // The wrapper is created only once and reused afterwards, which is why onAttach
            // rejects a new activity.
            Context originalContext = super.getContext();
            this.wrappedContext = FragmentComponentManager.createContextWrapper(originalContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled((Context)super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the platform context is null and the flag read at wrapping time
        // was false.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.wrappedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater is cloned with the component-aware wrapper so that views inflated by this
        // fragment can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) { // double checked locking
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Each field comes from a provider on the activity or app component, reached through the
     * generated fragment subcomponent; no assignment depends on another.
     */
    protected final void injectMembers() {
        if (this.injected) return;
        this.injected = true;
        FragmentSubcomponent subcomponent = (FragmentSubcomponent)this.generatedComponent();
        // Throws ClassCastException unless the actual instance is an InjectedFragment.
        InjectedFragment view = (InjectedFragment)this;
        view.elementPresenter = (ElementPresenter)subcomponent.activityComponent.dataSaverProvider.get();
        view.settingsStore = (SettingsStore)subcomponent.activityComponent.settingsStoreProvider.get();
        view.callController = (CallController)subcomponent.activityComponent.callControllerProvider.get();
        view.commandRouter = (CommandRouter2)subcomponent.activityComponent.clientConfigProvider.get();
        view.elementLogger = (ElementLogger2)subcomponent.appComponent.elementLoggerProvider.get();
        view.sessionClient = (SessionClient)subcomponent.appComponent.parentComponent.sessionClientProvider.get();
        view.eventLogger = (EventLogger4)subcomponent.appComponent.eventLoggerProvider.get();
        view.accountWriter = (AccountWriter)subcomponent.appComponent.accountWriterProvider.get();
        view.fragmentController = (FragmentController)subcomponent.activityComponent.fragmentControllerProvider.get();
        view.executor = (Executor)subcomponent.appComponent.executorProvider.get();
        view.eventBus = (EventBus)subcomponent.appComponent.eventBusProvider.get();
        view.channelsClientConfig = subcomponent.activityComponent.channelsClientConfig();
        view.featureFlags = (ExperimentFlags)subcomponent.appComponent.featureFlagsProvider.get();
        view.experimentFlags = (ExperimentFlags)subcomponent.appComponent.experimentFlagsProvider.get();
    }
}
