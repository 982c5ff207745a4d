/*
 * Maps a data item to the component that renders it. create tests the item against a fixed
 * sequence of data classes and returns on the first match, so the order of the checks decides the
 * result when an item is an instance of more than one. Anything unmatched, including null, falls
 * through to the superclass create. Some branches delegate to a helper's factory method; others
 * pull dependencies from a helper's providers at call time, null-check them and build the
 * component directly. The dispatcher and the inherited scheduler are shared by all branches that
 * need them.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PresenterFactory2 extends ElementRendererFactory {
  private final Dispatcher3 dispatcher;
  private final RequestHelper requestHelper;
  /**
   * The helper objects are fixed for the lifetime of this factory, but their providers are asked
   * again on every create, so each component gets whatever those providers return at that moment.
   */
  private final ItemPresenterFactory itemPresenterFactory;
  private final SideloadedPlaylistHelper syncTaskHelper;
  private final SideloadedPlaylistHelper buttonRowHelper;
  private final SideloadedPlaylistHelper eventHelper;
  private final StartPageController startPageController;
  private final PlaybackQueueManager2 queueRequestManager;
  private final SideloadedPlaylistHelper navigationHelper;
  private final PopupSessionFactory popupSessionFactory;
  private final PlaybackQueueManager2 sectionsQueueManager;
  private final ShuffleModeController shuffleModeController;
  private final FeedItemsSectionFactory feedItemsSectionFactory;

  public PresenterFactory2(
      final Dispatcher3 dispatcher,
      final LayersInteractionLogger scheduler,
      final EventBus scope,
      final ComponentRegistry executor,
      final ElementLogger2 loopMode,
      final RequestHelper requestPipeline,
      final ItemPresenterFactory itemPresenterFactory,
      final SideloadedPlaylistHelper syncTaskHelper,
      final SideloadedPlaylistHelper buttonRowHelper,
      final SideloadedPlaylistHelper eventHelper,
      final StartPageController startPageController,
      final PlaybackQueueManager2 queueRequestManager,
      final SideloadedPlaylistHelper navigationHelper,
      final PopupSessionFactory popupSessionFactory,
      final PlaybackQueueManager2 sectionsQueueManager,
      final ShuffleModeController shuffleModeController,
      final FeedItemsSectionFactory feedItemsSectionFactory,
      final ExperimentFlags parentOrientationProvider,
      final ExperimentFlags onChildOrientationChangeListener) {
    // The superclass receives scope, executor and loopMode before scheduler, which differs from
    // the order of this constructor's parameters, followed by the two ExperimentFlags values.
    super(
        dispatcher,
        scope,
        executor,
        loopMode,
        scheduler,
        parentOrientationProvider,
        onChildOrientationChangeListener);
    // Kept as a field because several branches below pass it into the components they build.
    this.dispatcher = dispatcher;
    this.requestHelper = requestPipeline;
    this.itemPresenterFactory = itemPresenterFactory;
    this.syncTaskHelper = syncTaskHelper;
    this.buttonRowHelper = buttonRowHelper;
    this.eventHelper = eventHelper;
    this.startPageController = startPageController;
    this.queueRequestManager = queueRequestManager;
    this.navigationHelper = navigationHelper;
    this.popupSessionFactory = popupSessionFactory;
    this.sectionsQueueManager = sectionsQueueManager;
    this.shuffleModeController = shuffleModeController;
    this.feedItemsSectionFactory = feedItemsSectionFactory;
  }

  /**
   * parent may be null. Most branches pass it on unchanged, and only the ItemListBuilder branch
   * behaves differently when it is null. options is used only by the AccessibleItemData branch and
   * the superclass fallback.
   */
  @Override
  public final ConfigurableComponent create(
      final Object item, final ParentContainer parent, final RenderOptions options) {
    // GridPage goes to requestHelper together with this factory's dispatcher and scheduler; parent
    // is passed and options is not.
    if (item instanceof GridPage) {
      return this.requestHelper.createRequest((GridPage) item, parent, this.dispatcher,
          this.scheduler);
    }
    // Resolves ten providers of itemPresenterFactory on every call and null-checks each one.
    // firstLazyProvider and secondLazyProvider are passed through unresolved, which leaves their
    // resolution to the presenter.
    if (item instanceof AccessibleItemData) {
      AccessibleItemData itemData = (AccessibleItemData) item;
      ItemPresenterFactory factory = this.itemPresenterFactory;
      Objects.requireNonNull(itemData);
      EventBus eventBus = (EventBus) factory.eventBusProvider.get();
      Objects.requireNonNull(eventBus);
      ElementLogger2 logger = (ElementLogger2) factory.elementLoggerProvider.get();
      Objects.requireNonNull(logger);
      Executor executor = (Executor) factory.executorProvider.get();
      Objects.requireNonNull(executor);
      GridAdapterFactory gridAdapterFactory =
          (GridAdapterFactory) factory.gridAdapterFactoryProvider.get();
      Objects.requireNonNull(gridAdapterFactory);
      ExperimentFlags featureFlags = (ExperimentFlags) factory.featureFlagsProvider.get();
      Objects.requireNonNull(featureFlags);
      Context context = (Context) factory.contextProvider.get();
      Objects.requireNonNull(context);
      AccessibilityManager manager =
          (AccessibilityManager) factory.accessibilityManagerProvider.get();
      Objects.requireNonNull(manager);
      PlaybackModeUtil playbackModeUtil = (PlaybackModeUtil) factory.playbackModeUtilProvider.get();
      Objects.requireNonNull(playbackModeUtil);
      SectionListControllerFactory sectionListControllerFactory =
          (SectionListControllerFactory) factory.sectionListControllerFactoryProvider.get();
      Objects.requireNonNull(sectionListControllerFactory);
      ExperimentFlags secondaryFeatureFlags =
          (ExperimentFlags) factory.secondaryFeatureFlagsProvider.get();
      Objects.requireNonNull(secondaryFeatureFlags);
      // This factory's own values (dispatcher, scheduler, parent, options) come right after the
      // item, and the two lazy providers sit at positions six and twelve. Several neighbours share
      // ExperimentFlags, so a swap would still compile.
      return new AccessibleItemPresenter(itemData, this.dispatcher, this.scheduler, parent, options,
          factory.firstLazyProvider, eventBus, logger, executor, gridAdapterFactory, featureFlags,
          factory.secondLazyProvider, context, manager, playbackModeUtil,
          sectionListControllerFactory, secondaryFeatureFlags);
    }
    if (item instanceof SyncTaskData) {
      return this.syncTaskHelper.createSyncTask((SyncTaskData) item);
    }
    // Only the event bus is resolved, from buttonRowHelper's provider, on each call; the section
    // gets neither parent nor options.
    if (item instanceof ButtonRowData) {
      ButtonRowData buttonRow = (ButtonRowData) item;
      EventBus eventBus = (EventBus) ((Provider) this.buttonRowHelper.eventBusProvider).get();
      Objects.requireNonNull(eventBus);
      Objects.requireNonNull(buttonRow);
      return new ButtonRowSection(eventBus, buttonRow);
    }
    // StaticItemData here and ApiItemData below go to static factory methods and take nothing from
    // this factory.
    if (item instanceof StaticItemData) {
      return PresenterUtils.createStaticPresenter((StaticItemData) item);
    }
    // This branch and the ItemListData, SimpleItemsData and ShelfItemsData branches wrap the item
    // alone, so they depend on no parent, options or helper.
    if (item instanceof ItemsData) {
      ItemsData args = (ItemsData) item;
      return new ItemsProvider(Objects.requireNonNull(args));
    }
    if (item instanceof ItemListData) {
      ItemListData args = (ItemListData) item;
      return new ItemListProvider(Objects.requireNonNull(args));
    }
    // Same pattern as ButtonRowData but with eventHelper's bus, so each item kind takes its bus
    // from its own helper's provider.
    if (item instanceof ListHolder) {
      ListHolder listHolder = (ListHolder) item;
      EventBus eventBus = (EventBus) ((Provider) this.eventHelper.eventBusProvider).get();
      Objects.requireNonNull(eventBus);
      Objects.requireNonNull(listHolder);
      return new EnclosingEventController(eventBus, listHolder);
    }
    // The providers of startPageController supply the context, bus, logger, adapter logger factory
    // and flags, and the presenter also receives the dispatcher and scheduler.
    if (item instanceof StartPageData) {
      StartPageData startPage = (StartPageData) item;
      StartPageController controller = this.startPageController;
      Context context = (Context) ((Provider) controller.contextProvider).get();
      Objects.requireNonNull(context);
      EventBus eventBus = (EventBus) ((Provider) controller.eventBusProvider).get();
      Objects.requireNonNull(eventBus);
      ElementLogger2 logger = (ElementLogger2) ((Provider) controller.elementLoggerProvider).get();
      Objects.requireNonNull(logger);
      AdapterLoggerFactory adapterLoggerFactory =
          (AdapterLoggerFactory) ((Provider) controller.adapterLoggerFactoryProvider).get();
      Objects.requireNonNull(adapterLoggerFactory);
      Objects.requireNonNull(
          (StartPageController) ((Provider) controller.startPageControllerProvider).get());
      ExperimentFlags featureFlags =
          (ExperimentFlags) ((Provider) controller.featureFlagsProvider).get();
      Objects.requireNonNull(featureFlags);
      Objects.requireNonNull(startPage);
      return new StartPagePresenter(context, eventBus, logger, adapterLoggerFactory, featureFlags,
          startPage, this.dispatcher, this.scheduler);
    }
    if (item instanceof ApiItemData) {
      return ApiHelpers.createPresenter((ApiItemData) item);
    }

    // parent comes first here, which is the reverse of the GridPage call, where the item leads.
    if (item instanceof QueueRequestData) {
      return this.queueRequestManager.createRequest(parent, (QueueRequestData) item);
    }
    // Unlike the ButtonRowData and ListHolder controllers, this controller also takes parent.
    if (item instanceof ShelfData) {
      ShelfData shelfData = (ShelfData) item;
      EventBus eventBus = (EventBus) ((Provider) this.navigationHelper.eventBusProvider).get();
      Objects.requireNonNull(eventBus);
      Objects.requireNonNull(shelfData);
      return new EnclosingNavigationController(
          parent,
          eventBus,
          shelfData);
    }
    // Nine providers of popupSessionFactory are resolved before the session is built, so a null
    // from any of them stops creation before a session exists.
    if (item instanceof ItemListBuilder) {
      ItemListBuilder itemList = (ItemListBuilder) item;
      PopupSessionFactory factory = this.popupSessionFactory;
      ComponentRegistry componentRegistry =
          (ComponentRegistry) ((Provider) factory.componentRegistryProvider).get();
      Objects.requireNonNull(componentRegistry);
      EventBus eventBus = (EventBus) ((Provider) factory.eventBusProvider).get();
      Objects.requireNonNull(eventBus);
      ElementLogger2 logger = (ElementLogger2) ((Provider) factory.elementLoggerProvider).get();
      Objects.requireNonNull(logger);
      ComponentConverter converter =
          (ComponentConverter) ((Provider) factory.firstConverterProvider).get();
      Objects.requireNonNull(converter);
      ComponentConverter secondConverter =
          (ComponentConverter) ((Provider) factory.secondConverterProvider).get();
      Objects.requireNonNull(secondConverter);
      ExperimentFlags featureFlags =
          (ExperimentFlags) ((Provider) factory.featureFlagsProvider).get();
      Objects.requireNonNull(featureFlags);
      ExperimentFlags secondaryFeatureFlags =
          (ExperimentFlags) ((Provider) factory.secondaryFeatureFlagsProvider).get();
      Objects.requireNonNull(secondaryFeatureFlags);
      HostController hostController =
          (HostController) ((Provider) factory.hostControllerProvider).get();
      Objects.requireNonNull(hostController);
      GridAdapterFactory gridAdapterFactory =
          (GridAdapterFactory) ((Provider) factory.gridAdapterFactoryProvider).get();
      Objects.requireNonNull(gridAdapterFactory);
      // parent goes in last, after dispatcher and scheduler, and the session is created whether or
      // not parent is null.
      PopupSessionController session = new PopupSessionController(
          componentRegistry,
          eventBus,
          logger,
          converter,
          secondConverter,
          featureFlags,
          secondaryFeatureFlags,
          hostController,
          gridAdapterFactory,
          this.dispatcher,
          this.scheduler,
          parent);
      // Without a parent the session is bound to its item right away.
      if (parent == null) {
        session.bind(itemList);
      }
      return session;
    }
    if (item instanceof SimpleItemsData) {
      SimpleItemsData items = (SimpleItemsData) item;
      return new SimpleItemsProvider(Objects.requireNonNull(items));
    }
    if (item instanceof ShelfItemsData) {
      ShelfItemsData shelfItems = (ShelfItemsData) item;
      return new ShelfItemsSection(Objects.requireNonNull(shelfItems));
    }
    if (item instanceof SectionsData) {
      SectionsData sections = (SectionsData) item;
      PlaybackQueueManager2 manager = this.sectionsQueueManager;
      Objects.requireNonNull(sections);
      Context context = (Context) ((Provider) manager.provider).get();
      Objects.requireNonNull(context);
      ElementLogger2 logger = (ElementLogger2) ((Provider) manager.listeners).get();
      Objects.requireNonNull(logger);
      CommandRouter2 hierarchy = (CommandRouter2) ((Provider) manager.executor).get();
      Objects.requireNonNull(hierarchy);
      return new SectionsController(sections);
    }
    // Seven providers of shuffleModeController are resolved and null-checked in turn. The
    // controller receives their values with parent in seventh place, between shuffleEnabledState
    // and trackList.
    if (item instanceof DownloadsShelfData) {
      DownloadsShelfData args = (DownloadsShelfData) item;
      ShuffleModeController controller = this.shuffleModeController;
      Objects.requireNonNull(args);
      Context provider = (Context) ((Provider) controller.repository).get();
      Objects.requireNonNull(provider);
      EventBus bus = (EventBus) ((Provider) controller.queueSource).get();
      Objects.requireNonNull(bus);
      DownloadStore repository = (DownloadStore) ((Provider) controller.shuffleModeState).get();
      Objects.requireNonNull(repository);
      // runtimeErrorReporter and executor are both Executor values from different providers, so
      // swapping them in the call below would still compile.
      Executor runtimeErrorReporter = (Executor) ((Provider) controller.handlerProvider).get();
      Objects.requireNonNull(runtimeErrorReporter);
      Executor executor = (Executor) ((Provider) controller.playbackListener).get();
      Objects.requireNonNull(executor);
      Clock5 shuffleEnabledState = (Clock5) ((Provider) controller.shuffleEnabledState).get();
      Objects.requireNonNull(shuffleEnabledState);
      EntityProvider trackList = (EntityProvider) ((Provider) controller.trackList).get();
      Objects.requireNonNull(trackList);
      PlaylistDataLoader loader = (PlaylistDataLoader) ((Provider) controller.player).get();
      Objects.requireNonNull(loader);
      return new PlaceholderDownloadsShelfController(
          provider, bus, repository, runtimeErrorReporter,
          executor, shuffleEnabledState, parent, trackList,
          loader, Objects.requireNonNull(args));
    }
    // FeedItemsData needs only a component registry and a converter, both from
    // feedItemsSectionFactory's providers.
    if (item instanceof FeedItemsData) {
      FeedItemsData feedItems = (FeedItemsData) item;
      FeedItemsSectionFactory factory = this.feedItemsSectionFactory;
      ComponentRegistry componentRegistry =
          (ComponentRegistry) ((Provider) factory.componentRegistryProvider).get();
      Objects.requireNonNull(componentRegistry);
      ComponentConverter presenter =
          (ComponentConverter) ((Provider) factory.converterProvider).get();
      Objects.requireNonNull(presenter);
      return new ResponsiveFeedItemsSection(
          componentRegistry,
          presenter,
          Objects.requireNonNull(feedItems));
    }
    // Reached for null and for any item type not listed above. The superclass decides what to
    // build, and parent and options are passed on.
    return super.create(item, parent, options);
  }
}
