package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Holds the activity-level dependency providers and builds the class-keyed lookup tables from
 * them. These tables cover command handlers, components, commands, section, renderer and dialog
 * bindings, the interceptor set, the extension registry and the theme. The final providers are
 * fixed once the object is constructed; the non-final ones can be reassigned afterwards. The build
 * methods read whichever provider a field holds at the moment they run.
 */
public final class ActivityBindingsComponent extends ComponentBase2 {
    public DependencyProvider navigationControllerProvider;
    DependencyProvider thumbnailDataProvider;
    public DependencyProvider interactionLoggerProvider;
    DependencyProvider shareHelperProvider;
    DependencyProvider directUpdateRelayProvider;
    public DependencyProvider elementCommandConfigProvider;
    DependencyProvider imageLoaderProvider;
    DependencyProvider buttonStylerProvider;
    DependencyProvider commandContextProvider;
    public DependencyProvider activityProvider;
    DependencyProvider lifecycleProvider;
    DependencyProvider accountItemRendererProvider;
    DependencyProvider searchHeaderRendererProvider;
    DependencyProvider musicCarouselShelfBasicHeaderRendererProvider;
    DependencyProvider musicMultiRowListItemRendererProvider;
    DependencyProvider musicShelfDividerRendererProvider;
    DependencyProvider activityFlagsProvider;
    DependencyProvider playbackStarterProvider;
    DependencyProvider offlineStateProvider;
    DependencyProvider watchResolverProvider;
    DependencyProvider musicThumbnailRendererProvider;
    DependencyProvider playlistPanelRendererProvider;
    DependencyProvider musicElementHeaderRendererProvider;
    DependencyProvider playlistPanelVideoRendererProvider;
    DependencyProvider musicEntityHeaderRendererProvider;
    DependencyProvider musicResponsiveHeaderRendererProvider;
    DependencyProvider musicPivotBarRendererProvider;
    DependencyProvider profileRendererProvider;
    DependencyProvider avatarRendererProvider;
    DependencyProvider musicMenuItemDividerRendererProvider;
    DependencyProvider musicInlineRendererProvider;
    public DependencyProvider sheetControllerProvider;
    DependencyProvider urlOpenerProvider;
    DependencyProvider dialogPresenterProvider;
    DependencyProvider engagementCommandHandlerProvider;
    DependencyProvider profileCommandHandlerProvider;
    DependencyProvider confirmationPresenterProvider;
    DependencyProvider confirmationCallbackProvider;
    DependencyProvider alertRendererProvider;
    public DependencyProvider endpointResolverProvider;
    DependencyProvider watchNextProvider;
    DependencyProvider downloadControllerProvider;
    public DependencyProvider menuPresenterProvider;
    DependencyProvider elementsHandlerFactoryProvider;
    DependencyProvider panelControllerProvider;
    DependencyProvider themeControllerProvider;
    DependencyProvider mealbarPromoRendererProvider;
    DependencyProvider defaultInterceptorProvider;
    public DependencyProvider viewPoolProvider;
    DependencyProvider bottomSheetRendererProvider;
    DependencyProvider musicBannerRendererProvider;
    public DependencyProvider layoutInflaterProvider;
    DependencyProvider tooltipRendererProvider;
    DependencyProvider musicOverlayRendererProvider;
    DependencyProvider upsellDialogRendererProvider;
    public DependencyProvider windowProvider;
    DependencyProvider savedStateProvider;
    public DependencyProvider playerResponseProvider;
    DependencyProvider notificationRendererProvider;
    DependencyProvider fragmentActivityProvider;
    DependencyProvider notificationActionRendererProvider;
    DependencyProvider feedbackRendererProvider;
    DependencyProvider promoRendererProvider;
    public DependencyProvider resourcesProvider;
    DependencyProvider promoBannerRendererProvider;
    DependencyProvider promoDialogRendererProvider;
    DependencyProvider confirmDialogRendererProvider;
    DependencyProvider clarificationRendererProvider;
    DependencyProvider consentRendererProvider;
    DependencyProvider musicBannerActionRendererProvider;
    DependencyProvider musicBannerDismissRendererProvider;
    DependencyProvider primaryInterceptorProvider;
    DependencyProvider secondaryInterceptorProvider;
    public DependencyProvider playbackParamsProvider;
    private final ActivityBindingsComponent self = this;
    public final AppComponent component;
    final DependencyProvider commandHandlerMapProvider;
    final DependencyProvider componentMapProvider;
    final DependencyProvider commandMapProvider;
    final DependencyProvider sectionBindingMapProvider;
    final DependencyProvider rendererBindingMapProvider;
    final DependencyProvider dialogBindingMapProvider;
    final DependencyProvider interceptorSetProvider;
    final DependencyProvider extensionRegistryProvider;
    final DependencyProvider elementsThemeProvider;
    public final DependencyProvider watchControllerProvider;
    final DependencyProvider shelfItemProvider;
    public final DependencyProvider playlistShelfRendererProvider;
    public final DependencyProvider watchFragmentProvider;
    final DependencyProvider listComponentHandlersProvider;
    public final DependencyProvider registryExtensionsProvider;
    final DependencyProvider sectionListRendererProvider;
    final DependencyProvider elementRendererProvider;
    final DependencyProvider gridRendererProvider;
    final DependencyProvider shelfRendererProvider;
    final DependencyProvider tabbedRendererProvider;
    final DependencyProvider carouselRendererProvider;
    final DependencyProvider itemSectionRendererProvider;
    final DependencyProvider shelfHeaderRendererProvider;
    final DependencyProvider queueRendererProvider;
    final DependencyProvider musicShelfRendererProvider;
    final DependencyProvider musicCarouselShelfRendererProvider;
    final DependencyProvider musicCardShelfRendererProvider;
    final DependencyProvider musicTwoRowItemRendererProvider;
    final DependencyProvider gridItemRendererProvider;
    final DependencyProvider chipCloudRendererProvider;
    final DependencyProvider musicListItemProvider;
    final DependencyProvider musicResponsiveListItemRendererProvider;
    final DependencyProvider searchSuggestionRendererProvider;
    final DependencyProvider buttonRendererProvider;
    final DependencyProvider musicDescriptionShelfRendererProvider;
    final DependencyProvider musicTastebuilderShelfRendererProvider;
    final DependencyProvider musicImmersiveHeaderRendererProvider;
    final DependencyProvider musicHeaderRendererProvider;
    final DependencyProvider playlistHeaderItemProvider;
    final DependencyProvider musicDetailHeaderRendererProvider;
    final DependencyProvider musicPlaylistShelfRendererProvider;
    final DependencyProvider menuRendererProvider;
    final DependencyProvider musicNavigationButtonRendererProvider;
    final DependencyProvider musicEditablePlaylistDetailHeaderRendererProvider;
    final DependencyProvider backgroundPromoRendererProvider;
    final DependencyProvider compactLinkRendererProvider;
    final DependencyProvider musicQueueRendererProvider;
    final DependencyProvider queueItemProvider;
    final DependencyProvider musicPlayerBarRendererProvider;
    final DependencyProvider themeRendererProvider;
    final DependencyProvider musicSideAlignedItemRendererProvider;
    final DependencyProvider tabRendererProvider;
    final DependencyProvider messageRendererProvider;
    final DependencyProvider elementTemplateProvider;
    final DependencyProvider elementFragmentProvider;
    final DependencyProvider subscribeButtonRendererProvider;
    final DependencyProvider downloadItemProvider;
    final DependencyProvider toggleButtonRendererProvider;
    final DependencyProvider musicSortFilterButtonRendererProvider;
    final DependencyProvider browseFeedRendererProvider;
    final DependencyProvider searchBoxRendererProvider;
    final DependencyProvider musicMultiSelectMenuRendererProvider;
    final DependencyProvider musicMultiSelectMenuItemRendererProvider;
    final DependencyProvider buttonViewModelProvider;
    final DependencyProvider musicLargeCardItemCarouselRendererProvider;
    final DependencyProvider toggleMenuServiceItemRendererProvider;
    final DependencyProvider embeddedElementRendererProvider;
    final DependencyProvider musicPlaylistEditHeaderRendererProvider;
    final DependencyProvider commentRendererProvider;
    final DependencyProvider carouselItemProvider;
    final DependencyProvider continuationItemRendererProvider;
    final DependencyProvider channelHeaderRendererProvider;
    final DependencyProvider gridItemProvider;
    final DependencyProvider settingsItemProvider;
    final DependencyProvider musicInlineBadgeRendererProvider;
    final DependencyProvider musicAnimatedThumbnailRendererProvider;
    final DependencyProvider musicHeroRendererProvider;
    final DependencyProvider musicItemThumbnailOverlayRendererProvider;
    final DependencyProvider musicPlayButtonRendererProvider;

