package unnamed;

import java.util.Objects;

/**
 * Holds the providers that build resolves into an IndexedSectionListController. Every field has
 * the Provider3 type, so passing two constructor arguments in swapped order still compiles and
 * wires the wrong dependency.
 */
public final class PresenterDependencies {
  private final Provider3 adapterFactory;
  private final Provider3 sectionListDependencies;
  private final Provider3 navigationTransformer;
  private final Provider3 reelAdapterBinder;
  private final Provider3 gridAdapterFactory;
  private final Provider3 peopleAdapterProvider;
  private final Provider3 fixedColumnWidthSpanSizeBinder;
  private final Provider3 commandHandler;
  private final Provider3 collageGridViewAdapterFactory;
  private final Provider3 categoryListBinder;
  private final Provider3 musicImageBinder;
  private final Provider3 adapterLoggerFactory;
  private final Provider3 itemsList;
  private final Provider3 hierarchy;
  private final Provider3 loader;
  private final Provider3 mediaItemsProvider;
  private final Provider3 observer;
  private final Provider3 initialOrientation;
  private final Provider3 viewFactory;
  private final Provider3 controllerFactory;
  private final Provider3 swipeHelper;
  private final Provider3 dataStoreWrapper;
  private final Provider3 preprocessors;
  private final Provider3 accountHelper;
  private final Provider3 settings;
  private final Provider3 sectionListControllerFactory;
  private final Provider3 musicPlaybackState;
  private final Provider3 musicPlaybackModeUtil;
  private final Provider3 featureAvailability;
  private final Provider3 restoreReachedTextListener;
  private final Provider3 touchResponseDelegate;
  private final Provider3 sectionListState;
  private final Provider3 inViewVisibilityScrollListener;

  public PresenterDependencies(
      final Provider3 adapterFactory,
      final Provider3 sectionListDependencies,
      final Provider3 navigationTransformer,
      final Provider3 reelAdapterBinder,
      final Provider3 gridAdapterFactory,
      final Provider3 peopleAdapterProvider,
      final Provider3 fixedColumnWidthSpanSizeBinder,
      final Provider3 commandHandler,
      final Provider3 collageGridViewAdapterFactory,
      final Provider3 categoryListBinder,
      final Provider3 musicImageBinder,
      final Provider3 adapterLoggerFactory,
      final Provider3 itemsList,
      final Provider3 hierarchy,
      final Provider3 loader,
      final Provider3 mediaItemsProvider,
      final Provider3 observer,
      final Provider3 initialOrientation,
      final Provider3 viewFactory,
      final Provider3 controllerFactory,
      final Provider3 swipeHelper,
      final Provider3 dataStoreWrapper,
      final Provider3 preprocessors,
      final Provider3 accountHelper,
      final Provider3 settings,
      final Provider3 sectionListControllerFactory,
      final Provider3 musicPlaybackState,
      final Provider3 musicPlaybackModeUtil,
      final Provider3 featureAvailability,
      final Provider3 restoreReachedTextListener,
      final Provider3 touchResponseDelegate,
      final Provider3 sectionListState,
      final Provider3 inViewVisibilityScrollListener) {
    // Only some providers are null-checked here. The unchecked ones that build resolves fail
    // later, with a NullPointerException when build calls get on them.
    this.adapterFactory = adapterFactory;
    this.sectionListDependencies = Objects.requireNonNull(sectionListDependencies);
    this.navigationTransformer = navigationTransformer;
    this.reelAdapterBinder = Objects.requireNonNull(reelAdapterBinder);
    this.gridAdapterFactory = Objects.requireNonNull(gridAdapterFactory);
    this.peopleAdapterProvider = Objects.requireNonNull(peopleAdapterProvider);
    this.fixedColumnWidthSpanSizeBinder = fixedColumnWidthSpanSizeBinder;
    this.commandHandler = Objects.requireNonNull(commandHandler);
    this.collageGridViewAdapterFactory = collageGridViewAdapterFactory;
    this.categoryListBinder = Objects.requireNonNull(categoryListBinder);
    this.musicImageBinder = Objects.requireNonNull(musicImageBinder);
    this.adapterLoggerFactory = Objects.requireNonNull(adapterLoggerFactory);
    this.itemsList = Objects.requireNonNull(itemsList);
    // hierarchy has no check and is handed to the controller as the provider itself, so a null
    // here reaches the controller unchanged.
    this.hierarchy = hierarchy;
    this.loader = loader;
    this.mediaItemsProvider = Objects.requireNonNull(mediaItemsProvider);
    this.observer = Objects.requireNonNull(observer);
    this.initialOrientation = Objects.requireNonNull(initialOrientation);
    this.viewFactory = viewFactory;
    this.controllerFactory = Objects.requireNonNull(controllerFactory);
    this.swipeHelper = Objects.requireNonNull(swipeHelper);
    this.dataStoreWrapper = dataStoreWrapper;
    this.preprocessors = Objects.requireNonNull(preprocessors);
    this.accountHelper = accountHelper;
    this.settings = Objects.requireNonNull(settings);
    this.sectionListControllerFactory = Objects.requireNonNull(sectionListControllerFactory);
    this.musicPlaybackState = musicPlaybackState;
    this.musicPlaybackModeUtil = Objects.requireNonNull(musicPlaybackModeUtil);
    this.featureAvailability = Objects.requireNonNull(featureAvailability);
    this.restoreReachedTextListener = Objects.requireNonNull(restoreReachedTextListener);
    this.touchResponseDelegate = Objects.requireNonNull(touchResponseDelegate);
    this.sectionListState = Objects.requireNonNull(sectionListState);
    this.inViewVisibilityScrollListener = inViewVisibilityScrollListener;
  }

