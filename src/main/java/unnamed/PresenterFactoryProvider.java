/*
 * Creates PresenterFactory2 instances for a given dispatcher and scheduler. It holds providers for
 * the factory's shared services and for the per-item helpers. create resolves each provider once
 * per call, null-checks the result and builds a new factory from the values. Two factories
 * therefore share an object only when a provider returns the same one. The helpers' own providers
 * are resolved later, inside PresenterFactory2.create.
 */
package unnamed;

import java.util.Objects;
import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can create any number of factories, one
 * for each dispatcher and scheduler pair passed in.
 */
public final class PresenterFactoryProvider {
  /**
   * Each field is a Provider that the constructor never calls, so constructing this object does no
   * dependency creation work.
   */
  private final Provider eventBusProvider;
  private final Provider componentRegistryProvider;
  private final Provider elementLoggerProvider;
  private final Provider requestHelperProvider;
  private final Provider itemPresenterFactoryProvider;
  private final Provider syncTaskHelperProvider;
  private final Provider buttonRowHelperProvider;
  private final Provider presenterUtilsProvider;
  private final Provider eventHelperProvider;
  private final Provider startPageControllerProvider;
  private final Provider apiHelpersProvider;
  private final Provider queueRequestManagerProvider;
  private final Provider navigationHelperProvider;
  private final Provider popupSessionFactoryProvider;
  private final Provider firstExtraUtilsProvider;
  private final Provider secondExtraUtilsProvider;
  private final Provider thirdExtraUtilsProvider;
  private final Provider fourthExtraUtilsProvider;
  private final Provider sectionsQueueManagerProvider;
  private final Provider shuffleModeControllerProvider;
  private final Provider feedItemsSectionFactoryProvider;
  private final Provider featureFlagsProvider;
  private final Provider secondaryFeatureFlagsProvider;

  public PresenterFactoryProvider(
      final Provider eventBusProvider,
      final Provider componentRegistryProvider,
      final Provider elementLoggerProvider,
      final Provider requestHelperProvider,
      final Provider itemPresenterFactoryProvider,
      final Provider syncTaskHelperProvider,
      final Provider buttonRowHelperProvider,
      final Provider presenterUtilsProvider,
      final Provider eventHelperProvider,
      final Provider startPageControllerProvider,
      final Provider apiHelpersProvider,
      final Provider queueRequestManagerProvider,
      final Provider navigationHelperProvider,
      final Provider popupSessionFactoryProvider,
      final Provider firstExtraUtilsProvider,
      final Provider secondExtraUtilsProvider,
      final Provider thirdExtraUtilsProvider,
      final Provider fourthExtraUtilsProvider,
      final Provider sectionsQueueManagerProvider,
      final Provider shuffleModeControllerProvider,
      final Provider feedItemsSectionFactoryProvider,
      final Provider featureFlagsProvider,
      final Provider secondaryFeatureFlagsProvider) {
    // Every provider except elementLoggerProvider is null-checked here. A null
    // elementLoggerProvider is accepted and fails only when create calls get on it.
    this.eventBusProvider = Objects.requireNonNull(eventBusProvider);
    this.componentRegistryProvider = Objects.requireNonNull(componentRegistryProvider);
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

  /**
   * dispatcher and scheduler are checked first, so a null argument fails before any provider is
   * asked for a value. Each call returns a new PresenterFactory2, and nothing built here is
   * cached.
   */
  public final PresenterFactory2 create(
      final Dispatcher3 dispatcher, final LayersInteractionLogger scheduler) {
    Objects.requireNonNull(dispatcher);
    Objects.requireNonNull(scheduler);
    // Values are fetched in field order, and each is null-checked right after its cast. A provider
    // bound to the wrong type fails with ClassCastException and one returning null fails with
    // NullPointerException; in either case no factory is returned. eventBus, componentRegistry and
    // elementLogger become PresenterFactory2's scope, executor and loopMode arguments.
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
    // syncTaskHelper, buttonRowHelper and eventHelper come from separate providers even though
    // they share a type, which lets create route each item kind through its own helper.
    final SideloadedPlaylistHelper syncTaskHelper =
        (SideloadedPlaylistHelper) this.syncTaskHelperProvider.get();
    Objects.requireNonNull(syncTaskHelper);
    final SideloadedPlaylistHelper buttonRowHelper =
        (SideloadedPlaylistHelper) this.buttonRowHelperProvider.get();
    Objects.requireNonNull(buttonRowHelper);
    Objects.requireNonNull((PresenterUtils) this.presenterUtilsProvider.get());
    final SideloadedPlaylistHelper eventHelper =
        (SideloadedPlaylistHelper) this.eventHelperProvider.get();
    Objects.requireNonNull(eventHelper);
    final StartPageController startPageController =
        (StartPageController) this.startPageControllerProvider.get();
    Objects.requireNonNull(startPageController);
    Objects.requireNonNull((ApiHelpers) this.apiHelpersProvider.get());
    // queueRequestManager and sectionsQueueManager likewise come from separate providers of the
    // same type, and serve the QueueRequestData and SectionsData branches.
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
    // shuffleModeController and feedItemsSectionFactory, like the other helpers, are captured as
    // objects. The providers they carry are resolved later, inside PresenterFactory2.create, once
    // for each matching item.
    final ShuffleModeController shuffleModeController =
        (ShuffleModeController) this.shuffleModeControllerProvider.get();
    Objects.requireNonNull(shuffleModeController);
    final FeedItemsSectionFactory feedItemsSectionFactory =
        (FeedItemsSectionFactory) this.feedItemsSectionFactoryProvider.get();
    Objects.requireNonNull(feedItemsSectionFactory);
    final ExperimentFlags featureFlags = (ExperimentFlags) this.featureFlagsProvider.get();
    Objects.requireNonNull(featureFlags);
    final ExperimentFlags secondaryFeatureFlags =
        (ExperimentFlags) this.secondaryFeatureFlagsProvider.get();
    Objects.requireNonNull(secondaryFeatureFlags);
    // Argument order must match PresenterFactory2's constructor. The four SideloadedPlaylistHelper
    // values, the two PlaybackQueueManager2 values and the two ExperimentFlags values share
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
