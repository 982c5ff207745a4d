package unnamed;
import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;

import java.util.Optional;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

// Builds the home and misc binding maps, reading providers and components and wiring them into builders.
public final class ActivityBindingsComponent extends ComponentBase2 {
    /**
     * The fields without final must be assigned before either build method runs: a null provider
     * fails with a NullPointerException at its first get(), or at requireNonNull for
     * converterProvider and relayHolder.
     */
    public DependencyProvider converterProvider;
    DependencyProvider sharedValueProvider;
    DependencyProvider dispatcherProvider;
    DependencyProvider dialogDependencyProvider;
    public DependencyProvider loggerProvider;
    DependencyProvider handlerOptionsProvider;
    DependencyProvider jsExecutorProvider;
    DependencyProvider jsContextProvider;
    DependencyProvider sharedHelperProvider;
    DependencyProvider relayHolder;
    DependencyProvider scheduleProvider;
    DependencyProvider stateProvider;
    DependencyProvider componentProvider;
    DependencyProvider factoryProvider;
    DependencyProvider cacheProvider;
    DependencyProvider logProvider;
    DependencyProvider cacheProvider2;
    DependencyProvider authProvider;
    public DependencyProvider contextProvider;
    DependencyProvider observerProvider;
    DependencyProvider bindingProvider;
    DependencyProvider clientProvider2;
    DependencyProvider fileProvider;
    DependencyProvider auxiliaryProvider;
    public DependencyProvider activityProvider;
    DependencyProvider viewLoggerProvider;
    DependencyProvider tokenProvider;
    DependencyProvider actionExecutorProvider;
    DependencyProvider clientActionProvider;
    public DependencyProvider accountProvider;
    public DependencyProvider commandRouterProvider;
    public final AppComponent component;
    final DependencyProvider hostProvider;
    final DependencyProvider contentProvider;
    final DependencyProvider dataProvider;
    final DependencyProvider sectionProvider;
    final DependencyProvider queueProvider;
    final DependencyProvider listProvider;
    final DependencyProvider featureFlagsProvider;
    final DependencyProvider panelProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider imageProvider;
    final DependencyProvider experimentsProvider;
    final DependencyProvider watchMarkerProvider;
    final DependencyProvider sharedHelperFactoryProvider;