    /**
     * Maps each command class to its handler. The builder is given 7, the same as the number of
     * entries put below. Keep the two in step when an entry is added or removed.
     */
    final FrozenMap buildCommandHandlerMap() {
        FrozenMapBuilder builder = new FrozenMapBuilder(7);
        Class<DialogCommand> dialogCommandClass = DialogCommand.class;
        CommandContext commandContext = (CommandContext) commandContextProvider.get();
        AppComponent appComponent = this.component;
        SingletonComponent singletonComponent = appComponent.singletonComponent;
        // The navigation controller and the dialog service are passed as lazies, so get() is not
        // called on them while this map is built.
        builder.put(dialogCommandClass, CommandHandlers.createDialogHandler(commandContext,
                singletonComponent.commandHandlerFactory(), Lazies.lazy(navigationControllerProvider),
                (ExperimentFlags) appComponent.dialogFlagsProvider.get(),
                Lazies.lazy(singletonComponent.dialogServiceProvider)));
        CommandHandlerFactory watchHandlerFactory = singletonComponent.commandHandlerFactory();
        Activity activity = (Activity) activityProvider.get();
        CommandContext watchCommandContext = (CommandContext) commandContextProvider.get();
        NavigationController navigationController = (NavigationController) navigationControllerProvider.get();
        ElementsContext elementsContext = provideElementsContext();
        InteractionLogger interactionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // This factory and the resolver factory below receive providers rather than instances.
        // Building the map therefore does not resolve playback, queue or watch dependencies; the
        // factories do that when they use them.
        PlaybackStarterFactory playbackStarterFactory = new PlaybackStarterFactory(activityProvider,
                playbackStarterProvider, appComponent.playbackServiceProvider, appComponent.playbackQueueProvider,
                appComponent.backgroundExecutorProvider, appComponent.schedulerProvider, playbackParamsProvider,
                singletonComponent.playbackLoggerProvider, activityFlagsProvider);
        OfflineStateFactory offlineStateFactory = new OfflineStateFactory(offlineStateProvider,
                appComponent.uiExecutorProvider, appComponent.snackbarHelperProvider);
        WatchEndpointResolverFactory watchEndpointResolverFactory = new WatchEndpointResolverFactory(
                watchControllerProvider, watchFragmentProvider, watchResolverProvider,
                appComponent.watchRequestProvider, endpointResolverProvider, playerResponseProvider,
                appComponent.clockProvider, appComponent.playerConfigProvider, singletonComponent.watchLoggerProvider,
                watchNextProvider, appComponent.errorHandlerProvider, appComponent.watchHistoryProvider,
                appComponent.watchSettingsProvider, activityFlagsProvider, appComponent.watchFlagsProvider);
        IdentityProvider identityProvider = (IdentityProvider) appComponent.identityProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
        ConnectivityChecker connectivityChecker =
                (ConnectivityChecker) appComponent.connectivityCheckerProvider.get();
        PlayerSession playerSession = (PlayerSession) appComponent.playerSessionProvider.get();
        QueueManager queueManager = (QueueManager) singletonComponent.queueManagerProvider.get();
        BackgroundScheduler scheduler = (BackgroundScheduler) appComponent.schedulerProvider.get();
        Executor executor = (Executor) appComponent.backgroundExecutorProvider.get();
        ExperimentFlags activityFlags = (ExperimentFlags) activityFlagsProvider.get();
        RetryPolicy retryPolicy = new RetryPolicy(0);
        AppComponent primaryAppComponent = singletonComponent.appComponent;
        ExperimentFlags watchFlags = (ExperimentFlags) primaryAppComponent.watchFlagsProvider.get();
        int featureLevel = FeatureLevel.current;
        Class<WatchCommand> watchCommandClass = WatchCommand.class;
        // Both flag values are read once, when the map is built, and wrapped with Optional.of, so
        // the handler never sees an empty Optional. A flag change after this point does not reach
        // this handler instance.
        Optional booleanFlag = Optional.of(watchFlags.getBoolean(144, 45462053L, false));
        // This reads the same watchFlagsProvider as watchFlags above, but calls get() a second
        // time rather than reusing that local.
        Optional longFlag = Optional.of(
                ((ExperimentFlags) primaryAppComponent.watchFlagsProvider.get()).getLong(38, 45704777L, 0L));
        WatchCommandHandler watchCommandHandler = new WatchCommandHandler(navigationController, elementsContext,
                interactionLogger, activity, playbackStarterFactory, watchEndpointResolverFactory, executor,
                offlineStateFactory, identityProvider, networkMonitor, connectivityChecker, playerSession,
                queueManager, scheduler, activityFlags, retryPolicy, booleanFlag, longFlag);
        // The watch handler is not registered directly. It is wrapped in an adapter and then
        // passed through the shared handler factory together with the command's extension.
        builder.put(watchCommandClass, watchHandlerFactory.create(watchCommandContext,
                new CommandHandlerAdapter(watchCommandHandler, 1), WatchCommand.commandExtension));
        CommandHandlerFactory loggingHandlerFactory = singletonComponent.commandHandlerFactory();
        CommandContext loggingCommandContext = (CommandContext) commandContextProvider.get();
        InteractionLogger loggingInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        Class<LoggingCommand> loggingCommandClass = LoggingCommand.class;
        NavigationController loggingNavigationController =
                (NavigationController) navigationControllerProvider.get();
        builder.put(loggingCommandClass, loggingHandlerFactory.create(loggingCommandContext,
                new CommandHandlerAdapter(loggingNavigationController, 3), LoggingCommand.commandExtension));
        Class<PlaylistEditCommand> playlistEditCommandClass = PlaylistEditCommand.class;
        CommandHandlerFactory playlistHandlerFactory = singletonComponent.commandHandlerFactory();
        CommandContext playlistCommandContext = (CommandContext) commandContextProvider.get();
        InteractionLogger playlistInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // The navigation controller is passed lazily here, while the logger is fetched now. Only
        // the logger's get() happens at build time.
        LazyValue navigationControllerLazy = Lazies.lazy(navigationControllerProvider);
        boolean playlistEditEnabled = singletonComponent.isPlaylistEditEnabled();
        PlaylistEditHandler playlistEditHandler =
                new PlaylistEditHandler(navigationControllerLazy, playlistInteractionLogger, playlistEditEnabled);
        builder.put(playlistEditCommandClass, playlistHandlerFactory.create(playlistCommandContext,
                new CommandHandlerAdapter(playlistEditHandler, 0), PlaylistEditCommand.commandExtension));
        builder.put(ElementCommand.class, CommandHandlerModule.createElementHandler(
                singletonComponent.commandHandlerFactory(), (CommandContext) commandContextProvider.get(),
                provideElementsContext(), (IdentityProvider) appComponent.accountIdentityProvider.get(),
                (ExperimentFlags) appComponent.commandFlagsProvider.get(), elementCommandConfigProvider));
        // The download handler receives three separate executors (background, lightweight and UI)
        // as well as a notifier taken from the singleton component.
        builder.put(DownloadCommand.class,
                CommandHandlerModule.createDownloadHandler(singletonComponent.commandHandlerFactory(),
                (CommandContext) commandContextProvider.get(), (InteractionLogger) interactionLoggerProvider.get(),
                (DownloadController) downloadControllerProvider.get(),
                (OfflineStore) appComponent.offlineStoreProvider.get(),
                (Executor) appComponent.backgroundExecutorProvider.get(),
                (Executor) appComponent.lightweightExecutorProvider.get(),
                (Executor) appComponent.uiExecutorProvider.get(),
                (DownloadSettings) singletonComponent.downloadSettingsProvider.get(),
                (NavigationController) navigationControllerProvider.get(), singletonComponent.downloadNotifier(),
                (SnackbarHelper) appComponent.snackbarHelperProvider.get()));
        Class<ContentUpdateCommand> contentUpdateCommandClass = ContentUpdateCommand.class;
        CommandHandlerFactory contentHandlerFactory = singletonComponent.commandHandlerFactory();
        CommandContext contentCommandContext = (CommandContext) commandContextProvider.get();
        InteractionLogger contentInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // The content-update service is wrapped lazily. contentUpdateProvider is passed on as a
        // provider, so neither is resolved while the map is built.
        LazyValue contentUpdateServiceLazy = Lazies.lazy(singletonComponent.contentUpdateServiceProvider);
        DependencyProvider contentUpdateProvider = appComponent.contentUpdateProvider;
        MediaBrowserState mediaBrowserState =
                (MediaBrowserState) singletonComponent.mediaBrowserStateProvider.get();
        ExperimentFlags contentFlags = (ExperimentFlags) appComponent.contentFlagsProvider.get();
        FlagPredicate flagPredicate = new FlagPredicate(contentFlags, 3);
        builder.put(contentUpdateCommandClass, contentHandlerFactory.create(contentCommandContext,
                new ContentUpdateHandler(contentInteractionLogger, contentUpdateServiceLazy, contentUpdateProvider,
                        mediaBrowserState, flagPredicate), ContentUpdateCommand.commandExtension));
        return builder.build(true);
    }

