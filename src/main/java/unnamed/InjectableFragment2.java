/*
 * Gives SignInFragment its dependency injection and a wrapped context. One
 * FragmentComponentManager is created lazily per fragment with double-checked locking, and the
 * host context is wrapped once into a ContextWrapper. Either onAttach overload sets up the
 * wrapper, attaches the manager, then fills SignInFragment's public fields from the subcomponent's
 * providers, only once per instance. getContext and the layout inflater both hand out the wrapped
 * context, and the default ViewModel factory is routed through DefaultViewModelFactories.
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
import io.reactivex.Scheduler;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.internal.DoubleCheck;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InjectableFragment2 extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and then reused; getContext returns it in place of
     * the raw host context.
     */
    private ContextWrapper fragmentContext;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager once
     * another thread has published it.
     */
    private volatile FragmentComponentManager componentManagerCache;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is built; getContext uses it to
     * decide whether a missing base context yields null.
     */
    private boolean hasHiltContext = false;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFields, so this flag keeps the second call from fetching
     * every provider again.
     */
    private boolean injected = false;

    public InjectableFragment2() {
    }

    // Wraps the host context once so injected views see the component's context
    private final void initializeComponentContext() {
        if (fragmentContext == null) {
            Context base = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(base, this);
            // Read from the same base context at the moment the wrapper is made, so it does not
            // change after the first successful wrap.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock keeps two racing threads from each creating a
        // manager; the first one to enter wins.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Casts this to SignInFragment, so only that subclass can be injected here. App-wide values
     * come from component.appComponent and screen-level ones from activityBindingsComponent.
     * presenterProvider is wrapped with DoubleCheck.lazy, so its first get builds the presenter
     * and later gets return that same instance.
     */
    protected final void injectFields() {
        if (!injected) {
            injected = true;
            Object pTmp = generatedComponent();
            SignInFragment signInFragment = (SignInFragment) this;
            FragmentSubcomponent component = (FragmentSubcomponent) pTmp;
            AppComponent applicationComponent = component.appComponent;
            signInFragment.accountEventLogger = (Scheduler) applicationComponent.accountEventLoggerProvider.get();
            ActivityBindingsComponent activityBindingsComponent = component.activityBindingsComponent;
            signInFragment.textLinker = (ShelfPresenter3) activityBindingsComponent.textLinkerProvider.get();
            signInFragment.navigator = (InterstitialListener) activityBindingsComponent.navigatorProvider.get();
            signInFragment.errorMessageResolver = (ElementLogger2) applicationComponent.errorMessageResolverProvider.get();
            signInFragment.accountState = (ResultSource3) applicationComponent.accountStateProvider.get();
            signInFragment.signInLauncher = (CommandExecutor2) applicationComponent.signInLauncherProvider.get();
            signInFragment.visualElementTracker = (LayersInteractionLogger) applicationComponent.visualElementTrackerProvider.get();
            signInFragment.accountsProvider = (bfj) applicationComponent.context.accountsProvider.get();
            signInFragment.retailModeChecker = (bfj) activityBindingsComponent.retailModeCheckerProvider.get();
            signInFragment.accountRepository = (bfj) activityBindingsComponent.accountRepositoryProvider.get();
            signInFragment.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            signInFragment.warmWelcomeState = (PivotBarResponse) activityBindingsComponent.warmWelcomeStateProvider.get();
            signInFragment.renderer = (CommandRouter2) activityBindingsComponent.clientConfigProvider.get();
            signInFragment.loginAttempted = Boolean.TRUE;
            signInFragment.presenterProvider = DoubleCheck.lazy(component.watchNextBuilderProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, the result is null unless the flag read in
        // initializeComponentContext is true; otherwise the wrapper is built or reused.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return fragmentContext;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = fragmentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, so a
        // re-attached fragment cannot keep bindings from its old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context, then manager attach, then field injection: injectFields reads
        // generatedComponent through the attached manager.
        initializeComponentContext();
        componentManager().attach();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater result = super.onGetLayoutInflater(savedState);
        // Clones the inflater so every view inflated for this fragment gets the component-aware
        // wrapper as its context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        componentManager().attach();
        injectFields();
    }
}
