package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Builds the object for a single binding chosen by bindingId. Dependencies come from the app-wide
 * component and the activity-scoped component. bindingId is final, so a given factory instance
 * always produces the same kind of object.
 */
public final class ProviderFactory implements DependencyProvider {
  private final int bindingId;
  public final AppComponent component;
  public final ActivityBindingsComponent activityComponent;
  private final ModuleHolder scope;


  /**
   * Every dependency is passed in one of two forms. Calling iI() resolves it now, while this
   * binding is being created. Passing the provider itself, or wrapping it with LazyProviders.lazy,
   * leaves resolution to the created object. Moving an argument from one form to the other changes
   * when that dependency is created and the order in which creations happen.
   */
  private final Object createService() {
    switch (bindingId) {
        case 100:
            // The byte store is resolved first, then the registrar, both before the resolver is
            // constructed.
            return UiHelpers2.createSubscriptionResolver((ByteStore) component.byteStoreProvider.iI(), (SubscriptionProcessorRegistrarUpb) activityComponent.subscriptionRegistrarProvider.iI());


        case 101:
            // Optional.of throws NullPointerException on null, so boolFlagProvider must yield a
            // non-null Boolean. The Boolean cast only checks the type and does not unbox.
            // optionalFlagProvider is expected to yield an Optional already, so it is only cast.
            // resultProvider is wrapped as a provider and is not resolved here.
            return UiHelpers2.createSubscriptionRegistrarUpb(LazyProviders.lazy(component.sourceProvider), activityComponent.configProvider, activityComponent.smallTypeProvider, LazyProviders.lazy(component.fallbackProvider), LazyProviders.lazy(component.overrideProvider), (Optional) component.optionalFlagProvider.iI(), Optional.of(activityComponent.resultProvider), component.moduleBindings.ownerProvider, Optional.of((Boolean) component.boolFlagProvider.iI()));


        case 102:
            return new ConstantsHolder(0);


        case 103:
            return new ProviderFactoryA(this);


        case 104:
            return new ProviderFactoryB(this);


        case 105:
            return new ProviderFactoryC(this);


        case 106:
            // The eight dependencies are handed over unresolved, and the last constructor
            // parameter always receives null.
            return new CacheStore(activityComponent.featureProvider, activityComponent.modelWrapperProvider, activityComponent.clientConfigProvider, component.storeProvider, component.listenerProvider, component.cacheProvider, component.moduleBindings.loggerProvider, activityComponent.viewBindingsProvider, null);


        case 107:
            return new AdapterFactory(activityComponent.handlerProvider2, (ExperimentFlags) component.flagProvider.iI());


        case 108:
            return new ModelWrapper((DelegatingAdapter) activityComponent.itemAdapterProvider.iI());


        case 109:
            return UiHelpers3.createAdAdapter(activityComponent.createFourthProviderMap(), activityComponent.createFifthProviderMap());


        case 110:
            return new LayoutProvider(activityComponent.activityHolder, activityComponent.clientConfigProvider, activityComponent.subscriptionProvider, activityComponent.playlistProvider, activityComponent.itemAdapterProvider, activityComponent.layoutItemProvider, activityComponent.podcastProvider, activityComponent.radioProvider, component.experimentFlags, component.entityStoreProvider, component.schedulerProvider, 1);


        case 111:
            // Resolved for side effects only; the values are not used.
            activityComponent.environmentProvider.iI();
            activityComponent.environmentProvider2.iI();
            return new MusicMenuPresenter((Activity) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ComponentRegistry) activityComponent.componentRegistryProvider.iI(), (AdapterFactory) activityComponent.featureProvider.iI(), activityComponent.createTracerWrapper(), (MediaKeys) component.moduleBindings.mediaKeysProvider.iI(), component.moduleBindings.createDownloadStatus(), (CommandRouterPeer) activityComponent.historyProvider.iI(), (PlayabilityResolver) component.playabilityProvider.iI(), (CachedBooleanStore) component.moduleBindings.cachedBooleanProvider.iI(), (MenuBottomSheetController) activityComponent.menuSheetProvider.iI(), (StartPageController) component.startPageProvider.iI(), component.getFeatureFlags());


        case 112:
            return new ClassKeyedBinder(activityComponent.billingProvider, activityComponent.binderProvider2, activityComponent.binderProvider3);


        case 113:
            return new CommandRouterPeer(activityComponent.metricsProvider, activityComponent.adsProvider);


        case 114:
            return new ToggleButtonPresenter2((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (SpanSizeProvider) component.spanSizeProvider.iI());


        case 115:
            return new ImagePresenter((Context) activityComponent.activityHolder.iI(), (SpanSizeProvider) component.spanSizeProvider.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (TracerWrapper) activityComponent.handlerProvider2.iI());


        case 116:
            // The casts on the arguments, including the typed null, choose one CommandRouterPeer
            // constructor. Cases 113, 120, 126 and 139 reach other overloads by argument count and
            // null type. Removing a cast from a null can make the call ambiguous or bind it to a
            // different constructor.
            return new CommandRouterPeer((ValueProvider) activityComponent.peerSourceProvider, (short[]) null);


        case 117:
            return new FlyoutMenuPresenter((Context) activityComponent.activityHolder.iI(), (RendererFactory) activityComponent.playlistProvider.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (MenuActionCallbacks) activityComponent.subscriptionProvider.iI(), (LikeButtonController) activityComponent.likeButtonProvider.iI(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.iI());


        case 118:
            return new RendererFactory(this);


        case 119:
            return new ViewTagCache((TooltipController) activityComponent.searchRepoProvider.iI(), (TracerWrapper) activityComponent.handlerProvider2.iI(), (CommandRouterPeer) activityComponent.historyProvider.iI());


        case 120:
            // The two typed nulls select this CommandRouterPeer overload; see case 116.
            return new CommandRouterPeer((byte[]) null, (char[]) null);


        case 121:
            return new LikeButtonController((AccountSource) component.accountSourceProvider.iI(), (RequestServices) component.requestServicesProvider.iI(), (EventBus) component.eventBusProvider.iI(), (PlaybackService) component.playbackServiceProvider.iI(), (PlaybackHost) component.playbackHostProvider.iI(), activityComponent.createPrimaryLikeAction(), activityComponent.createSecondaryLikeAction(), activityComponent.createTertiaryLikeAction(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (InteractionLogger2) component.interactionLoggerProvider.iI(), (Executor) component.executorProvider.iI(), (TracerWrapper) activityComponent.handlerProvider2.iI(), (NetworkStateMonitor) component.networkMonitorProvider.iI(), (ShelfPresenter3) activityComponent.offlineProvider.iI(), (PlayerWarmupController) component.warmupProvider.iI(), (SideloadedPlaylistHelper) activityComponent.recommendationProvider.iI(), (FeatureFlagAccessor) component.flagsProvider.iI(), (FeatureFlagAccessor) component.experimentFlags.iI(), (HapticsController) component.hapticsProvider.iI(), (Listener2) component.listenerProvider1.iI(), (Listener2) component.listenerProvider2.iI());


        case 122:
            return new ShelfPresenter3((RequestHelper) component.requestHelperProvider.iI(), (NetworkStateMonitor) component.networkMonitorProvider.iI(), LazyProviders.lazy(component.playbackServiceProvider));


        case 123:
            // The ValueProvider cast and the typed null fix which SideloadedPlaylistHelper
            // constructor is called.
            return new SideloadedPlaylistHelper((ValueProvider) component.handlerProvider, (byte[]) null);


        case 124:
            return new ShelfPresenter3(component.spanSizeProvider, activityComponent.clientConfigProvider, activityComponent.shelfSourceProvider);


        case 125:
            // Optional.of rejects null, so hostProvider must yield a value here. Case 192 takes
            // the same provider lazily instead.
            return Optional.of((ViewTagCache) activityComponent.hostProvider.iI());


        case 126:
            return new CommandRouterPeer(activityComponent.peerDependencyProvider1, activityComponent.peerDependencyProvider2, activityComponent.peerDependencyProvider3);


        case 127:
            return new MenuItemPresenter((HostActivity) activityComponent.fragmentProvider.iI(), activityComponent.createHeaderController(), activityComponent.subscriptionProvider, (SpanSizeProvider) component.spanSizeProvider.iI(), activityComponent.createDownloadStatus(), (ModelConverter) activityComponent.settingsStoreProvider.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), (BackStackNavigator) activityComponent.navigatorProvider.iI(), (AccountProvider) activityComponent.inflaterProvider.iI(), (TypographyStyler) activityComponent.typographyProvider.iI(), (FeatureFlagAccessor) component.experimentFlags.iI(), (EntityStoreHelper) component.entityStoreProvider.iI(), (SchedulerProvider) component.schedulerProvider.iI());


        case 128:
            // Resolved for side effects only; the values are not used.
            activityComponent.activityHolder.iI();
            component.moduleBindings.adCardInputProvider.iI();
            component.moduleBindings.adCardSettingsProvider.iI();
            // Optional.of rejects null, so boolOptionalProvider must yield a non-null Boolean.
            return new AdCardFactory((Executor) component.executorProvider2.iI(), Optional.of((Boolean) component.boolOptionalProvider.iI()), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.iI());


        case 129:
            return new ToggleButtonPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (SpanSizeProvider) component.spanSizeProvider.iI(), (Executor) component.executorProvider.iI(), (EntityStoreHelper) component.entityStoreProvider.iI(), (TypographyStyler) activityComponent.typographyProvider.iI());


        case 130:
            return new PlaceholderPresenter((Context) activityComponent.activityHolder.iI());


        case 131:
            // Resolved for side effects only; the value is not used.
            component.flagsProvider5.iI();
            // Settings store and both bottom sheet providers are passed unresolved. The remaining
            // dependencies are resolved now, in argument order.
            return new MenuBottomSheetController((HostActivity) activityComponent.fragmentProvider.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (SpanSizeProvider) component.spanSizeProvider.iI(), (AccountProvider) activityComponent.inflaterProvider.iI(), activityComponent.createTypographyStyler(), component.moduleBindings.createDownloadStatus(), LazyProviders.lazy(activityComponent.settingsStoreProvider), (FeatureFlagAccessor) activityComponent.flagsProvider.iI(), (FeatureFlagAccessor) component.flagsProvider2.iI(), (FeatureFlagAccessor) component.flagsProvider3.iI(), (FeatureFlags) activityComponent.featureFlagsProvider.iI(), (MediaKeys) component.moduleBindings.mediaKeysProvider.iI(), (TransferService) activityComponent.menuItemProvider.iI(), (ContainerViewHelper) activityComponent.containerHelperProvider.iI(), activityComponent.bottomSheetProvider1, activityComponent.bottomSheetProvider2, (AdapterFactory) activityComponent.featureProvider.iI(), (FeatureFlagAccessor) component.flagsProvider4.iI());


        case 132:
            {
                // Config source and client settings are resolved before
                // AppComponent.ensureInitialized() runs, and the accessor is built only after it
                // returns. Keep that order: moving the constructor call above the check would let
                // the accessor exist before initialization has been ensured.
                ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.iI();
                CachedEntityStore clientSettings = (CachedEntityStore) component.clientSettingsProvider.iI();
                AppComponent.ensureInitialized();
                // Case 135 builds the same type the same way with a different name string. The two
                // ids yield separate accessors that differ only in that string, so edit both cases
                // together when the construction changes.
                return new FeatureFlagAccessor(configSource, clientSettings, "MainAppCoreClientShared");
            }


        case 133:
            return new ComponentPresenterFactory((ComponentRendererFactory) activityComponent.contentProvider.iI(), (FeatureFlagAccessor) component.flagsProvider6.iI(), (AccountProvider) activityComponent.inflaterProvider.iI(), (ElementsDescriptor) component.moduleBindings.elementsDescriptorProvider.iI(), (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.iI(), activityComponent.contextProvider, activityComponent.presenterExtrasProvider);


        case 134:
            return new ImageLoaderFactory((ValueProvider) component.contextSource, (ValueProvider) component.moduleBindings.imageClientProvider, (ValueProvider) component.uriSource, (ValueProvider) activityComponent.imageLoaderSourceProvider, (ValueProvider) component.imageCacheSource, (ValueProvider) component.imageConfigSource, (ValueProvider) component.imageStoreSource, (ValueProvider) component.flagProvider, (byte[]) null);


        case 135:
            {
                ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.iI();
                CachedEntityStore clientSettings = (CachedEntityStore) component.clientSettingsProvider.iI();
                AppComponent.ensureInitialized();
                return new FeatureFlagAccessor(configSource, clientSettings, "LoggingClientExtended");
            }


        case 136:
            return new TracerWrapper((TracerProvider) component.tracerSource.iI(), null);


        case 137:
            return new ItemRenderer((Context) activityComponent.activityHolder.iI(), (FeatureFlagAccessor) component.flagsProvider4.iI(), (FeatureFlagAccessor) component.flagsProvider3.iI(), (TypographyStyler) activityComponent.typographyProvider.iI());


        case 138:
            // Cases 138, 140 and 173 build Environment2 identically. They remain separate ids, so
            // each one yields its own instance.
            return new Environment2(this);


        case 139:
            // The single (short[]) null selects this overload; see case 116.
            return new CommandRouterPeer((short[]) null);


        case 140:
            return new Environment2(this);


        case 141:
            return new PreferenceStore((SharedPreferences) component.preferencesProvider.iI(), (Handler) component.handlerProvider.iI(), (Context) component.contextSource.iI());


        case 142:
            return new ScreenLogger(activityComponent.activityHolder, component.networkMonitorProvider, activityComponent.lyricsProvider, activityComponent.clientConfigProvider, component.moduleBindings.screenLoggerProvider);


        case 143:
            return new NotificationSettingsPresenter((BackStackNavigator) activityComponent.navigatorProvider.iI(), (Clock5) component.clockProvider.iI(), (Context) activityComponent.activityHolder.iI(), (ChainedFuture) component.chainedFutureProvider.iI(), (StartPageController) activityComponent.visitorProvider.iI(), (SchedulerProvider) component.schedulerProvider.iI(), (StatusBarController2) activityComponent.clockProvider.iI(), (FeatureFlagAccessor) component.flagsProvider8.iI(), (FeatureFlagAccessor) component.flagsProvider7.iI(), LazyProviders.lazy(component.sessionSource));


        case 144:
            return new StartPageController(activityComponent.createStartPageConfig());


        case 145:
            return new FrequencyCapController((Clock5) component.clockProvider.iI(), LazyProviders.lazy(component.moduleBindings.sessionSource2), (AccountSource) component.accountSourceProvider.iI());


        case 146:
            return new StatusBarController2((StatusBarController) activityComponent.accessProvider.iI(), (StatusBarPresenter) activityComponent.switchPrefProvider.iI(), (SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistProvider.iI(), (SchedulerProvider) component.schedulerProvider.iI(), (ValueHolder7) activityComponent.valueHolderProvider.iI());


        case 147:
            // accountSourceProvider is resolved twice and cast to both AccountSource and
            // IdentityStateListener, so its value must implement both. This binding always passes
            // Optional.empty() in that parameter.
            return new StatusBarController((Context) activityComponent.activityHolder.iI(), (NetworkStateMonitor) component.networkMonitorProvider.iI(), LazyProviders.lazy(component.sessionSource), (ButtonState) activityComponent.shareProvider.iI(), component.moduleBindings.getSyncStatusAccess(), (PlaybackService) activityComponent.searchActionProvider.iI(), (StatusBarPresenter) activityComponent.switchPrefProvider.iI(), (ActionHandler7) component.actionHandlerProvider.iI(), (AccountSource) component.accountSourceProvider.iI(), component.moduleBindings.getCrashLoggingHelper(), (EventBus) component.eventBusProvider.iI(), (IdentityStateListener) component.accountSourceProvider.iI(), (ValueHolder7) activityComponent.valueHolderProvider.iI(), (SchedulerProvider) component.schedulerProvider.iI(), (SchedulerProvider) component.schedulerProvider2.iI(), Optional.empty(), (FeatureFlagAccessor) component.flagsProvider2.iI(), (FeatureFlagAccessor) component.flagsProvider7.iI(), LazyProviders.lazy(component.moduleBindings.sessionSource3));


        case 148:
            return UiHelpers3.wrapInverted((NetworkStateMonitor) component.networkMonitorProvider.iI());


        case 149:
            return PlayerModuleFactory.getPlayerState((PlayerContext) component.playerContextProvider.iI());


        case 150:
            // Optional.of rejects null, so getAccentColor() must not return null here.
            return new StatusBarPresenter((Context) activityComponent.activityHolder.iI(), (ThemeColors) component.themeColorsProvider.iI(), (FeatureFlags) activityComponent.featureFlagsProvider.iI(), (ButtonState) activityComponent.shareProvider.iI(), (AccountProvider) activityComponent.inflaterProvider.iI(), (SelectionState) activityComponent.avatarProvider.iI(), (FeatureFlagAccessor) component.flagsProvider2.iI(), (FeatureFlagAccessor) component.flagsProvider7.iI(), (FeatureFlagAccessor) component.flagsProvider4.iI(), (SchedulerProvider) component.schedulerProvider.iI(), Optional.of(activityComponent.getAccentColor()));


        case 151:
            return new SelectionState((char[]) null);


        case 152:
            return new UiHelpers3(0);


        case 153:
            // Cases 153 and 161 both build ViewHolderFactory2 through different constructors. This
            // one takes resolved values and 1; case 161 takes providers and 0. Keep each trailing
            // number with its own argument list.
            return new ViewHolderFactory2((Context) activityComponent.activityHolder.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI(), 1);


        case 154:
            return new PresenterFactory3(activityComponent.activityHolder, component.imageLoaderProvider, activityComponent.sharedImageLoaderFactoryProvider, activityComponent.clientConfigProvider, activityComponent.trackListProvider, activityComponent.trackProvider, activityComponent.inflaterProvider, activityComponent.queueStateProvider, activityComponent.videoProvider);


        case 155:
            return new ImageHolder();


        case 156:
            // Resolved for side effects only; the value is not used.
            component.moduleBindings.protoWrapperProvider.iI();
            return new OverlayController((Activity) activityComponent.activityHolder.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI(), (AccountProvider) activityComponent.inflaterProvider.iI());


        case 157:
            return new ObjectHolder3((byte[]) null, (byte[]) null);


        case 158:
            // Case 162 builds OverlayController2 with different providers and a trailing 0 and no
            // null. The trailing 1 and null here belong to this argument list.
            return new OverlayController2(activityComponent.fragmentProvider, activityComponent.sharedImageLoaderFactoryProvider, activityComponent.clientConfigProvider, component.spanSizeProvider, component.imageLoaderProvider, activityComponent.menuSheetProvider, 1, null);


        case 159:
            // Cases 159 and 160 both build ViewHolderFactory4 with different argument types and
            // trailing numbers 0 and 1. The number belongs to its call and should not be copied
            // between them.
            return new ViewHolderFactory4((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ImageLoaderFactory) activityComponent.sharedImageLoaderFactoryProvider.iI(), (TypographyStyler) activityComponent.typographyProvider.iI(), 0);


        case 160:
            return new ViewHolderFactory4((Context) activityComponent.activityHolder.iI(), (ImageLoader) component.imageLoaderProvider.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (SpanSizeProvider) component.spanSizeProvider.iI(), 1);


        case 161:
            return new ViewHolderFactory2(activityComponent.activityHolder, component.spanSizeProvider, 0);


        case 162:
            return new OverlayController2(activityComponent.activityHolder, component.imageLoaderProvider, activityComponent.clientConfigProvider, component.spanSizeProvider, activityComponent.sharedImageLoaderFactoryProvider, activityComponent.dividerProvider, 0);


        case 163:
            return new ViewUtils(0);


        case 164:
            return new ViewFactory(activityComponent.activityHolder, component.imageLoaderProvider, activityComponent.clientConfigProvider, 1);


        case 165:
            return new SectionViewHolder((Context) activityComponent.activityHolder.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.iI());


        case 166:
            return new CarouselPresenter((Context) activityComponent.activityHolder.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), (AdapterFactory) activityComponent.featureProvider.iI(), (TracerWrapper) activityComponent.animationProvider.iI(), (StartPageController) component.startPageProvider.iI());


        case 167:
            return new TracerWrapper(component.moduleBindings.getHolderValue(), null);


        case 168:
            return new MusicCardContentPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI());


        case 169:
            // Case 187 builds ShelfItemPresenter with an ImageLoader in place of a ModelWrapper
            // and a trailing 2. Keep each number paired with its own argument list.
            return new ShelfItemPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), 3);


