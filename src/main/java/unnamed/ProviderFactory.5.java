package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One instance builds one dependency, chosen by bindingId. All inputs come from the app-wide
 * component or from activityComponent. A null component shows up as a NullPointerException only
 * when a case that reads it is built.
 */
public final class ProviderFactory implements DependencyProvider {

    public final ActivityBindingsComponent activityComponent;
    public final AppComponent component;
    private final ModuleHolder scope;
    /**
     * It is final, so one instance always produces the same kind of object. A different binding
     * needs a different instance.
     */
    private final int bindingId;

    // Creates the instance bound to bindingId, for ids 400 to 499.
    private final Object createBinding400To499() {
        // Each case gets its inputs at call time. Java evaluates constructor arguments left to
        // right, so the provider get() calls run in argument order. If a provider creates its
        // object on first use, reordering arguments changes which object is created first. This
        // method holds no cache, so every case that uses new returns a fresh object on each call.
        switch (this.bindingId) {
            case 400:
                // Cases 400, 412 and 467 all cast menuProvider's object to PlaybackEventListener2.
                // If that object has another type, the cast throws ClassCastException.
                PlaybackEventListener2 playbackEventListener2 = (PlaybackEventListener2) this.activityComponent.menuProvider.get();
                return new DelegatingCommandResolver((PlaybackEventListener2) playbackEventListener2);
            case 401:
                AppComponent appComponent = this.component;
                ActivityBindingsComponent activityBindingsComponent = this.activityComponent;
                Object obj = SetSettingCommandResolver.instanceTag;
                // clientConfigProvider is passed unresolved here, so the resolver gets the
                // provider itself and not a ClientConfig. The session holder comes from a method
                // call, not a provider.
                return new SetSettingCommandResolver(appComponent.getSessionHolder(), activityBindingsComponent.clientConfigProvider, (ErrorHandler) appComponent.errorHandlerProvider.get(), (Executor) appComponent.executorProvider.get(), (AccountSource) appComponent.accountSourceProvider.get());
            case 402:
                ActivityBindingsComponent activityBindingsComponent2 = this.activityComponent;
                // get() is never called on the host provider here; it is only wrapped and passed
                // on.
                return new OpenSettingsCommandResolver((Activity) activityBindingsComponent2.activityHolder.get(), (Handler) this.component.handlerProvider.get(), ScopedProvider.wrap(activityBindingsComponent2.hostProvider));
            case 403:
                ActivityBindingsComponent activityBindingsComponent3 = this.activityComponent;
                return new PendingActionHandler((StoreController) activityBindingsComponent3.storeProvider.get(), (StartPageController) activityBindingsComponent3.startPageProvider.get(), (InteractionLogger) this.component.layersLogger.get(), ScopedProvider.wrap(this.component.clickProvider), this.component.getCount(), (ActionConfig) this.component.actionConfigProvider.get(), (RequestHelper) this.component.requestHelperProvider.get(), (UpsellController) activityBindingsComponent3.upsellProvider.get(), (ClientConfig) activityBindingsComponent3.clientConfigProvider.get());
            case 404:
                ActivityBindingsComponent activityBindingsComponent4 = this.activityComponent;
                // lyricsProvider and sessionSourceProvider are passed as providers, not as
                // resolved values.
                return new ShareCommand((Activity) activityBindingsComponent4.activityHolder.get(), (NetworkMonitor) this.component.networkMonitorProvider.get(), (ClientConfig) activityBindingsComponent4.clientConfigProvider.get(), activityBindingsComponent4.lyricsProvider, this.component.moduleBindings.sessionSourceProvider);
            case 405:
                return new OpenLinkCommand((Activity) this.activityComponent.activityHolder.get());
            case 406:
                return new ShareVideoCommand((Activity) this.activityComponent.activityHolder.get());
            case 407:
                return new LogInteractionCommand(this.activityComponent.createInteractionLoggingData());
            case 408:
                ActivityBindingsComponent activityBindingsComponent5 = this.activityComponent;
                // Case 408 casts the activity holder's object to Activity and case 409 casts it to
                // Context. An Activity is a Context, so the same held object works for both.
                return new NameInputDialogCommand((Activity) activityBindingsComponent5.activityHolder.get(), (SideloadedPlaylistStore) this.component.moduleBindings.sideloadedPlaylistProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (EventBus) this.component.eventBusProvider.get(), (ClientConfig) activityBindingsComponent5.clientConfigProvider.get(), (CommandContext) activityBindingsComponent5.commandContextProvider.get(), (MediaController) activityBindingsComponent5.mediaControllerProvider.get());
            case 409:
                ActivityBindingsComponent activityBindingsComponent6 = this.activityComponent;
                return new UrlCommand((Context) activityBindingsComponent6.activityHolder.get(), (SideloadedPlaylistStore) this.component.moduleBindings.sideloadedPlaylistProvider.get(), (ClientConfig) activityBindingsComponent6.clientConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (EventBus) this.component.eventBusProvider.get(), (CommandContext) activityBindingsComponent6.commandContextProvider.get(), (MediaController) activityBindingsComponent6.mediaControllerProvider.get());
            case 410:
                ActivityBindingsComponent activityBindingsComponent7 = this.activityComponent;
                // This case uses component.sideloadedStoreProvider. Cases 408, 409 and 411 use
                // moduleBindings.sideloadedPlaylistProvider, a separate provider.
                return new ConfirmUrlCommand((Context) activityBindingsComponent7.activityHolder.get(), (SideloadedStore) this.component.sideloadedStoreProvider.get(), (EventBus) this.component.eventBusProvider.get(), (Executor) this.component.executorProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (CommandContext) activityBindingsComponent7.commandContextProvider.get(), (ClientConfig) activityBindingsComponent7.clientConfigProvider.get(), (MediaController) activityBindingsComponent7.mediaControllerProvider.get());
            case 411:
                ActivityBindingsComponent activityBindingsComponent8 = this.activityComponent;
                return new LoadItemsCommand((SideloadedPlaylistStore) this.component.moduleBindings.sideloadedPlaylistProvider.get(), activityBindingsComponent8.clientConfigProvider, (ErrorHandler) this.component.errorHandlerProvider.get(), (EventBus) this.component.eventBusProvider.get(), (CommandContext) activityBindingsComponent8.commandContextProvider.get());
            case 412:
                return new DelegateCommand((PlaybackEventListener2) this.activityComponent.menuProvider.get());
            case 413:
                ActivityBindingsComponent activityBindingsComponent9 = this.activityComponent;
                Object obj2 = IterateCommandsCommandResolver.instanceTag;
                // getMediaFactory() is evaluated last, after the three provider lookups.
                return new IterateCommandsCommandResolver((ClientConfig) activityBindingsComponent9.clientConfigProvider.get(), (HostActivity) activityBindingsComponent9.hostActivityProvider.get(), (Executor) this.component.executorProvider.get(), activityBindingsComponent9.getMediaFactory());
            case 414:
                ActivityBindingsComponent activityBindingsComponent10 = this.activityComponent;
                // This case reads component.valueHolderProvider. Cases such as 431, 433 and 437
                // read moduleBindings.valueHolderProvider, a separate provider of the same type.
                // clientProvider and clientConfigProvider are passed as providers; the other three
                // inputs are resolved now.
                return new WatchEndpointCommand((Context) this.component.contextProvider.get(), (PlaybackQueue) this.component.queueProvider.get(), this.component.clientProvider, activityBindingsComponent10.clientConfigProvider, (ValueHolder) this.component.valueHolderProvider.get());
            case 415:
                ActivityBindingsComponent activityBindingsComponent11 = this.activityComponent;
                return new PlaybackCommand((Context) this.component.contextProvider.get(), (WatchCoordinator) activityBindingsComponent11.watchProvider.get(), this.component.clientProvider, activityBindingsComponent11.clientConfigProvider, (EventLoggerRegistry) this.component.eventLoggerRegistryProvider.get());
            case 416:
                return new OpenAppSettingsCommand((Context) this.activityComponent.activityHolder.get(), (OfflineSettings) this.component.offlineSettingsProvider.get());
            case 417:
                return new DismissSideloadBannerCommand((SharedPreferences) this.component.sharedPreferencesProvider.get());
            case 418:
                ActivityBindingsComponent activityBindingsComponent12 = this.activityComponent;
                return new StatusCallbackCommandResolver((FeedRequestBuilder) activityBindingsComponent12.feedRequestProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent12.clientConfigProvider.get(), (Builder) activityBindingsComponent12.builderProvider.get(), (CommandContext) activityBindingsComponent12.commandContextProvider.get(), (Executor) this.component.executorProvider.get());
            case 419:
                AppComponent appComponent2 = this.component;
                // Cases 418 and 422 obtain a FeedRequestBuilder through feedRequestProvider. This
                // case builds one directly from five app-level inputs.
                return new FeedRequestBuilder((RequestFactory) appComponent2.requestFactoryProvider.get(), (DownloadCoordinator) appComponent2.downloadCoordinatorProvider.get(), (AccountSource) appComponent2.accountSourceProvider.get(), (RequestQueue) appComponent2.requestQueueProvider.get(), (FeedIndex) appComponent2.moduleBindings.feedIndexProvider.get());
            case 420:
                return new Builder();
            case 421:
                // CommandActionHandler is also built at case 461, with an FcmTokenStore and 0.
                // Both the first argument and the trailing int differ per binding.
                return new CommandActionHandler((ConfigHolder) this.component.moduleBindings.configHolderProvider.get(), 6);
            case 422:
                ActivityBindingsComponent activityBindingsComponent13 = this.activityComponent;
                return new UrlCommandResolver((FeedRequestBuilder) activityBindingsComponent13.feedRequestProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent13.clientConfigProvider.get(), (Builder) activityBindingsComponent13.builderProvider.get(), (CommandContext) activityBindingsComponent13.commandContextProvider.get(), (Executor) this.component.executorProvider.get());
            case 423:
                ActivityBindingsComponent activityBindingsComponent14 = this.activityComponent;
                return new FamilyFlowLauncher((AdHost) activityBindingsComponent14.adHostProvider.get(), (SettingsFlags) activityBindingsComponent14.settingsFlagsProvider.get(), (ClientConfig) activityBindingsComponent14.clientConfigProvider.get());
            case 424:
                return new AdHostPresenterStub((AdHost) this.activityComponent.adHostProvider.get());
            case 425:
                ActivityBindingsComponent activityBindingsComponent15 = this.activityComponent;
                return new ManageFlowLauncher((AdHost) activityBindingsComponent15.adHostProvider.get(), (ClientConfig) activityBindingsComponent15.clientConfigProvider.get());
            case 426:
                AppComponent appComponent3 = this.component;
                // Here menuFlagsProvider is resolved. Case 457 passes the same provider
                // unresolved.
                return new VideoQualitiesMenuCommand((MenuPresenter) this.activityComponent.menuPresenterProvider.get(), ScopedProvider.wrap(appComponent3.sessionSourceProvider), (ExperimentFlags) appComponent3.menuFlagsProvider.get());
            case 427:
                return ProviderFactories.createMenuPresenter((Activity) this.activityComponent.activityHolder.get());
            case 428:
                ActivityBindingsComponent activityBindingsComponent16 = this.activityComponent;
                AppComponent appComponent4 = this.component;
                // watchOptionsProvider and watchOverridesProvider sit next to each other, both
                // unresolved. Swapping them would still compile. The session client is passed as
                // returned, without a cast.
                return ProviderFactories.createWatchCommandHandler((WatchCoordinator) activityBindingsComponent16.watchProvider.get(), (StreamWifiSettings) appComponent4.streamWifiProvider.get(), (DecorationStyle) activityBindingsComponent16.decorationStyleProvider.get(), (OfflineState) activityBindingsComponent16.offlineProvider.get(), appComponent4.moduleBindings.sessionClientProvider.get(), appComponent4.watchOptionsProvider, appComponent4.watchOverridesProvider, (Executor) appComponent4.executorProvider.get(), (EventLoggerRegistry) appComponent4.eventLoggerRegistryProvider.get());
            case 429:
                return new DecorationStyle((HostFragment) this.activityComponent.fragmentProvider.get());
            case 430:
                AppComponent appComponent21 = this.component;
                Activity activity = (Activity) this.activityComponent.activityHolder.get();
                AccountHelper accountHelper = (AccountHelper) appComponent21.accountHelperProvider.get();
                AccountSource accountSource = (AccountSource) appComponent21.accountSourceProvider.get();
                UrlHandler urlHandler = (UrlHandler) appComponent21.moduleBindings.urlHandlerProvider.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) appComponent21.scheduledExecutorProvider.get();
                // resolved here but not passed on
                ExperimentFlags experimentFlags = (ExperimentFlags) appComponent21.experimentFlagsProvider.get();
                return new AccountUrlCommandResolver(activity, accountHelper, accountSource, urlHandler, scheduledExecutorService);
            case 431:
                ActivityBindingsComponent activityBindingsComponent17 = this.activityComponent;
                AppComponent appComponent5 = this.component;
                return new ServiceModuleStub((HostActivity) activityBindingsComponent17.hostActivityProvider.get(), activityBindingsComponent17.getFeatureFlags(), (SpanSizeResolver) this.component.spanSizeProvider.get(), (InteractionLogger) appComponent5.interactionLoggerProvider.get(), (ErrorHandler) appComponent5.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent17.clientConfigProvider.get(), (FeatureRegistry) appComponent5.moduleBindings.featureRegistryProvider.get(), (ValueHolder) appComponent5.moduleBindings.valueHolderProvider.get(), (EventLogger) appComponent5.eventLoggerProvider.get(), (Executor) appComponent5.executorProvider.get(), (MediaController) activityBindingsComponent17.mediaControllerProvider.get());
            case 432:
                ActivityBindingsComponent activityBindingsComponent18 = this.activityComponent;
                // The result of getSyncClient() is cast to SettingsSyncClient. If the object has
                // another type, this fails at run time, not at compile time.
                return new SettingsSyncController(activityBindingsComponent18.getFeatureFlags(), (HostActivity) activityBindingsComponent18.hostActivityProvider.get(), (SettingsSyncClient) activityBindingsComponent18.getSyncClient(), (Executor) this.component.executorProvider.get(), (ClientConfig) activityBindingsComponent18.clientConfigProvider.get(), (ExperimentFlags) activityBindingsComponent18.activityFlagsProvider.get());
            case 433:
                // SimpleCommandResolver is built in four cases, each with a different first
                // argument and trailing int: 9 here, 13 at case 445, 14 at case 456 and 8 at case
                // 491. Keep each pairing together.
                return new SimpleCommandResolver((ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), 9);
            case 434:
                ActivityBindingsComponent activityBindingsComponent19 = this.activityComponent;
                // Case 435 builds an AdLayoutBuilder; this case obtains one through
                // adLayoutProvider.
                return new IndexedCommandDispatcher((AdLayoutBuilder) activityBindingsComponent19.adLayoutProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), (ClientConfig) activityBindingsComponent19.clientConfigProvider.get(), 1);
            case 435:
                ActivityBindingsComponent activityBindingsComponent20 = this.activityComponent;
                AppComponent appComponent6 = this.component;
                return new AdLayoutBuilder((HostActivity) activityBindingsComponent20.hostActivityProvider.get(), (CastController) activityBindingsComponent20.castProvider.get(), appComponent6.taskRunnerProvider, (AccountHelper) appComponent6.accountHelperProvider.get(), (AccountSource) appComponent6.accountSourceProvider.get(), (Context) appComponent6.contextProvider.get(), (EventLogger) appComponent6.eventLoggerProvider.get(), (ExperimentFlags) activityBindingsComponent20.activityFlagsProvider.get());
            case 436:
                ActivityBindingsComponent activityBindingsComponent21 = this.activityComponent;
                return new SpecialPanelController((ClientConfig) activityBindingsComponent21.clientConfigProvider.get(), (HostActivity) activityBindingsComponent21.hostActivityProvider.get(), activityBindingsComponent21.getFeatureFlags(), (ErrorHandler) this.component.errorHandlerProvider.get(), (Executor) this.component.executorProvider.get());
            case 437:
                ActivityBindingsComponent activityBindingsComponent22 = this.activityComponent;
                return new PanelPresenter((HostActivity) activityBindingsComponent22.hostActivityProvider.get(), activityBindingsComponent22.createPanelConfig(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent22.clientConfigProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), activityBindingsComponent22.getFeatureFlags(), (InnerTubeClient) this.component.innerTubeProvider.get());
            case 438:
                ActivityBindingsComponent activityBindingsComponent23 = this.activityComponent;
                Object obj3 = PaymentHost.instanceTag;
                AppComponent appComponent7 = this.component;
                return new PaymentHost((CastController) activityBindingsComponent23.castProvider.get(), (AccountSource) appComponent7.accountSourceProvider.get(), (AccountHelper) appComponent7.accountHelperProvider.get(), (AccountWriter) appComponent7.accountWriterProvider.get(), appComponent7.moduleBindings.dataProvider, appComponent7.taskRunnerProvider, (ErrorHandler) appComponent7.errorHandlerProvider.get(), (Context) appComponent7.contextProvider.get(), (EventLogger) appComponent7.eventLoggerProvider.get(), (ExperimentWatcher) appComponent7.experimentWatcherProvider.get(), (EventLoggerRegistry) appComponent7.eventLoggerRegistryProvider.get(), (HostActivity) activityBindingsComponent23.hostActivityProvider.get(), (CueScheduler) appComponent7.cueSchedulerProvider.get(), (MediaController) activityBindingsComponent23.mediaControllerProvider.get(), (ExperimentFlags) activityBindingsComponent23.activityFlagsProvider.get());
            case 439:
                ActivityBindingsComponent activityBindingsComponent24 = this.activityComponent;
                return new VideoUpsellCommandHandler((HostActivity) activityBindingsComponent24.hostActivityProvider.get(), (SessionConfig) this.component.moduleBindings.sessionConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), activityBindingsComponent24.upsellHeaderProvider, activityBindingsComponent24.accountRequestProvider, (RequestHelper) this.component.requestHelperProvider.get(), activityBindingsComponent24.playbackProvider, activityBindingsComponent24.panelProvider, (CommandContext) activityBindingsComponent24.commandContextProvider.get(), (ClientConfig) activityBindingsComponent24.clientConfigProvider.get(), (VariantActionHandler) activityBindingsComponent24.actionHandlerProvider.get(), (Executor) this.component.executorProvider.get(), (InteractionTracker) activityBindingsComponent24.interactionTrackerProvider.get());
            case 440:
                return new LoggingSinkStub((InteractionLogger) this.component.interactionLoggerProvider.get());
            case 441:
                ActivityBindingsComponent activityBindingsComponent25 = this.activityComponent;
                // This case casts the object from offlineSettingsProvider to OfflineSettingsStore,
                // while case 416 casts the same provider's object to OfflineSettings. Both
                // bindings work only if that object passes both casts. This case also reads
                // mediaProvider, not mediaControllerProvider, though both are cast to
                // MediaController.
                return new AccountSwitcherController((Activity) activityBindingsComponent25.activityHolder.get(), (ClientConfig) activityBindingsComponent25.clientConfigProvider.get(), (OfflineSettingsStore) this.component.offlineSettingsProvider.get(), (ImageLoader) this.component.imageLoaderProvider.get(), (ImageLoaderFactory) activityBindingsComponent25.imageLoaderFactoryProvider.get(), (MediaController) activityBindingsComponent25.mediaProvider.get(), (UiHelper) this.component.moduleBindings.uiHelperProvider.get());
            case 442:
                ActivityBindingsComponent activityBindingsComponent26 = this.activityComponent;
                return new SessionCommandController((HostActivity) activityBindingsComponent26.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent26.clientConfigProvider.get(), activityBindingsComponent26.getCookieSession(), (AccountSource) this.component.accountSourceProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (Executor) this.component.executorProvider.get());
            case 443:
                ActivityBindingsComponent activityBindingsComponent27 = this.activityComponent;
                return new RadioDialog((Context) activityBindingsComponent27.activityHolder.get(), (ClientConfig) activityBindingsComponent27.clientConfigProvider.get(), (InteractionLogger) this.component.interactionLoggerProvider.get(), (MediaController) activityBindingsComponent27.mediaControllerProvider.get());
            case 444:
                ActivityBindingsComponent activityBindingsComponent28 = this.activityComponent;
                // The RequestHelper comes from moduleBindings.requestHelperProvider. Cases 403 and
                // 439 use component.requestHelperProvider, a separate provider of the same type.
                return new MusicSelectionValuesCommandResolverStub((ClientConfig) activityBindingsComponent28.clientConfigProvider.get(), (AutoOfflinePrefs) this.component.autoOfflinePrefsProvider.get(), (OfflineSyncManager) this.component.offlineSyncProvider.get(), (HostActivity) activityBindingsComponent28.hostActivityProvider.get(), (RequestHelper) this.component.moduleBindings.requestHelperProvider.get());
            case 445:
                return new SimpleCommandResolver((ClientConfig) this.activityComponent.clientConfigProvider.get(), 13);
            case 446:
                return new SettingCommandHandler((SettingsStore) this.component.settingsStoreProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get());
            case 447:
                return new StartPageCommandHandler((StartPageController) this.activityComponent.startPageProvider.get(), (Handler) this.component.handlerProvider.get());
            case 448:
                ActivityBindingsComponent activityBindingsComponent29 = this.activityComponent;
                return new UrlCommandResolverStub((Activity) activityBindingsComponent29.activityHolder.get(), (AdCache) this.component.adCacheProvider.get(), (UrlHandler) this.component.moduleBindings.urlHandlerProvider.get(), this.component.urlProvider);
            case 449:
                return new AutoOfflineEduDismissCommandResolver((AutoOfflinePrefs) this.component.autoOfflinePrefsProvider.get());
            case 450:
                return new MusicBrowseFormBinderCommandResolver((ClientConfig) this.activityComponent.clientConfigProvider.get(), (FormItemStore) this.component.formItemStoreProvider.get());
            case 451:
                return new MusicSelectionValuesCommandResolver((ClientConfig) this.activityComponent.clientConfigProvider.get());
            case 452:
                ActivityBindingsComponent activityBindingsComponent30 = this.activityComponent;
                return new SliderDialogPresenterStub((InteractionTracker) activityBindingsComponent30.interactionTrackerProvider.get(), activityBindingsComponent30.createSliderDialogConfig());
            case 453:
                ActivityBindingsComponent activityBindingsComponent31 = this.activityComponent;
                return new VariantCommandResolver(activityBindingsComponent31.createEditController(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), (EventLogger) this.component.eventLoggerProvider.get(), (ClientConfig) activityBindingsComponent31.clientConfigProvider.get(), (HostActivity) activityBindingsComponent31.hostActivityProvider.get(), 2);
            case 454:
                ActivityBindingsComponent activityBindingsComponent32 = this.activityComponent;
                return new VariantCommandHandler((HostActivity) activityBindingsComponent32.hostActivityProvider.get(), activityBindingsComponent32.createRequestContext(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), (EventLogger) this.component.eventLoggerProvider.get(), (ClientConfig) activityBindingsComponent32.clientConfigProvider.get(), (Executor) this.component.executorProvider.get(), 1);
            case 455:
                return new PageCommandResolver(ScopedProvider.wrap(this.component.pageProvider));
            case 456:
                return new SimpleCommandResolver((CountryCodeSource) this.component.moduleBindings.countryCodeProvider.get(), 14);
            case 457:
                AppComponent appComponent8 = this.component;
                return new ClickCommandResolver((EventLogger) appComponent8.eventLoggerProvider.get(), appComponent8.clickProvider, appComponent8.menuFlagsProvider);
            case 458:
                ActivityBindingsComponent activityBindingsComponent33 = this.activityComponent;
                // VariantActionHandler is built four times: with 4 and null here, 3 at case 473, 7
                // at case 490 and 2 at case 498. Each has its own argument list.
                return new VariantActionHandler((ClientConfig) activityBindingsComponent33.clientConfigProvider.get(), (InteractionTracker) activityBindingsComponent33.interactionTrackerProvider.get(), 4, null);
            case 459:
                return new AddCommandResolver((EditController) this.component.editControllerProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 460:
                return new RemoveCommandHandler((EditController) this.component.editControllerProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 461:
                return new CommandActionHandler((FcmTokenStore) this.activityComponent.fcmTokenStoreProvider.get(), 0);
            case 462:
                ActivityBindingsComponent activityBindingsComponent34 = this.activityComponent;
                // None of the three sources is resolved while the store is built; each is wrapped
                // and passed as a provider. Cases 461 and 478 obtain an FcmTokenStore through
                // fcmTokenStoreProvider.
                return new FcmTokenStore(ScopedProvider.wrap(activityBindingsComponent34.tokenSourceProvider), ScopedProvider.wrap(activityBindingsComponent34.listenerProvider), ScopedProvider.wrap(activityBindingsComponent34.registrationProvider));
            case 463:
                // This case returns whatever create() yields, and each build calls create() again.
                // Case 465 does the same with a factory from alternateListenerFactoryProvider.
                return ((ListenerFactory) this.activityComponent.listenerFactoryProvider.get()).create();
            case 464:
                // Cases 464 and 466 each pass a new ViewAttributes over both components. This one
                // goes to buildCached and case 466 goes to buildUncached.
                return NetworkCacheHelper.buildCached(new ViewAttributes(this.component, this.activityComponent));
            case 465:
                return ((ListenerFactory) this.activityComponent.alternateListenerFactoryProvider.get()).create();
            case 466:
                return NetworkCacheHelper.buildUncached(new ViewAttributes(this.component, this.activityComponent));
            case 467:
                return new ForwardingCommand((PlaybackEventListener2) this.activityComponent.menuProvider.get());
            case 468:
                ActivityBindingsComponent activityBindingsComponent35 = this.activityComponent;
                AppComponent appComponent9 = this.component;
                // The Executor comes from scheduledExecutorProvider, not executorProvider. The two
                // empty Optionals mean those two inputs are always absent for this binding.
                return new SignInCommand((HostActivity) activityBindingsComponent35.hostActivityProvider.get(), (CommandExecutor) appComponent9.commandExecutorProvider.get(), (AccountSource) appComponent9.accountSourceProvider.get(), (AccountActionHandler) appComponent9.accountActionHandlerProvider.get(), (AccountCache) appComponent9.accountCacheProvider.get(), (AccountHelper) appComponent9.signInAccountHelperProvider.get(), (ClientConfig) activityBindingsComponent35.clientConfigProvider.get(), (Executor) appComponent9.scheduledExecutorProvider.get(), (AdSlotScheduler) activityBindingsComponent35.adSlotProvider.get(), appComponent9.moduleBindings.getAccountServiceRequestAggregator(), (OfflineState) appComponent9.offlineStateProvider.get(), activityBindingsComponent35.createSharedStateHolder(), Optional.empty(), Optional.empty(), (ExperimentFlags) appComponent9.signInFlagsProvider.get());
            case 469:
                // Cases 468 and 470 obtain an AdSlotScheduler through adSlotProvider. This case
                // builds one with no inputs.
                return new AdSlotScheduler();
            case 470:
                return new PairedActionHandler((CommandExecutor) this.component.commandExecutorProvider.get(), (AdSlotScheduler) this.activityComponent.adSlotProvider.get(), 1, null);
            case 471:
                ActivityBindingsComponent activityBindingsComponent36 = this.activityComponent;
                // VariantCommandResolver is also built at case 453 with 2 and at case 489 with 3,
                // each from a different argument list. Here the trailing int is 0.
                return new VariantCommandResolver((HostActivity) activityBindingsComponent36.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent36.clientConfigProvider.get(), activityBindingsComponent36.buildRequestContext(), (ClientTokenController) activityBindingsComponent36.clientTokenProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (Executor) this.component.executorProvider.get(), 0);
            case 472:
                AppComponent appComponent10 = this.component;
                return new ClientTokenController((HostActivity) this.activityComponent.hostActivityProvider.get(), appComponent10.taskRunnerProvider, (AccountHelper) appComponent10.accountHelperProvider.get(), (AccountSource) appComponent10.accountSourceProvider.get(), (Context) appComponent10.contextProvider.get());
            case 473:
                ActivityBindingsComponent activityBindingsComponent37 = this.activityComponent;
                return new VariantActionHandler((ClientConfig) activityBindingsComponent37.clientConfigProvider.get(), (PlaybackScheduler) activityBindingsComponent37.schedulerProvider.get(), 3);
            case 474:
                ActivityBindingsComponent activityBindingsComponent38 = this.activityComponent;
                AppComponent appComponent11 = this.component;
                HostActivity hostActivity = (HostActivity) activityBindingsComponent38.hostActivityProvider.get();
                CastController castController = (CastController) activityBindingsComponent38.castProvider.get();
                AccountHelper accountHelper2 = (AccountHelper) appComponent11.accountHelperProvider.get();
                AccountSource accountSource2 = (AccountSource) appComponent11.accountSourceProvider.get();
                Context context = (Context) appComponent11.contextProvider.get();
                ExperimentFlags experimentFlags2 = (ExperimentFlags) activityBindingsComponent38.activityFlagsProvider.get();
                Object obj4 = PlaybackScheduler.instanceTag;
                // Case 473 obtains a PlaybackScheduler through schedulerProvider. This case
                // resolves its inputs into locals in the order listed, and passes
                // taskRunnerProvider unresolved.
                return new PlaybackScheduler(hostActivity, castController, appComponent11.taskRunnerProvider, accountHelper2, accountSource2, context, experimentFlags2);
            case 475:
                ActivityBindingsComponent activityBindingsComponent39 = this.activityComponent;
                return new MusicDismissMultiselectMenuCommandResolver((NetworkCache) activityBindingsComponent39.networkCacheProvider.get(), (SubscriptionManager) activityBindingsComponent39.subscriptionProvider.get(), (MediaController) activityBindingsComponent39.mediaProvider.get());
            case 476:
                AppComponent appComponent12 = this.component;
                return new UpdateSmartDownloadsCommandResolver((Context) appComponent12.contextProvider.get(), (AutoOfflinePrefs) appComponent12.autoOfflinePrefsProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get(), (ExperimentFlags) appComponent12.experimentFlagsProvider.get());
            case 477:
                return new MusicCheckboxFormItemMutatedCommandResolver((FormItemStore) this.component.formItemStoreProvider.get());
            case 478:
                ActivityBindingsComponent activityBindingsComponent40 = this.activityComponent;
                return new TokenStoreCommandHandler((FcmTokenStore) activityBindingsComponent40.fcmTokenStoreProvider.get(), (BackStack) activityBindingsComponent40.backStackProvider.get());
            case 479:
                return new PanelRefreshCommand((PivotBar) this.activityComponent.pivotBarProvider.get());
            case 480:
                ActivityBindingsComponent activityBindingsComponent41 = this.activityComponent;
                return new DispatchCommand((ClientConfig) activityBindingsComponent41.clientConfigProvider.get(), (StoreController) activityBindingsComponent41.storeProvider.get(), (UpsellController) activityBindingsComponent41.upsellProvider.get());
            case 481:
                ActivityBindingsComponent activityBindingsComponent42 = this.activityComponent;
                // This case calls createFeedRequestBuilder() on the activity component, where
                // cases 418 and 422 resolve feedRequestProvider.
                return new VariantCommandHandler((HostActivity) activityBindingsComponent42.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent42.clientConfigProvider.get(), activityBindingsComponent42.createFeedRequestBuilder(), (AccountWriter) this.component.accountWriterProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (InteractionTracker) activityBindingsComponent42.interactionTrackerProvider.get(), (Executor) this.component.executorProvider.get(), 0);
            case 482:
                AppComponent appComponent13 = this.component;
                ActivityBindingsComponent activityBindingsComponent43 = this.activityComponent;
                // syncFlagsProvider is resolved now. mainThreadProvider goes in unresolved as the
                // last argument.
                return new SyncCommandStub((Context) appComponent13.contextProvider.get(), (ClientConfig) activityBindingsComponent43.clientConfigProvider.get(), (Handler) appComponent13.handlerProvider.get(), (PermissionHelper) activityBindingsComponent43.permissionHelperProvider.get(), (InteractionTracker) activityBindingsComponent43.interactionTrackerProvider.get(), (ExperimentFlags) appComponent13.syncFlagsProvider.get(), appComponent13.mainThreadProvider);
            case 483:
                AppComponent appComponent14 = this.component;
                ActivityBindingsComponent activityBindingsComponent44 = this.activityComponent;
                // Case 407 also calls createInteractionLoggingData(), once per build.
                // playerQueueProvider and queueProvider are both passed unresolved, side by side.
                return new AddToQueueCommandResolver(appComponent14.playerQueueProvider, appComponent14.queueProvider, (ActionDispatcher) activityBindingsComponent44.actionDispatcherProvider.get(), activityBindingsComponent44.createInteractionLoggingData());
            case 484:
                AppComponent appComponent15 = this.component;
                return new GenericClickCommandResolver((EventBus) appComponent15.eventBusProvider.get(), ScopedProvider.wrap(appComponent15.sessionSourceProvider));
            case 485:
                ActivityBindingsComponent activityBindingsComponent45 = this.activityComponent;
                // startPageProvider here belongs to the app component. Cases 403 and 447 use the
                // activity component's startPageProvider.
                return new OptInCommandHandler((BrowseNavigator) activityBindingsComponent45.browseNavigatorProvider.get(), activityBindingsComponent45.createNotificationOptInHelper(), (PivotBar) activityBindingsComponent45.pivotBarProvider.get(), (StartPageController) this.component.startPageProvider.get(), (Executor) this.component.executorProvider.get(), (PivotBarResponse) activityBindingsComponent45.pivotBarResponseProvider.get());
            case 486:
                return new PivotBarResponse();
            case 487:
                ActivityBindingsComponent activityBindingsComponent46 = this.activityComponent;
                // Cases 485, 487 and 488 each call createNotificationOptInHelper() for their own
                // build. Whether they share one instance depends on that method.
                return new NotificationCommandHandler(activityBindingsComponent46.createNotificationOptInHelper(), (ClientConfig) activityBindingsComponent46.clientConfigProvider.get());
            case 488:
                return new NotificationsOptInCommandHandler(this.activityComponent.createNotificationOptInHelper());
            case 489:
                ActivityBindingsComponent activityBindingsComponent47 = this.activityComponent;
                AppComponent appComponent16 = this.component;
                return new VariantCommandResolver((Typography) activityBindingsComponent47.typographyProvider.get(), activityBindingsComponent47.createSessionHolder(), (AccountSource) appComponent16.accountSourceProvider.get(), (ClientConfig) activityBindingsComponent47.clientConfigProvider.get(), (Executor) appComponent16.executorProvider.get(), (AccountWriter) appComponent16.accountWriterProvider.get(), (ExperimentFlags) appComponent16.settingFlagsProvider.get(), 3);
            case 490:
                ActivityBindingsComponent activityBindingsComponent48 = this.activityComponent;
                return new VariantActionHandler((Typography) activityBindingsComponent48.typographyProvider.get(), (ClientConfig) activityBindingsComponent48.clientConfigProvider.get(), 7);
            case 491:
                return new SimpleCommandResolver((FeedbackHandler) this.activityComponent.feedbackProvider.get(), 8);
            case 492:
                ActivityBindingsComponent activityBindingsComponent49 = this.activityComponent;
                AppComponent appComponent17 = this.component;
                // Three ExperimentFlags arguments share this list: activityFlagsProvider,
                // feedbackFlagsProvider and createExperimentFlags(). They have the same type, so
                // swapping two of them still compiles and the mistake shows only at run time.
                return new FeedbackHandler((HostActivity) activityBindingsComponent49.hostActivityProvider.get(), (EventLogger) appComponent17.eventLoggerProvider.get(), (EventBus) appComponent17.eventBusProvider.get(), (AccountSource) appComponent17.accountSourceProvider.get(), (ClientConfig) activityBindingsComponent49.clientConfigProvider.get(), (ExperimentFlags) activityBindingsComponent49.activityFlagsProvider.get(), (AccountWriter) appComponent17.accountWriterProvider.get(), (CueScheduler) appComponent17.cueSchedulerProvider.get(), (CacheManager) appComponent17.cacheManagerProvider.get(), (EventLoggerRegistry) appComponent17.eventLoggerRegistryProvider.get(), (ExperimentWatcher) appComponent17.experimentWatcherProvider.get(), (ScheduledExecutorService) appComponent17.scheduledExecutorProvider.get(), (ExperimentFlags) appComponent17.feedbackFlagsProvider.get(), activityBindingsComponent49.createExperimentFlags(), (ErrorReporter) appComponent17.errorReporterProvider.get(), ScopedProvider.wrap(activityBindingsComponent49.schedulerStubProvider));
            case 493:
                ActivityBindingsComponent activityBindingsComponent50 = this.activityComponent;
                // Case 495 casts schedulerStubProvider's object to PlaybackSchedulerStub, the type
                // this case builds. Cases 492 and 497 pass that provider wrapped.
                return new PlaybackSchedulerStub((HostActivity) activityBindingsComponent50.hostActivityProvider.get(), (ExperimentFlags) activityBindingsComponent50.activityFlagsProvider.get(), (Executor) this.component.executorProvider.get(), (ScheduledExecutorService) this.component.scheduledExecutorProvider.get());
            case 494:
                ActivityBindingsComponent activityBindingsComponent51 = this.activityComponent;
                // PairedActionHandler is built here with 2, and at case 470 with 1 and null, from
                // different inputs.
                return new PairedActionHandler((AlternativeBillingDialogController) activityBindingsComponent51.alternativeBillingProvider.get(), (ExperimentFlags) activityBindingsComponent51.activityFlagsProvider.get(), 2);
            case 495:
                ActivityBindingsComponent activityBindingsComponent52 = this.activityComponent;
                AppComponent appComponent18 = this.component;
                return new AlternativeBillingDialogController((HostActivity) activityBindingsComponent52.hostActivityProvider.get(), (PlaybackSchedulerStub) activityBindingsComponent52.schedulerStubProvider.get(), (AccountSource) appComponent18.accountSourceProvider.get(), (ClientConfig) activityBindingsComponent52.clientConfigProvider.get(), (ErrorReporter) appComponent18.errorReporterProvider.get(), (EventLogger) appComponent18.eventLoggerProvider.get(), (ExperimentFlags) activityBindingsComponent52.activityFlagsProvider.get());
            case 496:
                ActivityBindingsComponent activityBindingsComponent53 = this.activityComponent;
                // Cases 496 and 497 each call createAdPingConfig() during their own build.
                return new AdPingHandler((HostActivity) activityBindingsComponent53.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent53.clientConfigProvider.get(), activityBindingsComponent53.createAdPingConfig(), (ClientTokenController) activityBindingsComponent53.clientTokenProvider.get(), (ExperimentFlags) activityBindingsComponent53.activityFlagsProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 497:
                ActivityBindingsComponent activityBindingsComponent54 = this.activityComponent;
                AppComponent appComponent19 = this.component;
                return new AdPlaybackHandler(ScopedProvider.wrap(activityBindingsComponent54.schedulerStubProvider), (AccountSource) appComponent19.accountSourceProvider.get(), activityBindingsComponent54.createAdPingConfig(), (ClientConfig) activityBindingsComponent54.clientConfigProvider.get(), (ExperimentFlags) activityBindingsComponent54.activityFlagsProvider.get(), (ErrorHandler) appComponent19.errorHandlerProvider.get(), (Executor) appComponent19.executorProvider.get());
            case 498:
                ActivityBindingsComponent activityBindingsComponent55 = this.activityComponent;
                return new VariantActionHandler((ClientConfig) activityBindingsComponent55.clientConfigProvider.get(), (PaymentHost) activityBindingsComponent55.paymentHostProvider.get(), 2);
            case 499:
                ActivityBindingsComponent activityBindingsComponent56 = this.activityComponent;
                AppComponent appComponent20 = this.component;
                return new PaymentCommandController((HostActivity) activityBindingsComponent56.hostActivityProvider.get(), (TransactionModel) activityBindingsComponent56.createTransactionModel(), (AccountWriter) appComponent20.accountWriterProvider.get(), (AccountSource) appComponent20.accountSourceProvider.get(), activityBindingsComponent56.getFeatureFlags(), (ValueHolder) appComponent20.moduleBindings.valueHolderProvider.get(), (InteractionTracker) activityBindingsComponent56.interactionTrackerProvider.get(), (Executor) appComponent20.executorProvider.get(), (ClientConfig) activityBindingsComponent56.clientConfigProvider.get(), activityBindingsComponent56.createExperimentFlags());
            default:
                // Every id from 400 to 499 has its own case, so only ids outside that range reach
                // this line. AssertionError(int) carries the id as its message. It is an Error, so
                // a caller that catches only Exception will not stop it.
                throw new AssertionError(this.bindingId);
        }
    }
}
