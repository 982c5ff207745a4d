/*
 * Hilt injection base for the search input fragment: when the fragment attaches, it builds a
 * context wrapper, initializes the fragment component manager and copies bindings from that
 * component into SearchInputFragment's fields. componentManager lazily creates one manager per
 * fragment. generatedComponent, getContext, the ViewModel factory and the layout inflater all go
 * through that manager or the cached wrapper. The needed order is attach, then manager
 * initialization, then injection. The injected flag keeps injection to one run, and attaching
 * again to a different activity is rejected.
 */
package unnamed;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.concurrent.ExecutorService;
import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import io.reactivex.Flowable;

class HiltInjectableFragment2 extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    /**
     * Monitor used only for creating the manager; being private, outside code cannot hold it.
     */
    private final Object lock = new Object();
    /**
     * Set before any binding is read, so a second injectFragment call, such as from the other
     * onAttach overload, does nothing.
     */
    private boolean injected = false;
    /**
     * Built once from the base context and then cached; onAttach(Activity) also uses it to detect
     * a re-attach to another activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Stays false until initContextWrapper runs, then holds the getContext fix flag, which decides
     * whether getContext may return the wrapper while the base context is null.
     */
    private boolean contextRequired = false;

    public HiltInjectableFragment2() {}

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check under the lock
        // stops two threads that both saw null from creating two managers.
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
     * Reads from the component, so it must run after componentManager().ensureInitialized() in
     * onAttach; the cast fails for any subclass other than SearchInputFragment.
     */
    protected final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            SearchInputFragment fragment = (SearchInputFragment) this;
            FragmentSubcomponent fragmentComp = (FragmentSubcomponent) component;
            // Bindings come from three levels: app-wide ones through appComponent, activity-level
            // ones through activityComponent and module-level ones through moduleBindings, each
            // fetched with get() in the order written.
            AppComponent appComp = fragmentComp.appComponent;
            fragment.executor = (ExecutorService) appComp.backgroundExecutor.get();
            ActivityBindingsComponent bindings = fragmentComp.activityComponent;
            fragment.searchDispatcher = (PlaybackEventListener2) bindings.menuProvider.get();
            ModuleBindings moduleBinds = appComp.moduleBindings;
            fragment.searchRequestService = (HandoffClient) moduleBinds.handoffClientProvider.get();
            fragment.endpointResolver = (SessionClient) appComp.sessionClient.get();
            fragment.visualLogger = (LayersInteractionLogger) appComp.layersInteractionLoggerProvider.get();
            fragment.suggestionRepository = (ZeroPrefixResponseCache) fragmentComp.suggestionCacheHolder.cacheProvider.get();
            fragment.layoutConfig = (ModelWrapper) bindings.navigationLoggerProvider.get();
            fragment.recyclerAdapterFactory = (PresenterFactoryProvider) bindings.presenterFactoryProvider.get();
            fragment.clock = (Clock5) appComp.clockProvider.get();
            fragment.navigationPresenter = (CommandRouter2) bindings.clientConfigProvider.get();
            fragment.scheduler = (Scheduler) appComp.schedulerProvider.get();
            StartPageController startPage = (StartPageController) appComp.startPageProvider.get();
            ExperimentFlags flagAccessor = (ExperimentFlags) appComp.flagAccessorProvider.get();
            // A few fields take values from factory methods on the fragment component or the
            // module bindings instead of a provider's get().
            fragment.toolbarPresenterProvider = fragmentComp.createToolbarPresenterProvider();
            fragment.voiceLogger = (EventLoggerRegistry) appComp.eventLoggerRegistryProvider.get();
            fragment.accessibilityHelper = (PlaybackService) appComp.playbackServiceProvider.get();
            fragment.windowStyler = (StatusBarColorController) bindings.statusBarColorProvider.get();
            fragment.accountManager = (AccountManager) appComp.accountManagerProvider.get();
            fragment.uiEventRegistrar = (EventBus) appComp.eventBusProvider.get();
            fragment.dataServiceProvider = (Flowable) appComp.chainedFutureProvider.get();
            fragment.accountStatus = (NetworkStateMonitor) appComp.networkStateMonitorProvider.get();
            SubtitleProvider subtitleProv = (SubtitleProvider) appComp.subtitleProviderSource.get();
            fragment.searchInputModel = (HapticsController) appComp.hapticsControllerProvider.get();
            fragment.recyclerControllerFactory = (PresenterDependencies) bindings.presenterDependenciesProvider.get();
            fragment.loggingContext = fragmentComp.getLifecycleHolder();
            fragment.sectionFilter = (TypographyStyler) bindings.typographyStylerProvider.get();
            ThemeColors themeColors = (ThemeColors) appComp.themeColorsProvider.get();
            FeatureFlags featFlags = (FeatureFlags) bindings.featureFlagsProvider.get();
            fragment.experimentFlags = moduleBinds.createMusicSearchClientConfig();
            fragment.suggestionTimeoutController = (CancellableTimeout) moduleBinds.cancellableTimeoutProvider.get();
            fragment.secondaryExperimentFlags = (ExperimentFlags) appComp.secondaryFlagAccessorProvider.get();
            fragment.pendingRequestTokens = (ViewTagCache) bindings.hostProvider.get();
            fragment.accessibilityAnnouncer = (TooltipController) bindings.searchRepoProvider.get();
            fragment.loggingHelper = (PivotBarController) bindings.pivotBarControllerProvider.get();
            fragment.searchTabFactory = (PageNavigator) bindings.pageNavigatorProvider.get();
            fragment.layoutExperimentFlags = (ExperimentFlags) appComp.layoutFlagAccessorProvider.get();
            fragment.toolbarStateResolver = fragmentComp.getAskButtonPlacementResolver();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager, so the first call here also creates the manager.
        return this.componentManager().generatedComponent();
    }

    private final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changed, which is why onAttach(Activity) compares activities first.
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            // The flag is read together with the wrapper, so getContext's handling of a null base
            // context is fixed from then on.
            this.contextRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;

        // Example: before any attach, the base context is null and contextRequired is false, so
        // this returns null; after an attach with the fix flag disabled, contextRequired is true
        // and the cached wrapper is returned even when the base context is null again.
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
        // Wraps the default factory so ViewModels requested from this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // A null wrapper means this is the first attach and passes; otherwise the activity found
        // behind the wrapper must be the same object as the new activity.
        if (wrapper == null) {
            sameContext = true;
        } else if (FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper first, then manager initialization, then injection, because injectFragment reads
        // from the initialized component.
        this.initContextWrapper();
        FragmentComponentManager manager = this.componentManager();
        manager.ensureInitialized();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        // Clones the inflater with a wrapper built for this fragment, so views inflated through it
        // get the fragment's context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload without the re-attach check; the wrapper's null
        // check and the injected flag mean a second run does nothing.
        super.onAttach(context);
        this.initContextWrapper();
        FragmentComponentManager manager = this.componentManager();
        manager.ensureInitialized();
        this.injectFragment();
    }
}