  /**
   * Calls get on each provider in declaration order and requires every result to be non-null. A
   * null result or a wrongly typed value throws before the controller exists, and later providers
   * are not resolved. itemsList, hierarchy, swipeHelper and sectionListState are skipped because
   * they are passed on as providers. cfg is passed through without a check.
   */
  public final IndexedSectionListController build(
      final MusicRecyclerViewSectionListControllerConfig cfg) {
    final AdapterFactory adapterFactory = (AdapterFactory) this.adapterFactory.get();
    Objects.requireNonNull(adapterFactory);
    final SectionListDependencies sectionListDependencies =
        (SectionListDependencies) this.sectionListDependencies.get();
    Objects.requireNonNull(sectionListDependencies);
    final NavigationTransformer navigationTransformer =
        (NavigationTransformer) this.navigationTransformer.get();
    Objects.requireNonNull(navigationTransformer);
    final ChainedFuture reelAdapterBinder = (ChainedFuture) this.reelAdapterBinder.get();
    Objects.requireNonNull(reelAdapterBinder);
    final GridAdapterFactory gridAdapterFactory = (GridAdapterFactory) this.gridAdapterFactory.get();
    Objects.requireNonNull(gridAdapterFactory);
    final GridAdapterFactory peopleAdapterProvider =
        (GridAdapterFactory) this.peopleAdapterProvider.get();
    Objects.requireNonNull(peopleAdapterProvider);
    final SpanSizeBinder fixedColumnWidthSpanSizeBinder =
        (SpanSizeBinder) this.fixedColumnWidthSpanSizeBinder.get();
    Objects.requireNonNull(fixedColumnWidthSpanSizeBinder);
    final CommandRouter2 commandHandler = (CommandRouter2) this.commandHandler.get();
    Objects.requireNonNull(commandHandler);
    final CollageGridViewAdapterFactory collageGridViewAdapterFactory =
        (CollageGridViewAdapterFactory) this.collageGridViewAdapterFactory.get();
    Objects.requireNonNull(collageGridViewAdapterFactory);
    // A null binder fails the build here.
    Objects.requireNonNull((CategoryListBinder) this.categoryListBinder.get());
    final FeatureFlagAccessor musicImageBinder = (FeatureFlagAccessor) this.musicImageBinder.get();
    Objects.requireNonNull(musicImageBinder);
    final AdapterLoggerFactory adapterLoggerFactory =
        (AdapterLoggerFactory) this.adapterLoggerFactory.get();
    Objects.requireNonNull(adapterLoggerFactory);
    final FeatureFlagAccessor loader = (FeatureFlagAccessor) this.loader.get();
    Objects.requireNonNull(loader);
    // A null from this provider fails the build here.
    Objects.requireNonNull((FeatureFlagAccessor) this.mediaItemsProvider.get());
    final ChainedFuture observer = (ChainedFuture) this.observer.get();
    Objects.requireNonNull(observer);
    final OrientationState initialOrientation = (OrientationState) this.initialOrientation.get();
    Objects.requireNonNull(initialOrientation);
    final ViewFactory viewFactory = (ViewFactory) this.viewFactory.get();
    Objects.requireNonNull(viewFactory);
    final FeatureFlagAccessor controllerFactory = (FeatureFlagAccessor) this.controllerFactory.get();
    Objects.requireNonNull(controllerFactory);
    // This value is fetched as Object and cast to DataStoreWrapper only inside the constructor
    // call. A wrong type therefore surfaces as a ClassCastException after every other provider has
    // already been resolved. accountHelper and musicPlaybackState behave the same way.
    final Object dataStoreWrapper = this.dataStoreWrapper.get();
    Objects.requireNonNull(dataStoreWrapper);
    final NavigationTransformer preprocessors = (NavigationTransformer) this.preprocessors.get();
    Objects.requireNonNull(preprocessors);
    final Object accountHelper = this.accountHelper.get();
    Objects.requireNonNull(accountHelper);
    final SettingsStore settings = (SettingsStore) this.settings.get();
    Objects.requireNonNull(settings);
    final SectionListControllerFactory sectionListControllerFactory =
        (SectionListControllerFactory) this.sectionListControllerFactory.get();
    Objects.requireNonNull(sectionListControllerFactory);
    final Object musicPlaybackState = this.musicPlaybackState.get();
    Objects.requireNonNull(musicPlaybackState);
    final PlaybackModeUtil musicPlaybackModeUtil = (PlaybackModeUtil) this.musicPlaybackModeUtil.get();
    Objects.requireNonNull(musicPlaybackModeUtil);
    final FeatureAvailability featureAvailability = (FeatureAvailability) this.featureAvailability.get();
    Objects.requireNonNull(featureAvailability);
    final FeatureFlagAccessor restoreReachedTextListener =
        (FeatureFlagAccessor) this.restoreReachedTextListener.get();
    Objects.requireNonNull(restoreReachedTextListener);
    final FeatureFlagAccessor touchResponseDelegate =
        (FeatureFlagAccessor) this.touchResponseDelegate.get();
    Objects.requireNonNull(touchResponseDelegate);
    final FeatureFlagAccessor inViewVisibilityScrollListener =
        (FeatureFlagAccessor) this.inViewVisibilityScrollListener.get();
    Objects.requireNonNull(inViewVisibilityScrollListener);
    // Argument order must match the controller's constructor. Many neighbours share a type
    // (FeatureFlagAccessor, ChainedFuture, GridAdapterFactory, NavigationTransformer,
    // DataStoreWrapper), so a swap compiles. itemsList, hierarchy, swipeHelper and
    // sectionListState go in as providers, not as resolved values.
    return new IndexedSectionListController(
        adapterFactory,
        sectionListDependencies,
        navigationTransformer,
        reelAdapterBinder,
        gridAdapterFactory,
        peopleAdapterProvider,
        fixedColumnWidthSpanSizeBinder,
        commandHandler,
        collageGridViewAdapterFactory,
        musicImageBinder,
        adapterLoggerFactory,
        this.itemsList,
        this.hierarchy,
        loader,
        observer,
        initialOrientation,
        viewFactory,
        controllerFactory,
        this.swipeHelper,
        (DataStoreWrapper) dataStoreWrapper,
        preprocessors,
        (DataStoreWrapper) accountHelper,
        settings,
        sectionListControllerFactory,
        (DataStoreWrapper) musicPlaybackState,
        musicPlaybackModeUtil,
        featureAvailability,
        restoreReachedTextListener,
        touchResponseDelegate,
        this.sectionListState,
        inViewVisibilityScrollListener,
        cfg);
  }
}
