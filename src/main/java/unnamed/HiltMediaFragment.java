/*
 * Base Hilt fragment that gives its subclass a component-backed context and fills the subclass's
 * fields from the generated component. On attach, initContext wraps the host context once.
 * componentManager then creates a single FragmentComponentManager under a lock and attaches it,
 * and injectFragment reads generatedComponent and assigns the fields of the subclass, which it
 * casts to WatchFragment. getContext and onGetLayoutInflater hand out the wrapped context, so
 * inflation and lookups go through the component. contextWrapper, componentManagerCache and
 * injected are each set at most once, and the order is context, then component, then injection.
 */
package unnamed;
import javax.inject.Provider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.apps.youtube.music.watch.WatchFragment;

import java.util.Objects;
import java.util.concurrent.Executor;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class HiltMediaFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Holds whether FragmentGetContextFix is disabled for the context seen in initContext. When
     * true, getContext keeps returning the wrapper after the fragment's own context has gone null.
     */
    private boolean contextAttached = false;

    /**
     * Created once in initContext and reused afterwards. onAttach(Activity) compares the activity
     * inside it with the newly attached one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the first null check in componentManager, made without the lock, sees a
     * fully built manager created by another thread.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    /**
     * Set before any field is read, so a later attach skips injection even if an earlier run threw
     * partway through.
     */
    private boolean injected = false;

    public HiltMediaFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, which inflates that layout as the fragment's
     * default view.
     */
    HiltMediaFragment(int n) {
        super(n);
    }

    /**
     * Reads super.getContext() rather than this.getContext(), because the override calls this
     * method and would recurse while contextWrapper is still null.
     */
    private final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = contextWrapper;
            // The flag comes from the raw host context, not from the wrapper, and decides whether
            // getContext may return null later.
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer check skips the lock once the manager exists, and the inner
        // check stops two threads that both saw null from creating two managers.
        if (this.componentManagerCache == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    // Field injection from the generated component; runs only once.
    protected final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Both onAttach overloads call componentManager().attach() before this method, so the
            // component is attached before any field is read from it.
            final Object generatedComponent = this.generatedComponent();
            // The cast ties this base class to WatchFragment; any other subclass fails here with
            // ClassCastException.
            final WatchFragment watchFragment = (WatchFragment) this;
            // Bindings are reached through appComponent, activityComponent and
            // musicActivityComponent, besides the component's own configHolder and
            // valueHolderProvider fields.
            final FragmentComponentImpl ggh = (FragmentComponentImpl) generatedComponent;
            watchFragment.eventBus = (EventBus)ggh.appComponent.eventBusProvider.get();
            watchFragment.experimentConfig = (ExperimentConfig)ggh.configHolder.get();
            watchFragment.valueHolder = (ValueHolder7)ggh.valueHolderProvider.get();
            final PlaybackComponents dependencies = (PlaybackComponents) ggh.appComponent.playerServicesProvider.get();
            watchFragment.dependencies = dependencies;
            watchFragment.elementsManager = (ElementsManager)ggh.appComponent.elementsManagerProvider.get();
            watchFragment.commandRouter = (CommandRouter2)ggh.activityComponent.clientConfigProvider.get();
            watchFragment.resultSource = (ResultSource3)ggh.appComponent.resultSourceProvider.get();
            watchFragment.panelCallbacks = (PanelCallbacks)ggh.activityComponent.panelCallbacksProvider.get();
            watchFragment.themeHolder = (ThemeHolder)ggh.appComponent.themeHolderProvider.get();
            // Feature flags come from a component method rather than a provider, and the next line
            // stores the provider itself instead of calling get on it.
            watchFragment.environment = ggh.appComponent.getFeatureFlags();
            watchFragment.dependencyProvider = ggh.appComponent.dependencyProvider;
            watchFragment.adOverlayManager = (AdOverlayManager)ggh.appComponent.adOverlayManagerProvider.get();
            watchFragment.startPageController = (StartPageController)ggh.activityComponent.startPageControllerProvider.get();
            watchFragment.pendingActionHandler = (PendingActionHandler)ggh.activityComponent.pendingActionHandlerProvider.get();
            watchFragment.accountHelper = (AccountHelper)ggh.appComponent.accountHelperProvider.get();
            // The route controller is not bound directly; it comes from getRequestQueue on a
            // PlaybackComponents reached through moduleBindings.appHolder, and requireNonNull
            // stops injection with a NullPointerException when it is null.
            final CastRouteController castRouteController = (CastRouteController)((PlaybackComponents)ggh.appComponent.moduleBindings.appHolder.playerServicesProvider.get()).getRequestQueue();
            Objects.requireNonNull(castRouteController);
            watchFragment.castRouteController = castRouteController;
            watchFragment.dialogPresenter = (DialogPresenter2)ggh.activityComponent.dialogPresenterProvider.get();
            watchFragment.playerEventSource = (PlayerEventSource)ggh.appComponent.moduleBindings.playerEventSourceProvider.get();
            watchFragment.ipcClient = (IpcClient)ggh.appComponent.ipcClientProvider.get();
            watchFragment.clock = (Clock3)ggh.musicActivityComponent.clockProvider.get();
            // wrap keeps the provider instead of calling get, so no instance is fetched at
            // injection time; the other ScopedProvider.wrap fields below follow the same pattern.
            watchFragment.lazyDependency = ScopedProvider.wrap(ggh.activityComponent.watchDependencyProvider);
            watchFragment.playbackHelper = (PlaybackHelper)ggh.appComponent.playbackHelperProvider.get();
            watchFragment.errorHandler = (ErrorHandler4)ggh.appComponent.errorHandlerProvider.get();
            watchFragment.captionDelegator = (CaptionDelegator)ggh.appComponent.captionDelegatorProvider.get();
            watchFragment.reportVideoController = (ReportVideoController)ggh.activityComponent.reportVideoControllerProvider.get();
            watchFragment.layersInteractionLogger = (LayersInteractionLogger)ggh.appComponent.layersInteractionLoggerProvider.get();
            watchFragment.sleepTimerMenuItem = (SleepTimerMenuItem)ggh.activityComponent.sleepTimerMenuItemProvider.get();
            final OverflowMenuItem overflowMenuItem = (OverflowMenuItem)ggh.activityComponent.overflowMenuItemProvider.get();
            watchFragment.playbackRateSelectionController = (PlaybackRateSelectionController)ggh.activityComponent.playbackRateSelectionControllerProvider.get();
            watchFragment.localeAwareIconController = (LocaleAwareIconController)ggh.activityComponent.localeAwareIconControllerProvider.get();
            watchFragment.videoQualityMenuItem = (VideoQualityMenuItem)ggh.activityComponent.videoQualityMenuItemProvider.get();
            watchFragment.activityMenuItemProvider = (ActivityMenuItemProvider)ggh.activityComponent.activityMenuItemsProvider.get();
            // Unlike startPageController, which comes from the activity component, this second
            // controller comes from the app component.
            watchFragment.secondaryStartPageController = (StartPageController)ggh.appComponent.secondaryStartPageControllerProvider.get();
            // Receives providers rather than instances, so ComponentDependencies obtains each
            // object itself when it calls get. Some providers are first put in a
            // BindingProviderWrapper, and the requireNonNull calls fail injection right away when
            // one of those bindings is missing.
            watchFragment.componentDependencies = new ComponentDependencies(ggh.activityComponent.hostActivityProvider, ggh.appComponent.watchServiceProvider, ggh.appComponent.playerFlagsProvider, ggh.appComponent.playbackConfigProvider, ggh.activityComponent.activityStateProvider, ggh.appComponent.dependencyProvider, ggh.appComponent.layersInteractionLoggerProvider, ggh.activityComponent.menuControllerProvider, new BindingProviderWrapper(ggh.appComponent.playbackMonitorProvider), ggh.appComponent.watchEndpointProvider, ggh.appComponent.themeHolderProvider, ggh.appComponent.executorProvider, ggh.appComponent.schedulerProvider, ggh.appComponent.offlineStoreProvider, new BindingProviderWrapper(Objects.requireNonNull(ggh.activityComponent.activityFlagsProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.activityComponent.layoutStateProvider)), ggh.appComponent.networkStatusProvider, new BindingProviderWrapper(ggh.activityComponent.navigationProvider), new BindingProviderWrapper(ggh.appComponent.connectivityProvider), ggh.appComponent.moduleBindings.bindingsControllerProvider, ggh.activityComponent.activityLifecycleProvider, ggh.musicActivityComponent.playerBarProvider, ggh.musicActivityComponent.playerBarStateProvider, ggh.appComponent.moduleBindings.bindingsServicesProvider, ggh.appComponent.playerResponseProvider, ggh.activityComponent.menuHelperProvider, ggh.musicActivityComponent.playerBarControllerProvider, ggh.appComponent.flagAccessorProvider, ggh.appComponent.interactionLoggerProvider, ggh.appComponent.adOverlayManagerProvider);
            // All sixteen arguments except schedulerProvider, musicQueueProvider and
            // autoplayProvider are wrapped in BindingProviderWrapper; most wrapped ones are
            // null-checked first.
            watchFragment.controllerDependencies = new ControllerDependencies(new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.layersInteractionLoggerProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.watchNextProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.dependencyProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.queueProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.dependencyProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.likeStateProvider)), ggh.appComponent.schedulerProvider, new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.playlistProvider)), new BindingProviderWrapper(ggh.activityComponent.playerViewStateProvider), ggh.appComponent.musicQueueProvider, ggh.appComponent.autoplayProvider, new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.playerStateProvider)), new BindingProviderWrapper(ggh.activityComponent.panelEventSinkProvider), new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.eventBusProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.activityComponent.activityFlagsProvider)), new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.ipcClientProvider)));
            watchFragment.miniPlayerView = (MiniPlayerView)ggh.activityComponent.miniPlayerViewProvider.get();
            watchFragment.secondaryPlaybackHelper = (PlaybackHelper)ggh.appComponent.secondaryPlaybackHelperProvider.get();
            watchFragment.foregroundState = (ForegroundState)ggh.activityComponent.foregroundStateProvider.get();
            // Built here from raw providers cast to Provider instead of being fetched from the
            // component; the last argument is a null byte array.
            watchFragment.shuffleModeController = new ShuffleModeController((Provider)ggh.appComponent.shuffleStateProvider, (Provider)ggh.appComponent.secondaryPlaybackHelperProvider, (Provider)ggh.appComponent.playerServicesProvider, (Provider)ggh.appComponent.ipcClientProvider, (Provider)ggh.appComponent.dependencyProvider, (Provider)ggh.activityComponent.activityResultProvider, (Provider)ggh.appComponent.flagAccessorProvider, (Provider)ggh.appComponent.playerConfigProvider, (byte[]) null);
            watchFragment.sideloadedPlaylistHelper = new SideloadedPlaylistHelper((Object) new BindingProviderWrapper(Objects.requireNonNull(ggh.appComponent.flagAccessorProvider)), (char[]) null);
            // These values come from activityComponent.component and are gathered only to build
            // the PlayerViewController below.
            final CaptionConfig captionConfig = (CaptionConfig)ggh.activityComponent.captionConfigProvider.get();
            final Submitter submitter = (Submitter)ggh.activityComponent.component.moduleBindings.submitterProvider.get();
            final CaptionStyleProvider captionStyleProvider = (CaptionStyleProvider)ggh.activityComponent.component.captionStyleSourceProvider.get();
            // The timeline store is the sync helper of a PlaybackComponents instance;
            // requireNonNull ends injection if it is null.
            final TimelineStore timelineStore = ((PlaybackComponents)ggh.activityComponent.component.moduleBindings.appHolder.playerServicesProvider.get()).getSyncHelper();
            Objects.requireNonNull(timelineStore);
            final Executor executor = (Executor)ggh.activityComponent.component.executorProvider.get();
            final ConfigSource4 configSource = (ConfigSource4)ggh.activityComponent.component.configSourceProvider.get();
            final PlayerFlags playerFlags = (PlayerFlags)ggh.activityComponent.component.playerFlagsProvider.get();
            // isLegacyPlayerEnabled is read once here and passed as a separate boolean next to the
            // whole PlayerFlags object, followed by two nulls and an empty ImmutableList.
            watchFragment.playerViewController = new PlayerViewController(captionConfig, submitter, captionStyleProvider, timelineStore, executor, configSource, playerFlags.isLegacyPlayerEnabled(), playerFlags, null, null, ImmutableList.of());
            watchFragment.watchContainer = (WatchContainer)ggh.activityComponent.watchContainerProvider.get();
            watchFragment.presenter = (Presenter)ggh.activityComponent.presenterProvider.get();
            watchFragment.playerOverlayController = (PlayerOverlayController)ggh.activityComponent.playerOverlayControllerProvider.get();
            watchFragment.playerHolder = (PlayerHolder)ggh.activityComponent.playerHolderProvider.get();
            // The app helper, like the fragment helper below, comes from a component method
            // instead of a provider.
            watchFragment.appHelper = ggh.appComponent.getMusicAppHelper();
            watchFragment.lazyOverlayService = ScopedProvider.wrap(ggh.activityComponent.overlayServiceProvider);
            watchFragment.lazyBottomSheet = ScopedProvider.wrap(ggh.activityComponent.bottomSheetProvider);
            watchFragment.valueHolder2 = (ValueHolder7)ggh.activityComponent.activityValueHolderProvider.get();
            watchFragment.invideoProgrammingOverlayPresenter = (InvideoProgrammingOverlayPresenter)ggh.activityComponent.invideoProgrammingOverlayPresenterProvider.get();
            watchFragment.invideoOverlayView = (InvideoOverlayView)ggh.activityComponent.invideoOverlayViewProvider.get();
            watchFragment.mediaRouteButtonController = (MediaRouteButtonController)ggh.activityComponent.mediaRouteButtonControllerProvider.get();
            watchFragment.queueOperationsManager = (QueueOperationsManager)ggh.appComponent.queueOperationsManagerProvider.get();
            watchFragment.playerLoaderProvider = ggh.appComponent.playerLoaderProvider;
            watchFragment.playerWarmupController = (PlayerWarmupController)ggh.appComponent.playerWarmupControllerProvider.get();
            watchFragment.panelEventSink = (PanelEventSink)ggh.activityComponent.panelEventSinkProvider.get();
            // createFragmentHelper is called on this fragment's own component, not on the app or
            // activity component.
            watchFragment.fragmentHelper = ggh.createFragmentHelper();
            // The host activity provider must supply a FragmentActivity, or this cast throws
            // ClassCastException.
            watchFragment.requestHelper = new RequestHelper((FragmentActivity)ggh.activityComponent.hostActivityProvider.get(), (MediaKeys)ggh.appComponent.moduleBindings.mediaKeysProvider.get(), (TaskScheduler)ggh.appComponent.schedulerProvider.get());
            watchFragment.mediaKeys = (MediaKeys)ggh.appComponent.moduleBindings.mediaKeysProvider.get();
            watchFragment.lazyDownloadService = ScopedProvider.wrap(ggh.appComponent.downloadServiceProvider);
            watchFragment.downloadComponentFactory = (Lifecycle4)ggh.musicActivityComponent.downloadComponentFactoryProvider.get();
            watchFragment.lazyWatchService = ScopedProvider.wrap(ggh.appComponent.watchServiceProvider);
            watchFragment.lazyWatchHistory = ScopedProvider.wrap(ggh.appComponent.watchHistoryProvider);
            watchFragment.lazyMusicService = ScopedProvider.wrap(ggh.appComponent.moduleBindings.musicServiceProvider);
            watchFragment.immersiveState = (ImmersiveState)ggh.appComponent.immersiveStateProvider.get();
            // Three ExperimentFlags fields come from three different providers, so each may hold a
            // different flag source.
            watchFragment.featureFlags = (ExperimentFlags)ggh.appComponent.flagAccessorProvider.get();
            watchFragment.featureFlags2 = (ExperimentFlags)ggh.appComponent.secondaryFlagAccessorProvider.get();
            watchFragment.experimentFlags = (ExperimentFlags)ggh.appComponent.experimentFlagsProvider.get();
            // The provider's value is cast to Integer.
            watchFragment.sizeLimit = (Integer)ggh.appComponent.sizeLimitProvider.get();
            watchFragment.cachedBooleanStore = (CachedBooleanStore)ggh.appComponent.moduleBindings.cachedBooleanStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created on first use even when called
        // before onAttach.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and contextAttached is false.
        // Example: after detach with the fix disabled, contextAttached is true, the wrapper
        // already exists, initContext does nothing and the old wrapper is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is passed through FragmentHelper before use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper holds a different activity, as
        // with an instance reattached to a new activity; the first attach passes because
        // contextWrapper is still null.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // Attach comes before injection, because injectFragment reads generatedComponent and that
        // needs an attached manager.
        this.componentManager().attach();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built around the inflater itself, so views inflated
        // for this fragment get the component-backed context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has an activity,
        // so the steps below may already have run; initContext and injectFragment both return
        // early on a second call.
        super.onAttach(context);
        this.initContext();
        this.componentManager().attach();
        this.injectFragment();
    }
}
