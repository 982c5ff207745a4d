package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Activity-level component. It holds one DependencyProvider per binding, plus factory methods that
 * assemble objects from those fields and from the app-wide providers reached through component.
 * Public fields and overridden methods are read from outside this class.
 */
public final class ActivityBindingsComponent extends ComponentBase2 {
    DependencyProvider enabledMessageProvider;

    DependencyProvider dahliaProvider;

    DependencyProvider castIconProvider;

    DependencyProvider flagMessageProvider;

    DependencyProvider settingsStoreProvider;

    DependencyProvider feedProvider;

    DependencyProvider resultProvider;

    DependencyProvider lookupProvider;

    DependencyProvider messageProvider;

    public DependencyProvider clientProvider;

    DependencyProvider playerProvider;

    DependencyProvider eventsProvider;

    DependencyProvider commandsProvider;

    DependencyProvider requestProvider;

    DependencyProvider relayHolder;

    DependencyProvider scheduleProvider;

    public DependencyProvider uiProvider;

    public DependencyProvider viewStateProvider;

    public DependencyProvider windowProvider;

    public DependencyProvider imageLoaderProvider;

    DependencyProvider stateProvider;

    DependencyProvider overlayGroupHolder;

    DependencyProvider accountProvider;

    DependencyProvider downloadProvider;

    public DependencyProvider activityHolder;

    DependencyProvider contextProvider2;

    public DependencyProvider fragmentProvider;

    DependencyProvider composerDialogControllerProvider;

    DependencyProvider viewModelProvider;

    DependencyProvider rangeTrackerProvider;

    public DependencyProvider commandProvider;

    DependencyProvider endpointProvider;

    DependencyProvider actionProvider;

    DependencyProvider ebonyProvider;

    DependencyProvider elmProvider;

    DependencyProvider extendedMessageProvider;

    DependencyProvider contentMessageProvider;

    DependencyProvider sharedProvider;

    public DependencyProvider dialogProvider;

    DependencyProvider tokenProvider;

    DependencyProvider pairWithTvProvider;

    DependencyProvider pairingProvider;

    DependencyProvider watchProvider;

    DependencyProvider larchProvider;

    DependencyProvider laurelProvider;

    DependencyProvider pingRequestProvider;

    DependencyProvider lilacProvider;

    DependencyProvider lindenProvider;

    DependencyProvider lotusProvider;

    DependencyProvider magnoliaProvider;

    DependencyProvider mapleProvider;

    DependencyProvider marbleProvider;

    DependencyProvider micaProvider;

    DependencyProvider myrtleProvider;

    DependencyProvider endpointMessageProvider;

    DependencyProvider nutmegProvider;

    DependencyProvider taggedStringProvider;

    DependencyProvider namedValueProvider;

    DependencyProvider oakProvider;

    DependencyProvider containerRefRecordProvider;

    DependencyProvider obsidianProvider;

    DependencyProvider oliveProvider;

    DependencyProvider fernProvider;

    DependencyProvider flintProvider;

    DependencyProvider garnetProvider;

    DependencyProvider gingerProvider;

    DependencyProvider graniteProvider;

    DependencyProvider hazelProvider;

    DependencyProvider heronProvider;

    DependencyProvider hollyProvider;

    DependencyProvider indigoProvider;

    DependencyProvider ivoryProvider;

    DependencyProvider jadeProvider;

    DependencyProvider jasperProvider;

    DependencyProvider juniperProvider;

    DependencyProvider kestrelProvider;

    DependencyProvider rubyProvider;

    DependencyProvider saffronProvider;

    DependencyProvider sageProvider;

    DependencyProvider sapphireProvider;

    DependencyProvider scarletProvider;

    DependencyProvider sequoiaProvider;

    DependencyProvider siennaProvider;

    DependencyProvider slateProvider;

    DependencyProvider sorrelProvider;

    DependencyProvider spruceProvider;

    DependencyProvider swiftProvider;

    DependencyProvider sycamoreProvider;

    DependencyProvider tamarindProvider;

    DependencyProvider teakProvider;

    DependencyProvider thistleProvider;

    DependencyProvider thymeProvider;

    DependencyProvider topazProvider;

    DependencyProvider tulipProvider;

    DependencyProvider umberProvider;

    DependencyProvider vanillaProvider;

    DependencyProvider onyxProvider;

    DependencyProvider opalProvider;

    DependencyProvider orchidProvider;

    DependencyProvider ospreyProvider;

    DependencyProvider shareFlagsProvider;

    DependencyProvider pearlProvider;

    DependencyProvider pepperProvider;

    DependencyProvider pineProvider;

