/*
 * DialogFragment base that builds its own Hilt context wrapper and fragment component manager and
 * injects dependencies into SettingsDialogFragment on attach. Both onAttach overloads run
 * initContext, then componentManager().attach(), then inject, and the injected flag keeps the
 * fields from being reassigned when attach repeats. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so callers and inflated views see the fragment's component instead of the bare
 * activity context.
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

class InjectedFragment2 extends DialogFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManagerCache;
    /**
     * Created on the first initContext and reused afterwards, so later attaches keep the first
     * wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the get-context-fix flag read at first init; when it is true, getContext keeps
     * returning the cached wrapper even after the base context is gone.
     */
    private boolean contextReady = false;
    private final Object lock = new Object();
    private boolean injected = false;

    public InjectedFragment2() {}

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone unless contextReady was set at init; in every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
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
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * The cast to SettingsDialogFragment means any other subclass fails with ClassCastException on
     * first attach. Dependencies come from the subcomponent's activity bindings and from the app
     * component, and dataHolder is built from the identity source and the account request
     * aggregator.
     */
    protected final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentSubcomponent component = (FragmentSubcomponent) generatedComponent();
        SettingsDialogFragment fragment = (SettingsDialogFragment) this;
        ActivityBindingsComponent bindings = component.activityBindings;
        fragment.presenterBinder = (PresenterRegistry) bindings.presenterRegistryProvider.provide();
        fragment.adapterFactory = bindings.adapterFactory();
        AppComponent app = component.appComponent;
        fragment.eventLogger = (LayersInteractionLogger) app.eventLoggerProvider.provide();
        AccountSettingsStore accountSettings = (AccountSettingsStore) app.accountSettingsStoreProvider.provide();
        DefaultSignInController accountCache = (DefaultSignInController) app.accountCacheProvider.provide();
        AccountsListClient requestBuilder = (AccountsListClient) app.accountsListClientProvider.provide();
        ResultSource3 pipeline = (ResultSource3) app.identitySourceProvider.provide();
        AccountServiceRequestAggregator aggregator = app.accountComponent.requestAggregator();
        fragment.dataHolder = new WebLoginHelper((Object) pipeline, (Object) aggregator, (char[]) null);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects an attach to a different activity while a wrapper from an earlier attach exists;
        // checkState throws IllegalStateException with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around it, so views inflated by this fragment
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initContext();
        componentManager().attach();
        inject();
    }
}
