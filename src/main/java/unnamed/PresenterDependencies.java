/*
 * Holds unresolved providers for everything an IndexedSectionListController needs, and builds one
 * controller per build call from a config the caller supplies. The constructor only stores the
 * providers and null-checks most of them. build asks each provider in turn for its value, casts
 * the value to the type the controller expects and null-checks it, then passes the values on in
 * constructor order. Some providers reach the controller as providers, so the controller decides
 * when they are resolved.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.Objects;
import javax.inject.Provider;

/**
 * Keeps no per-build state, because build only reads the final provider fields, so one instance
 * can serve any number of build calls.
 */
public final class PresenterDependencies {
  /**
   * Every field is a javax.inject Provider left unresolved, and the constructor never calls get,
   * so building this object triggers none of the providers' creation work.
   */
  private final Provider adapterFactory;
  private final Provider sectionListDependencies;
  private final Provider navigationTransformer;
  private final Provider reelAdapterBinder;
  private final Provider gridAdapterFactory;
  private final Provider peopleAdapterProvider;
  private final Provider fixedColumnWidthSpanSizeBinder;
  private final Provider commandHandler;
  private final Provider collageGridViewAdapterFactory;
  private final Provider categoryListBinder;
  private final Provider musicImageBinder;
  private final Provider adapterLoggerFactory;
  /**
   * itemsList and hierarchy are never resolved in this class, and neither are swipeHelper and
   * sectionListState; because the Provider objects themselves are handed over, the controller
   * chooses when and how often get is called.
   */
  private final Provider itemsList;
  private final Provider hierarchy;
  private final Provider loader;
  private final Provider mediaItemsProvider;
  private final Provider observer;
  private final Provider initialOrientation;
  private final Provider viewFactory;
  private final Provider controllerFactory;
  private final Provider swipeHelper;
  private final Provider dataStoreWrapper;
  private final Provider preprocessors;
  private final Provider accountHelper;
  private final Provider settings;
  private final Provider sectionListControllerFactory;
  private final Provider musicPlaybackState;
  private final Provider musicPlaybackModeUtil;
  private final Provider featureAvailability;
  private final Provider restoreReachedTextListener;
  private final Provider touchResponseDelegate;
  private final Provider sectionListState;
  private final Provider inViewVisibilityScrollListener;

  /**
   * The providers for adapterFactory, navigationTransformer, fixedColumnWidthSpanSizeBinder,
   * collageGridViewAdapterFactory, hierarchy, loader, viewFactory, dataStoreWrapper,
   * accountHelper, musicPlaybackState and inViewVisibilityScrollListener are stored with no null
   * check. A null one among those that build resolves fails later, as a NullPointerException when
   * get is called on it. A null hierarchy reaches the controller unchanged.
   */
  public PresenterDependencies(
      final Provider adapterFactory,
      final Provider sectionListDependencies,
      final Provider navigationTransformer,
      final Provider reelAdapterBinder,
      final Provider gridAdapterFactory,
      final Provider peopleAdapterProvider,
      final Provider fixedColumnWidthSpanSizeBinder,
      final Provider commandHandler,
      final Provider collageGridViewAdapterFactory,
      final Provider categoryListBinder,
      final Provider musicImageBinder,
      final Provider adapterLoggerFactory,
      final Provider itemsList,
      final Provider hierarchy,
      final Provider loader,
      final Provider mediaItemsProvider,
      final Provider observer,
      final Provider initialOrientation,
      final Provider viewFactory,
      final Provider controllerFactory,
      final Provider swipeHelper,
      final Provider dataStoreWrapper,
      final Provider preprocessors,
      final Provider accountHelper,
      final Provider settings,
      final Provider sectionListControllerFactory,
      final Provider musicPlaybackState,
      final Provider musicPlaybackModeUtil,
      final Provider featureAvailability,
      final Provider restoreReachedTextListener,
      final Provider touchResponseDelegate,
      final Provider sectionListState,
      final Provider inViewVisibilityScrollListener) {
    this.adapterFactory = adapterFactory;
    // A null provider among the checked ones fails at construction, not on the first build.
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
   * Each call resolves every provider again, top to bottom, so two controllers share an instance
   * only when a provider returns the same object. The first missing value stops the build with a
   * NullPointerException before any controller exists. cfg is not checked here and goes in as the
   * last argument.
   */
  public final IndexedSectionListController build(
      final MusicRecyclerViewSectionListControllerConfig cfg) {
    // Each cast names the type the controller expects. A provider bound to another type fails here
    // with ClassCastException, before its null check runs.
    final AdapterFactory adapterFactory = (AdapterFactory) this.adapterFactory.get();
    Objects.requireNonNull(adapterFactory);
    final SectionListDependencies sectionListDependencies =
        (SectionListDependencies) this.sectionListDependencies.get();
    Objects.requireNonNull(sectionListDependencies);
    final NavigationTransformer navigationTransformer =
        (NavigationTransformer) this.navigationTransformer.get();
    Objects.requireNonNull(navigationTransformer);
    // reelAdapterBinder and later observer resolve to Observable streams that are handed over as
    // they are; nothing in this class subscribes to them.
    final Observable reelAdapterBinder = (Observable) this.reelAdapterBinder.get();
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
    Objects.requireNonNull((CategoryListBinder) this.categoryListBinder.get());
    final ExperimentFlags musicImageBinder = (ExperimentFlags) this.musicImageBinder.get();
    Objects.requireNonNull(musicImageBinder);
    final AdapterLoggerFactory adapterLoggerFactory =
        (AdapterLoggerFactory) this.adapterLoggerFactory.get();
    Objects.requireNonNull(adapterLoggerFactory);
    final ExperimentFlags loader = (ExperimentFlags) this.loader.get();
    Objects.requireNonNull(loader);
    Objects.requireNonNull((ExperimentFlags) this.mediaItemsProvider.get());
    final Observable observer = (Observable) this.observer.get();
    Objects.requireNonNull(observer);
    // The controller gets whatever OrientationState object this provider returns at build time.
    final OrientationState initialOrientation = (OrientationState) this.initialOrientation.get();
    Objects.requireNonNull(initialOrientation);
    final ViewFactory viewFactory = (ViewFactory) this.viewFactory.get();
    Objects.requireNonNull(viewFactory);
    final ExperimentFlags controllerFactory = (ExperimentFlags) this.controllerFactory.get();
    Objects.requireNonNull(controllerFactory);
    // dataStoreWrapper, accountHelper and musicPlaybackState are held as Object and cast to
    // DataStoreWrapper only inside the constructor call. A wrong type therefore fails there, after
    // every provider has already been resolved.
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
    final ExperimentFlags restoreReachedTextListener =
        (ExperimentFlags) this.restoreReachedTextListener.get();
    Objects.requireNonNull(restoreReachedTextListener);
    final ExperimentFlags touchResponseDelegate =
        (ExperimentFlags) this.touchResponseDelegate.get();
    Objects.requireNonNull(touchResponseDelegate);
    final ExperimentFlags inViewVisibilityScrollListener =
        (ExperimentFlags) this.inViewVisibilityScrollListener.get();
    Objects.requireNonNull(inViewVisibilityScrollListener);
    // Argument order must match the controller's constructor. Many neighbours share a type
    // (ExperimentFlags, ChainedFuture, GridAdapterFactory, NavigationTransformer,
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