    DependencyProvider emptyExtensionMessageProvider;

    DependencyProvider overlayProvider;

    DependencyProvider plumProvider;

    DependencyProvider poplarProvider;

    DependencyProvider quartzProvider;

    DependencyProvider ravenProvider;

    DependencyProvider commandExtensionHolderProvider;

    DependencyProvider appExtensionProvider;

    DependencyProvider rowanProvider;

    DependencyProvider bronzeProvider;

    DependencyProvider camelliaProvider;

    DependencyProvider canaryProvider;

    DependencyProvider carawayProvider;

    DependencyProvider carnelianProvider;

    DependencyProvider catalpaProvider;

    DependencyProvider cherryProvider;

    DependencyProvider chestnutProvider;

    DependencyProvider chicoryProvider;

    DependencyProvider cinnamonProvider;

    DependencyProvider citrineProvider;

    DependencyProvider cloveProvider;

    DependencyProvider cloverProvider;

    DependencyProvider copperProvider;

    DependencyProvider corkProvider;

    DependencyProvider cormorantProvider;

    DependencyProvider cowslipProvider;

    DependencyProvider craneProvider;

    DependencyProvider crocusProvider;

    DependencyProvider cuminProvider;

    DependencyProvider violetProvider;

    DependencyProvider walnutProvider;

    DependencyProvider willowProvider;

    DependencyProvider wrenProvider;

    DependencyProvider yarrowProvider;

    DependencyProvider yewProvider;

    DependencyProvider zinniaProvider;

    DependencyProvider acaciaProvider;

    DependencyProvider agateProvider;

    DependencyProvider alderProvider;

    DependencyProvider almondProvider;

    DependencyProvider aniseProvider;

    DependencyProvider aspenProvider;

    DependencyProvider asterProvider;

    DependencyProvider basilProvider;

    DependencyProvider bayProvider;

    DependencyProvider beechProvider;

    DependencyProvider bluebellProvider;

    DependencyProvider paymentHostProvider;

    DependencyProvider brambleProvider;

    DependencyProvider hickoryProvider;

    DependencyProvider hyacinthProvider;

    DependencyProvider ibisProvider;

    DependencyProvider jasmineProvider;

    DependencyProvider jayProvider;

    DependencyProvider kingfisherProvider;

    DependencyProvider larkProvider;

    DependencyProvider lavenderProvider;

    DependencyProvider lemonProvider;

    DependencyProvider lichenProvider;

    DependencyProvider limeProvider;

    DependencyProvider lupinProvider;

    DependencyProvider mallowProvider;

    DependencyProvider malachiteProvider;

    DependencyProvider mangoProvider;

    DependencyProvider marigoldProvider;

    DependencyProvider merlinProvider;

    DependencyProvider daisyProvider;

    DependencyProvider dogwoodProvider;

    DependencyProvider doveProvider;

    DependencyProvider egretProvider;

    DependencyProvider emeraldProvider;

    DependencyProvider falconProvider;

    DependencyProvider fennelProvider;

    DependencyProvider figProvider;

    DependencyProvider finchProvider;

    DependencyProvider firProvider;

    DependencyProvider flaxProvider;

    DependencyProvider foxgloveProvider;

    DependencyProvider gannetProvider;

    DependencyProvider gardeniaProvider;

    DependencyProvider gentianProvider;

    DependencyProvider gorseProvider;

    DependencyProvider gullProvider;

    DependencyProvider hawthornProvider;

    DependencyProvider heatherProvider;

    DependencyProvider hematiteProvider;

    DependencyProvider hemlockProvider;

    public DependencyProvider inflaterProvider;

    DependencyProvider paprikaProvider;

    DependencyProvider parsleyProvider;

    DependencyProvider pelicanProvider;

    DependencyProvider peonyProvider;

    DependencyProvider peridotProvider;

    DependencyProvider petrelProvider;

    DependencyProvider pewterProvider;

    DependencyProvider pheasantProvider;

    DependencyProvider pimpernelProvider;

    DependencyProvider pistachioProvider;

    DependencyProvider ploverProvider;

    DependencyProvider primroseProvider;

    DependencyProvider puffinProvider;

    DependencyProvider pumiceProvider;

    DependencyProvider quailProvider;

    DependencyProvider quinceProvider;

    DependencyProvider redwoodProvider;

    DependencyProvider mintProvider;

    DependencyProvider serviceHelperProvider;

    DependencyProvider moonstoneProvider;

    DependencyProvider mulberryProvider;

    DependencyProvider nettleProvider;

    DependencyProvider nightjarProvider;

    DependencyProvider oleanderProvider;