    /**
     * Builds the map from command message class to the handler for it. The builder is sized 30,
     * which is exactly the number of put calls below, so adding or removing an entry should change
     * the size to match.
     */
    final BindingMap createHomeBindings() {
		builder builder = new builder(30);
		// CommandHandler4 and CommandHandler5 are reused across many message types and differ only
		// in their trailing int. Keep each int paired with its key when moving or copying entries.
		builder.put(CommandGroupMessage.class, new CommandHandler4(ScopedProvider.wrap(converterProvider), (Provider3) sharedValueProvider.get(), 5));
		builder.put(CommandListMessage.class, new ParallelFlowOperator(ScopedProvider.wrap(converterProvider), new PresentValue(component.core.parallelFlowEnabled()), (Provider3) sharedValueProvider.get()));
		builder.put(CommandList2.class, new CommandHandler5(ScopedProvider.wrap(converterProvider), 7));
		builder.put(CommandedMessage.class, new LazyCommandHandler(ScopedProvider.wrap(converterProvider), (Provider3) sharedValueProvider.get(), 1));
		builder.put(NodeStoreCommand.class, new CommandHandler4((NodeStore) component.core.nodeStore.get(), ScopedProvider.wrap(converterProvider), 4));
		builder.put(AnimatedScrollCommand.class, new ScrollViewAnimator());
		builder.put(ResolverCommand.class, createCommandResolver());
		builder.put(CommandTextMessage.class, new PerformOnceFlowOperator(PerformOnceCommands.controller, ScopedProvider.wrap(converterProvider)));
		Class<SharedUiCommand> sharedUiCommandClass = SharedUiCommand.class;
		CommandDispatcher dispatcher = (CommandDispatcher) dispatcherProvider.get();
		ConfigSource4 configSource = (ConfigSource4) component.configSource.get();
		CachedEntityStore entityStore = (CachedEntityStore) component.entityStore.get();
		// Runs before component.sharedFlags is first read on the next line. Keep this order if the
		// lines are rearranged.
		AppComponent.initSharedFlags();
		// A separate accessor is built here from configSource and entityStore under its own name,
		// and passed alongside the shared and ui accessors taken from the component.
		SharedUiCommandHandler sharedUiHandler = new SharedUiCommandHandler(dispatcher, new FeatureFlagAccessor(configSource, entityStore, "HomeMiscUiShared"), (FeatureFlagAccessor) component.sharedFlags.get(), (FeatureFlagAccessor) component.uiFlags.get(), (ElementsLogger) loggerProvider.get(), UiHelpers2.isSharedUiEnabled());
		Context context = (Context) component.context.get();
		builder.put(sharedUiCommandClass, UiHelpers2.createSharedUiHandler(sharedUiHandler, handlerOptionsProvider, component.handlerOptions()));
		Class<CommandProto> commandProtoClass = CommandProto.class;
		CommandRouter2 commandRouter = (CommandRouter2) commandRouterProvider.get();
		CommandInterceptor interceptor = (CommandInterceptor) component.commandInterceptor.get();
		FeatureFlagAccessor sharedFlags = (FeatureFlagAccessor) component.sharedFlags.get();
		FeatureFlagAccessor commandFlags = (FeatureFlagAccessor) component.commandFlags.get();
		FeatureFlagAccessor uiFlags = (FeatureFlagAccessor) component.uiFlags.get();
		FeatureFlagAccessor routingFlags = (FeatureFlagAccessor) component.routingFlags.get();
		UiHelpers2 uiHelpers = (UiHelpers2) component.uiHelpers.get();
		// Optional.of throws if routingEnabled yields null, so a missing value fails here while
		// the map is built, not when a command arrives.
		RoutedCommandHandler routedHandler = new RoutedCommandHandler(commandRouter, interceptor, sharedFlags, commandFlags, uiFlags, routingFlags, (ServiceRegistry) component.serviceRegistry.get(), (Context) component.context.get(), ScopedProvider.wrap(component.core.routerDependency), Optional.of((Boolean) component.core.routingEnabled.get()), (ElementsLogger) loggerProvider.get());
		Context routedContext = (Context) component.context.get();
		builder.put(commandProtoClass, UiHelpers2.createRoutedHandler(routedHandler, handlerOptionsProvider, component.handlerOptions()));
		Class<ExecuteJsFunctionCommand$ExecuteJSFunctionCommand> jsFunctionClass = ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.class;
		Provider2 converter = ScopedProvider.wrap(converterProvider);
		builder.put(jsFunctionClass, ExtensionReader.createJsFunctionHandler(converter, component.jsRuntimeProvider, component.jsBridgeProvider, jsExecutorProvider, jsContextProvider, component.core.jsFunctionProvider));
		// requireNonNull makes a missing converterProvider or relayHolder fail while this entry is
		// built, instead of later inside the lazy wrappers.
		builder.put(TimedCommandSetType.class, new CommandHandler4((SharedHelper) sharedHelperProvider.get(), new FcmTokenStore(new LazyScopedProvider(Objects.requireNonNull(converterProvider)), new LazyScopedProvider(Objects.requireNonNull(relayHolder)), scheduleProvider), 0));
		builder.put(ActionTypeMessage.class, new CommandHandler5((SharedHelper) sharedHelperProvider.get(), 5));
		builder.put(ActionBinding.class, tokenProvider.get());
		builder.put(ActionTypeMessage2.class, new CommandHandler5((ActionExecutor) actionExecutorProvider.get(), 0));
		builder.put(ActionTypeMessage3.class, new CommandHandler5((ActionExecutor) actionExecutorProvider.get(), 6));
		// createMdxSession() is called once for each of the two entries that use it. Whether they
		// share one session depends on that method.
		builder.put(ActionTypeMessage4.class, new CommandHandler5(createMdxSession(), 1));
		builder.put(ActionTypeMessage5.class, new CommandHandler4(createMdxSession(), ScopedProvider.wrap(converterProvider), 1));
		builder.put(ActionTypeMessage6.class, new CommandHandler5((ClientActionHandler) clientActionProvider.get(), 2));
		builder.put(CommandLayout.class, new CommandHandler5((ClientActionHandler) clientActionProvider.get(), 4));
		builder.put(ActionTypeMessage7.class, new CommandHandler5((CommandEventHandler) activityProvider.get(), 3));
		Class<ActionTypeMessage8> actionTypeMessage8Class = ActionTypeMessage8.class;
		CommandEventHandler eventHandler = (CommandEventHandler) activityProvider.get();
		ElementsLogger elementsLogger = (ElementsLogger) loggerProvider.get();
		// ActionTypeMessage8 and ActionTypeMessage9 share the same handler class and inputs. Only
		// the trailing int, 2 or 3, tells them apart.
		builder.put(actionTypeMessage8Class, new CommandHandler4(eventHandler, elementsLogger, 2));
		Class<ActionTypeMessage9> actionTypeMessage9Class = ActionTypeMessage9.class;
		CommandEventHandler eventHandler2 = (CommandEventHandler) activityProvider.get();
		ElementsLogger logger = (ElementsLogger) loggerProvider.get();
		builder.put(actionTypeMessage9Class, new CommandHandler4(eventHandler2, logger, 3));
		builder.put(ViewTypeMessage.class, new LazyCommandHandler(ScopedProvider.wrap(converterProvider), (TimeSource) component.timeSource.get(), 0));
		builder.put(ViewTypeMessage2.class, new ViewCommandHandler((Context) component.context.get(), ScopedProvider.wrap(imageProvider), new ViewAttributes((ImageFetcher) component.imageFetcher.get(), (FeatureFlagAccessor) component.viewFlags.get()), ScopedProvider.wrap(converterProvider)));
		Class<ViewToImageCommand> viewToImageCommandClass = ViewToImageCommand.class;
		Context context1 = (Context) component.context.get();
		Provider3 provider = (Provider3) sharedValueProvider.get();
		// Optional.of rejects null, so imageCaptureConfig() must return a value.
		Optional imageCaptureOption = Optional.of(component.core.imageCaptureConfig());
		builder.put(viewToImageCommandClass, new ViewToImageHandler(context1, provider, imageCaptureOption));
		builder.put(LoggedActionCommand.class, new LoggingCommandHandler((ElementsLogger) loggerProvider.get()));
		builder.put(EmptyActionCommand.class, new EmptyCommandHandler());
		Class<ViewActionCommand> viewActionCommandClass = ViewActionCommand.class;
		builder.put(viewActionCommandClass, new ElementsViewActionHandler((ViewLogger) viewLoggerProvider.get(), (AccountProvider) accountProvider.get()));
		builder.put(DelayedCommand.class, new DelayedCommandHandler((ViewTagCache) clockProvider.get(), (Handler) component.mainHandler.get(), (Provider3) component.sharedProvider.get()));
		BindingMap build = builder.build(true);
		return build;
	}

