package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Provider that builds one of the bindings numbered 200 to 299, chosen by bindingId. Each call to
 * create() constructs a new object. Dependencies come from two holders: component and
 * activityComponent.
 */
public final class ProviderFactory implements Provider3 {
    public final AppComponent component;
    private final FragmentComponent fragmentComponent;
    public final ActivityComponent activityComponent;
    /**
     * Fixed at construction and never changed here. It selects one branch of create(). A value
     * outside 200..299 reaches the AssertionError at the end.
     */
    private final int bindingId;

    // Builds the object bound to this factory's binding id.
    private final Object create() {
        // Java evaluates arguments left to right. So in the single-line cases, dependencies are
        // resolved in parameter order. Reordering arguments changes the order in which their
        // providers run.
        switch (bindingId) {
            case 200:
                // Casts on get() results are checked only at runtime. A provider bound to an
                // incompatible type fails here with ClassCastException, not at compile time.
                return new ActionTextRowPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (ButtonFactory) activityComponent.buttonFactory.get());
            case 201: {
                Context context = (Context) activityComponent.activityHolder.get();
                ImageFactory imageFactory = (ImageFactory) component.imageFactory.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouter.get();
                ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactory.get();
                ImageHolder imageHolder = (ImageHolder) activityComponent.imageHolder.get();
                // The result is discarded. The call still resolves layoutTracker at this point,
                // after imageHolder and before the presenter is built.
                activityComponent.layoutTracker.get();
                return new TileSectionPresenter(context, imageFactory, commandRouter, imageLoaderFactory, imageHolder);
            }
            case 202:
                // Case 215 calls the same type with a different int and an extra typed null. The
                // static type of that null picks the constructor overload, so keep the cast.
                return new SimpleComponentPresenter((Context) activityComponent.activityHolder.get(), 0);
            case 203:
                // This case obtains elementPresenter through its provider and only wraps it.
                // Building it is left to that provider.
                return new SwitchableViewHolder((ElementPresenter) activityComponent.elementPresenter.get(), 2);
            case 204:
                return new FooterPresenter((Context) activityComponent.activityHolder.get(), (EventLogger) component.context.logger.get(), (ExperimentFlags) component.experimentFlags.get(), (ExperimentFlags) component.flagsSecondary.get());
            case 205:
                return new SectionViewHolder2((Context) activityComponent.activityHolder.get(), activityComponent.createSectionConfig(), (ImageLoaderFactory) activityComponent.imageLoaderFactory.get(), (CommandRouter) activityComponent.commandRouter.get(), (AdHost) activityComponent.adHost.get());
            case 206:
                // Case 207 builds ActivityWrapper, and activityWrapper is resolved first here. The
                // wrapper must therefore be ready before AdHost.
                return new AdHost((ActivityWrapper) activityComponent.activityWrapper.get(), (AccountSource) component.accountSourceProvider.get(), (ClearcutLogger) component.clearcutLogger.get(), (Context) component.contextProvider.get());
            case 207:
                // activityHolder's value is cast to Activity here and to Context elsewhere. The
                // bound object must satisfy both casts.
                return new ActivityWrapper((Activity) activityComponent.activityHolder.get());
            case 208:
                return new SmartImagePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (ImageFactory) component.imageFactory.get());
            case 209:
                return new TransparencySectionPresenter((Context) activityComponent.activityHolder.get(), (ImageLoaderFactory) activityComponent.imageLoaderFactory.get(), (CommandRouter) activityComponent.commandRouter.get(), (EventBus) component.eventBusProvider.get());
            case 210:
                return new StatefulTilePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (CommandRouter) activityComponent.commandRouter.get(), (ExperimentFlags) component.flagsTertiary.get(), (ViewPool) activityComponent.viewPool.get());
            case 211:
                return new BannerPresenter((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get(), (FeatureSet) activityComponent.featureProvider.get(), activityComponent.createScrollTracker(), (ColorResolver) component.colorProvider.get(), (ExperimentFlags) component.flagsQuaternary.get());
            case 212:
                return new DividerPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (ColorResolver) component.colorProvider.get(), (ThemeResolver) activityComponent.themeResolver.get());
            case 213: {
                Context context = (Context) activityComponent.activityHolder.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouter.get();
                SubscriptionController subscriptionController = (SubscriptionController) activityComponent.subscriptionProvider.get();
                ComponentAdapter adapter = (ComponentAdapter) activityComponent.adapter.get();
                // The value is discarded. The call resolves defaultBinding between adapter and
                // playlistProvider.
                activityComponent.defaultBinding.get();
                PlaylistController playlistController = (PlaylistController) activityComponent.playlistProvider.get();
                return new PlaylistPanelPresenter(context, commandRouter, subscriptionController, adapter, playlistController);
            }
            case 214:
                return new TransparencyRowPresenter((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get(), (FeatureSet) activityComponent.featureProvider.get());
            case 215:
                // The (char[]) null argument only selects an overload, distinct from case 202.
                return new SimpleComponentPresenter((Context) activityComponent.activityHolder.get(), 2, (char[]) null);
            case 216:
                return new ImageTilePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get());
            case 217:
                return new FloatingRowPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get(), (NavigationLogger) activityComponent.navigationLoggerProvider.get());
            case 218:
                return new StoriesRowPresenter((Context) activityComponent.activityHolder.get(), (EventBus) component.eventBusProvider.get(), (Handler) component.handlerProvider.get(), (CommandRouter) activityComponent.commandRouter.get());
            case 219:
                return new PaymentsRowPresenter((Context) activityComponent.activityHolder.get());
            case 220:
                return new EndButtonPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get());
            case 221:
                // spanSizeProvider is cast to LinkResolver here and to SpanSizeLookup in many
                // other cases. The same bound value has to implement both types, or one of these
                // cases throws.
                return new HyperlinkTextPresenter((Context) activityComponent.activityHolder.get(), (LinkResolver) component.spanSizeProvider.get());
            case 222:
                return new ButtonPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get());
            case 223:
                return new FittedImagePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (CommandRouter) activityComponent.commandRouter.get(), (Optional) activityComponent.optionalFeature.get());
            case 224:
                return new ButtonActionRowPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get(), (ButtonFactory) activityComponent.buttonFactory.get(), 1);
            case 225:
                return new GamesInstallPresenter((Context) activityComponent.activityHolder.get(), (BindingHolder) activityComponent.bindingHolder.get());
            case 226:
                // subscriptionProvider is cast to SubscriptionState here and to
                // SubscriptionController in cases 213 and 246. Its value must pass both casts.
                return new PlaylistGridPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get(), (ComponentAdapter) activityComponent.adapter.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (SubscriptionState) activityComponent.subscriptionProvider.get());
            case 227:
                return new ActionMenuSheetPlugin((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get(), (AutoOfflinePrefs) component.autoOfflinePrefs.get(), (OfflineSettings) component.offlineSettingsProvider.get(), (ExperimentFlags) component.flagsProvider.get(), (EventBus) component.eventBusProvider.get(), (AccountPreferences) component.accountPreferencesProvider.get(), (PlaylistTextFormatter) component.playlistTextProvider.get(), (SettingsKeys) component.settingsKeysProvider.get(), (MusicAutoOffline) component.context.musicAutoOffline.get(), (QueueHolder) component.queueHolder.get());
            case 228:
                return new HorizontalScrollPresenter((Context) activityComponent.activityHolder.get(), (EntityStore) component.entityProvider.get(), (LibraryStore) component.libraryProvider.get(), (PlayabilityStore) component.playabilityProvider.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (TaskScheduler) component.primaryScheduler.get(), (TaskScheduler) component.secondaryScheduler.get());
            case 229:
                return new StickerSetHeaderPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (CommandRouter) activityComponent.commandRouter.get(), (ImageHolder) activityComponent.imageHolder.get());
            case 230:
                return new StickerSetThumbnailPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (CommandRouter) activityComponent.commandRouter.get(), activityComponent.createSectionConfig(), (ImageHolder) activityComponent.imageHolder.get());
            case 231:
                return new PlaylistInfoPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (StateStore) component.stateProvider.get(), (FutureObservable) component.futureObservable.get(), (EventRouter) component.context.eventRouter.get(), (ClickListenerFactory) component.clickListenerProvider.get());
            case 232:
                return new BirthdayPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get(), (FutureObservable) component.context.futureProvider.get(), (ColorResolver) component.colorProvider.get());
            case 233:
                return new ThumbnailDeckPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get());
            case 234:
                return new StickerSuggestionPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get(), activityComponent.createSectionConfig(), (ThemeResolver) activityComponent.themeResolver.get(), (ViewPool) activityComponent.viewPool.get(), (ExperimentFlags) component.configFlags.get());
            case 235:
                return new ListPresenter((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get());
            case 236: {
                Context context = (Context) activityComponent.activityHolder.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouter.get();
                activityComponent.defaultBinding.get();
                return new TopMenuActionRowPresenter(context, commandRouter);
            }
            case 237:
                return new FitnessBannerPresenter((Context) activityComponent.activityHolder.get());
            case 238:
                // navigationLoggerProvider is cast to NavigationHelper here and in case 246, and
                // to NavigationLogger in case 217. Its value must pass both casts.
                return new FeatureListPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get(), (EventBus) component.eventBusProvider.get(), (FeatureSet) activityComponent.featureProvider.get(), (ButtonFactory) activityComponent.buttonFactory.get(), (NavigationHelper) activityComponent.navigationLoggerProvider.get(), (AccessibilityHelper) activityComponent.accessibilityProvider.get(), (HapticsController) component.hapticsProvider.get());
            case 239:
                return new LiveContentPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get(), 1);
            case 240:
                // Providers.wrap passes flagsProvider in deferred form, so the flags are not
                // resolved while this presenter is being built.
                return new HtmlTemplatePresenter((Context) activityComponent.activityHolder.get(), (Batch) activityComponent.batchProvider.get(), (RenderHelper) component.renderHelper.get(), (Executor) component.executorProvider.get(), (ColorResolver) component.colorProvider.get(), Providers.wrap(component.flagsProvider));
            case 241:
                // This case binds the Batch that case 240 reads through batchProvider.
                return new Batch((Activity) activityComponent.activityHolder.get(), null);
            case 242:
                return new RecapSlidePresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouter.get(), (InteractionLogger) component.interactionLoggerProvider.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (ButtonFactory) activityComponent.buttonFactory.get());
            case 243: {
                Activity activity = (Activity) activityComponent.activityHolder.get();
                CommandExecutor commandExecutor = (CommandExecutor) component.commandExecutorProvider.get();
                TouchHandler touchHandler = activityComponent.createTouchHandler();
                ImageFactory imageFactory = (ImageFactory) component.imageFactory.get();
                ViewThemer viewThemer = (ViewThemer) component.viewThemerProvider.get();
                AccountSource accountSource = (AccountSource) component.accountSourceProvider.get();
                // The provider itself is passed, not its value. The media object is resolved
                // later, by the renderer, if at all.
                Provider3 mediaProvider = activityComponent.mediaProvider;
                LyricsController lyricsController = (LyricsController) activityComponent.lyricsProvider.get();
                AccountSettings accountSettings = (AccountSettings) component.accountSettingsProvider.get();
                AccountCache accountCache = (AccountCache) component.accountCacheProvider.get();
                AccountsList accountsList = (AccountsList) component.accountsListProvider.get();
                DisplayConfig displayConfig = activityComponent.createDisplayConfig();
                SpanSizeLookup spanSizeLookup = (SpanSizeLookup) component.spanSizeProvider.get();
                InflaterFactory inflaterFactory = (InflaterFactory) activityComponent.inflaterProvider.get();
                // The value is discarded. The call resolves feedController just before the global
                // flags are read.
                component.context.feedController.get();
                ExperimentFlags globalFlags = component.context.globalFlags();
                return new ItemRenderer3(activity, commandExecutor, touchHandler, imageFactory, viewThemer, accountSource, mediaProvider, lyricsController, accountSettings, accountCache, accountsList, displayConfig, spanSizeLookup, inflaterFactory, globalFlags);
            }
            case 244:
                return new ItemViewHolder2((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (SpanSizeLookup) component.spanSizeProvider.get(), (CommandRouter) activityComponent.commandRouter.get(), (InflaterFactory) activityComponent.inflaterProvider.get());
            case 245:
                return new RowViewHolder2((Context) activityComponent.activityHolder.get(), 1);
            case 246: {
                Context context = (Context) activityComponent.activityHolder.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouter.get();
                SubscriptionController subscriptionController = (SubscriptionController) activityComponent.subscriptionProvider.get();
                // Built directly by createImageTile rather than through a provider, so each
                // presenter gets its own tile instance.
                ImageTilePresenter imageTilePresenter = activityComponent.createImageTile();
                activityComponent.defaultBinding.get();
                NavigationHelper navigationHelper = (NavigationHelper) activityComponent.navigationLoggerProvider.get();
                FeatureSet featureSet = (FeatureSet) activityComponent.featureProvider.get();
                ButtonFactory buttonFactory = (ButtonFactory) activityComponent.buttonFactory.get();
                PlaylistController playlistController = (PlaylistController) activityComponent.playlistProvider.get();
                CarouselController carouselController = (CarouselController) activityComponent.carouselProvider.get();
                return new ComponentListPresenter(context, commandRouter, subscriptionController, imageTilePresenter, navigationHelper, featureSet, buttonFactory, playlistController, carouselController);
            }
            case 247: {
                Context context = (Context) activityComponent.activityHolder.get();
                ComponentAdapter adapter = (ComponentAdapter) activityComponent.adapter.get();
                ElementWrapper elementWrapper = (ElementWrapper) component.context.elementWrapper.get();
                // The value is discarded. The call resolves navigatorProvider after elementWrapper
                // and before the presenter is built.
                component.navigatorProvider.get();
                return new ImagePluginPresenter(context, adapter, elementWrapper);
            }
            case 248:
                return new ZoomableActionRowPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeLookup) component.spanSizeProvider.get(), activityComponent.createScrollTracker(), (CommandRouter) activityComponent.commandRouter.get());
            case 249: {
                ConfigSource configSource = (ConfigSource) component.configSource.get();
                ClientSettings clientSettings = (ClientSettings) component.clientSettingsHolder.get();
                // Config source and settings are resolved before prepareFlags runs. Cases 277 and
                // 295 repeat the same three steps and differ only in the client name string.
                AppComponent.prepareFlags();
                return new ExperimentFlags(configSource, clientSettings, "SuggestClient");
            }
            case 250:
                // The two typed nulls only select a constructor overload.
                return new SuggestConfig((RequestFactory) component.requestFactory.get(), (DownloadCoordinator) component.downloadCoordinator.get(), (AccountSource) component.accountSourceProvider.get(), (InnertubeClient) component.innertubeClient.get(), (byte[]) null, (byte[]) null);
            case 251:
                return new SearchHistoryExtension(0);
            case 252:
                // Every argument is a provider, not a value. Nothing here is resolved when this
                // case runs.
                return new ProviderFactory2(component.eventBusProvider, activityComponent.navigationLoggerProvider, component.cookieProvider,
                        activityComponent.highErrorConfig, activityComponent.highErrorConfigMdx, activityComponent.highErrorConfigStreamComposer,
                        activityComponent.highErrorConfigEdtuner, activityComponent.highErrorConfigEdTunerAcs, activityComponent.highErrorConfigEdtunerAudioAd,
                        activityComponent.highErrorConfigEdtunerVideoAd, activityComponent.highErrorConfigEdtunerDai, activityComponent.highErrorConfigEdtunerLearn,
                        activityComponent.highErrorConfigDrm, activityComponent.highErrorConfigMdxAutoplay, activityComponent.wtsConfigProvider,
                        activityComponent.webSocketConfig2Provider, activityComponent.webSocketConfig3Provider, activityComponent.webSocketConfig4Provider,
                        activityComponent.webSocketConfig5Provider, activityComponent.webSocketConfig6Provider, activityComponent.webSocketConfig7Provider,
                        component.uiFlagsProvider, component.errorConfigProvider);
            case 253:
                return new CrashReporter(component.contextProvider, component.eventBusProvider, component.cookieProvider, activityComponent.commandRouter);
            case 254:
                // Providers are passed unresolved, including activityHolder. The trailing null
                // fills the last constructor parameter.
                return new LatencyActionLogger(component.networkStatusProvider, component.eventBusProvider, component.cookieProvider, component.backgroundExecutorProvider, component.primaryScheduler, component.uiFlagsProvider, activityComponent.latencyLoggerProvider, activityComponent.activityHolder, component.context.sharedLogEnvironmentProvider, component.clientInfoProvider, component.accountSourceProvider, component.appStateProvider, null);
            case 255:
                return new SessionController((Context) activityComponent.activityHolder.get(), (NavState) activityComponent.navProvider.get());
            case 256:
                return SnackbarFactory.create((Activity) activityComponent.activityHolder.get(), activityComponent.activityViewMap());
            case 257:
                // Cases 257, 258, 260 and 264 all wrap eventBusProvider in a BindingHolder. The
                // typed nulls (char[], byte[], three nulls, short[]) pick a different constructor
                // in each case.
                return new BindingHolder((BaseProvider) component.eventBusProvider, (char[]) null, (byte[]) null);
            case 258:
                return new BindingHolder((BaseProvider) component.eventBusProvider, (byte[]) null, (byte[]) null);
            case 259:
                // Ids 259, 268 to 271 and 287 each build a fresh DefaultBinding(0). They stay
                // separate bindings that happen to share a value.
                return new DefaultBinding(0);
            case 260:
                return new BindingHolder(component.eventBusProvider, null, null, null);
            case 261:
                return new Navigator(activityComponent.activityHolder, component.eventBusProvider, component.cookieProvider, component.context.elementWrapper, component.navigatorProvider, component.flagsProvider);
            case 262:
                return new PrefsInitializer((byte[]) null);
            case 263:
                return new DestinationRouter(component.eventBusProvider, activityComponent.navigationLoggerProvider, component.navigatorProvider);
            case 264:
                return new BindingHolder((BaseProvider) component.eventBusProvider, (short[]) null);
            case 265:
                return new AccountFlowState(activityComponent.navigationLoggerProvider, component.eventBusProvider, component.cookieProvider, activityComponent.accountFlowStateProvider, activityComponent.accountFlowConfigProvider, component.errorConfigProvider, component.flagsProvider, component.context.rendererProvider, component.primaryScheduler, null, null);
            case 266: {
                // The activity, error reporter and metadata store are resolved for their effect
                // only. Case 267 performs the same steps and differs only in the constructed type.
                activityComponent.activityHolder.get();
                Executor executor = (Executor) component.backgroundExecutorProvider.get();
                component.context.errorReporter.get();
                component.context.metadataStore.get();
                ElementWrapper elementWrapper = (ElementWrapper) component.context.elementWrapper.get();
                return new BackgroundElementExecutor(executor, elementWrapper);
            }
            case 267: {
                activityComponent.activityHolder.get();
                Executor executor = (Executor) component.backgroundExecutorProvider.get();
                component.context.errorReporter.get();
                component.context.metadataStore.get();
                ElementWrapper elementWrapper = (ElementWrapper) component.context.elementWrapper.get();
                return new ElementTransformer(executor, elementWrapper);
            }
            case 268:
                return new DefaultBinding(0);
            case 269:
                return new DefaultBinding(0);
            case 270:
                return new DefaultBinding(0);
            case 271:
                return new DefaultBinding(0);
            case 272:
                // The BaseProvider casts and the typed null select an overload distinct from case
                // 263, which takes three providers.
                return new DestinationRouter((BaseProvider) component.contextProvider, (BaseProvider) component.cookieProvider, (BaseProvider) activityComponent.commandRouter, (byte[]) null);
            case 273:
                return new ShuffleModeController(component.contextProvider, component.eventBusProvider, component.context.storageProvider, component.executorProvider, component.backgroundExecutorProvider, component.lifecycleProvider, component.entityProvider, component.mediaSessionProvider);
            case 274:
                return new PairedBinding((BaseProvider) activityComponent.navigationLoggerProvider, (BaseProvider) activityComponent.settingsStoreProvider, (byte[]) null);
            case 275:
                return new SharedPlayerProvider(component.executorProvider, component.timerProvider, null);
            case 276:
                // The value is discarded. The call resolves contextProvider before the logger is
                // built.
                component.contextProvider.get();
                return new ImageLoadingLogger(component.imageCacheProvider, component.imageLoaderProvider, (ExperimentFlags) component.imageLoadingFlags.get());
            case 277: {
                ConfigSource configSource = (ConfigSource) component.configSource.get();
                ClientSettings clientSettings = (ClientSettings) component.clientSettingsHolder.get();
                AppComponent.prepareFlags();
                return new ExperimentFlags(configSource, clientSettings, "CommercePlatformClient");
            }
            case 278:
                // The factory passes itself, so panels built from it can request further bindings
                // through this provider.
                return new PanelFactory(this);
            case 279: {
                // List state is passed in deferred form. The one scheduler resolved here fills
                // both scheduler parameters.
                LazyValue listState = Providers.wrap(activityComponent.listStateProvider);
                TaskScheduler scheduler = (TaskScheduler) activityComponent.listScheduler.get();
                return new ListViewBinder(listState, scheduler, scheduler);
            }
            case 280: {
                Context context = (Context) activityComponent.activityHolder.get();
                LazyValue content = Providers.wrap(activityComponent.contentProvider);
                LazyValue inflater = Providers.wrap(activityComponent.inflaterProvider);
                ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get();
                // fragmentProvider is cast to FragmentHost here and to FragmentController in case
                // 299. Its value must pass both casts.
                FragmentHost fragmentHost = (FragmentHost) activityComponent.fragmentProvider.get();
                // The value is discarded. The call resolves frameworkFlags before the environment
                // is constructed.
                component.frameworkFlags.get();
                return new FrameEnvironment(context, content, inflater, imageLoaderFactory, fragmentHost);
            }
            case 281:
                // Optional.empty() fills an optional parameter with nothing. Content, list state
                // and ads are passed in deferred form.
                return new FrameLayoutEnvironment((Context) activityComponent.activityHolder.get(), (TaskScheduler) component.primaryScheduler.get(), Providers.wrap(activityComponent.contentProvider), Providers.wrap(activityComponent.listStateProvider), (SlotLogger) activityComponent.slotLogger.get(), (SlotSignalProvider) activityComponent.slotPresenter.get(), (ExperimentFlags) component.configFlags.get(), activityComponent.createViewPool(), (ScrollTracker) activityComponent.scrollTrackerProvider.get(), activityComponent.createOverlayGroup(), activityComponent.createDownloadCoordinator(), (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get(), (LogEnvironment) component.logEnvironmentProvider.get(), (ThemeResolver) activityComponent.themeResolver.get(), Optional.empty(), Providers.wrap(activityComponent.adsProvider));
            case 282:
                return AdIdGetters.create(activityComponent.adIdGetterProvider, Optional.empty());
            case 283:
                return new SlotSignalProvider((Context) activityComponent.activityHolder.get(), activityComponent.signalConfigProvider, (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get(), (ThemeResolver) activityComponent.themeResolver.get(), Optional.of(activityComponent.createSignalSource()));
            case 284:
                // The result is the provider wrapped in an Optional, not the value it supplies.
                return Optional.of(component.context.sinkProvider);
            case 285:
                // With Optional.empty(), the options come from fallbackImageLoaderFactory alone.
                return ImageLoaderOptions.getOrDefaultOptions((ImageLoaderFactory) activityComponent.fallbackImageLoaderFactory.get(), Optional.empty());
            case 286:
                return new ImageLoaderFactory((Activity) activityComponent.activityHolder.get(), activityComponent.createInterstitialCatalog(), activityComponent.createPrimaryStyle(), activityComponent.createSecondaryStyle(), component.interstitialConfigProvider, (ExperimentFlags) component.uiFlagsProvider.get(), activityComponent.exceptionCatalogProvider, activityComponent.exceptionLoggerProvider);
            case 287:
                return new DefaultBinding(0);
            case 288:
                // The value is discarded. The call resolves liftBindingProvider before the theme
                // is read.
                activityComponent.liftBindingProvider.get();
                return SpanUtils.create((ThemeResolver) activityComponent.themeResolver.get());
            case 289:
                // The style resource id is passed through as is. Case 290 differs only in that id.
                return new StyleResource(2132084943);
            case 290:
                return new StyleResource(2132084937);
            case 291:
                return new ProviderFactory3((ExperimentFlags) component.configFlags.get());
            case 292:
                return new KeyHolder(0);
            case 293:
                return new SearchSuggestionsPresenter((SearchRepository) activityComponent.searchRepoProvider.get(), (CommandRouter) activityComponent.commandRouter.get(), (ConfigSource) component.configSource.get());
            case 294:
                return new ComposerDialogController((Context) activityComponent.activityHolder.get(), (ExperimentFlags) activityComponent.composerFlags.get());
            case 295: {
                ConfigSource configSource = (ConfigSource) component.configSource.get();
                ClientSettings clientSettings = (ClientSettings) component.clientSettingsHolder.get();
                AppComponent.prepareFlags();
                return new ExperimentFlags(configSource, clientSettings, "CommentsClientGlobalConfig");
            }
            case 296:
                return new AuctionDebugStorage((byte[]) null, (byte[]) null);
            case 297: {
                CommandRouter commandRouter2 = (CommandRouter) activityComponent.commandRouter.get();
                MdxSession mdxSession = activityComponent.createMdxSession();
                // The trailing 1 is a fixed mode argument for ActiveStateHandler. Its meaning lies
                // in that class.
                return new ActiveStateHandler(commandRouter2, mdxSession, 1);
            }
            case 298:
                return new HandleRequestExecutor((EventBus) component.eventBusProvider.get(), (CommandRouter) activityComponent.commandRouter.get(), (TaskScheduler) component.primaryScheduler.get(), (StateHolder) component.stateHolderProvider.get(), (ExperimentFlags) component.flagsProvider.get(), 1);
            case 299:
                return new AdImageLoader((Executor) component.executorProvider.get(), (FragmentController) activityComponent.fragmentProvider.get());
        }
        // Only reached for an id with no case. AssertionError(int) uses the id as its message, for
        // example "300".
        throw new AssertionError(bindingId);
    }
}