    DependencyProvider orioleProvider;

    DependencyProvider osierProvider;

    public DependencyProvider clientConfigProvider;

    DependencyProvider reedProvider;

    DependencyProvider robinProvider;

    DependencyProvider rosemaryProvider;

    DependencyProvider rushProvider;

    DependencyProvider russetProvider;

    DependencyProvider ryeProvider;

    DependencyProvider cedarProvider;

    DependencyProvider sparrowProvider;

    DependencyProvider spinelProvider;

    DependencyProvider starlingProvider;

    DependencyProvider sumacProvider;

    DependencyProvider sunstoneProvider;

    DependencyProvider tansyProvider;

    DependencyProvider tarragonProvider;

    DependencyProvider tealProvider;

    DependencyProvider ternProvider;

    DependencyProvider thrushProvider;

    DependencyProvider sandpiperProvider;

    DependencyProvider sedgeProvider;

    DependencyProvider sesameProvider;

    DependencyProvider shaleProvider;

    DependencyProvider silverProvider;

    DependencyProvider skylarkProvider;

    public DependencyProvider renderRegistryProvider;

    public DependencyProvider accountIdentityProvider;

    /**
     * Parent component. Factories reach app-wide providers through it, either directly or through
     * its moduleBindings.
     */
    public final AppComponent component;

    final DependencyProvider templateResolverProvider;

    final DependencyProvider commerceClientSource;

    final DependencyProvider hostActivitySource;

    final DependencyProvider appConfigSource;

    final MdxSession createMdxSession() {
        // All four arguments are read from their providers each time this method runs.
        MdxSession session = AdFeatureFlags.newMdxSession((Activity) activityHolder.get(), (AccountIdentity) accountIdentityProvider.get(), (SessionViewModel) viewModelProvider.get(), (SessionDialog) dialogProvider.get());
        // The result of getClass() is discarded. The call is there only to throw
        // NullPointerException when the factory returns null, so a missing session fails here at
        // creation rather than at first use.
        session.getClass();
        return session;
    }

    final SettingsHandler createSettingsHandler() {
        // The store comes from this component's settingsStoreProvider field, not from the app
        // component's provider of the same name.
        SettingsStore settingsStore = (SettingsStore) settingsStoreProvider.get();
        return new SettingsHandler(settingsStore);
    }

    final RendererProvider provideRendererProvider() {
        RendererProvider renderer = (RendererProvider) downloadProvider.get();
        // requireNonNull throws NullPointerException when downloadProvider yields null. That
        // happens before the optional is built.
        return (RendererProvider) new PresentOptional(Objects.requireNonNull(renderer)).or(RendererProvider.DEFAULT);
    }

    final ElementsLogger provideElementsLogger() {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.contextProvider.get();
        ElementsLogger logger = (ElementsLogger) ScopedProvider.wrap(appComponent.elementsLoggerProvider).get();
        // Same null check as in createMdxSession. A null logger throws here.
        logger.getClass();
        return logger;
    }

    final TemplateResolver provideTemplateResolver() {
        // The unified resolver from templateResolverProvider is converted before being returned.
        TemplateResolver resolver = TemplateResolvers.toTemplateResolver((UnifiedTemplateResolver) templateResolverProvider.get());
        // Null check on the converted resolver. A null from toTemplateResolver throws here.
        resolver.getClass();
        return resolver;
    }

    final ElementsContext provideElementsContext() {
        AppComponent appComponent = this.component;
        // The wrapped provider is passed on, not its value, so this method never fetches the font
        // source itself.
        Provider2 fontSource = ScopedProvider.wrap(appComponent.moduleBindings.fontSourceProvider);
        Context context = (Context) appComponent.contextProvider.get();
        FeatureFlagAccessor flags = (FeatureFlagAccessor) appComponent.fontFlagsProvider.get();
        AppFontProvider fontProvider = new AppFontProvider(fontSource, context, flags);
        // The font provider goes in as a present optional. The logger comes from this component's
        // clientProvider, not from the app component's elementsLoggerProvider used in
        // provideElementsLogger.
        ElementsContext fontContext = ElementsContextFactory.create(new PresentOptional(fontProvider), (ElementsLogger) clientProvider.get());
        // Null check on the created context. A null from the factory throws here.
        fontContext.getClass();
        return fontContext;
    }