    /**
     * Maps each component class to its instance. The builder is given 8, the same as the number of
     * entries put below.
     */
    final FrozenMap buildComponentMap() {
        FrozenMapBuilder builder = new FrozenMapBuilder(8);
        Class<HeaderComponent> headerComponentClass = HeaderComponent.class;
        SingletonComponent singletonComponent = this.component.singletonComponent;
        // Each feature check here is read once and boxed into a PresentValue. Every component
        // keeps the value it saw at build time.
        Boolean headerEnabled = singletonComponent.isHeaderComponentEnabled();
        PresentValue headerFlag = new PresentValue(headerEnabled);
        builder.put(headerComponentClass, new HeaderComponent(headerFlag));
        builder.put(SpacerComponent.class, new SpacerComponent(0));
        Class<ThumbnailComponent> thumbnailComponentClass = ThumbnailComponent.class;
        LazyValue navigationControllerLazy = Lazies.lazy(navigationControllerProvider);
        LazyValue thumbnailDataLazy = Lazies.lazy(thumbnailDataProvider);
        LazyValue imageLoaderLazy = Lazies.lazy(imageLoaderProvider);
        // All three dependencies are passed lazily. None of their providers is asked for an
        // instance while this map is built.
        builder.put(thumbnailComponentClass,
                new ThumbnailComponent(navigationControllerLazy, thumbnailDataLazy, imageLoaderLazy));
        Class<ButtonComponent> buttonComponentClass = ButtonComponent.class;
        NavigationController buttonNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader buttonImageLoader = (ImageLoader) imageLoaderProvider.get();
        Object buttonStyler = buttonStylerProvider.get();
        Boolean buttonAnimationEnabled = singletonComponent.isButtonAnimationEnabled();
        PresentValue buttonAnimationFlag = new PresentValue(buttonAnimationEnabled);
        Boolean buttonStylingEnabled = singletonComponent.isButtonStylingEnabled();
        PresentValue buttonStylingFlag = new PresentValue(buttonStylingEnabled);
        builder.put(buttonComponentClass, new ButtonComponent(buttonNavigationController, buttonImageLoader,
                (ButtonStyler) buttonStyler, buttonAnimationFlag, buttonStylingFlag));
        builder.put(MenuComponent.class, singletonComponent.menuComponent());
        FrozenMap emptyMap = RegularFrozenMap.EMPTY;
        ElementConverter elementConverter = new ElementConverter(0);
        ElementMessage elementDefaultInstance = ElementMessage.DEFAULT_INSTANCE;
        Pair elementPair = Pair.create(elementConverter, ProtoMessageBase.getParserForClass(ElementMessage.class));
        // getClass() throws NullPointerException if the pair is null, so a missing pair fails here
        // rather than later inside ProtoComponent.
        elementPair.getClass();
        LoggingConverter loggingConverter = new LoggingConverter((InteractionLogger) interactionLoggerProvider.get());
        LoggingMessage loggingDefaultInstance = LoggingMessage.DEFAULT_INSTANCE;
        Pair loggingPair = Pair.create(loggingConverter, ProtoMessageBase.getParserForClass(LoggingMessage.class));
        loggingPair.getClass();
        // The two keys are of different kinds: a converter class for the element pair and a
        // message class for the logging pair. A lookup has to use exactly these classes to find
        // its pair.
        FrozenMap converters = FrozenMap.of(ElementConverter.class, elementPair, LoggingMessage.class, loggingPair);
        int featureLevel = FeatureLevel.current;
        // The first two flags given to ProtoComponent are fixed constants, TRUE and FALSE. Only
        // the third flag follows the singleton's setting.
        Boolean enabled = Boolean.TRUE;
        PresentValue enabledFlag = new PresentValue(enabled);
        // This runs before the converters and flags below are handed to the ProtoComponent
        // constructor. Keep it ahead of that construction.
        prepareProtoComponent();
        Class<ProtoComponent> protoComponentClass = ProtoComponent.class;
        Boolean disabled = Boolean.FALSE;
        PresentValue disabledFlag = new PresentValue(disabled);
        Boolean protoComponentEnabled = singletonComponent.isProtoComponentEnabled();
        PresentValue protoComponentFlag = new PresentValue(protoComponentEnabled);
        InteractionLogger protoInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        builder.put(protoComponentClass, new ProtoComponent(emptyMap, converters, enabledFlag, disabledFlag,
                protoComponentFlag, protoInteractionLogger));
        Class<ImageSpec> imageSpecClass = ImageSpec.class;
        Class<ListComponent> listComponentClass = ListComponent.class;
        NavigationController imageNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader imageSpecLoader = (ImageLoader) imageLoaderProvider.get();
        // The image and icon specs use the same handler type with the same kind of arguments. They
        // differ only in the trailing 1 or 0, so each number must stay with its own spec class.
        ImageSpecHandler imageSpecHandler = new ImageSpecHandler(imageNavigationController, imageSpecLoader, 1);
        Class<IconSpec> iconSpecClass = IconSpec.class;
        NavigationController iconNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader iconSpecLoader = (ImageLoader) imageLoaderProvider.get();
        ImageSpecHandler iconSpecHandler = new ImageSpecHandler(iconNavigationController, iconSpecLoader, 0);
        Class<BadgeSpec> badgeSpecClass = BadgeSpec.class;
        NavigationController badgeNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader badgeSpecLoader = (ImageLoader) imageLoaderProvider.get();
        Boolean badgeEnabled = singletonComponent.isBadgeEnabled();
        PresentValue badgeFlag = new PresentValue(badgeEnabled);
        // The three spec handlers are passed to ListComponent as one map. Only the badge handler
        // carries a feature flag.
        FrozenMap specHandlers = FrozenMap.of(imageSpecClass, imageSpecHandler, iconSpecClass, iconSpecHandler,
                badgeSpecClass, new BadgeSpecHandler(badgeNavigationController, badgeSpecLoader, badgeFlag));
        Map map = listComponentHandlers();
        InteractionLogger listInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        Boolean listComponentEnabled = singletonComponent.isListComponentEnabled();
        PresentValue listComponentFlag = new PresentValue(listComponentEnabled);
        // The badge setting is queried a second time here, in addition to the call for
        // BadgeSpecHandler above. Each component gets its own PresentValue built from its own
        // call.
        Boolean listBadgeEnabled = singletonComponent.isBadgeEnabled();
        PresentValue listBadgeFlag = new PresentValue(listBadgeEnabled);
        builder.put(listComponentClass,
                new ListComponent(specHandlers, map, listInteractionLogger, listComponentFlag, listBadgeFlag));
        Class<ToggleComponent> toggleComponentClass = ToggleComponent.class;
        NavigationController toggleNavigationController = (NavigationController) navigationControllerProvider.get();
        ImageLoader toggleImageLoader = (ImageLoader) imageLoaderProvider.get();
        InteractionLogger toggleInteractionLogger = (InteractionLogger) interactionLoggerProvider.get();
        // ToggleComponent reads the same button-animation setting as ButtonComponent. Both
        // therefore follow one setting rather than having separate ones.
        Boolean toggleAnimationEnabled = singletonComponent.isButtonAnimationEnabled();
        PresentValue toggleAnimationFlag = new PresentValue(toggleAnimationEnabled);
        builder.put(toggleComponentClass, new ToggleComponent(toggleNavigationController, toggleImageLoader,
                toggleInteractionLogger, toggleAnimationFlag));
        return builder.build(true);
    }