    /**
     * Builds the map from node or message type to its binding. The builder is sized 12, which is
     * exactly the number of put calls below.
     */
    final BindingMap createMiscBindings() {
		builder builder = new builder(12);
		ResultFactoryBase frameFactory = (ResultFactoryBase) stateProvider.get();
		NodeFactory frameNodes = (NodeFactory) componentProvider.get();
		CommandConverter2 frameConverter = (CommandConverter2) converterProvider.get();
		ElementsContext elementsContext = provideElementsContext();
		ElementsLogger frameLogger = (ElementsLogger) loggerProvider.get();
		PresentValue experimentsValue = new PresentValue(experimentConfig());
		BindingMap emptyMap = EmptyBindingMap.empty;
		// The frame binding's metadata argument is the empty binding map wrapped as present, not
		// an absent value.
		Map metadata = AdFeatureFlags.optionalMap(new PresentValue(emptyMap));
		NodeModelProvider nodeModels = provideNodeModels();
		SharedHelper sharedHelper = createSharedHelper();
		boolean hasAccess = hasAccessFlag();
		Empty absent = Empty.absent;
		// Takes the locals gathered above. The shelf, list and badge bindings below call
		// provideElementsContext, experimentConfig, createSharedHelper and provideNodeModels again
		// instead of reusing these locals, so each call site gets its own result.
		builder.put(ElementsFrameNode.class, ExtensionReader.createFrameBinding(frameFactory, frameNodes, frameConverter, elementsContext, frameLogger, experimentsValue, metadata, nodeModels, sharedHelper, hasAccess, new PresentValue(component.core.frameReuseEnabled()), new PresentValue(component.core.frameAsyncEnabled()), new PresentValue(component.core.frameLoggingEnabled()), new PresentValue(component.core.frameAnimationEnabled()), new PresentValue(component.core.framePrefetchEnabled()), new PresentValue(component.core.frameRecyclingEnabled())));
		ResultFactoryBase resultFactoryBase = (ResultFactoryBase) factoryProvider.get();
		NodeFactory nodeFactory = (NodeFactory) componentProvider.get();
		DefaultGridSpec gridSpec = new DefaultGridSpec();
		// createBinding has two alternative slots. The grid entry passes a spec and null for the
		// component factory, while the dialog entry further down passes null for the spec and a
		// component factory. The final false is the same in both.
		builder.put(GridMessageType.class, resultFactoryBase.createBinding(nodeFactory, gridSpec, null, GridMessageType.gridSpec, false));
		builder.put(ToggleMessageType.class, ExtensionReader.createToggleBinding((ResultFactoryBase) cacheProvider.get(), (NodeFactory) componentProvider.get(), new PresentValue(component.core.toggleStateEnabled()), new PresentValue(component.core.toggleAnimationEnabled())));
		builder.put(CardMessageType.class, ExtensionReader.createCardBinding((ResultFactoryBase) logProvider.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), (ElementsLogger) loggerProvider.get(), new PresentValue(component.core.cardLoggingEnabled()), new PresentValue(component.core.cardAsyncEnabled()), new PresentValue(component.core.cardPrefetchEnabled()), new PresentValue(component.core.sharedLayoutEnabled()), new PresentValue(component.core.cardRecyclingEnabled())));
		builder.put(ShelfMessageType.class, ExtensionReader.createShelfBinding((ResultFactoryBase) cacheProvider2.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), provideElementsContext(), (ElementsLogger) loggerProvider.get(), new PresentValue(experimentConfig()), AdFeatureFlags.optionalMap(new PresentValue(emptyMap)), provideNodeModels()));
		ResultFactoryBase rootFactory = (ResultFactoryBase) authProvider.get();
		NodeFactory rootNodes = (NodeFactory) componentProvider.get();
		CommandConverter2 rootConverter = (CommandConverter2) converterProvider.get();
		CommandResolver resolver = createCommandResolver();
		PresentValue rootAsync = new PresentValue(component.core.rootAsyncEnabled());
		int defaultInt = ElementsUtil.defaultInt;
		// The Boolean.TRUE argument is fixed, not read from config. rootEnabled goes through
		// requireNonNull, so a null there stops the build.
		builder.put(RootAccessor.class, ExtensionReader.createRootBinding(rootFactory, rootNodes, rootConverter, resolver, rootAsync, new PresentValue(Boolean.TRUE), contextProvider, (ElementsLogger) loggerProvider.get(), observerProvider, new PresentValue(component.core.serviceRegistry()), new PresentValue(component.core.rootPrefetchEnabled()), new PresentValue(experimentConfig()), new PresentValue(Objects.requireNonNull((Boolean) component.rootEnabled.get())), new PresentValue(component.core.rootLoggingEnabled()), new PresentValue(component.core.sharedLayoutEnabled())));
		// requireNonNull throws on a null sharedProvider value before the SharedLazyHolder
		// fallback could be reached.
		builder.put(ListMessageType.class, ExtensionReader.createListBinding((ResultFactoryBase) bindingProvider.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), provideElementsContext(), (ElementsLogger) loggerProvider.get(), new PresentValue(experimentConfig()), createSharedHelper(), hasAccessFlag(), new PresentValue(component.core.listLoggingEnabled()), AdFeatureFlags.optionalMap(new PresentValue(emptyMap)), new PresentValue(component.core.frameLoggingEnabled()), new PresentValue(component.core.listPrefetchEnabled()), (Provider3) sharedValueProvider.get(), (Provider3) new PresentValue(Objects.requireNonNull((Provider3) component.sharedProvider.get())).orElse(SharedLazyHolder.lazyValue)));
		ResultFactoryBase resultFactoryBase2 = (ResultFactoryBase) clientProvider2.get();
		// Checks that the dialogProvider reference itself is non-null. Its value is not resolved
		// here.
		PresentValue dialogValue = new PresentValue(Objects.requireNonNull(component.dialogProvider));
		ElementsLogger dialogLogger = (ElementsLogger) loggerProvider.get();
		LayoutInfoProvider layoutInfoProvider = (LayoutInfoProvider) component.core.layoutInfo.get();
		DependencyProvider dependencyProvider = dialogDependencyProvider;
		LayoutMeasurer measurer = (LayoutMeasurer) fileProvider.get();
		Provider3 dialogValueProvider = (Provider3) sharedValueProvider.get();
		PresentValue dialogEnabled = new PresentValue(Objects.requireNonNull((Boolean) component.dialogEnabled.get()));
		// Runs after the dialog inputs above are resolved and before SharedComponentFactory is
		// constructed. Keep it ahead of that construction.
		initWatchMarkers();
		// The argument order must match the constructor: the fixed FALSE and TRUE values sit at
		// the eighth and eleventh positions. Every requireNonNull here makes an unset core value
		// fail at build time.
		SharedComponentFactory dialogComponents = new SharedComponentFactory(dialogValue, dialogLogger, layoutInfoProvider, dependencyProvider, measurer, dialogValueProvider, dialogEnabled, new PresentValue(Boolean.FALSE), new PresentValue(Objects.requireNonNull(hostProvider)), new PresentValue(component.core.dialogAsyncEnabled()), new PresentValue(Boolean.TRUE), new PresentValue(component.core.dialogPrefetchEnabled()), ScopedProvider.wrap(dataProvider), new PresentValue(component.core.dialogLoggingEnabled()), new PresentValue(component.core.dialogAnimationEnabled()), new PresentValue(Objects.requireNonNull((Boolean) component.core.dialogFlag.get())), new PresentValue(Objects.requireNonNull((NodeStyleConfig) component.core.styleConfig.get())), (Context) component.context.get(), new PresentValue(Objects.requireNonNull((ComponentConfig) component.core.componentConfig.get())), new PresentValue(Objects.requireNonNull((Boolean) component.core.componentFlag.get())), new PresentValue(component.core.dialogReuseEnabled()), new PresentValue(component.core.dialogRecyclingEnabled()), new PresentValue(Objects.requireNonNull((AppComponentHelper) component.core.componentHelpers.get())), new PresentValue(component.core.dialogDiffingEnabled()), new PresentValue(component.core.dialogCachingEnabled()), new PresentValue(component.core.dialogMeasureEnabled()), new PresentValue(Objects.requireNonNull((Boolean) component.core.dialogOption.get())));
		// Uses the component factory slot with no spec, the reverse of the grid entry.
		builder.put(DialogMessageType.class, resultFactoryBase2.createBinding((NodeFactory) componentProvider.get(), null, dialogComponents, DialogMessageType.dialogSpec, false));
		ResultFactoryBase tabFactory = (ResultFactoryBase) sectionProvider.get();
		NodeFactory tabNodes = (NodeFactory) componentProvider.get();
		experimentConfig();
		builder.put(TabMessageType.class, ExtensionReader.createTabBinding(tabFactory, queueProvider, tabNodes));
		ResultFactoryBase resultFactoryBase3 = (ResultFactoryBase) listProvider.get();
		NodeFactory npc3 = (NodeFactory) componentProvider.get();
		PresentValue coreAdapter = new PresentValue(component.core.coreAdapter());
		ElementsLogger logger2 = (ElementsLogger) loggerProvider.get();
		CommandConverter2 commandConverter2 = (CommandConverter2) converterProvider.get();
		// helperBindings has one entry, mapping PlaybackHelper2's class to an instance built from
		// the context, the logger and nodeConfig.
		BindingMap helperBindings = BindingMap.ofEntry(PlaybackHelper2.class, new PlaybackHelper2((Context) component.context.get(), (ElementsLogger) loggerProvider.get(), new PresentValue(component.core.nodeConfig())));
		// The loader receives loggerProvider itself rather than a resolved logger.
		ColorSchemeDrawableLoader drawableLoader = new ColorSchemeDrawableLoader(loggerProvider, (Executor) component.executor.get(), (AccountWriter) component.accountWriter.get(), (LightsourcePaletteExtractor) component.core.paletteExtractor.get());
		MusicLegacyProto legacyDefault = MusicLegacyProto.defaultInstance;
		// Pairs each processor with the parser for the message class it is keyed under, so parsing
		// and processing stay matched per type.
		Pair legacyPair = Pair.create(drawableLoader, MessageBase.getParserForClass(MusicLegacyProto.class));
		MusicThumbnailImageProcessor thumbnailProcessor = new MusicThumbnailImageProcessor((Provider3) component.thumbnailProvider.get(), (Context) component.context.get(), (ElementsLogger) loggerProvider.get(), (AccountWriter) component.accountWriter.get(), (LightsourcePaletteExtractor) component.core.paletteExtractor.get(), (FeatureFlagAccessor) component.sharedFlags.get());
		TimedActionEnvelope envelopeDefault = TimedActionEnvelope.defaultInstance;
		Pair envelopePair = Pair.create(thumbnailProcessor, MessageBase.getParserForClass(TimedActionEnvelope.class));
		// parserBindings has two entries: MusicLegacyProto maps to the drawable loader pair, and
		// TimedActionEnvelope maps to the thumbnail processor pair.
		BindingMap parserBindings = BindingMap.ofEntries(MusicLegacyProto.class, legacyPair, TimedActionEnvelope.class, envelopePair);
		ElementsLogger logger3 = (ElementsLogger) loggerProvider.get();
		// Combines the single-entry helper map and the two-entry parser map into the helper passed
		// to the page binding.
		PlaybackHelper2 playbackHelper2 = new PlaybackHelper2(helperBindings, parserBindings, logger3);
		SharedHelper pageHelper = createSharedHelper();
		builder.put(Page.class, AdFeatureFlags.createPageBinding(resultFactoryBase3, npc3, coreAdapter, logger2, commandConverter2, playbackHelper2, pageHelper, new PresentValue(component.core.pageAsyncEnabled()), new PresentValue(component.core.pageScale()), new PresentValue(component.core.nodeConfig()), new PresentValue(component.core.pageLoggingEnabled()), new PresentValue(component.core.pagePrefetchEnabled()), new PresentValue(component.core.pageRecyclingEnabled()), new PresentValue(component.core.pageAnimationEnabled())));
		// Optional.of throws if experimentConfig() returns null.
		builder.put(ElementsSizeNode.class, new ControllerFactoryRegistry(Optional.of(experimentConfig()), new ClassSetImpl((AdFeatureFlags) featureFlagsProvider.get()), (ElementsLogger) loggerProvider.get(), (LayoutMeasurer) fileProvider.get()));
		// The last argument is the shared absent value taken above, not a present one.
		builder.put(BadgeMessageType.class, ExtensionReader.createBadgeBinding((ResultFactoryBase) panelProvider.get(), (NodeFactory) componentProvider.get(), (CommandConverter2) converterProvider.get(), provideElementsContext(), (ElementsLogger) loggerProvider.get(), new PresentValue(component.core.badgeLoggingEnabled()), new PresentValue(component.core.badgeAsyncEnabled()), new PresentValue(component.core.badgePrefetchEnabled()), absent));
		BindingMap build = builder.build(true);
		return build;
	}

}
