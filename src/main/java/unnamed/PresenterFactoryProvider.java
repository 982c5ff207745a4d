package unnamed;

import java.util.Objects;

/**
 * Each create call resolves every provider again and returns a new PresenterFactory2.
 */
public final class PresenterFactoryProvider {
  private final Provider3 eventBusProvider;
  private final Provider3 componentRegistryProvider;
  private final Provider3 elementLoggerProvider;
  private final Provider3 requestHelperProvider;
  private final Provider3 itemPresenterFactoryProvider;
  private final Provider3 syncTaskHelperProvider;
  private final Provider3 buttonRowHelperProvider;
  private final Provider3 presenterUtilsProvider;
  private final Provider3 eventHelperProvider;
  private final Provider3 startPageControllerProvider;
  private final Provider3 apiHelpersProvider;
  private final Provider3 queueRequestManagerProvider;
  private final Provider3 navigationHelperProvider;
  private final Provider3 popupSessionFactoryProvider;
  private final Provider3 firstExtraUtilsProvider;
  private final Provider3 secondExtraUtilsProvider;
  private final Provider3 thirdExtraUtilsProvider;
  private final Provider3 fourthExtraUtilsProvider;
  private final Provider3 sectionsQueueManagerProvider;
  private final Provider3 shuffleModeControllerProvider;
  private final Provider3 feedItemsSectionFactoryProvider;
  private final Provider3 featureFlagsProvider;
  private final Provider3 secondaryFeatureFlagsProvider;

  public PresenterFactoryProvider(
      final Provider3 eventBusProvider,
      final Provider3 componentRegistryProvider,
      final Provider3 elementLoggerProvider,
      final Provider3 requestHelperProvider,
      final Provider3 itemPresenterFactoryProvider,
      final Provider3 syncTaskHelperProvider,
      final Provider3 buttonRowHelperProvider,
      final Provider3 presenterUtilsProvider,
      final Provider3 eventHelperProvider,
      final Provider3 startPageControllerProvider,
      final Provider3 apiHelpersProvider,
      final Provider3 queueRequestManagerProvider,
      final Provider3 navigationHelperProvider,
      final Provider3 popupSessionFactoryProvider,
      final Provider3 firstExtraUtilsProvider,
      final Provider3 secondExtraUtilsProvider,
      final Provider3 thirdExtraUtilsProvider,
      final Provider3 fourthExtraUtilsProvider,
      final Provider3 sectionsQueueManagerProvider,
      final Provider3 shuffleModeControllerProvider,
      final Provider3 feedItemsSectionFactoryProvider,
      final Provider3 featureFlagsProvider,
      final Provider3 secondaryFeatureFlagsProvider) {
    this.eventBusProvider = Objects.requireNonNull(eventBusProvider);
    this.componentRegistryProvider = Objects.requireNonNull(componentRegistryProvider);
    // elementLoggerProvider is the only provider without a check here. A null one fails later, at
    // get in create.
    this.elementLoggerProvider = elementLoggerProvider;
    this.requestHelperProvider = Objects.requireNonNull(requestHelperProvider);
    this.itemPresenterFactoryProvider = Objects.requireNonNull(itemPresenterFactoryProvider);
    this.syncTaskHelperProvider = Objects.requireNonNull(syncTaskHelperProvider);
    this.buttonRowHelperProvider = Objects.requireNonNull(buttonRowHelperProvider);
    this.presenterUtilsProvider = Objects.requireNonNull(presenterUtilsProvider);
    this.eventHelperProvider = Objects.requireNonNull(eventHelperProvider);
    this.startPageControllerProvider = Objects.requireNonNull(startPageControllerProvider);
    this.apiHelpersProvider = Objects.requireNonNull(apiHelpersProvider);
    this.queueRequestManagerProvider = Objects.requireNonNull(queueRequestManagerProvider);
    this.navigationHelperProvider = Objects.requireNonNull(navigationHelperProvider);
    this.popupSessionFactoryProvider = Objects.requireNonNull(popupSessionFactoryProvider);
    this.firstExtraUtilsProvider = Objects.requireNonNull(firstExtraUtilsProvider);
    this.secondExtraUtilsProvider = Objects.requireNonNull(secondExtraUtilsProvider);
    this.thirdExtraUtilsProvider = Objects.requireNonNull(thirdExtraUtilsProvider);
    this.fourthExtraUtilsProvider = Objects.requireNonNull(fourthExtraUtilsProvider);
    this.sectionsQueueManagerProvider = Objects.requireNonNull(sectionsQueueManagerProvider);
    this.shuffleModeControllerProvider = Objects.requireNonNull(shuffleModeControllerProvider);
    this.feedItemsSectionFactoryProvider = Objects.requireNonNull(feedItemsSectionFactoryProvider);
    this.featureFlagsProvider = Objects.requireNonNull(featureFlagsProvider);
    this.secondaryFeatureFlagsProvider = Objects.requireNonNull(secondaryFeatureFlagsProvider);
  }

