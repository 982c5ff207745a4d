/*
 * Builds a dependency graph for one Fragment. The constructor creates one provider per binding and
 * wraps many of them in DoubleCheck, which caches one instance using locking, or SingleCheck,
 * which caches without locking. Two bindings are wired through DelegateFactory placeholders that
 * receive their real providers only near the end of the constructor, so the constructor must
 * finish before anything calls get(). The provision methods below then build objects on each call.
 * They do so either from instances resolved through this component, the activity component and the
 * app component, or by handing over providers unresolved. Several methods look up the hosting
 * fragment, its parents or its peer and throw when that lookup yields null.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.content.Context;

import java.util.Optional;

import java.util.Objects;
import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;

public final class FragmentSubcomponent implements RequestSource, AdSlotSchedulerProvider, StateProvider,
        ComponentScope, ComponentFactory, ServiceLocator, ProviderHost, ComponentMarker {
    /**
     * Alias of this, assigned by the field initializer. Field initializers run before the
     * constructor body, so it is already set when the constructor passes it to every
     * ComponentProvider2.
     */
    final private FragmentSubcomponent self = this;

    /**
     * The four constructor inputs. Many provision methods read fields of the app and activity
     * components directly and call get() on them at call time.
     */
    public final AppComponent appComponent;
    public final ActivityBindingsComponent activityComponent;
    public final ModuleHolder moduleHolder;
    public final Fragment fragment;
    /**
     * Fields are raw Provider values; callers cast the result of get(), or cast the provider
     * itself to Provider4 when passing it on unresolved.
     */
    public final Provider helperProvider;
    /**
     * Always yields the constructor's fragment; getLifecycleHolder reads the fragment through this
     * provider rather than through the field.
     */
    final Provider fragmentHolder;
    public final Provider catalogProvider;
    final Provider eventLoggerProvider;
    final Provider adsProvider;
    final Provider playerProvider;
    final Provider contextProvider;
    final Provider clockProvider;
    final Provider networkProvider;
    final Provider cacheProvider;
    final Provider dispatcherProvider;
    final Provider storageProvider;
    final Provider settingsProvider;
    public final Provider accountProvider;
    public final Provider preferencesProvider;
    public final Provider sessionProvider;
    public final Provider analyticsProvider;
    public final Provider uploadProvider;
    public final Provider downloadProvider;
    public final Provider imageProvider;
    public final Provider navigationProvider;
    public final Provider downloadManagerProvider;
    final Provider telemetryProvider;
    public final Provider permissionProvider;
    public final Provider configProvider;
    /**
     * These two fields start as DelegateFactory placeholders and are pointed at their scoped
     * providers only after most other providers have been built.
     */
    public final Provider viewModelRegistry;
    public final Provider listenerRegistry;
    public final Provider resourcesProvider;
    public final Provider stateProvider;
    public final Provider lifecycleProvider;
    public final Provider mediaProvider;
    public final Provider sessionStoreProvider;
    public final Provider pagerProvider;
    final Provider routerProvider;
    public final Provider ratingProvider;
    final Provider sharingProvider;
    final Provider notificationProvider;
    final Provider fragmentStoreProvider;
    final Provider clipboardProvider;
    final Provider ticketProvider;
    public final Provider layoutProvider;
    final Provider scheduleProvider;
    final Provider shelfProvider;
    final Provider feedProvider;
    final Provider searchProvider;
    final Provider suggestionProvider;
    final Provider subscriptionProvider;
    final Provider commentProvider;
    public final Provider likeProvider;
    final Provider reportProvider;
    final Provider threadProvider;
    final Provider themeProvider;
    final Provider videoProvider;
    public final Provider bannerProvider;
    public final Provider toastProvider;
    final Provider captionProvider;
    public final Provider chipProvider;
    public final Provider tabProvider;
    public final Provider menuProvider;
    public final Provider dialogProvider;
    public final Provider sheetProvider;
    public final Provider overlayProvider;
    public final Provider gestureProvider;
    public final Provider focusProvider;
    public final Provider inflaterProvider;
    public final Provider bindingProvider;
    public final Provider stickerProvider;
    public final Provider emojiProvider;
    public final Provider tooltipProvider;
    public final Provider hapticProvider;
    public final Provider motionProvider;
    public final Provider transitionProvider;
    public final Provider colorProvider;
    public final Provider fontProvider;
    public final Provider sizeProvider;
    public final Provider insetsProvider;
    public final Provider focusRingProvider;
    public final Provider scrollProvider;
    final Provider swipeProvider;
    public final Provider dragProvider;
    public final Provider dropProvider;
    public final Provider pinProvider;
    public final Provider zoomProvider;
    public final Provider rotationProvider;
    public final Provider flingProvider;
    final Provider pressProvider;
    final Provider holdProvider;
    final Provider tapProvider;
    public final Provider routeProvider;
    public final Provider rippleProvider;
    public final Provider snapProvider;
    final Provider bounceProvider;
    public final Provider stretchProvider;
    public final Provider wrapProvider;
    public final Provider clipProvider;
    public final Provider maskProvider;
    public final Provider tickProvider;

    /**
     * DoubleCheck, SingleCheck and DelegateFactory do not call get() while being created.
     * Assignment order therefore matters mainly for the two placeholders, which must receive their
     * delegates before any get() reaches them.
     */
    public FragmentSubcomponent(AppComponent appComponent,
                     ActivityBindingsComponent activityComponent,
                     ModuleHolder moduleHolder,
                     Fragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.moduleHolder = moduleHolder;
      this.fragment = fragment;
      // Every ComponentProvider2 gets the same three references and differs only by its integer.
      // That integer does not follow field order: ads uses 4 and player uses 3, and 20 and 23 go
      // to the two delegates further down.
      helperProvider = DoubleCheck.provider(
          new ComponentProvider2(
              appComponent, activityComponent, self, 0));
      // InstanceFactory returns the exact fragment passed in on each get(), with no copying or
      // wrapping.
      fragmentHolder = InstanceFactory.create(fragment);
      // Unwrapped providers add no caching at this level, so whether repeated get() calls share an
      // object depends on ComponentProvider2 alone.
      this.catalogProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 1);
      this.eventLoggerProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 2);
      this.adsProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 4);
      this.playerProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 3);
      this.contextProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 5);
      this.clockProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 6);
      this.networkProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 7);
      this.cacheProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 8);
      this.dispatcherProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 9);
      this.storageProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 10);
      this.settingsProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 11);
      this.accountProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 12);
      this.preferencesProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 13);
      // DoubleCheck keeps the first result for the lifetime of this component and locks around
      // creation, so concurrent first calls still receive one instance.
      this.sessionProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 15));
      this.analyticsProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 14);
      this.uploadProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 16));
      this.downloadProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 17));
      this.imageProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 18));
      // SingleCheck also caches the first result, but without locking. Under a race it may build
      // more than one value, and racing callers can receive different objects.
      this.navigationProvider =
          SingleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 19));
      this.downloadManagerProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 21));
      this.telemetryProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 22));
      this.permissionProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 24));
      this.configProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 26));
      // A DelegateFactory lets this field be assigned, and captured, before its real provider
      // exists. Calling get() on it before setDelegate throws IllegalStateException.
      this.viewModelRegistry =
          new DelegateFactory<>();
      this.listenerRegistry =
          new DelegateFactory<>();
      this.resourcesProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 28));
      this.stateProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 27));
      this.lifecycleProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 25));
      this.mediaProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 29));
      this.sessionStoreProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 32));
      this.pagerProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 33));
      this.routerProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 31);
      this.ratingProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 35));
      this.sharingProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 34);
      this.notificationProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 36);
      this.fragmentStoreProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 39);
      this.clipboardProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 38);
      this.ticketProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 41));
      this.layoutProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 40));
      this.scheduleProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 37);
      this.shelfProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 30);
      this.feedProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 42);
      this.searchProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 43);
      this.suggestionProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 45);
      this.subscriptionProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 46);
      this.commentProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 44);
      this.likeProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 47);
      this.reportProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 48);
      this.threadProvider =
          SingleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 49));
      this.themeProvider =
          SingleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 50));
      this.videoProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 51));
      this.bannerProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 53));
      this.toastProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 52));
      this.captionProvider =
          SingleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 54));

      // The real provider for viewModelRegistry (index 23, DoubleCheck-scoped) is built only now
      // and installed into the placeholder. Anything that captured the placeholder earlier then
      // reaches this scoped instance.
      Provider viewModelRegistryProvider =
          DoubleCheck.provider(
              new ComponentProvider2(appComponent, activityComponent, self, 23));
      // setDelegate may be called once per placeholder; a second call on the same DelegateFactory
      // throws IllegalStateException.
      DelegateFactory.setDelegate((DelegateFactory) viewModelRegistry, viewModelRegistryProvider);
      // Same pattern for listenerRegistry, using index 20; after this line neither placeholder can
      // fail for lack of a delegate.
      Provider listenerRegistryProvider =
          DoubleCheck.provider(
              new ComponentProvider2(appComponent, activityComponent, self, 20));
      DelegateFactory.setDelegate((DelegateFactory) listenerRegistry, listenerRegistryProvider);
      // Every provider assigned from here on is created after both delegates are in place.
      this.chipProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 55));
      this.tabProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 56));
      this.menuProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 57));
      this.dialogProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 59));
      this.sheetProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 58));
      // Like binding, sticker, drop, fling, hold, tap, route, bounce, stretch and tick below,
      // overlay is left unwrapped, so this component does not cache its values.
      this.overlayProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 60);
      this.gestureProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 61));
      this.focusProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 62));
      this.inflaterProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 63));
      this.bindingProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 64);
      this.stickerProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 65);
      this.emojiProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 66));
      this.tooltipProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 67));
      this.hapticProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 68));
      this.motionProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 69));
      this.transitionProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 70));
      this.colorProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 71));
      this.fontProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 72));
      this.sizeProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 73));
      this.insetsProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 74));
      this.focusRingProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 75));
      this.scrollProvider =
          SingleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 76));
      this.swipeProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 78));
      this.dragProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 77));
      this.dropProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 79);
      this.pinProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 81));
      this.zoomProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 82));
      this.rotationProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 80));
      this.flingProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 83);
      this.pressProvider =
          SingleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 85));
      this.holdProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 86);
      this.tapProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 87);
      this.routeProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 84);
      this.rippleProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 88));
      this.snapProvider =
          SingleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 89));
      this.bounceProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 91);
      this.stretchProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 90);
      this.wrapProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 92));
      this.clipProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 94));
      this.maskProvider =
          DoubleCheck.provider(
              new ComponentProvider2(
                  appComponent, activityComponent, self, 95));
      // Last assignment. Every final field now has a value, which Java requires before the
      // constructor may return.
      this.tickProvider =
          new ComponentProvider2(
              appComponent, activityComponent, self, 96);
    }

  /**
   * Gives same-package code the fragment directly, without a Provider call; it is the same object
   * that fragmentHolder returns.
   */
  static Fragment fragmentOf(FragmentSubcomponent component) {
    return component.fragment;
  }

  /**
   * Builds a new holder on each call. It passes the activity's providers themselves, so nothing is
   * resolved here; the typed null only selects a constructor overload.
   */
  public final SharedStateHolder sharedStateHolder() {
    return new SharedStateHolder((Provider4)activityComponent.activityHolder, (Provider4)activityComponent.clientConfigProvider, (char[]) null);
    
  }

  /**
   * Passes nine of this component's providers, all unwrapped ComponentProvider2 instances. No
   * value exists until the builder calls get(), and this level caches nothing.
   */
  public final AdLayoutBuilder adLayoutBuilder() {
    return new AdLayoutBuilder((Provider4)eventLoggerProvider, (Provider4)playerProvider, (Provider4)contextProvider, (Provider4)clockProvider, (Provider4)networkProvider, (Provider4)cacheProvider, (Provider4)dispatcherProvider, (Provider4)storageProvider, (Provider4)settingsProvider, (char[]) null, (byte[]) null, (byte[]) null);
    
  }

  /**
   * Goes through getFragmentContext, so each call repeats the lookup from the fragment.
   */
  public final SessionHolder2 sessionComponent() {
    return FragmentDependencies.sessionComponentOf(getFragmentContext());
    
  }

  /**
   * androidx Fragment implements LifecycleOwner, so the cast holds. A null lifecycle stops at
   * requireNonNull with NullPointerException before the holder is built.
   */
  public final ValueHolder7 getLifecycleHolder() {
    Lifecycle lifecycle = ((LifecycleOwner) fragmentHolder.get()).getLifecycle();
    Objects.requireNonNull(lifecycle);
    return new ValueHolder7(lifecycle);
  }

  @Override
  public final FieldDescriptorBuilder fieldDescriptorBuilder() {
    // Resolves the tracer through the activity component's parent on each call and wraps it in a
    // new builder every time.
    return new FieldDescriptorBuilder((TracerProvider)activityComponent.parentComponent.tracerProvider.get());
    
  }

  public final BrowseCommandHandler browseCommandHandler() {
    // Resolves eleven instances at call time: ten from the activity component and keyAlias from
    // the app component. Each call builds a new handler around whatever those providers currently
    // return.
    return new BrowseCommandHandler((BackStackNavigator)activityComponent.backStackNavigatorProvider.get(), (SurveyController)activityComponent.surveyControllerProvider.get(), (OverlayController)activityComponent.trackProvider.get(), (BrowseHost)activityComponent.browseHostProvider.get(), (BrowseHost)activityComponent.browseHostProvider2.get(), (ActionDialogHandler)activityComponent.storeProvider.get(), (StartPageController)activityComponent.visitorProvider.get(), (TypographyStyler)activityComponent.typographyStylerProvider.get(), (CommandRouter)activityComponent.clientConfigProvider.get(), (InteractionLogger2)appComponent.keyAlias.get(), (FrequencyCapController)activityComponent.upsellProvider.get());
    
  }

  public final SearchBarAskButtonPlacementResolver searchBarAskButtonPlacementResolver() {
    // The config is read straight from module bindings, while connectionInfo is wrapped by
    // ProviderFactories.wrap instead of being resolved here.
    return new SearchBarAskButtonPlacementResolver((Context)appComponent.contextProvider.get(), appComponent.moduleBindings.getConfig(), (AccountSource)appComponent.bundleWriter.get(), (AccountEvent)appComponent.accountEventProvider.get(), ProviderFactories.wrap(appComponent.connectionInfo));
    
  }

  public final SurveyTriggerListener surveyTriggerListener() {
    // Both dependencies come from the activity component, so every listener built from one
    // activity shares their scoping.
    return new SurveyTriggerListener((SurveyController)activityComponent.surveyControllerProvider.get(), (ForegroundState)activityComponent.foregroundStateProvider.get());
    
  }

  @Override
  public final RequestController requestController() {
    // The fragment must resolve to a RequestHost through FragmentPeers.cast. Java evaluates
    // arguments left to right, so a null result throws NullPointerException from requireNonNull
    // before any other dependency is resolved.
    return new RequestController(Objects.requireNonNull((RequestHost)FragmentPeers.cast(fragment, RequestHost.class)), (RequestDispatcher)appComponent.requestDispatcherProvider.get(), (CommandRouter)activityComponent.clientConfigProvider.get(), (ActionPerformer)activityComponent.actionPerformerProvider.get(), (EventClock)appComponent.eventClockProvider.get());
    
  }

  @Override
  public final AdSlotScheduler adSlotScheduler() {
    PeeredDialogFragment2 peeredDialogFragment2 = (PeeredDialogFragment2)FragmentPeers.cast(fragment, PeeredDialogFragment2.class);
    // getClass() is called only for its null check: a null from FragmentPeers.cast throws
    // NullPointerException here rather than inside AdSlotScheduler.
    peeredDialogFragment2.getClass();
    return new AdSlotScheduler(peeredDialogFragment2);
    
  }

  public final LocationSearchController locationSearchController() {
    // The controller comes from the fragment context's provider, not from this component, so its
    // scope follows that context. The getClass() call below rejects a null value.
    LocationSearchController locationSearchController = (LocationSearchController)getFragmentContext().locationSearchControllerProvider.get();
    locationSearchController.getClass();
    return locationSearchController;
  }

  public final ItemRepository itemRepository() {
    return new ItemRepository((DataStore)appComponent.moduleBindings.dataStoreProvider.get());
    
  }

  public final ChannelMentionPanel channelMentionPanel() {
    // Same lookup as locationSearchController: resolved through the fragment context, with
    // getClass() acting as a null check.
    ChannelMentionPanel channelMentionPanel = (ChannelMentionPanel)getFragmentContext().channelMentionPanelProvider.get();
    channelMentionPanel.getClass();
    return channelMentionPanel;
  }

  public final StickerEditListener findStickerCatalogCallback() {
    // Example: fragment A sits inside B, and B implements StickerEditListener. The loop moves from
    // A to B, stops, and returns B as is. If B were only peered to the listener, the loop would
    // still stop at B, and the branch below would return its peer().
    Fragment current = fragment;
    Object candidate = current;
    // The starting fragment must be non-null. A null field fails here with NullPointerException,
    // not with the IllegalStateException below.
    Objects.requireNonNull(candidate);
    // walk up the parent fragments until one is, or peers, the callback
    while (candidate != null && !StickerEditListener.class.isInstance(candidate) && !ViewUtils.isPeerOf(current, StickerEditListener.class)) {
      current = current.getParentFragment();
      candidate = current;
    }
    // A non-null candidate that is not the listener means isPeerOf ended the loop, so that
    // fragment is treated as a PeerFragment and its peer() replaces it.
    if (candidate != null && !StickerEditListener.class.isInstance(candidate)) {
      candidate = ((PeerFragment) candidate).peer();
    }
    // The candidate is null when the walk ran past the root fragment, whose getParentFragment()
    // returns null, or when peer() returned null.
    if (candidate == null) {
      throw new IllegalStateException("Could not find StickerCatalogCallback from a parent fragment.");
    }
    return (StickerEditListener) candidate;
  }

  @Override
  public final Pair2 getState() {
    // The dialog lookup runs first and is guarded by requireNonNull. Optional.of then throws
    // NullPointerException if the toggle value or the primary config key is null.
    return new Pair2(Objects.requireNonNull((RemoteControlDialog)FragmentPeers.cast(fragment, RemoteControlDialog.class)), Optional.of((Boolean)appComponent.featureToggleProvider.get()), (ExperimentStateHelper)activityComponent.experimentStateHelperProvider.get(), (ExperimentFlags)appComponent.dispatcherContext.get(), Optional.of(appComponent.getPrimaryConfigKey()));
    
  }

  public final ReelThumbnailPresenter reelThumbnailPresenter() {
    // Resolves four values from the app component and its module bindings at call time; bindings
    // is read once and reused for both the supplier and the tracker.
    ImageFactory imageFactory = (ImageFactory)appComponent.imageFactoryProvider.get();
    ModuleBindings bindings = appComponent.moduleBindings;
    Object supplier = bindings.getSupplier();
    ReelPlaybackTracker reelPlaybackTracker = (ReelPlaybackTracker)bindings.reelPlaybackTrackerProvider.get();
    PlayerConfig playerConfig = (PlayerConfig)appComponent.networkStateProvider.get();
    // fetched for the binding only; not passed to the constructor
    ActionHandler actionHandler = (ActionHandler)activityComponent.handlerProvider.get();
    return new ReelThumbnailPresenter(imageFactory, supplier, reelPlaybackTracker, playerConfig);
    
  }

  public final PresenterRegistry presenterRegistry() {
    // fetched for the binding only; not passed to the constructor
    ExperimentFlags experimentFlags = (ExperimentFlags)appComponent.flagsProvider.get();
    // Passes clipboardProvider unresolved and unwrapped, so the registry decides when, and how
    // often, get() is called.
    return new PresenterRegistry(clipboardProvider);
    
  }

  public final ControllerSet controllerSet() {
    // The primary and secondary builders come from two distinct providers, so they are separate
    // bindings even though both are typed as EventBuilder.
    return new ControllerSet((EventBuilder)appComponent.moduleBindings.primaryEventBuilderProvider.get(), (EventBuilder)appComponent.moduleBindings.secondaryEventBuilderProvider.get());
    
  }

  @Override
  public final ConfigSource configSource() {
    // rippleProvider is DoubleCheck-scoped, so every call on this component returns the same
    // instance; the cast requires that instance to be a ConfigSource.
    return (ConfigSource)rippleProvider.get();
    
  }

  public final ImmutableMap protoDataStorePreferenceFieldMap() {
    // Builds a new map on each call. The expected size of 7 matches the seven puts below, and
    // buildOrThrow throws IllegalArgumentException on a repeated key, which the distinct literal
    // keys here avoid.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(7);
    ModuleBindings bindings = appComponent.moduleBindings;
    builder.put("EnableInteractionLoggingCrashes", bindings.isLoggingCrashesEnabled());
    builder.put("DebugCsi204Logging", bindings.isCsi204LoggingEnabled());
    builder.put("DebugCsiTickTimeSinceStart", bindings.getCsiTickTimeSinceStart());
    // settingsStoreProvider is resolved separately for each of the three worker entries; whether
    // they share one store depends on that provider's scoping.
    builder.put("double_tap_skip_duration", ClientHashUtil.createHistoryWorker((SettingsStore)appComponent.settingsStoreProvider.get()));
    builder.put("nerd_stats_enabled", ClientHashUtil.createFeedWorker((SettingsStore)appComponent.settingsStoreProvider.get()));
    builder.put("autonav", ClientHashUtil.createSearchWorker((SettingsStore)appComponent.settingsStoreProvider.get(), (ViewVisibilityState)appComponent.visibilityProvider.get()));
    builder.put("innertube_safety_mode_enabled", new ButtonSource((ButtonFactory)appComponent.buttonProvider.get()));
    return builder.buildOrThrow();
    
  }

  public final ComponentRegistry2 getFragmentContext() {
    // Repeats the lookup from the fragment on every call, with no caching here; sessionComponent,
    // locationSearchController and channelMentionPanel all route through this method.
    return FragmentDependencies.findVideoEffectsComponent(fragment);
    
  }

  public final AdSlotScheduler activityAdSlotScheduler() {
    // Unlike adSlotScheduler, this passes the activity holder provider rather than a fragment
    // peer, so no cast or null check happens here.
    return new AdSlotScheduler(activityComponent.activityHolder);
    
  }

  @Override
  public final Holder2 createHolder() {
    // Takes no dependencies and returns a new holder on each call.
    return new Holder2();
    
  }

  public final ButtonFactory buttonFactory() {
    // Providers are passed unresolved, cast to Provider4; the typed null selects the constructor
    // overload.
    return new ButtonFactory((Provider4)activityComponent.clientConfigProvider, (Provider4)appComponent.contextProvider, (Provider4)appComponent.errorHandlerProvider, (byte[]) null);
    
  }

  public final ReelPlaybackRequesterDependencies playbackRequesterDependencies() {
    // Mixes providers from all three levels, all passed unresolved. videoProvider (DoubleCheck)
    // and reportProvider (unwrapped) come from this component, and the trailing null fills the
    // final parameter.
    return new ReelPlaybackRequesterDependencies(appComponent.sdkProvider, appComponent.moduleBindings.reelItemSourceProvider, videoProvider, appComponent.localeProvider, appComponent.configProvider, appComponent.playbackSettingsProvider, appComponent.keyProvider, appComponent.networkStateProvider, appComponent.errorReporter, appComponent.errorHandlerProvider, activityComponent.inflaterProvider, appComponent.quotaTracker, appComponent.requesterOptionsProvider, activityComponent.clientConfigProvider, appComponent.appContextProvider, reportProvider, appComponent.requestTrackerProvider, null);
    
  }

  @Override
  public final ActivitySessionComponent activitySessionComponent() {
    // Delegates entirely to the activity component, so whether each call gets a new session
    // component is decided there.
    return activityComponent.createActivitySessionComponent();
    
  }

  public final AdBreakManager adBreakManager() {
    // Resolves six app-level instances at call time and builds a new manager each time.
    return new AdBreakManager((Context)appComponent.contextProvider.get(), (AuthTokenFetcher)appComponent.authTokenProvider.get(), (EventLogger4)appComponent.eventLogger4Provider.get(), (InnertubeClient)appComponent.innertubeClientProvider.get(), (ExperimentFlags)appComponent.audioRouter.get(), (Clock3)appComponent.localeProvider.get());
    
  }

  public final ReelPlaybackRequesterDependencies shelfPlaybackRequesterDependencies() {
    // Same type as playbackRequesterDependencies, but wired to this component's shelf, feed,
    // search, comment, like, report and thread providers. Of these, only threadProvider is cached
    // (SingleCheck); the rest are unwrapped.
    return new ReelPlaybackRequesterDependencies(shelfProvider, feedProvider, searchProvider, appComponent.moduleBindings.reelEventProvider, appComponent.reelSourceProvider, appComponent.flagsProvider, commentProvider, likeProvider, appComponent.networkStateProvider, appComponent.reelConfigProvider, appComponent.localeProvider, appComponent.quotaTracker, appComponent.feedbackProvider, appComponent.shelfOptionsProvider, activityComponent.reelPlayerProvider, reportProvider, threadProvider, null, null);
    
  }

  public final ReelItemHolder reelItemHolder() {
    PlayerConfig playerConfig = (PlayerConfig)appComponent.networkStateProvider.get();
    // fetched for the binding only; not passed to the constructor
    ElementsUtil2 elementsUtil = (ElementsUtil2)appComponent.elementsUtilProvider.get();
    ValueHolder7 appContext = (ValueHolder7)appComponent.appContextProvider.get();
    // Only playerConfig reaches the constructor; the other two values are resolved before it.
    return new ReelItemHolder(playerConfig);
    
  }

  public final MediaItemBuilder mediaItemBuilder() {
    // activityHolder fills two parameter positions, and bounceProvider from this component is
    // passed unwrapped; nothing is resolved until the builder calls get().
    return new MediaItemBuilder(activityComponent.activityHolder, bounceProvider, activityComponent.activityHolder, appComponent.keyAlias, activityComponent.clickProvider, appComponent.configProvider, appComponent.playbackSettingsProvider, appComponent.visitorTrackerProvider, activityComponent.playerRequestFactoryProvider, activityComponent.handlerProvider, appComponent.imageFactoryProvider, appComponent.eventClockProvider, activityComponent.clientConfigProvider);
    
  }

  public final ReelItemHolder newBlankReelItemHolder() {
    // fetched for the binding only; not passed to the constructor
    CommandRouter commandRouter = (CommandRouter)activityComponent.clientConfigProvider.get();
    AccountProvider account = (AccountProvider)activityComponent.inflaterProvider.get();
    // The two typed nulls select a different ReelItemHolder constructor from the one
    // reelItemHolder() uses, so no dependency is passed in.
    return new ReelItemHolder((byte[]) null, (byte[]) null);
    
  }

  public final AccountEvent accountEvent() {
    // Resolves four instances at call time, one of them through module bindings, and builds a new
    // event object on each call.
    return new AccountEvent((ErrorHandler4)appComponent.errorHandlerProvider.get(), (AccountProvider)activityComponent.inflaterProvider.get(), (OverlayController)activityComponent.trackProvider.get(), (AdUtils)appComponent.moduleBindings.adFlagsProvider.get());
    
  }

  public final ActionRouter actionRouter() {
    // Passes three providers unresolved; the typed int[] null only selects the constructor
    // overload.
    return new ActionRouter((Provider4)activityComponent.inflaterProvider, (Provider4)appComponent.jobScheduler, (Provider4)activityComponent.actionRouterConfigProvider, (int[]) null);
    
  }

}