    /**
     * Maps each command class to its handler. The builder is given 25, the same as the number of
     * entries put below.
     */
    final FrozenMap buildCommandMap() {
        FrozenMapBuilder builder = new FrozenMapBuilder(25);
        Class<OpenViewCommand> openViewCommandClass = OpenViewCommand.class;
        AppComponent appComponent = this.component;
        SingletonComponent singletonComponent = appComponent.singletonComponent;
        builder.put(openViewCommandClass, singletonComponent.openViewHandler());
        Class<OpenUrlCommand> openUrlCommandClass = OpenUrlCommand.class;
        UrlOpener urlOpener = (UrlOpener) urlOpenerProvider.get();
        // OpenUrl and OpenAppUrl are served by the same UrlOpener type. The trailing number, 5
        // here and 4 below, is the only thing that distinguishes the two entries, so keep each
        // number with its own command class.
        builder.put(openUrlCommandClass, new SimpleCommandHandler(urlOpener, 5));
        Class<OpenAppUrlCommand> openAppUrlCommandClass = OpenAppUrlCommand.class;
        UrlOpener appUrlOpener = (UrlOpener) urlOpenerProvider.get();
        builder.put(openAppUrlCommandClass, new SimpleCommandHandler(appUrlOpener, 4));
        Class<BrowseCommand> browseCommandClass = BrowseCommand.class;
        // The browse and subscribe handlers take the same four kinds of dependency. Each one gets
        // its own calls to get(); the extra 0 goes to the subscribe handler only.
        InnertubeService browseService = (InnertubeService) singletonComponent.innertubeServiceProvider.get();
        Executor browseExecutor = (Executor) appComponent.uiExecutorProvider.get();
        NetworkMonitor browseNetworkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
        ConnectivityChecker browseConnectivityChecker =
                (ConnectivityChecker) appComponent.connectivityCheckerProvider.get();
        builder.put(browseCommandClass, new BrowseCommandHandler(browseService, browseExecutor,
                browseNetworkMonitor, browseConnectivityChecker));
        Class<SubscribeCommand> subscribeCommandClass = SubscribeCommand.class;
        InnertubeService subscribeService = (InnertubeService) singletonComponent.innertubeServiceProvider.get();
        Executor subscribeExecutor = (Executor) appComponent.uiExecutorProvider.get();
        NetworkMonitor subscribeNetworkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
        ConnectivityChecker subscribeConnectivityChecker =
                (ConnectivityChecker) appComponent.connectivityCheckerProvider.get();
        builder.put(subscribeCommandClass, new SubscribeCommandHandler(subscribeService, subscribeExecutor,
                subscribeNetworkMonitor, subscribeConnectivityChecker, 0));
        Class<FinishActivityCommand> finishActivityCommandClass = FinishActivityCommand.class;
        Activity activity = (Activity) activityProvider.get();
        builder.put(finishActivityCommandClass, new SimpleCommandHandler(activity, 3));
        Class<ShareEntityCommand> shareEntityCommandClass = ShareEntityCommand.class;
        ShareHelper shareHelper = (ShareHelper) shareHelperProvider.get();
        builder.put(shareEntityCommandClass, new SimpleCommandHandler(shareHelper, 1));
        Class<ShowMenuCommand> showMenuCommandClass = ShowMenuCommand.class;
        MenuPresenter menuPresenter = (MenuPresenter) menuPresenterProvider.get();
        builder.put(showMenuCommandClass, new DelegatingCommandHandler(menuPresenter, 6));
        Class<ShowDialogCommand> showDialogCommandClass = ShowDialogCommand.class;
        DialogPresenter dialogPresenter = (DialogPresenter) dialogPresenterProvider.get();
        builder.put(showDialogCommandClass, new DelegatingCommandHandler(dialogPresenter, 7, null));
        Class<InlineElementsCommand> inlineElementsCommandClass = InlineElementsCommand.class;
        CommandHandlerFactory elementsHandlerFactory = (CommandHandlerFactory) elementsHandlerFactoryProvider.get();
        builder.put(inlineElementsCommandClass, new SimpleCommandHandler(elementsHandlerFactory, 0));
        Class<FeedbackCommand> feedbackCommandClass = FeedbackCommand.class;
        FeedbackService feedbackService = (FeedbackService) appComponent.feedbackServiceProvider.get();
        TimeSource timeSource = (TimeSource) appComponent.clockProvider.get();
        ExperimentFlags feedbackFlags = (ExperimentFlags) appComponent.feedbackFlagsProvider.get();
        ExperimentFlags feedbackExperiments = (ExperimentFlags) appComponent.feedbackExperimentsProvider.get();
        builder.put(feedbackCommandClass,
                new FeedbackHandler(feedbackService, timeSource, feedbackFlags, feedbackExperiments));
        Class<DirectUpdateCommand> directUpdateCommandClass = DirectUpdateCommand.class;
        DirectUpdateDataRelay relay = (DirectUpdateDataRelay) directUpdateRelayProvider.get();
        builder.put(directUpdateCommandClass, new DirectUpdateHandler(relay));
        Class<OpenPanelCommand> openPanelCommandClass = OpenPanelCommand.class;
        PanelController openPanelController = (PanelController) panelControllerProvider.get();
        builder.put(openPanelCommandClass, new DelegatingCommandHandler(openPanelController, 4, null));
        Class<ClosePanelCommand> closePanelCommandClass = ClosePanelCommand.class;
        PanelController closePanelController = (PanelController) panelControllerProvider.get();
        builder.put(closePanelCommandClass, new DelegatingCommandHandler(closePanelController, 3, null));
        Class<ShowSheetCommand> showSheetCommandClass = ShowSheetCommand.class;
        SheetController sheetController = (SheetController) sheetControllerProvider.get();
        builder.put(showSheetCommandClass, new DelegatingCommandHandler(sheetController, 2, null));
        // NoOpCommand and IgnoredCommand use the same handler type. They are told apart only by
        // the 1 or 0.
        builder.put(NoOpCommand.class, new NoOpCommandHandler(1));
        builder.put(IgnoredCommand.class, new NoOpCommandHandler(0));
        Class<ClipboardHandler> clipboardHandlerClass = ClipboardHandler.class;
        Context context = (Context) appComponent.contextProvider.get();
        // Unlike the other entries, this one is keyed by the handler's own class rather than by a
        // command class. A lookup must use ClipboardHandler.class to reach it.
        builder.put(clipboardHandlerClass, new ClipboardHandler(context));
        Class<HideKeyboardCommand> hideKeyboardCommandClass = HideKeyboardCommand.class;
        Activity keyboardActivity = (Activity) activityProvider.get();
        builder.put(hideKeyboardCommandClass, new DelegatingCommandHandler(keyboardActivity, 1, null));
        Class<ShowToastCommand> showToastCommandClass = ShowToastCommand.class;
        Context toastContext = (Context) appComponent.contextProvider.get();
        builder.put(showToastCommandClass, new DelegatingCommandHandler(toastContext, 0));
        Class<QueueCommand> queueCommandClass = QueueCommand.class;
        // The queue service and the navigation controller are held as lazies. The logger is
        // fetched now.
        LazyValue queueServiceLazy = Lazies.lazy(singletonComponent.queueServiceProvider);
        LazyValue navigationControllerLazy = Lazies.lazy(navigationControllerProvider);
        InteractionLogger interactionLogger = (InteractionLogger) interactionLoggerProvider.get();
        builder.put(queueCommandClass,
                new LazyCommandHandler(queueServiceLazy, navigationControllerLazy, interactionLogger));
        Class<PlaylistCommand> playlistCommandClass = PlaylistCommand.class;
        LazyValue playlistQueueServiceLazy = Lazies.lazy(singletonComponent.queueServiceProvider);
        builder.put(playlistCommandClass, new SimpleCommandHandler(playlistQueueServiceLazy, 2));
        // These two values are taken straight from their providers and put in without a cast, so
        // the map does not check their type here.
        builder.put(MusicEngagementCommand.class, engagementCommandHandlerProvider.get());
        builder.put(ProfileCommand.class, profileCommandHandlerProvider.get());
        Class<ConfirmCommand> confirmCommandClass = ConfirmCommand.class;
        ErrorHandler errorHandler = (ErrorHandler) appComponent.errorHandlerProvider.get();
        ErrorDisplay errorDisplay = new ErrorDisplay(errorHandler);
        ConfirmationPresenter confirmationPresenter = (ConfirmationPresenter) confirmationPresenterProvider.get();
        // The confirmation callback is fetched as a DeferredValue and passed as it is. The error
        // handler is wrapped in an ErrorDisplay before the ConfirmationHandler receives it.
        DeferredValue confirmationCallback = (DeferredValue) confirmationCallbackProvider.get();
        builder.put(confirmCommandClass,
                new ConfirmationHandler(errorDisplay, confirmationPresenter, confirmationCallback, 0));
        return builder.build(true);
    }