    final ChannelCreationHelper provideChannelCreationHelper() {
        AppComponent appComponent = this.component;
        // Apart from the router, every argument comes from the app component or its
        // moduleBindings.
        Context context = (Context) appComponent.contextProvider.get();
        // The router is taken from clientConfigProvider. provideActionHandler,
        // provideSliderDialogViews, provideAdBreakManager and provideCommandRouter read the same
        // provider as CommandRouter2.
        CommandRouter2 router = (CommandRouter2) clientConfigProvider.get();
        ModuleBindings moduleBindings = appComponent.moduleBindings;
        SessionClient sessionClient = (SessionClient) moduleBindings.sessionClientProvider.get();
        ElementLogger2 errorLogger = (ElementLogger2) appComponent.elementLoggerProvider.get();
        EventBus2 eventBus = (EventBus2) appComponent.eventBusProvider.get();
        AccountHelper accountHelper = (AccountHelper) moduleBindings.accountHelperProvider.get();
        // These flags are the app component's featureFlagsProvider. provideElementsContext reads
        // fontFlagsProvider instead.
        FeatureFlagAccessor flags = (FeatureFlagAccessor) appComponent.featureFlagsProvider.get();
        AbstractEventLogger eventLogger = (AbstractEventLogger) appComponent.eventLoggerProvider.get();
        ResultSource3 accountSource = (ResultSource3) appComponent.accountSourceProvider.get();
        AccountWriter accountsHelper = (AccountWriter) appComponent.accountWriterProvider.get();
        // This uses the app component's settingsStoreProvider. createSettingsHandler reads this
        // component's own settingsStoreProvider field instead.
        SettingsStore settingsStore = (SettingsStore) appComponent.settingsStoreProvider.get();
        Executor executor = (Executor) appComponent.executorProvider.get();
        return new ChannelCreationHelper(context, router, sessionClient, errorLogger, eventBus, accountHelper, flags, eventLogger, accountSource, accountsHelper, settingsStore, executor);
    }

    final ActionHandler3 provideActionHandler() {
        // The router and service helper come from this component. The logger comes from the app
        // component's elementLoggerProvider.
        return new ActionHandler3((CommandRouter2) clientConfigProvider.get(), (ServiceHelper) serviceHelperProvider.get(), (ElementLogger2) component.elementLoggerProvider.get());
    }

    @Override
    public final ComposerDialogController provideComposerDialogController() {
        // This returns the value of composerDialogControllerProvider as is, without a null check.
        return (ComposerDialogController) composerDialogControllerProvider.get();
    }

    final AdBreakManager provideAdBreakManager() {
        // The host activity is read from fragmentProvider. providePaymentController reads it the
        // same way.
        HostActivity hostActivity = (HostActivity) fragmentProvider.get();
        CommandRouter2 router = (CommandRouter2) clientConfigProvider.get();
        AppConfig appConfig = createAppConfig();
        LayersInteractionLoggerProvider layersLogger = (LayersInteractionLoggerProvider) inflaterProvider.get();
        Executor executor = (Executor) component.executorProvider.get();
        // The executor is the app component's. The router and the layers logger come from this
        // component's fields.
        return new AdBreakManager(hostActivity, router, appConfig, layersLogger, executor);
    }

    final SliderDialogViews provideSliderDialogViews() {
        // The activity from activityHolder serves as the Context for these views.
        return new SliderDialogViews((Context) activityHolder.get(), (ImageLoaderFactory) imageLoaderProvider.get(), (CommandRouter2) clientConfigProvider.get());
    }

    final PaymentController providePaymentController() {
        AppComponent appComponent = this.component;
        DependencyProvider cookieProvider = appComponent.elementLoggerProvider;
        // The notification factory is built first. The remaining arguments are then fetched in
        // constructor order.
        NotificationFactory notificationFactory = notificationFactory();
        ElementLogger2 errorReporter = (ElementLogger2) cookieProvider.get();
        LayersInteractionLoggerProvider layersLogger = (LayersInteractionLoggerProvider) inflaterProvider.get();
        AbstractEventLogger eventLogger = (AbstractEventLogger) appComponent.eventLoggerProvider.get();
        LatencyActionLoggerFactory latencyFactory = (LatencyActionLoggerFactory) appComponent.latencyLoggerProvider.get();
        // PaymentController receives the provider itself, not a router instance. Every other
        // argument is fetched here before construction.
        DependencyProvider clientConfig = this.clientConfigProvider;
        HostActivity hostActivity = (HostActivity) fragmentProvider.get();
        Executor executor = (Executor) appComponent.executorProvider.get();
        AccountIdentity accountIdentity = (AccountIdentity) accountIdentityProvider.get();
        PaymentHost paymentHost = (PaymentHost) paymentHostProvider.get();
        // The flags passed last come from commerceClient(), not from the app component's
        // featureFlagsProvider used in provideChannelCreationHelper.
        FeatureFlagAccessor flags = commerceClient();
        return new PaymentController(notificationFactory, errorReporter, layersLogger, eventLogger, latencyFactory, clientConfig, hostActivity, executor, accountIdentity, paymentHost, flags);
    }