  public final PresenterFactory2 create(
      final Dispatcher3 dispatcher, final LayersInteractionLogger scheduler) {
    // Both arguments are checked before any provider is touched, so a null argument leaves every
    // provider unresolved.
    Objects.requireNonNull(dispatcher);
    Objects.requireNonNull(scheduler);
    final EventBus eventBus = (EventBus) this.eventBusProvider.get();
    Objects.requireNonNull(eventBus);
    final ComponentRegistry componentRegistry =
        (ComponentRegistry) this.componentRegistryProvider.get();
    Objects.requireNonNull(componentRegistry);
    final ElementLogger2 elementLogger = (ElementLogger2) this.elementLoggerProvider.get();
    Objects.requireNonNull(elementLogger);
    final RequestHelper requestHelper = (RequestHelper) this.requestHelperProvider.get();
    Objects.requireNonNull(requestHelper);
    final ItemPresenterFactory itemPresenterFactory =
        (ItemPresenterFactory) this.itemPresenterFactoryProvider.get();
    Objects.requireNonNull(itemPresenterFactory);
    final SideloadedPlaylistHelper syncTaskHelper =
        (SideloadedPlaylistHelper) this.syncTaskHelperProvider.get();
    Objects.requireNonNull(syncTaskHelper);
    final SideloadedPlaylistHelper buttonRowHelper =
        (SideloadedPlaylistHelper) this.buttonRowHelperProvider.get();
    Objects.requireNonNull(buttonRowHelper);
    // PresenterFactory2 calls PresenterUtils and ApiHelpers statically, so this instance, the
    // ApiHelpers one and the four extra utils below are only required to be non-null and are not
    // passed on.
    Objects.requireNonNull((PresenterUtils) this.presenterUtilsProvider.get());
    final SideloadedPlaylistHelper eventHelper =
        (SideloadedPlaylistHelper) this.eventHelperProvider.get();
    Objects.requireNonNull(eventHelper);
    final StartPageController startPageController =
        (StartPageController) this.startPageControllerProvider.get();
    Objects.requireNonNull(startPageController);
    Objects.requireNonNull((ApiHelpers) this.apiHelpersProvider.get());
    final PlaybackQueueManager2 queueRequestManager =
        (PlaybackQueueManager2) this.queueRequestManagerProvider.get();
    Objects.requireNonNull(queueRequestManager);
    final SideloadedPlaylistHelper navigationHelper =
        (SideloadedPlaylistHelper) this.navigationHelperProvider.get();
    Objects.requireNonNull(navigationHelper);
    final PopupSessionFactory popupSessionFactory =
        (PopupSessionFactory) this.popupSessionFactoryProvider.get();
    Objects.requireNonNull(popupSessionFactory);
    Objects.requireNonNull((PresenterUtils) this.firstExtraUtilsProvider.get());
    Objects.requireNonNull((PresenterUtils) this.secondExtraUtilsProvider.get());
    Objects.requireNonNull((PresenterUtils) this.thirdExtraUtilsProvider.get());
    Objects.requireNonNull((PresenterUtils) this.fourthExtraUtilsProvider.get());
    final PlaybackQueueManager2 sectionsQueueManager =
        (PlaybackQueueManager2) this.sectionsQueueManagerProvider.get();
    Objects.requireNonNull(sectionsQueueManager);
    final ShuffleModeController shuffleModeController =
        (ShuffleModeController) this.shuffleModeControllerProvider.get();
    Objects.requireNonNull(shuffleModeController);
    final FeedItemsSectionFactory feedItemsSectionFactory =
        (FeedItemsSectionFactory) this.feedItemsSectionFactoryProvider.get();
    Objects.requireNonNull(feedItemsSectionFactory);
    final FeatureFlagAccessor featureFlags = (FeatureFlagAccessor) this.featureFlagsProvider.get();
    Objects.requireNonNull(featureFlags);
    final FeatureFlagAccessor secondaryFeatureFlags =
        (FeatureFlagAccessor) this.secondaryFeatureFlagsProvider.get();
    Objects.requireNonNull(secondaryFeatureFlags);
    // Argument order must match PresenterFactory2's constructor. The four SideloadedPlaylistHelper
    // values, the two PlaybackQueueManager2 values and the two FeatureFlagAccessor values share
    // types, so a swap compiles but hands a branch of create the wrong helper. The last two end up
    // in the superclass constructor.
    return new PresenterFactory2(
        dispatcher,
        scheduler,
        eventBus,
        componentRegistry,
        elementLogger,
        requestHelper,
        itemPresenterFactory,
        syncTaskHelper,
        buttonRowHelper,
        eventHelper,
        startPageController,
        queueRequestManager,
        navigationHelper,
        popupSessionFactory,
        sectionsQueueManager,
        shuffleModeController,
        feedItemsSectionFactory,
        featureFlags,
        secondaryFeatureFlags);
  }
}