    /**
     * Maps section renderer classes to their providers. No renderer instance is obtained while
     * this map is built. The builder is given 10, the same as the number of entries.
     */
    final FrozenMap buildSectionBindingMap() {
        FrozenMapBuilder builder = new FrozenMapBuilder(10);
        builder.put(SectionListRenderer.class, sectionListRendererProvider);
        builder.put(ElementRenderer.class, elementRendererProvider);
        builder.put(GridRenderer.class, gridRendererProvider);
        builder.put(ShelfRenderer.class, shelfRendererProvider);
        builder.put(TabbedRenderer.class, tabbedRendererProvider);
        builder.put(CarouselRenderer.class, carouselRendererProvider);
        builder.put(ItemSectionRenderer.class, itemSectionRendererProvider);
        builder.put(ShelfHeaderRenderer.class, shelfHeaderRendererProvider);
        builder.put(PlaylistShelfRenderer.class, playlistShelfRendererProvider);
        builder.put(QueueRenderer.class, queueRendererProvider);
        return builder.build(true);
    }

    /**
     * Maps item renderer classes to their providers. get() is never called here. The builder is
     * given 72, the same as the number of entries; keep that number in step with the list.
     */
    final FrozenMap buildRendererBindingMap() {
        FrozenMapBuilder builder = new FrozenMapBuilder(72);
        builder.put(MusicShelfRenderer.class, musicShelfRendererProvider);
        builder.put(MusicCarouselShelfRenderer.class, musicCarouselShelfRendererProvider);
        builder.put(MusicCardShelfRenderer.class, musicCardShelfRendererProvider);
        builder.put(MusicTwoRowItemRenderer.class, musicTwoRowItemRendererProvider);
        builder.put(GridItemRenderer.class, gridItemRendererProvider);
        builder.put(ChipCloudRenderer.class, chipCloudRendererProvider);
        builder.put(MusicListItem.class, musicListItemProvider);
        builder.put(MusicResponsiveListItemRenderer.class, musicResponsiveListItemRendererProvider);
        builder.put(SearchSuggestionRenderer.class, searchSuggestionRendererProvider);
        builder.put(ButtonRenderer.class, buttonRendererProvider);
        builder.put(MusicDescriptionShelfRenderer.class, musicDescriptionShelfRendererProvider);
        builder.put(MusicTastebuilderShelfRenderer.class, musicTastebuilderShelfRendererProvider);
        builder.put(MusicImmersiveHeaderRenderer.class, musicImmersiveHeaderRendererProvider);
        builder.put(MusicHeaderRenderer.class, musicHeaderRendererProvider);
        builder.put(PlaylistHeaderItem.class, playlistHeaderItemProvider);
        builder.put(MusicDetailHeaderRenderer.class, musicDetailHeaderRendererProvider);
        builder.put(MusicPlaylistShelfRenderer.class, musicPlaylistShelfRendererProvider);
        builder.put(MenuRenderer.class, menuRendererProvider);
        builder.put(MusicNavigationButtonRenderer.class, musicNavigationButtonRendererProvider);
        builder.put(MusicEditablePlaylistDetailHeaderRenderer.class, musicEditablePlaylistDetailHeaderRendererProvider);
        builder.put(BackgroundPromoRenderer.class, backgroundPromoRendererProvider);
        builder.put(CompactLinkRenderer.class, compactLinkRendererProvider);
        builder.put(MusicQueueRenderer.class, musicQueueRendererProvider);
        builder.put(QueueItem.class, queueItemProvider);
        builder.put(MusicPlayerBarRenderer.class, musicPlayerBarRendererProvider);
        builder.put(ThemeRenderer.class, themeRendererProvider);
        builder.put(MusicSideAlignedItemRenderer.class, musicSideAlignedItemRendererProvider);
        builder.put(TabRenderer.class, tabRendererProvider);
        builder.put(MessageRenderer.class, messageRendererProvider);
        builder.put(ElementTemplate.class, elementTemplateProvider);
        builder.put(ElementFragment.class, elementFragmentProvider);
        builder.put(SubscribeButtonRenderer.class, subscribeButtonRendererProvider);
        builder.put(DownloadItem.class, downloadItemProvider);
        builder.put(ToggleButtonRenderer.class, toggleButtonRendererProvider);
        builder.put(MusicSortFilterButtonRenderer.class, musicSortFilterButtonRendererProvider);
        builder.put(BrowseFeedRenderer.class, browseFeedRendererProvider);
        builder.put(SearchBoxRenderer.class, searchBoxRendererProvider);
        builder.put(MusicMultiSelectMenuRenderer.class, musicMultiSelectMenuRendererProvider);
        builder.put(MusicMultiSelectMenuItemRenderer.class, musicMultiSelectMenuItemRendererProvider);
        builder.put(ButtonViewModel.class, buttonViewModelProvider);
        builder.put(MusicLargeCardItemCarouselRenderer.class, musicLargeCardItemCarouselRendererProvider);
        builder.put(ToggleMenuServiceItemRenderer.class, toggleMenuServiceItemRendererProvider);
        builder.put(EmbeddedElementRenderer.class, embeddedElementRendererProvider);
        builder.put(MusicPlaylistEditHeaderRenderer.class, musicPlaylistEditHeaderRendererProvider);
        builder.put(CommentRenderer.class, commentRendererProvider);
        builder.put(CarouselItem.class, carouselItemProvider);
        builder.put(ContinuationItemRenderer.class, continuationItemRendererProvider);
        builder.put(ChannelHeaderRenderer.class, channelHeaderRendererProvider);
        builder.put(ShelfItem.class, shelfItemProvider);
        builder.put(GridItem.class, gridItemProvider);
        builder.put(SettingsItem.class, settingsItemProvider);
        builder.put(MusicInlineBadgeRenderer.class, musicInlineBadgeRendererProvider);
        builder.put(MusicAnimatedThumbnailRenderer.class, musicAnimatedThumbnailRendererProvider);
        builder.put(MusicHeroRenderer.class, musicHeroRendererProvider);
        builder.put(MusicItemThumbnailOverlayRenderer.class, musicItemThumbnailOverlayRendererProvider);
        builder.put(MusicPlayButtonRenderer.class, musicPlayButtonRendererProvider);
        builder.put(MusicThumbnailRenderer.class, musicThumbnailRendererProvider);
        builder.put(PlaylistPanelRenderer.class, playlistPanelRendererProvider);
        builder.put(MusicElementHeaderRenderer.class, musicElementHeaderRendererProvider);
        builder.put(PlaylistPanelVideoRenderer.class, playlistPanelVideoRendererProvider);
        builder.put(MusicEntityHeaderRenderer.class, musicEntityHeaderRendererProvider);
        builder.put(MusicResponsiveHeaderRenderer.class, musicResponsiveHeaderRendererProvider);
        builder.put(MusicPivotBarRenderer.class, musicPivotBarRendererProvider);
        builder.put(ProfileRenderer.class, profileRendererProvider);
        builder.put(AvatarRenderer.class, avatarRendererProvider);
        builder.put(MusicMenuItemDividerRenderer.class, musicMenuItemDividerRendererProvider);
        builder.put(MusicInlineRenderer.class, musicInlineRendererProvider);
        builder.put(AccountItemRenderer.class, accountItemRendererProvider);
        builder.put(SearchHeaderRenderer.class, searchHeaderRendererProvider);
        builder.put(MusicCarouselShelfBasicHeaderRenderer.class, musicCarouselShelfBasicHeaderRendererProvider);
        builder.put(MusicMultiRowListItemRenderer.class, musicMultiRowListItemRendererProvider);
        builder.put(MusicShelfDividerRenderer.class, musicShelfDividerRendererProvider);
        return builder.build(true);
    }