    final ViewHolderBase provideViewHolderBase() {
        // The activity from activityHolder is the only dependency.
        return new ViewHolderBase((Context) activityHolder.get());
    }

    final StyleResource providePairingStyleResource() {
        // The class-keyed map holds a single entry, PairWithTvActivity mapped to
        // pairWithTvProvider. provideWatchStyleResource passes an empty map instead.
        StyleResource styleResource = AdFeatureFlags.createStyleResource(BindingMap.of(PairWithTvActivity.class, pairWithTvProvider), pairingProvider, (Activity) activityHolder.get());
        // Null check on the style resource built for the pairing activity.
        styleResource.getClass();
        return styleResource;
    }

    final StyleResource provideWatchStyleResource() {
        // No class-keyed bindings are used here. Only watchProvider and the current activity are
        // passed.
        StyleResource styleResource = AdFeatureFlags.createDefaultStyleResource(EmptyMap.INSTANCE, watchProvider, (Activity) activityHolder.get());
        // Null check on the default style resource.
        styleResource.getClass();
        return styleResource;
    }

    @Override
    public final CommandResolver provideCommandResolver() {
        // The command resolver is supplied by tokenProvider.
        return (CommandResolver) tokenProvider.get();
    }

    @Override
    public final CommandRouter2 provideCommandRouter() {
        // This returns whatever clientConfigProvider yields, the same provider the factories in
        // this class cast to CommandRouter2.
        return (CommandRouter2) clientConfigProvider.get();
    }

    final DownloadScheduler provideDownloadScheduler() {
        AppComponent appComponent = this.component;
        // The feature flags come from this component's sharedProvider. All six other arguments
        // come from the app component.
        return new DownloadScheduler((DownloadDatabase) appComponent.downloadDatabaseProvider.get(), (DownloadCoordinator) appComponent.downloadCoordinatorProvider.get(), (ResultSource3) appComponent.accountSourceProvider.get(), (FeatureFlagAccessor) sharedProvider.get(), (Store2) appComponent.latencyLoggerProvider.get(),
                (RequestQueue) appComponent.requestQueueProvider.get(), (Executor) appComponent.executorProvider.get());
    }

    @Override
    public final RenderRegistry provideRenderRegistry() {
        // This returns the value of renderRegistryProvider as is, without a null check.
        return (RenderRegistry) renderRegistryProvider.get();
    }

