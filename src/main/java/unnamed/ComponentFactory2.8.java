package unnamed;
import android.content.Context;
import android.os.Build;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Provider for one binding of AppComponent; factoryId picks which object get() builds, and each
 * call builds it anew unless a branch returns a shared value.
 */
public final class ComponentFactory2 implements DependencyProvider {

    public final AppComponent component;
    private final int factoryId;

    // Bindings are grouped by hundreds of their id; this part builds the 7xx group.
    @Override
    public final Object get() {
        // Integer division picks the group, e.g. 725 / 100 = 7. Java truncates toward zero, so ids
        // -1 to -99 also land in group 0, while -100 and below reach the default branch.
        switch (factoryId / 100) {
            case 0:
                return createFor0xx();
            case 1:
                return createFor1xx();
            case 2:
                return createFor2xx();
            case 3:
                return createFor3xx();
            case 4:
                return createFor4xx();
            case 5:
                return createFor5xx();
            case 6:
                return createFor6xx();
            case 7:
                AppComponent appComponent = this.component;
                // This switch has no default and no return after it. Any 7xx id not listed here
                // (735 to 799) falls through to the default label and throws AssertionError.
                switch (factoryId) {
                    case 700:
                        SideloadedStore sideloadedStore = (SideloadedStore) appComponent.sideloadedStoreProvider.get();
                        SideloadedPlaylistHelper sideloadedPlaylistHelper = (SideloadedPlaylistHelper) appComponent.sideloadedPlaylistHelperProvider.get();
                        Executor executor = (Executor) appComponent.executorProvider.get();
                        Executor executor2 = (Executor) appComponent.alternateExecutorProvider.get();
                        Clock5 clock5 = (Clock5) appComponent.clockProvider.get();
                        return new SideloadedDetailPageFactory(sideloadedStore, sideloadedPlaylistHelper, executor, executor2, clock5);
                    case 701:
                        AccountSettingsStore accountSettingsStore = (AccountSettingsStore) appComponent.accountSettingsStoreProvider.get();
                        return new SideloadedPlaylistHelper(accountSettingsStore);
                    case 702:
                        Executor executor3 = (Executor) appComponent.dispatchExecutorProvider.get();
                        ClockSource clockSource = (ClockSource) appComponent.bindings.clockSourceProvider.get();
                        // The getClass() calls serve as null checks: a null clock source or
                        // executor throws NullPointerException here, before Clock3 is constructed.
                        clockSource.getClass();
                        executor3.getClass();
                        return new Clock3(clockSource, ObjectUtils.asDispatcher(executor3));
                    case 703:
                        StoreSpecBuilder specBuilder = StoreSpec.newBuilder();
                        specBuilder.setDefaultInstance(SizeRecord.DEFAULT_INSTANCE);
                        // The name is assigned directly on the builder after the default instance
                        // is set, and build() captures both into the spec passed to the prefs
                        // store factory.
                        specBuilder.name = "musicsignindataprefsstoremodule";
                        return appComponent.prefsStoreFactory().createStore(specBuilder.build());
                    case 704:
                        return new UiUtils(0);
                    case 705:
                        Context context = (Context) appComponent.contextProvider.get();
                        return new WebLoginHelper(context, (byte[]) null, (byte[]) null);
                    case 706:
                        AppComponent appComponent2 = this.component;
                        ModuleBindings moduleBindings = appComponent2.bindings;
                        StorageBackend storageBackend = (StorageBackend) moduleBindings.storageBackendProvider.get();
                        ResultSource3 resultSource3 = (ResultSource3) appComponent2.resultSourceProvider.get();
                        SessionHolder2 sessionHolder = appComponent2.sessionHolder();
                        SettingsStore settingsStore = (SettingsStore) moduleBindings.settingsStoreProvider.get();
                        FeatureFlagAccessor featureFlagAccessor = (FeatureFlagAccessor) moduleBindings.settingsFeatureFlagsProvider.get();
                        FeatureFlagAccessor featureFlagAccessor2 = (FeatureFlagAccessor) appComponent2.featureFlagsProvider.get();
                        return new SettingsController(storageBackend, resultSource3, sessionHolder, settingsStore, featureFlagAccessor, featureFlagAccessor2);
                    case 707:
                        AppComponent appComponent3 = this.component;
                        Context storageContext = (Context) appComponent3.contextProvider.get();
                        Executor storageExecutor = (Executor) appComponent3.executorProvider.get();
                        File filesDir = storageContext.getFilesDir();
                        Object storage;
                        // getFilesDir() can return null, so the file-backed store is only built
                        // when a files directory exists.
                        if (filesDir == null) {
                            // No files directory available: use the bound fallback storage.
                            storage = (StorageBackend) appComponent3.bindings.fallbackStorageProvider.get();
                        } else {
                            // The store lives in a "storage" child of the files directory, e.g.
                            // "/data/data/app/files" gives "/data/data/app/files/storage".
                            String storagePath = filesDir.getAbsolutePath() + File.separator + "storage";
                            FileStorage fileStorage = new FileStorage(storagePath, storageExecutor);
                            storage = fileStorage;
                            // The initializer is given the store it is registered on, so it can
                            // only be created after the FileStorage exists.
                            fileStorage.register(new StorageInitializer(fileStorage, 1));
                        }
                        // Null check on whichever store was chosen: a null fallback fails here
                        // instead of being handed to callers.
                        storage.getClass();
                        return storage;
                    case 708:
                        return new FailingStorage();
                    case 709:
                        AppComponent appComponent4 = this.component;
                        ConfigSource4 configSource4 = (ConfigSource4) appComponent4.configSourceProvider.get();
                        CachedEntityStore cachedEntityStore = (CachedEntityStore) appComponent4.cachedEntityStoreProvider.get();
                        // The static prepareFlags() call runs before every construction of this
                        // accessor, after both of its dependencies have been obtained.
                        AppComponent.prepareFlags();
                        // The string is the fixed name this accessor is built with; every instance
                        // from this id shares it.
                        return new FeatureFlagAccessor(configSource4, cachedEntityStore, "MainAppCoreClientShared");
                    case 710:
                        return new CloseConfirmationHost(this);
                    case 711:
                        AppComponent appComponent5 = this.component;
                        return new ServiceHelper((AccountHelper) appComponent5.accountHelperProvider.get(), (IdentityStore) appComponent5.resultSourceProvider.get(), (Executor) appComponent5.executorProvider.get());
                    case 712:
                        AppComponent appComponent6 = this.component;
                        return new SharedStateHolder((Context) appComponent6.contextProvider.get(), new AdSlotScheduler((AbstractEventLogger) appComponent6.bindings.component.eventLoggerProvider.get()));
                    case 713:
                        AppComponent appComponent7 = this.component;
                        Context spanContext = (Context) appComponent7.contextProvider.get();
                        TextStyleConfig textStyleConfig = (TextStyleConfig) appComponent7.textStyleConfigProvider.get();
                        return new SpanUtils(spanContext);
                    case 714:
                        return new RequestCoordinator((RequestHandler) appComponent.requestHandlerProvider.get(), (ListenableFuture) appComponent.futureProvider.get(), (TaskExecutor) appComponent.executorProvider.get(), (FeatureFlagAccessor) appComponent.requestFeatureFlagsProvider.get(), (ClientErrorListener) appComponent.clientErrorListenerProvider.get(), appComponent.requestDependencyProvider);
                    case 715:
                        return new CounterState(0);
                    case 716:
                        return new EmptyHolder();
                    case 717:
                        AppComponent appComponent8 = this.component;
                        // Only the context, the clock and the dispatch executor are obtained now.
                        // Every other dependency is passed as a ScopedProvider.lazy wrapper and is
                        // not obtained through get() here.
                        return new DeferredInitializer((Context) appComponent8.contextProvider.get(), (Clock5) appComponent8.clockProvider.get(), ScopedProvider.lazy(appComponent8.firstStartupDependency), ScopedProvider.lazy(appComponent8.mediaItemOptionsProvider), ScopedProvider.lazy(appComponent8.secondStartupDependency), ScopedProvider.lazy(appComponent8.thirdStartupDependency), ScopedProvider.lazy(appComponent8.fourthStartupDependency), ScopedProvider.lazy(appComponent8.requestHelperProvider), ScopedProvider.lazy(appComponent8.resultSourceProvider), ScopedProvider.lazy(appComponent8.fifthStartupDependency), ScopedProvider.lazy(appComponent8.connectedClientControllerProvider), ScopedProvider.lazy(appComponent8.eventLoggerProvider), ScopedProvider.lazy(appComponent8.sixthStartupDependency), ScopedProvider.lazy(appComponent8.seventhStartupDependency), ScopedProvider.lazy(appComponent8.eighthStartupDependency), ScopedProvider.lazy(appComponent8.bindings.ninthStartupDependency), ScopedProvider.lazy(appComponent8.tenthStartupDependency), ScopedProvider.lazy(appComponent8.mediaSessionSourceProvider), ScopedProvider.lazy(appComponent8.eleventhStartupDependency), ScopedProvider.lazy(appComponent8.bindings.continuationBuilderProvider), ScopedProvider.lazy(appComponent8.twelfthStartupDependency), (Executor) appComponent8.dispatchExecutorProvider.get());
                    case 718:
                        return new ClickHandler3();
                    case 719:
                        return new ContinuationBuilder2(null);
                    case 720:
                        AppComponent appComponent9 = this.component;
                        return new MediaBrowserNotificationController((Context) appComponent9.contextProvider.get(), (ConnectedClientController) appComponent9.connectedClientControllerProvider.get(), (PlayerSubscriptions2) appComponent9.playerSubscriptionsProvider.get(), appComponent9.browserDependencyProvider, appComponent9.controllerFlags(), (FeatureFlagAccessor) appComponent9.mediaFeatureFlagsProvider.get());
                    case 721:
                        AppComponent appComponent10 = this.component;
                        // Only the player subscriptions and the executor are obtained eagerly; the
                        // three restoration dependencies are passed as lazy wrappers.
                        return new MediaSessionRestorationController((PlayerSubscriptions2) appComponent10.playerSubscriptionsProvider.get(), ScopedProvider.lazy(appComponent10.restorationFirstDependency), ScopedProvider.lazy(appComponent10.restorationSecondDependency), ScopedProvider.lazy(appComponent10.restorationThirdDependency), (Executor) appComponent10.alternateExecutorProvider.get());
                    case 722:
                        CastConfigSource castConfigSource = (CastConfigSource) this.component.castConfigSourceProvider.get();
                        // Fails with NullPointerException if the cast config provider yields null,
                        // before isEnabled() is called.
                        castConfigSource.getClass();
                        // Returns a boxed Boolean, not an object. It is true when cast config is
                        // disabled or the device runs below API 33. For example, enabled on API 34
                        // gives false, and enabled on API 32 gives true.
                        return !castConfigSource.isEnabled() || Build.VERSION.SDK_INT < 33;
                    case 723:
                        AppComponent appComponent11 = this.component;
                        return new ContinuationController(ScopedProvider.lazy(appComponent11.continuationFirstDependency), (ContinuationBuilder2) appComponent11.bindings.continuationBuilderProvider.get(), ScopedProvider.lazy(appComponent11.continuationSecondDependency), ScopedProvider.lazy(appComponent11.continuationThirdDependency), (RequestHelper) appComponent11.requestHelperProvider.get());
                    case 724:
                        AppComponent appComponent12 = this.component;
                        ModuleBindings moduleBindings2 = appComponent12.bindings;
                        // commandQueueDependency is passed as the binding itself, while the first
                        // and second command dependencies are wrapped lazily.
                        return new CommandProcessor((Clock5) appComponent12.clockProvider.get(), moduleBindings2.commandQueueDependency, (CommandSource) appComponent12.commandSourceProvider.get(), ScopedProvider.lazy(moduleBindings2.commandFirstDependency), ScopedProvider.lazy(moduleBindings2.commandSecondDependency), (CommandQueueResultHandle) appComponent12.commandQueueResultHandleProvider.get(), moduleBindings2.commandConfig());
                    case 725:
                        AppComponent appComponent13 = this.component;
                        Context context2 = (Context) appComponent13.contextProvider.get();
                        MediaSessionSource mediaSessionSource = (MediaSessionSource) appComponent13.mediaSessionSourceProvider.get();
                        MediaConfig mediaConfig = appComponent13.mediaConfig();
                        ActionRouter actionRouter = (ActionRouter) appComponent13.actionRouterProvider.get();
                        PlaybackServiceHost playbackServiceHost = (PlaybackServiceHost) appComponent13.playbackServiceHostProvider.get();
                        ModuleBindings moduleBindings4 = appComponent13.bindings;
                        // The item source is wired from the component reached through the module
                        // bindings, not from appComponent13 directly.
                        AppComponent appComponent14 = moduleBindings4.component;
                        Context itemContext = (Context) appComponent14.contextProvider.get();
                        DependencyProvider itemDependency = appComponent14.mediaItemDependencyProvider;
                        MediaSessionSource itemSessionSource = (MediaSessionSource) appComponent14.mediaSessionSourceProvider.get();
                        int itemFlags = moduleBindings4.mediaFlags();
                        DependencyProvider itemOptions = appComponent14.mediaItemOptionsProvider;
                        MediaItemSource mediaItemSource = new MediaItemSource(itemContext, itemDependency, itemSessionSource, itemFlags, itemOptions);
                        List mediaActions = (List) appComponent13.mediaActionListProvider.get();
                        MediaActionHandler mediaActionHandler = (MediaActionHandler) appComponent13.mediaActionHandlerProvider.get();
                        Clock5 clock = (Clock5) appComponent13.clockProvider.get();
                        MediaEventLogger mediaEventLogger = (MediaEventLogger) appComponent13.mediaEventLoggerProvider.get();
                        // The playback state is read from the service host while this callback is
                        // being built, and that value is what the callback receives.
                        PlaybackState playbackState = playbackServiceHost.playbackState();
                        return new MediaBrowserCallback(context2, mediaSessionSource, mediaConfig, actionRouter, playbackState, mediaActionHandler, mediaItemSource, clock, mediaActions, mediaEventLogger);
                    // Same wiring as 725, except for three inputs: the alternate media session
                    // source, an action list taken from the module bindings, and an item source
                    // that also gets the ad CTA renderer config.
                    case 726:
                        AppComponent appComponent15 = this.component;
                        Context context3 = (Context) appComponent15.contextProvider.get();
                        MediaSessionSource altSessionSource = (MediaSessionSource) appComponent15.alternateMediaSessionSourceProvider.get();
                        MediaConfig altMediaConfig = appComponent15.mediaConfig();
                        ActionRouter altActionRouter = (ActionRouter) appComponent15.actionRouterProvider.get();
                        PlaybackServiceHost altPlaybackServiceHost = (PlaybackServiceHost) appComponent15.playbackServiceHostProvider.get();
                        ModuleBindings moduleBindings5 = appComponent15.bindings;
                        List altMediaActions = (List) moduleBindings5.alternateMediaActionListProvider.get();
                        AppComponent appComponent16 = moduleBindings5.component;
                        Context altItemContext = (Context) appComponent16.contextProvider.get();
                        DependencyProvider altItemDependency = appComponent16.mediaItemDependencyProvider;
                        MediaSessionSource altItemSessionSource = (MediaSessionSource) appComponent16.alternateMediaSessionSourceProvider.get();
                        int altItemFlags = moduleBindings5.mediaFlags();
                        DependencyProvider altItemOptions = appComponent16.mediaItemOptionsProvider;
                        AdCtaRendererConfig adCtaRendererConfig = (AdCtaRendererConfig) moduleBindings5.adCtaRendererConfigProvider.get();
                        MediaItemSource altMediaItemSource = new MediaItemSource(altItemContext, altItemDependency, altItemSessionSource, altItemFlags, altItemOptions, adCtaRendererConfig);
                        MediaActionHandler altMediaActionHandler = (MediaActionHandler) appComponent15.mediaActionHandlerProvider.get();
                        Clock5 altClock = (Clock5) appComponent15.clockProvider.get();
                        MediaEventLogger altMediaEventLogger = (MediaEventLogger) appComponent15.mediaEventLoggerProvider.get();
                        PlaybackState altPlaybackState = altPlaybackServiceHost.playbackState();
                        return new MediaBrowserCallback(context3, altSessionSource, altMediaConfig, altActionRouter, altPlaybackState, altMediaActionHandler, altMediaItemSource, altClock, altMediaActions, altMediaEventLogger);
                    case 727:
                        AppComponent appComponent17 = this.component;
                        ModuleBindings moduleBindings3 = appComponent17.bindings;
                        // Arrays.asList gives a fixed-size list in this order: skip-ad item,
                        // notification action, routed action. Callers cannot add or remove
                        // entries.
                        List actionItems = Arrays.asList(new ActionItem[]{(SkipAdItem) moduleBindings3.skipAdItemProvider.get(), (NotificationAction2) appComponent17.notificationActionProvider.get(), (RoutedAction) moduleBindings3.routedActionProvider.get()});
                        // Null check on the list before it is returned.
                        actionItems.getClass();
                        return actionItems;
                    case 728:
                        AdOverlayPresenter2 adOverlayPresenter2 = (AdOverlayPresenter2) this.component.adOverlayPresenterProvider.get();
                        SkipAdItem skipAdItem = new SkipAdItem(adOverlayPresenter2);
                        // The new item is added to the presenter's listeners before it is
                        // returned. Every build through this id adds one more listener.
                        adOverlayPresenter2.listeners.add(skipAdItem);
                        return skipAdItem;
                    case 729:
                        AppComponent appComponent18 = this.component;
                        return new RoutedAction((ActionRouter) appComponent18.actionRouterProvider.get());
                    case 730:
                        // The presenter provider is passed itself; no presenter is obtained while
                        // this config is built.
                        return new AdCtaRendererConfig(this.component.adOverlayPresenterProvider);
                    case 731:
                        AppComponent appComponent19 = this.component;
                        // 731 and 732 differ only in the provider passed and the trailing int
                        // flag, 1 here and 0 in 732.
                        return new MediaNotificationActions((NotificationAction2) appComponent19.notificationActionProvider.get(), appComponent19.adOverlayPresenterProvider, 1);
                    case 732:
                        AppComponent appComponent20 = this.component;
                        return new MediaNotificationActions((NotificationAction2) appComponent20.notificationActionProvider.get(), appComponent20.notificationDependencyProvider, 0);
                    case 733:
                        return new Builder().build();
                    case 734:
                        return new Builder().build();
                }
            default:
                // Reached for group values outside 0 to 7 and for unlisted 7xx ids; the failing id
                // is the error's message.
                throw new AssertionError(factoryId);
        }
    }

}
