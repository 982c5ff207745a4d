/*
 * Hilt injection base for the search result fragment, with the same attach path as the input
 * fragment's base: onAttach builds a fragment context wrapper, initializes the lazily created
 * component manager, then fills SearchResultFragment's fields from that component. Bindings come
 * from the app component, the activity component and the module bindings, plus a few factory
 * methods on the fragment component itself. getContext, the ViewModel factory and the layout
 * inflater all use the same wrapper or manager. Attaching again to a different activity fails the
 * state check instead of reusing the cached wrapper.
 */
package unnamed;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

class HiltInjectableViewFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that sees it non-null in componentManager's unlocked check also sees
     * the fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    /**
     * Private monitor guarding only the manager's creation.
     */
    private final Object lock = new Object();
    /**
     * Flipped to true before any provider is called, so injection never repeats, even when both
     * onAttach overloads run.
     */
    private boolean injected = false;
    /**
     * Cached wrapper around the base context; once set, it is never rebuilt.
     */
    private ContextWrapper contextWrapper;
    /**
     * False until the wrapper is built; afterwards it says whether getContext should keep
     * returning the wrapper when the base context is null.
     */
    private boolean contextRequired = false;

    public HiltInjectableViewFragment() {}

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the unlocked check keeps the common path cheap, and the second
        // check inside the lock makes sure only one manager is ever created.
        if (this.cachedComponentManager == null) {
            Object lock = this.lock;
            synchronized(lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    /**
     * Must follow componentManager().ensureInitialized(), since the component it reads comes from
     * that manager; the cast means this base only works for SearchResultFragment.
     */
    protected final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            SearchResultFragment fragment = (SearchResultFragment) this;
            FragmentSubcomponent fragmentComp = (FragmentSubcomponent) component;
            AppComponent appComp = fragmentComp.appComponent;
            fragment.errorHandler = (ErrorHandler4) appComp.errorHandlerProvider.get();
            fragment.eventBus = (EventBus) appComp.eventBusProvider.get();
            ActivityBindingsComponent bindings = fragmentComp.activityComponent;
            fragment.rendererRegistry = (ModelWrapper) bindings.navigationLoggerProvider.get();
            fragment.clientLogger = (LayersInteractionLogger) appComp.layersInteractionLoggerProvider.get();
            ModuleBindings moduleBinds = appComp.moduleBindings;
            fragment.searchRequestSender = (SearchService) moduleBinds.searchServiceProvider.get();
            fragment.settings = (Clock5) appComp.clockProvider.get();
            fragment.commandRouter = (PlaybackEventListener2) bindings.menuProvider.get();
            fragment.handler = (Handler) appComp.handlerProvider.get();
            fragment.layoutFactory = (PresenterFactoryProvider) bindings.presenterFactoryProvider.get();
            fragment.adapterFactory = (PresenterDependencies) bindings.presenterDependenciesProvider.get();
            fragment.elementsProvider = (TypographyStyler) bindings.typographyStylerProvider.get();
            // Takes an object from the fragment component itself rather than from a provider.
            fragment.parentVisualElement = fragmentComp.getLifecycleHolder();
            fragment.tabChangeHandler = (IconResourceMap) appComp.iconResourceMapProvider.get();
            AccountPreferences accountPrefs = (AccountPreferences) appComp.accountPreferencesProvider.get();
            fragment.voiceLogger = (EventLoggerRegistry) appComp.eventLoggerRegistryProvider.get();
            fragment.searchHistoryStore = (PlaybackService) appComp.playbackServiceProvider.get();
            fragment.searchIcons = (SideloadedSearchService) moduleBinds.sideloadedSearchProvider.get();
            fragment.errorFormatter = (WebLoginHelper) moduleBinds.webLoginHelperProvider.get();
            fragment.layoutHelper = (StartPageController) appComp.startPageProvider.get();
            fragment.themeProvider = (StatusBarColorController) bindings.statusBarColorProvider.get();
            fragment.connectivityChecker = (AccountManager) appComp.accountManagerProvider.get();
            fragment.searchSession = (DownloadsSearchFetcher) moduleBinds.downloadsSearchProvider.get();
            fragment.interactionLogger = fragmentComp.createToolbarPresenterProvider();
            fragment.featureCheck = (LocalSearchEligibility) moduleBinds.localSearchEligibilityProvider.get();
            fragment.sessionState = (Observable) appComp.chainedFutureProvider.get();
            fragment.offlineStatus = (NetworkStateMonitor) appComp.networkStateMonitorProvider.get();
            fragment.backStackManager = (BackStackNavigator) bindings.backStackNavigatorProvider.get();
            fragment.mainScheduler = (Scheduler) appComp.schedulerProvider.get();
            fragment.scheduledExecutor = (ByteStore) appComp.byteStoreProvider.get();
            fragment.pendingLoader = (SnackbarPresenter) bindings.snackbarPresenterProvider.get();
            fragment.suggestionLoader = (CommandRouter2) bindings.clientConfigProvider.get();
            fragment.layoutExperiments = (ExperimentFlags) appComp.flagAccessorProvider.get();
            fragment.textChangeHelper = (HapticsController) appComp.hapticsControllerProvider.get();
            fragment.accountSource = (EntityProvider) appComp.entityProviderSource.get();
            ThemeColors themeColors = (ThemeColors) appComp.themeColorsProvider.get();
            FeatureFlags featFlags = (FeatureFlags) bindings.featureFlagsProvider.get();
            fragment.searchExperiments = moduleBinds.createMusicSearchClientConfig();
            fragment.recyclerExperiments = (ExperimentFlags) appComp.secondaryFlagAccessorProvider.get();
            fragment.searchLogger = (PivotBarController) bindings.pivotBarControllerProvider.get();
            fragment.backgroundExperiments = (ExperimentFlags) appComp.layoutFlagAccessorProvider.get();
            fragment.toolbarStyler = fragmentComp.getAskButtonPlacementResolver();
            // The last field comes from a method on the activity bindings, not from a provider.
            fragment.signedInState = bindings.getAccountSessionState();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so calling this before attach still creates the manager.
        return this.componentManager().generatedComponent();
    }

    private final void initContextWrapper() {
        // Runs only once per fragment; the first base context seen is the one wrapped.
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            // Captured with the wrapper, so it fixes getContext's behaviour from the first attach
            // on.
            this.contextRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;

        // Example: detached and never attached, this returns null; after an attach where the fix
        // flag is disabled, the old wrapper keeps being returned even though the base context is
        // null.
        if (super.getContext() == null && !this.contextRequired) {
            wrapper = null;
        } else {
            this.initContextWrapper();
            wrapper = this.contextWrapper;
        }

        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed in and wrapped, so ViewModels use Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // The first attach has no wrapper and passes; a later attach must come from the same
        // activity that the wrapper was built on.
        if (wrapper == null) {
            sameContext = true;
        } else if (FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        // A mismatch fails here, before the wrapper, manager or injection are touched.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The order matters: the wrapper, then ensureInitialized, then injectFragment reading the
        // ready component.
        this.initContextWrapper();
        FragmentComponentManager manager = this.componentManager();
        manager.ensureInitialized();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        // Inflated views get an inflater whose context is a wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Repeats the attach steps without the activity comparison; the guards in
        // initContextWrapper and injectFragment make a repeated run do nothing.
        super.onAttach(context);
        this.initContextWrapper();
        FragmentComponentManager manager = this.componentManager();
        manager.ensureInitialized();
        this.injectFragment();
    }
}