    // Maps each message type to the provider of its handler.
    final BindingMap buildTypeBindings() {
        // Sized for the 224 puts below, one per line from AmberMessage through ThrushMessage. Each
        // message class appears exactly once as a key. Adding or removing a binding should change
        // this count to keep it in step.
        BindingMapBuilder builder = new BindingMapBuilder(224);
        // The class literal is held in a local only for the first put.
        Class<AmberMessage> type = AmberMessage.class;
        AppComponent appComponent = this.component;
        ModuleBindings moduleBindings = appComponent.moduleBindings;
        // These first four handlers come from the app component's module bindings. IrisMessage,
        // GrouseMessage and LapisMessage below are also taken from the app component. Every other
        // handler comes from a field of this component.
        builder.put(type, moduleBindings.amberProvider);
        builder.put(AzureMessage.class, moduleBindings.azureProvider);
        builder.put(BerylMessage.class, moduleBindings.berylProvider);
        builder.put(BirchMessage.class, moduleBindings.birchProvider);
        builder.put(CedarMessage.class, cedarProvider);
        builder.put(CobaltMessage.class, cobaltProvider);
        builder.put(CoralMessage.class, coralProvider);
        builder.put(CrimsonMessage.class, crimsonProvider);
        builder.put(CypressMessage.class, cypressProvider);
        builder.put(EnabledMessage.class, enabledMessageProvider);
        builder.put(DahliaMessage.class, dahliaProvider);
        builder.put(CastIcon.class, castIconProvider);
        builder.put(FlagMessage.class, flagMessageProvider);
        builder.put(RangeTracker.class, rangeTrackerProvider);
        builder.put(CommandOuterClass$Command.class, commandProvider);
        builder.put(Endpoint.class, endpointProvider);
        // Action and ActionSet share actionProvider, so both message types are served by the same
        // binding. ActionSet keeps that provider in buildSmallTypeBindings too.
        builder.put(Action.class, actionProvider);
        builder.put(ActionSet.class, actionProvider);
        builder.put(EbonyMessage.class, ebonyProvider);
        builder.put(ElmMessage.class, elmProvider);
        builder.put(ExtendedMessage.class, extendedMessageProvider);
        builder.put(ContentMessage.class, contentMessageProvider);
        builder.put(FernMessage.class, fernProvider);
        builder.put(FlintMessage.class, flintProvider);
        builder.put(GarnetMessage.class, garnetProvider);
        builder.put(GingerMessage.class, gingerProvider);
        builder.put(GraniteMessage.class, graniteProvider);
        builder.put(HazelMessage.class, hazelProvider);
        builder.put(HeronMessage.class, heronProvider);
        builder.put(HollyMessage.class, hollyProvider);
        builder.put(IndigoMessage.class, indigoProvider);
        builder.put(IrisMessage.class, appComponent.irisProvider);
        builder.put(IvoryMessage.class, ivoryProvider);
        builder.put(JadeMessage.class, jadeProvider);
        builder.put(JasperMessage.class, jasperProvider);
        builder.put(JuniperMessage.class, juniperProvider);
        builder.put(KestrelMessage.class, kestrelProvider);
        builder.put(LarchMessage.class, larchProvider);
        builder.put(LaurelMessage.class, laurelProvider);
        builder.put(PingRequest.class, pingRequestProvider);
        builder.put(LilacMessage.class, lilacProvider);
        builder.put(LindenMessage.class, lindenProvider);
        builder.put(LotusMessage.class, lotusProvider);
        builder.put(MagnoliaMessage.class, magnoliaProvider);
        builder.put(MapleMessage.class, mapleProvider);
        builder.put(MarbleMessage.class, marbleProvider);
        builder.put(MicaMessage.class, micaProvider);
        builder.put(MyrtleMessage.class, myrtleProvider);
        builder.put(EndpointMessage.class, endpointMessageProvider);
        builder.put(NutmegMessage.class, nutmegProvider);
        builder.put(TaggedString.class, taggedStringProvider);
        builder.put(NamedValue.class, namedValueProvider);
        builder.put(OakMessage.class, oakProvider);
        builder.put(ContainerRefRecord.class, containerRefRecordProvider);
        builder.put(ObsidianMessage.class, obsidianProvider);
        builder.put(OliveMessage.class, oliveProvider);
        builder.put(OnyxMessage.class, onyxProvider);
        builder.put(OpalMessage.class, opalProvider);
        builder.put(OrchidMessage.class, orchidProvider);
        builder.put(OspreyMessage.class, ospreyProvider);
        builder.put(ShareFlags.class, shareFlagsProvider);
        builder.put(PearlMessage.class, pearlProvider);
        builder.put(PepperMessage.class, pepperProvider);
        builder.put(PineMessage.class, pineProvider);
        builder.put(EmptyExtensionMessage.class, emptyExtensionMessageProvider);
        builder.put(Overlay.class, overlayProvider);
        builder.put(PlumMessage.class, plumProvider);
        builder.put(PoplarMessage.class, poplarProvider);
        builder.put(QuartzMessage.class, quartzProvider);
        builder.put(RavenMessage.class, ravenProvider);
        builder.put(CommandExtensionHolder.class, commandExtensionHolderProvider);
        builder.put(AppExtension.class, appExtensionProvider);
        builder.put(RowanMessage.class, rowanProvider);
        builder.put(RubyMessage.class, rubyProvider);
        builder.put(SaffronMessage.class, saffronProvider);
        builder.put(SageMessage.class, sageProvider);
        builder.put(SapphireMessage.class, sapphireProvider);
        builder.put(ScarletMessage.class, scarletProvider);
        builder.put(SequoiaMessage.class, sequoiaProvider);
        builder.put(SiennaMessage.class, siennaProvider);
        builder.put(SlateMessage.class, slateProvider);
        builder.put(SorrelMessage.class, sorrelProvider);
        builder.put(SpruceMessage.class, spruceProvider);
        builder.put(SwiftMessage.class, swiftProvider);
        builder.put(SycamoreMessage.class, sycamoreProvider);
        builder.put(TamarindMessage.class, tamarindProvider);
        builder.put(TeakMessage.class, teakProvider);
        builder.put(ThistleMessage.class, thistleProvider);
        builder.put(ThymeMessage.class, thymeProvider);
        builder.put(TopazMessage.class, topazProvider);
        builder.put(TulipMessage.class, tulipProvider);
        builder.put(UmberMessage.class, umberProvider);
        builder.put(VanillaMessage.class, vanillaProvider);
        builder.put(VioletMessage.class, violetProvider);
        builder.put(WalnutMessage.class, walnutProvider);
        builder.put(WillowMessage.class, willowProvider);
        builder.put(WrenMessage.class, wrenProvider);
        builder.put(YarrowMessage.class, yarrowProvider);
        builder.put(YewMessage.class, yewProvider);
        builder.put(ZinniaMessage.class, zinniaProvider);
        builder.put(AcaciaMessage.class, acaciaProvider);
        builder.put(AgateMessage.class, agateProvider);
        builder.put(AlderMessage.class, alderProvider);
        builder.put(AlmondMessage.class, almondProvider);
        builder.put(AniseMessage.class, aniseProvider);
        builder.put(ApricotMessage.class, aniseProvider);
        builder.put(AspenMessage.class, aspenProvider);
        builder.put(AsterMessage.class, asterProvider);
        builder.put(BasilMessage.class, basilProvider);
        builder.put(BayMessage.class, bayProvider);
        builder.put(BeechMessage.class, beechProvider);
        builder.put(BluebellMessage.class, bluebellProvider);
        builder.put(BrambleMessage.class, brambleProvider);
        builder.put(BronzeMessage.class, bronzeProvider);
        builder.put(CamelliaMessage.class, camelliaProvider);
        builder.put(CanaryMessage.class, canaryProvider);
        builder.put(CarawayMessage.class, carawayProvider);
        builder.put(CarnelianMessage.class, carnelianProvider);
        builder.put(CatalpaMessage.class, catalpaProvider);
        builder.put(CherryMessage.class, cherryProvider);
        builder.put(ChestnutMessage.class, chestnutProvider);
        builder.put(ChicoryMessage.class, chicoryProvider);
        builder.put(CinnamonMessage.class, cinnamonProvider);
        builder.put(CitrineMessage.class, citrineProvider);
        builder.put(CloveMessage.class, cloveProvider);
        builder.put(CloverMessage.class, cloverProvider);
        builder.put(CopperMessage.class, copperProvider);
        builder.put(CorkMessage.class, corkProvider);
        builder.put(CormorantMessage.class, cormorantProvider);
        builder.put(CowslipMessage.class, cowslipProvider);
        builder.put(CraneMessage.class, craneProvider);
        builder.put(CrocusMessage.class, crocusProvider);
        builder.put(CuminMessage.class, cuminProvider);
        builder.put(DaisyMessage.class, daisyProvider);
        builder.put(DamsonMessage.class, daisyProvider);
        builder.put(DogwoodMessage.class, dogwoodProvider);
        builder.put(DoveMessage.class, doveProvider);
        builder.put(EgretMessage.class, egretProvider);
        builder.put(EmeraldMessage.class, emeraldProvider);
        builder.put(FalconMessage.class, falconProvider);
        builder.put(FennelMessage.class, fennelProvider);
        builder.put(FigMessage.class, figProvider);
        builder.put(FinchMessage.class, finchProvider);
        builder.put(FirMessage.class, firProvider);
        builder.put(FlaxMessage.class, flaxProvider);
        builder.put(FoxgloveMessage.class, foxgloveProvider);
        builder.put(GannetMessage.class, gannetProvider);
        builder.put(GardeniaMessage.class, gardeniaProvider);
        builder.put(GentianMessage.class, gentianProvider);
        builder.put(GorseMessage.class, gorseProvider);
        builder.put(GrouseMessage.class, appComponent.grouseProvider);
        builder.put(GullMessage.class, gullProvider);
        builder.put(HawthornMessage.class, hawthornProvider);
        builder.put(HeatherMessage.class, heatherProvider);
        builder.put(HematiteMessage.class, hematiteProvider);
        builder.put(HemlockMessage.class, hemlockProvider);
        builder.put(HickoryMessage.class, hickoryProvider);
        builder.put(HyacinthMessage.class, hyacinthProvider);
        builder.put(IbisMessage.class, ibisProvider);
        builder.put(JasmineMessage.class, jasmineProvider);
        builder.put(JayMessage.class, jayProvider);
        builder.put(KingfisherMessage.class, kingfisherProvider);
        builder.put(LapisMessage.class, appComponent.lapisProvider);
        builder.put(LarkMessage.class, larkProvider);
        builder.put(LavenderMessage.class, lavenderProvider);
        builder.put(LemonMessage.class, lemonProvider);
        builder.put(LichenMessage.class, lichenProvider);
        builder.put(LimeMessage.class, limeProvider);
        builder.put(LupinMessage.class, lupinProvider);
        builder.put(MallowMessage.class, mallowProvider);
        builder.put(MalachiteMessage.class, malachiteProvider);
        builder.put(MangoMessage.class, mangoProvider);
        builder.put(MarigoldMessage.class, marigoldProvider);
        builder.put(MerlinMessage.class, merlinProvider);
        builder.put(MintMessage.class, mintProvider);
        builder.put(MoonstoneMessage.class, moonstoneProvider);
        builder.put(MulberryMessage.class, mulberryProvider);
        builder.put(NettleMessage.class, nettleProvider);
        builder.put(NightjarMessage.class, nightjarProvider);
        builder.put(OleanderMessage.class, oleanderProvider);
        builder.put(OrioleMessage.class, orioleProvider);
        builder.put(OsierMessage.class, osierProvider);
        builder.put(PaprikaMessage.class, paprikaProvider);
        builder.put(ParsleyMessage.class, parsleyProvider);
        builder.put(PecanMessage.class, parsleyProvider);
        builder.put(PelicanMessage.class, pelicanProvider);
        builder.put(PeonyMessage.class, peonyProvider);
        builder.put(PeridotMessage.class, peridotProvider);
        builder.put(PetrelMessage.class, petrelProvider);
        builder.put(PewterMessage.class, pewterProvider);
        builder.put(PheasantMessage.class, pheasantProvider);
        builder.put(PimpernelMessage.class, pimpernelProvider);
        builder.put(PistachioMessage.class, pistachioProvider);
        builder.put(PloverMessage.class, ploverProvider);
        builder.put(PrimroseMessage.class, primroseProvider);
        builder.put(PuffinMessage.class, puffinProvider);
        builder.put(PumiceMessage.class, pumiceProvider);
        builder.put(QuailMessage.class, quailProvider);
        builder.put(QuinceMessage.class, quinceProvider);
        builder.put(RedwoodMessage.class, redwoodProvider);
        builder.put(ReedMessage.class, reedProvider);
        builder.put(RobinMessage.class, robinProvider);
        builder.put(RosemaryMessage.class, rosemaryProvider);
        builder.put(RushMessage.class, rushProvider);
        builder.put(RussetMessage.class, russetProvider);
        builder.put(RyeMessage.class, ryeProvider);
        builder.put(SandpiperMessage.class, sandpiperProvider);
        builder.put(SedgeMessage.class, sedgeProvider);
        builder.put(SesameMessage.class, sesameProvider);
        builder.put(ShaleMessage.class, shaleProvider);
        builder.put(SilverMessage.class, silverProvider);
        builder.put(SkylarkMessage.class, skylarkProvider);
        builder.put(SloeMessage.class, sloeProvider);
        builder.put(SnowdropMessage.class, snowdropProvider);
        builder.put(SparrowMessage.class, sparrowProvider);
        builder.put(SpinelMessage.class, spinelProvider);
        builder.put(StarlingMessage.class, starlingProvider);
        builder.put(SumacMessage.class, sumacProvider);
        builder.put(SunstoneMessage.class, sunstoneProvider);
        builder.put(TansyMessage.class, tansyProvider);
        builder.put(TarragonMessage.class, tarragonProvider);
        builder.put(TealMessage.class, tealProvider);
        builder.put(TernMessage.class, ternProvider);
        builder.put(ThrushMessage.class, thrushProvider);
        return builder.build(true);
    }