    /**
     * Maps dialog renderer classes to their providers. The expected size of 19 is the same as the
     * number of put calls, one of which reuses a provider.
     */
    final FrozenMap buildDialogBindingMap() {
        FrozenMapBuilder builder = FrozenMap.builderWithExpectedSize(19);
        builder.put(NotificationActionRenderer.class, notificationActionRendererProvider);
        builder.put(FeedbackRenderer.class, feedbackRendererProvider);
        builder.put(PromoRenderer.class, promoRendererProvider);
        builder.put(PromoBannerRenderer.class, promoBannerRendererProvider);
        builder.put(PromoDialogRenderer.class, promoDialogRendererProvider);
        builder.put(ConfirmDialogRenderer.class, confirmDialogRendererProvider);
        builder.put(AlertRenderer.class, alertRendererProvider);
        builder.put(BottomSheetRenderer.class, bottomSheetRendererProvider);
        builder.put(TooltipRenderer.class, tooltipRendererProvider);
        builder.put(ClarificationRenderer.class, clarificationRendererProvider);
        // PopupRenderer and ClarificationRenderer share one provider, so both renderer types
        // resolve to whatever clarificationRendererProvider supplies.
        builder.put(PopupRenderer.class, clarificationRendererProvider);
        builder.put(ConsentRenderer.class, consentRendererProvider);
        builder.put(MealbarPromoRenderer.class, mealbarPromoRendererProvider);
        builder.put(MusicBannerRenderer.class, musicBannerRendererProvider);
        builder.put(MusicBannerActionRenderer.class, musicBannerActionRendererProvider);
        builder.put(MusicBannerDismissRenderer.class, musicBannerDismissRendererProvider);
        builder.put(MusicOverlayRenderer.class, musicOverlayRendererProvider);
        builder.put(NotificationRenderer.class, notificationRendererProvider);
        builder.put(UpsellDialogRenderer.class, upsellDialogRendererProvider);
        return builder.build(true);
    }

