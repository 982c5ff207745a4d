/*
 * Gives the sideloaded detail fragment its injection plumbing: a lazily built component manager, a
 * context wrapper returned from getContext and used for inflation, and a one-time assignment of
 * every dependency field. On attach, the wrapper is created and the component manager is attached.
 * disposeLoading then copies objects from the generated component's providers into the fragment.
 * Both onAttach overloads run the same steps, and flags stop the wrapper and the injection from
 * being repeated.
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
import android.os.Handler;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class SideloadedFragmentBase extends AbstractDetailPageFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first need by swapHeaderView and never replaced, so it always wraps the first
     * context the fragment saw.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set from the context-fix flag when the wrapper is built. When true, getContext returns the
     * wrapper even while super.getContext() is null.
     */
    private boolean hasContext = false;
    private final Object componentLock = new Object();
    /**
     * Guards disposeLoading so the fields are assigned at most once per instance.
     */
    private boolean injected = false;

    public SideloadedFragmentBase() {
    }

    private void swapHeaderView() {
        // The null check makes repeated calls harmless; later calls keep the first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked check avoids taking the lock once the manager
        // exists, and the re-check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void disposeLoading() {
        // Both onAttach overloads call this, and the Fragment framework's onAttach(Context) can
        // also invoke onAttach(Activity), so without the flag injection would run twice.
        if (!injected) {
            injected = true;
            FragmentSubcomponent component = (FragmentSubcomponent) generatedComponent();
            // The assigned fields live on SideloadedFragment or its superclasses, so this base
            // class can only serve that subclass.
            SideloadedFragment fragment = (SideloadedFragment) this;
            ApplicationState appState = component.appComponent;
            fragment.handler = (Handler) appState.handlerProvider.get();
            fragment.pageCoordinator = (PageCoordinator) appState.pageCoordinatorProvider.get();
            fragment.themeProvider = (ThemeProvider) appState.themeProviderProvider.get();
            fragment.cacheManager = (CacheManager) appState.cacheManagerProvider.get();
            fragment.bundleHelper = (BundleHelper) appState.bundleHelperProvider.get();
            ActivityScopedState activityState = component.activityComponent;
            fragment.paginationController = (PaginationController) activityState.paginationControllerProvider.get();
            fragment.interactionLogger = (InteractionLogger) appState.interactionLoggerProvider.get();
            ModuleBindings moduleBindings = component.appComponent.moduleBindings;
            fragment.resourceLoader = (ResourceLoader) moduleBindings.resourceLoaderProvider.get();
            fragment.loadingViewFactory = component.getLoadingViewFactory();
            fragment.windowStyler = (WindowStyler) activityState.windowStylerProvider.get();
            fragment.viewPoolProvider = (ViewPoolProvider) activityState.viewPoolProviderProvider.get();
            fragment.visibilityTracker = (VisibilityTracker) activityState.visibilityTrackerProvider.get();
            SpanSizeProvider spanSizeProvider = (SpanSizeProvider) appState.spanSizeProviderProvider.get();
            fragment.buttonBinderFactory = (LoadingController) activityState.buttonBinderFactoryProvider.get();
            fragment.errorDialogs = (ErrorDialogs) appState.errorDialogsProvider.get();
            AccountPreferences accountPreferences = (AccountPreferences) appState.accountPreferencesProvider.get();
            fragment.commandRouter = (CommandRouter) appState.commandRouterProvider.get();
            fragment.loaderFactory = (LoaderFactory) activityState.loaderFactoryProvider.get();
            fragment.navigationHelper = component.getNavigationHelper();
            fragment.itemControllerFactory = (ItemControllerFactory) activityState.itemControllerFactoryProvider.get();
            fragment.itemCollection = (ItemCollection) activityState.itemCollectionProvider.get();
            fragment.parentFragmentState = component.getLifecycleHolder();
            fragment.preferenceStore = (PreferenceStore) activityState.preferenceStoreProvider.get();
            fragment.offlineManager = (OfflineManager) activityState.offlineManagerProvider.get();
            fragment.deviceInfo = (SideloadedPlaylistHelper) activityState.deviceInfoProvider.get();
            fragment.appState = (AppState) activityState.appStateProvider.get();
            fragment.tabExperimentFlags = (FeatureFlags) appState.tabExperimentFlagsProvider.get();
            fragment.layoutHelper = (LayoutHelper) appState.layoutHelperProvider.get();
            fragment.experimentFlags = (FeatureFlags) appState.experimentFlagsProvider.get();
            fragment.renderFlags = (FeatureFlags) appState.renderFlagsProvider.get();
            fragment.playerSource = ScopedProvider.wrap(activityState.listenerProvider);
            fragment.toolbarFlags = (FeatureFlags) appState.toolbarFlagsProvider.get();
            fragment.connectivityMonitor = (RenderStateObserver) appState.connectivityMonitorProvider.get();
            fragment.layoutBinder = (LayoutBinder) activityState.layoutBinderProvider.get();
            fragment.stateRegistry = (StateRegistry) appState.stateRegistryProvider.get();
            fragment.scrollObserver = activityState.scrollObserver;
            fragment.dialogShower = (DialogShower) activityState.dialogShowerProvider.get();
            fragment.visibilityObserver = moduleBindings.observerProvider;
            fragment.sideloadedSource = (SideloadedDetailPageFactory) moduleBindings.sideloadedSourceProvider.get();
        }
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // Returns null while super.getContext() is null unless hasContext was set. Otherwise it
        // returns the cached wrapper, creating it if needed.
        if (super.getContext() == null && !hasContext) {
            wrapper = null;
        } else {
            swapHeaderView();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects reattachment to a different activity, because the cached wrapper and the
        // injected objects were built for the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        swapHeaderView();
        // The manager is attached before injection, since disposeLoading reads
        // generatedComponent() through it.
        this.componentManager().attach();
        this.disposeLoading();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped by the component manager around the base inflater's
        // context, not the raw one.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.swapHeaderView();
        this.componentManager().attach();
        this.disposeLoading();
    }
}
