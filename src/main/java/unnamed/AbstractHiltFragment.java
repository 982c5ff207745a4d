/*
 * Hilt-style base for a bottom sheet fragment: on attach it wraps the host context, creates one
 * FragmentComponentManager, attaches it, and copies bindings from the fragment, activity and app
 * components into the ContentBottomSheetFragment fields. getContext and onGetLayoutInflater hand
 * out the wrapped context, so code inside the fragment resolves through the component, and the
 * default ViewModel factory is routed through Hilt. The subclass must be
 * ContentBottomSheetFragment and the generated component a FragmentInjectorComponent, or the casts
 * in inject fail.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.internal.DoubleCheck;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base fragment that creates its injection component lazily and injects
 * {@link ContentBottomSheetFragment} when it is attached.
 */
abstract class AbstractHiltFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, built on the first initContext call and reused afterwards; onAttach
     * compares its activity with the new one.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManagerCache;

    /**
     * Set from the fragment getContext fix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    private boolean contextInitialized = false;

    private final Object componentLock = new Object();

    /**
     * Guards inject so the bindings are copied only once, even though both onAttach overloads call
     * it.
     */
    private boolean injected = false;

    public AbstractHiltFragment() {}

    private void initContext() {
        // The null check makes this run once per instance, so the flag below is also read only
        // once.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach; after that, with the flag set, the retained
        // wrapper is returned even when super.getContext() is null.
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
        // Double-checked locking: the volatile field makes the published manager visible to other
        // threads, and the lock ensures only one manager is created.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            ContentBottomSheetFragment fragment = (ContentBottomSheetFragment) this;
            FragmentInjectorComponent fragmentComponent = (FragmentInjectorComponent) component;
            AppInjectorComponent appComponent = fragmentComponent.appComponent;
            ScopedProvider appFlagsProvider = appComponent.appFlagsProvider;
            fragment.appFlags = (ExperimentFlags) appFlagsProvider.get();
            ActivityInjectorComponent activityComponent = fragmentComponent.activityComponent;
            fragment.contentController = (ContentController) activityComponent.contentControllerProvider.get();
            // Some fields get providers rather than instances, so those objects are obtained only
            // when the fragment asks for them; DoubleCheck.lazy below also caches the services
            // after their first get.
            fragment.byteStoreProvider = appComponent.byteStoreProvider;
            fragment.fragmentFlags = (ExperimentFlags) fragmentComponent.fragmentFlagsProvider.get();
            fragment.activityFlags = (ExperimentFlags) activityComponent.activityFlagsProvider.get();
            fragment.appConfigFlags = (ExperimentFlags) appComponent.appConfigFlagsProvider.get();
            fragment.primaryActionHandler = (ActionHandler) activityComponent.primaryActionHandlerProvider.get();
            fragment.appExperimentFlags = (ExperimentFlags) appComponent.appExperimentFlagsProvider.get();
            fragment.lazyServices = DoubleCheck.lazy(activityComponent.servicesProvider);
            fragment.elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
            fragment.configProvider = activityComponent.configProvider;
            fragment.stateProvider = activityComponent.stateProvider;
            fragment.activityContext = (Context) activityComponent.activityContextProvider.get();
            fragment.sharedAppFlags = (ExperimentFlags) appFlagsProvider.get();
            AccountSession unusedSession = (AccountSession) appComponent.accountSessionProvider.get();
            fragment.elementsRuntime = (ElementsRuntime) activityComponent.elementsRuntimeProvider.get();
            fragment.elementsHost = (ElementsHost) activityComponent.elementsHostProvider.get();
            fragment.secondaryActionHandler = (ActionHandler) activityComponent.secondaryActionHandlerProvider.get();
            fragment.clientInfo = (ClientInfo) appComponent.clientInfoProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, because the component belongs to the
        // first one; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragment = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes inflated views see the fragment's
        // component-aware context.
        return fragment.cloneInContext(FragmentComponentManager.createContextWrapper(fragment, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The context is wrapped before the component manager attaches, and injection comes last
        // because it needs the generated component.
        super.onAttach(context);
        initContext();
        componentManager().attach();
        inject();
    }
}