    /**
     * Builds the interceptor set. The set's contents depend on an experiment flag read once, at
     * build time, so a later flag change does not alter a set that has already been built.
     */
    final FrozenSet buildInterceptorSet() {
        // self is this same instance, so owner and this can be used interchangeably here.
        ActivityBindingsComponent owner = self;
        DependencyProvider interceptorFlagsProvider = owner.component.interceptorFlagsProvider;
        FrozenSetBuilder setBuilder = FrozenSet.builderWithExpectedSize(2);
        ValueProvider primary = owner.primaryInterceptorProvider;
        ValueProvider secondary = owner.secondaryInterceptorProvider;
        ExperimentFlags flags = (ExperimentFlags) interceptorFlagsProvider.get();
        // These getClass() calls throw NullPointerException straight away if either interceptor
        // provider or the flags object is null. That failure happens before the builder receives
        // anything, so a half-filled set is never returned.
        primary.getClass();
        secondary.getClass();
        flags.getClass();
        // The two optional interceptors are only added while the flag is on.
        setBuilder.addAll(flags.getBoolean(247, 45825817L, false)
                ? SetBuilders.setOf(new ElementsInterceptor[]{(ElementsInterceptor) primary.get(),
                        (ElementsInterceptor) secondary.get()})
                : NoElements.INSTANCE);
        // The default interceptor is added on every path, whatever the flag says. With the flag
        // off it is the only entry.
        setBuilder.add(owner.defaultInterceptorProvider.get());
        return setBuilder.build();
    }

    /**
     * Builds a protobuf extension registry from the extensions returned by registryExtensions().
     */
    final ExtensionRegistryLite buildExtensionRegistry() {
        return ExtensionRegistryFactory.create(registryExtensions());
    }

    final ElementsTheme buildElementsTheme() {
        ThemeController themeController = (ThemeController) themeControllerProvider.get();
        // The theme is built from an empty map and the current activity.
        ElementsTheme theme = ThemeRenderer.createTheme(RegularFrozenMap.EMPTY, (Activity) activityProvider.get());
        // getClass() throws NullPointerException if createTheme returned null. A null theme
        // therefore fails here and is never handed out.
        theme.getClass();
        return theme;
    }
}