        case 170:
            // Resolved for side effects only; the value is not used.
            component.spanSizeProvider.iI();
            // spanSizeProvider is resolved once and discarded, then resolved again for the
            // argument. Whether both calls return the same object depends on how that provider
            // scopes its value.
            return new IconLinkPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (SpanSizeProvider) component.spanSizeProvider.iI());


        case 171:
            return new SectionHeaderPresenter((Context) activityComponent.activityHolder.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI());


        case 172:
            return new AutoplaySwitchPresenter((Context) activityComponent.activityHolder.iI(), (PlaybackService) component.playbackServiceProvider.iI(), (AccountPreferences) component.accountPreferencesProvider.iI(), (InteractionLogger2) component.interactionLoggerProvider.iI(), (InteractionLoggerController) component.loggerControllerProvider.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), (MusicPlaybackQueue) component.queueProvider.iI(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.iI(), LazyProviders.lazy(activityComponent.autoplayStateProvider), (SnackbarPresenter) activityComponent.contextProvider3.iI(), (FeatureFlagAccessor) component.experimentFlags.iI(), (HapticsController) component.hapticsProvider.iI(), (Environment2) activityComponent.environmentProvider3.iI());


        case 173:
            return new Environment2(this);


        case 174:
            return new ElementPresenter((Context) activityComponent.activityHolder.iI(), (ComponentRendererFactory) activityComponent.contentProvider.iI(), (RatingHolder) component.ratingProvider.iI(), (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.iI(), (ElementsDescriptor) component.moduleBindings.elementsDescriptorProvider.iI(), (FeatureFlagAccessor) component.flagsProvider6.iI(), activityComponent.downloadStatusProvider);


        case 175:
            return UiHelpers2.createBlockRegistryProvider(activityComponent.smallTypeProvider, component.getViewFlags());


        case 176:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.iI();
            return new ActionRowSection((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.iI());


        case 177:
            return new ItemFeedPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI());


        case 178:
            return new TextPresenter((Context) activityComponent.activityHolder.iI(), (ChainedFuture) activityComponent.chainedFutureProvider.iI());


        case 179:
            // This binding yields the head read from the PlayQueue at creation time, not the queue
            // itself.
            return ((PlayQueue) activityComponent.playQueueProvider.iI()).getPlayQueueHead();


        case 180:
            // Each call builds a new PlayQueue with the default color scheme.
            return new PlayQueue(ColorScheme.DEFAULT_SCHEME);


        case 181:
            return new MessageBannerPresenter((Context) activityComponent.activityHolder.iI(), (SpanSizeProvider) component.spanSizeProvider.iI(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI());


        case 182:
            return new ShelfPresenter2((Context) activityComponent.activityHolder.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI());


        case 183:
            return new DetailTextHolder((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.iI());


        case 184:
            // Resolved for side effects only; the value is not used.
            component.startPageProvider.iI();
            // spanSizeProvider is cast to IconResourceMap here but to SpanSizeProvider elsewhere.
            // Whatever it yields must implement both types, or this cast throws ClassCastException
            // when the binding is created.
            return new TooltipViewHolder((Context) activityComponent.activityHolder.iI(), (IconResourceMap) component.spanSizeProvider.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (FeatureFlagAccessor) component.flagsProvider9.iI());


        case 185:
            return new DelegatingItemPresenter(activityComponent.createItemPresenterDelegate(), (IpcClient) component.ipcClientProvider.iI(), (ChainedFuture) component.futureProvider.iI(), (ClickListener) component.clickListenerProvider.iI());


        case 186:
            return new UiHelpers2(0);


        case 187:
            return new ShelfItemPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ImageLoader) component.imageLoaderProvider.iI(), 2);


        case 188:
            return new ShelfContainerViewHolder((Context) activityComponent.activityHolder.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), (FeatureFlagAccessor) component.experimentFlags.iI());


        case 189:
            return new SuggestionPresenter((Context) activityComponent.activityHolder.iI(), (SpanSizeProvider) component.spanSizeProvider.iI(), (ThemeColors) component.themeColorsProvider.iI(), (AccountDialogHost) activityComponent.accountDialogProvider.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (FeatureFlags) activityComponent.featureFlagsProvider.iI());


        case 190:
            return new ImmersiveCarouselShelfPresenter((Context) activityComponent.activityHolder.iI(), (ImageLoader) component.imageLoaderProvider.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI(), (TracerWrapper) activityComponent.animationProvider.iI(), (AdapterFactory) activityComponent.featureProvider.iI(), (StartPageController) component.startPageProvider.iI());


        case 191:
            return new ShelfPresenter((Context) activityComponent.activityHolder.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), (AdapterFactory) activityComponent.featureProvider.iI(), activityComponent.createShelfHelper());


        case 192:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.iI();
            return new ChipCloudChipPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), LazyProviders.lazy(activityComponent.hostProvider));


        case 193:
            return new SpaceItemPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (ObjectHolder3) activityComponent.objectHolderProvider.iI());


        case 194:
            // Same construction as case 157, kept as a separate id.
            return new ObjectHolder3((byte[]) null, (byte[]) null);


        case 195:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.iI();
            return new SwipeableRowPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (MenuActionCallbacks) activityComponent.subscriptionProvider.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI(), activityComponent.createRowBinder(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.iI(), activityComponent.createScreenLogger(), (ClickHandler3) activityComponent.clickHandlerHolder.iI(), activityComponent.createRowDecoration(), (RendererFactory) activityComponent.playlistProvider.iI(), (FeatureFlagAccessor) component.experimentFlags.iI(), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.iI(), (HapticsController) component.hapticsProvider.iI(), (ThemeColors) component.themeColorsProvider.iI(), (EntityStoreHelper) component.entityStoreProvider.iI(), (SchedulerProvider) component.schedulerProvider.iI());


        case 196:
            return new ClickHandler3((byte[]) null, (byte[]) null);


        case 197:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.iI();
            return new ShelfCardPresenter((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (MenuActionCallbacks) activityComponent.subscriptionProvider.iI(), (ItemAdapter) activityComponent.itemAdapterProvider.iI(), activityComponent.createRowBinder(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.iI(), activityComponent.createScreenLogger(), (ClickHandler3) activityComponent.clickHandlerHolder.iI(), activityComponent.createRowDecoration(), (RendererFactory) activityComponent.playlistProvider.iI(), (FeatureFlagAccessor) component.experimentFlags.iI(), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.iI(), activityComponent.cardExtrasProvider, (HapticsController) component.hapticsProvider.iI(), (FeatureFlagAccessor) component.flagsProvider2.iI(), activityComponent.dataSaverProvider, (ThemeColors) component.themeColorsProvider.iI());


        case 198:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.iI();
            return new ItemCardPresenterFactory((Context) activityComponent.activityHolder.iI(), (CommandRouter) activityComponent.clientConfigProvider.iI(), (MenuActionCallbacks) activityComponent.subscriptionProvider.iI(), (ModelWrapper) activityComponent.modelWrapperProvider.iI(), (StartPageController) component.startPageProvider.iI());


        case 199:
            return new BadgePresenter((Context) activityComponent.activityHolder.iI(), 1, (byte[]) null);


        default:
            // An id with no case here fails at once with the id as the message, rather than
            // returning null to the caller.
            throw new AssertionError(bindingId);
    }
  }
}