    // A smaller set of message type bindings.
    final BindingMap buildSmallTypeBindings() {
        // The expected size of 13 matches the thirteen puts below. SapphireMessage, JadeMessage
        // and CarnelianMessage bind here to secondary providers, so these types resolve to
        // different handlers than in buildTypeBindings. TourmalineMessage is bound only in this
        // map. The other nine keys use the same providers as the large map.
        BindingMapBuilder builder = BindingMap.builderWithExpectedSize(13);
        builder.put(TourmalineMessage.class, tourmalineProvider);
        builder.put(SapphireMessage.class, secondarySapphireProvider);
        builder.put(JadeMessage.class, secondaryJadeProvider);
        builder.put(CarnelianMessage.class, secondaryCarnelianProvider);
        builder.put(EbonyMessage.class, ebonyProvider);
        builder.put(IndigoMessage.class, indigoProvider);
        builder.put(CorkMessage.class, corkProvider);
        builder.put(GingerMessage.class, gingerProvider);
        builder.put(ActionSet.class, actionProvider);
        builder.put(JasperMessage.class, jasperProvider);
        builder.put(RangeTracker.class, rangeTrackerProvider);
        builder.put(PuffinMessage.class, puffinProvider);
        builder.put(LemonMessage.class, lemonProvider);
        return builder.build(true);
    }
}
