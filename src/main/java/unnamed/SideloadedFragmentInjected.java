/*
 * Extends the sideloaded fragment with a second injection layer that also fills playlistAdapter
 * and pendingDialog. It adds its own context wrapper built over the one the base class returns.
 * disposeLoading is overridden without calling super, and the base onAttach calls it, so the base
 * class's own assignment list never runs for this type. The onAttach overrides add this class's
 * wrapper check and creation on top of the base steps.
 */
package unnamed;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

class SideloadedFragmentInjected extends SideloadedFragment {
    /**
     * Wraps whatever super.getContext() returns, which is the base class's wrapper, so the context
     * handed out is wrapped twice.
     */
    private ContextWrapper contextWrapper2;
    private boolean hasContext2 = false;
    /**
     * Kept separate from the base class flag, which is private, so that this override's
     * assignments run once.
     */
    private boolean injected = false;

    public SideloadedFragmentInjected() {
    }

    private void resetAppBarLayout() {
        if (contextWrapper2 == null) {
            Context context = super.getContext();
            contextWrapper2 = FragmentComponentManager.createContextWrapper(context, this);
            hasContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected final void disposeLoading() {
        // By the time this class's onAttach calls this, super.onAttach has already run it through
        // virtual dispatch, so the flag turns the second call into a no-op.
        if (!injected) {
            injected = true;
            FragmentSubcomponent component = (FragmentSubcomponent) generatedComponent();
            PlaylistEditFragment fragment = (PlaylistEditFragment) this;
            ApplicationState appState = component.appComponent;
            fragment.handler = (Handler) appState.handlerProvider.get();
            fragment.pageCoordinator = (PageCoordinator) appState.pageCoordinatorProvider.get();
            fragment.themeProvider = (ThemeProvider) appState.themeProviderProvider.get();
            fragment.cacheManager = (CacheManager) appState.cacheManagerProvider.get();
            fragment.bundleHelper = (BundleHelper) appState.bundleHelperProvider.get();
            ActivityScopedState activityState2 = component.activityComponent;
            fragment.paginationController = (PaginationController) activityState2.paginationControllerProvider.get();
            fragment.interactionLogger = (InteractionLogger) appState.interactionLoggerProvider.get();
            ModuleBindings moduleBindings = component.appComponent.moduleBindings;
            fragment.resourceLoader = (ResourceLoader) moduleBindings.resourceLoaderProvider.get();
            fragment.loadingViewFactory = component.getLoadingViewFactory();
            fragment.windowStyler = (WindowStyler) activityState2.windowStylerProvider.get();
            fragment.viewPoolProvider = (ViewPoolProvider) activityState2.viewPoolProviderProvider.get();
            fragment.visibilityTracker = (VisibilityTracker) activityState2.visibilityTrackerProvider.get();
            SpanSizeProvider spanSizeProvider = (SpanSizeProvider) appState.spanSizeProviderProvider.get();
            fragment.buttonBinderFactory = (LoadingController) activityState2.buttonBinderFactoryProvider.get();
            fragment.errorDialogs = (ErrorDialogs) appState.errorDialogsProvider.get();
            AccountPreferences accountPreferences = (AccountPreferences) appState.accountPreferencesProvider.get();
            fragment.commandRouter = (CommandRouter) appState.commandRouterProvider.get();
            fragment.loaderFactory = (LoaderFactory) activityState2.loaderFactoryProvider.get();
            fragment.navigationHelper = component.getNavigationHelper();
            fragment.itemControllerFactory = (ItemControllerFactory) activityState2.itemControllerFactoryProvider.get();
            fragment.itemCollection = (ItemCollection) activityState2.itemCollectionProvider.get();
            fragment.parentFragmentState = component.getLifecycleHolder();
            fragment.preferenceStore = (PreferenceStore) activityState2.preferenceStoreProvider.get();
            fragment.offlineManager = (OfflineManager) activityState2.offlineManagerProvider.get();
            fragment.deviceInfo = (SideloadedPlaylistHelper) activityState2.deviceInfoProvider.get();
            fragment.appState = (AppState) activityState2.appStateProvider.get();
            fragment.tabExperimentFlags = (FeatureFlags) appState.tabExperimentFlagsProvider.get();
            fragment.layoutHelper = (LayoutHelper) appState.layoutHelperProvider.get();
            fragment.experimentFlags = (FeatureFlags) appState.experimentFlagsProvider.get();
            fragment.renderFlags = (FeatureFlags) appState.renderFlagsProvider.get();
            fragment.playerSource = ScopedProvider.wrap(activityState2.listenerProvider);
            fragment.toolbarFlags = (FeatureFlags) appState.toolbarFlagsProvider.get();
            fragment.connectivityMonitor = (RenderStateObserver) appState.connectivityMonitorProvider.get();
            fragment.layoutBinder = (LayoutBinder) activityState2.layoutBinderProvider.get();
            fragment.stateRegistry = (StateRegistry) appState.stateRegistryProvider.get();
            fragment.scrollObserver = activityState2.scrollObserver;
            fragment.dialogShower = (DialogShower) activityState2.dialogShowerProvider.get();
            fragment.visibilityObserver = moduleBindings.observerProvider;
            fragment.sideloadedSource = (SideloadedDetailPageFactory) moduleBindings.sideloadedSourceProvider.get();
            // These two fields are the only additions over the base class's list.
            fragment.playlistAdapter = (SideloadedPlaylistHandler) moduleBindings.playlistAdapterProvider.get();
            fragment.pendingDialog = (SnackbarPresenter) activityState2.pendingDialogProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Same null rule as the base class, but super.getContext() here is the base wrapper, which
        // is null only when the base itself returned null.
        if (super.getContext() == null && !hasContext2) {
            wrapper = null;
        } else {
            resetAppBarLayout();
            wrapper = contextWrapper2;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // super.onAttach has already checked the base wrapper; this repeats the check against this
        // class's own wrapper.
        ContextWrapper wrapper = this.contextWrapper2;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        resetAppBarLayout();
        // No componentManager().attach() is needed here, because the base onAttach already did it.
        this.disposeLoading();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        // super already returns an inflater cloned into a base-class wrapper, so this adds a
        // second wrapper around it.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.resetAppBarLayout();
        this.disposeLoading();
    }
}
