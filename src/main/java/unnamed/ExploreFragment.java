/*
 * Shows a browse page. onCreateView picks an app-bar chrome treatment from the browse id and wires
 * up the loading frame, the tab coordinator and the app-bar offset listener. The overridden load
 * callbacks then switch the shelf presenter between loading, error and content. onPageLoaded turns
 * each tab of the response into a RecyclerView with its own section-list controller, wrapped in a
 * swipe-to-refresh layout on the explore page. Every change to pageState copies it into a
 * BrowseViewBuilder and builds a new one, after which rendererWrapper re-wraps pageController so
 * the chrome sees the latest state.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Load state such as browseModel, shelfPresenter, tabCoordinator, tabbedView and layoutResult is
 * inherited, since it is assigned here but not declared in this class.
 */
public final class ExploreFragment extends BrowseFragmentBase implements Refreshable4 {
  /**
   * Only onContinuationError logs through this.
   */
  private static final GoogleLogger logger =
      GoogleLogger
          .forInjectedClassName("com/google/android/apps/youtube/music/browse/ExploreBrowseFragment");
  private ComponentFactory componentFactory;
  public ContextSource contextSource;
  private CoordinatorLayout rootLayout;
  public Environment2 environment;
  /**
   * Taken from the view built for a thumbnail body in onPageLoaded. It receives configuration
   * changes when it implements ConfigurationListener. onDestroyView gives it the pageHolder
   * adapter and then drops it.
   */
  protected BinderHolder binderHolder;
  /**
   * Created in onCreateView only when a loading layout exists. Its adapter is needed to build the
   * thumbnail body view; without it that view is skipped.
   */
  private EndpointBinder pageHolder;

  public AdLayoutBuilder adLayoutBuilder;
  public View headerView;
  /**
   * Recreated for every tab on the explore page, so it ends up holding the last tab's layout;
   * other pages set it to null. onLoadStarted reads it to tell whether a pull-to-refresh is in
   * progress.
   */
  private SwipeRefreshLayout swipeRefreshLayout;
  public EventBus eventBus;

  /**
   * A final field, so the same instance is passed to h when the listener is added in onCreateView
   * and to j when it is removed in onDestroyView.
   */
  private final AppBarOffsetListener2
      appBarOffsetListener =
      new AppBarOffsetListener2(
          new EntryVisitor(this, 1));
  public PresenterDependencies presenterDependencies;
  public PresenterFactoryProvider presenterFactoryProvider;
  /**
   * The chrome treatment chosen in onCreateView. It is re-wrapped after each pageState change, and
   * onDestroyView releases it and sets it to null.
   */
  private AppBarHost pageController;
  /**
   * Reset at the start of every onPageLoaded and set only when the body holds a NavPayload. While
   * set, each tab's adapter gets its anchor as an extra item and the provider as a listener.
   */
  private HeaderViewProvider continuationState;
  private AppChromeTreatmentModel pageState;
  public RendererWrapper rendererWrapper;
  public ElementLogger2 elementLogger;

  public TabPageListener pageListener;

  /**
   * Reads this.browseModel rather than pageState, and returns false until a model is set.
   */
  private final boolean isExploreFragmentPage() {
    BrowseModel model = this.browseModel;
    return model != null && TextUtils.equals("FEmusic_explore", model.getBrowseId());
  }

  /**
   * pageState.recyclerView is overwritten for each tab in onPageLoaded, so this scrolls the list
   * of the last tab built. It does nothing before any tab exists or after the view is gone.
   */
  @Override
  public final void scrollToTop() {
    if (!UiHelpers3.isFragmentViewNull(this)) {
      RecyclerView recyclerView = this.pageState.recyclerView;
      if (recyclerView != null) {
        recyclerView.smoothScrollToPosition(0);
        expandAppBar();
      }
    }
  }

  /**
   * Re-wraps the chrome, then puts back the stored topOffset on the app-bar behavior, so the app
   * bar returns to its earlier position when the view is recreated.
   */
  @Override
  public final void restoreAppBar() {
    if (this.pageController != null) {
      this.pageController = this.rendererWrapper.wrapRenderer(this.pageController, this.pageState);
    }
    Optional behavior = getAppBarBehavior();
    new SwitchConsumer3(this, 13);
    if (behavior.isPresent()) {
      ((AppBarLayout.Behavior) behavior.get())
          .setTopAndBottomOffset(this.topOffset);
    }
  }

  @Override
  public final void onDeselected() {
  }

  /**
   * Follows controller, app bar, layout params and then behavior. Any missing link or wrong type
   * along the way gives Optional.empty() instead of an exception.
   */
  @Override
  public final Optional getAppBarBehavior() {
    Optional layoutParam;
    if (this.pageController == null)
      layoutParam = Optional.empty();
     else {
      final AppBarLayout appBarLayout = this.pageController.getAppBarLayout();
      if (appBarLayout == null)
        layoutParam = Optional.empty();
       else {
        final ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
        if (!(layoutParams instanceof BehaviorLayoutParams))
          layoutParam = Optional.empty();
         else {
          final LayoutBehavior behavior = ((BehaviorLayoutParams)layoutParams).behavior;
          if (!(behavior instanceof AppBarLayout.Behavior))
            layoutParam = Optional.empty();
           else layoutParam = Optional.of((AppBarLayout.Behavior)behavior);
        }
      }
    }
    return layoutParam;
  }

  @Override
  public final String getPageTag() {
    return "music_android_explore";
  }

  /**
   * Returns without change while a refresh runs or once the view is gone. The second argument to
   * setExpanded expands the bar without animation.
   */
  @Override
  public final void expandAppBar() {
    if (isRefreshing() || UiHelpers3.isFragmentViewNull(this)) {
      return;
    }
    if (pageController != null) {
      AppBarLayout appBarLayout = pageController.getAppBarLayout();
      if (appBarLayout != null) {
        appBarLayout.setExpanded(true, false);
      }
    }
  }

  /**
   * Re-wraps with the current pageState and no model change, so the chrome is rebuilt from the
   * same state.
   */
  @Override
  protected final void refreshChrome() {
    if (this.pageController != null) {
      this.pageController = this.rendererWrapper.wrapRenderer(this.pageController, this.pageState);
    }
  }

  /**
   * Passes the configuration on to the tab coordinator and, if it implements
   * ConfigurationListener, to binderHolder.
   */
  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    if (this.tabCoordinator != null) {
      this.tabCoordinator.applyConfiguration(configuration);
    }
    if (this.binderHolder instanceof ConfigurationListener) {
      ((ConfigurationListener) this.binderHolder).onConfigurationChanged(configuration);
    }
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    if (this.pageController != null) {
      this.pageController.inflateMenu(menu, inflater);
    }
  }

  /**
   * The order matters here: pageState must exist before the chrome treatment is built and bound to
   * it, and the shelf presenter, tabs and ad view holder all depend on the treatment's loading
   * layout.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
    this.rootLayout = (CoordinatorLayout) inflater.inflate(
        2131624241, container, false);
    if (this.experimentFlags.isFlagEnabled(30, 45757116L, false)) {
      this.rootLayout.setBackgroundColor(requireContext().getColor(2131102695));
    }
    // The first pageState holds only the browse model; later steps add the listener, recycler view
    // and presenter.
    BrowseViewBuilder viewBuilder = new BrowseViewBuilder();
    viewBuilder.setBrowseModel(this.browseModel);
    this.pageState = viewBuilder.build();
    RendererWrapper wrapper = this.rendererWrapper;
    CoordinatorLayout rootLayout = this.rootLayout;
    BrowseModel model = this.pageState.browseModel;

    // The first matching branch wins. "FEmusic_explore" gets HeaderChromeTreatment, then
    // BrowseIdChromeTreatment.appliesTo is tried, then the three literal ids get
    // TextHeaderChromeTreatment, then ScrollingChromeTreatment.appliesTo is tried, and anything
    // else also falls back to TextHeaderChromeTreatment. For example,
    // "FEmusic_new_releases_albums" reaches the literal-id branch only if
    // BrowseIdChromeTreatment.appliesTo rejects it. The header and scrolling variants take the
    // value of contextRef, while the others take loggerRef as a ColorProvider.
    if (TextUtils.equals("FEmusic_explore", model.getBrowseId()))
      pageController = new HeaderChromeTreatment(this, rootLayout, (StatusBarColorController) wrapper.verifierRef, (Observable) wrapper.cacheRef, (TaskScheduler) wrapper.vmCacheRef, ((HeaderDrawable) wrapper.contextRef).getValue());
    else if (BrowseIdChromeTreatment.appliesTo(model))
      pageController = new BrowseIdChromeTreatment(this, rootLayout, (StatusBarColorController) wrapper.verifierRef, (Observable) wrapper.cacheRef, (TaskScheduler) wrapper.vmCacheRef, (ColorProvider) wrapper.loggerRef);
    else if (TextUtils.equals("FEmusic_moods_and_genres_category", model.getBrowseId()) || TextUtils.equals("FEmusic_new_releases_videos", model.getBrowseId()) || TextUtils.equals("FEmusic_new_releases_albums", model.getBrowseId()))
      pageController = new TextHeaderChromeTreatment(this, rootLayout, (StatusBarColorController) wrapper.verifierRef, (Observable) wrapper.cacheRef, (TaskScheduler) wrapper.vmCacheRef, (ColorProvider) wrapper.loggerRef);
    else if (ScrollingChromeTreatment.appliesTo(model))
      pageController = new ScrollingChromeTreatment(this, rootLayout, (StatusBarColorController) wrapper.verifierRef, (Observable) wrapper.cacheRef, (TaskScheduler) wrapper.vmCacheRef, ((HeaderDrawable) wrapper.contextRef).getValue());
    else
      pageController = new TextHeaderChromeTreatment(this, rootLayout, (StatusBarColorController) wrapper.verifierRef, (Observable) wrapper.cacheRef, (TaskScheduler) wrapper.vmCacheRef, (ColorProvider) wrapper.loggerRef);
    this.pageController.bindModel(this.pageState);

    AppBarHost appBarHost = this.pageController;
    LoadingFrameLayout loadingLayout = appBarHost.getLoadingLayout();
    // Without a loading layout, no shelf presenter, tab coordinator or pageHolder is created here.
    // Later code guards each of them with a null check.
    if (loadingLayout != null)
    {
      loadingLayout.setContentSupplier(new RendererMapper(this, 1));
      this.shelfPresenter = this.presenterFactory.createShelf(loadingLayout);
      this.tabbedView = ((TabbedView) loadingLayout.findViewById(2131430630));
      TabbedView tabbedView = this.tabbedView;
      InteractionLogger2 interactionLogger2 = this.interactionLogger;
      // Created around the tabbed view found inside the loading layout; onPageLoaded adds one tab
      // per response tab to it.
      TabCoordinator tabCoordinator = new TabCoordinator(tabbedView, null, null, interactionLogger2);
      this.tabCoordinator = tabCoordinator;
      AdLayoutBuilder adViewHolderFactory = this.adLayoutBuilder;
      CoordinatorLayout coordinatorLayout = this.rootLayout;
      this.pageHolder = adViewHolderFactory.createViewHolder(coordinatorLayout);
      setLoadingLayout(loadingLayout);
      if (this.tabbedView != null)
      {
        this.tabbedView.setPageListener(this.pageListener);
      }
    }
    // Created whether or not a loading layout exists, because onPageLoaded gives it to every tab's
    // section-list builder as the UI controller factory.
    this.componentFactory = this.presenterFactoryProvider.create(this.contextSource, this.interactionLogger);

    AppBarHost host = this.pageController;
    if (host != null)
    {
      this.appBarBehavior = host.getBehavior();
      if (host.getHeaderView() != null)
      {
        View headerView = host.getHeaderView();
        this.headerView = headerView.findViewById(2131427964);
      }
      this.appBarLayout = this.pageController.getAppBarLayout();
      // The offset listener is added only when both a behavior and an app bar exist; otherwise
      // app-bar offsets are not followed.
      if ((this.appBarBehavior != null) && (this.appBarLayout != null))
        this.appBarLayout.h(this.appBarOffsetListener);
    }
    return this.rootLayout;
  }

  /**
   * Teardown order: the binder gets the pageHolder adapter before both are dropped, and the offset
   * listener is removed before super.onDestroyView. The chrome is released last, so pageController
   * is still set while the base class tears down.
   */
  @Override
  public final void onDestroyView() {
    this.swipeRefreshLayout = null;
    // The adapter is handed over only when both exist. pageHolder is set to null in either case.
    if ((this.binderHolder != null) && (this.pageHolder != null))
    {
      this.binderHolder.setAdapter(this.pageHolder.adapter);
      this.binderHolder = null;
    }
    this.pageHolder = null;
    this.rootLayout = null;
    this.headerView = null;
    if (this.appBarLayout != null)
      this.appBarLayout.j(this.appBarOffsetListener);
    super.onDestroyView();
    if (this.pageController != null)
    {
      this.pageController.release();
      this.pageController = null;
    }
  }

  /**
   * restoreAppBar runs after super so the app bar is already built. A load is requested again when
   * the model has flag 1 or its last load was canceled, and loadPage then runs every time.
   */
  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    restoreAppBar();
    if (this.tabbedView != null)
    {
      TabbedView tabbedView = this.tabbedView;
      Context context = getContext();
      tabbedView.setTabBackgroundColor(context.getColor(2131099738));
    }
    if ((this.browseModel.hasFlag(1)) || (this.browseModel.loadState == LoadState.CANCELED))
      requestLoad(false, 1);
    loadPage(this.browseModel);
  }

  /**
   * Only logs the message that elementLogger derives from the error; the page shown is not
   * changed.
   */
  @Override
  public final void onContinuationError(
      ChunkError clientError,
      Continuation continuation) {
    SharedHelpers.logErrorWithCause(logger.atSevere(),
        "Continuation error: %s", this.elementLogger.getErrorMessage(clientError),
        "com/google/android/apps/youtube/music/browse/ExploreBrowseFragment",
        "onContinuationError", '\u021e', "ExploreBrowseFragment.java", clientError);
  }

  /**
   * Applies the failed model before asking the shelf to show its navigation command and failure.
   */
  @Override
  protected final void onLoadError(BrowseModel browseModel) {
    super.applyModel(browseModel);
    if (this.shelfPresenter != null)
      this.shelfPresenter.showError(browseModel.navigationCommand, browseModel.failure);
  }

  /**
   * Clears the shelf and tabs and shows loading, so no content from the old model stays visible.
   */
  @Override
  protected final void onLoadCleared(BrowseModel browseModel) {
    super.applyModel(browseModel);
    if (this.shelfPresenter != null) {
      this.shelfPresenter.clear();
      this.shelfPresenter.showLoading();
    }
    if (this.tabCoordinator != null)
      this.tabCoordinator.clearTabs();
  }

  /**
   * Runs after a response arrives. It builds any thumbnail or nav-header body first, then one tab
   * per response tab, and then reports the render and renders the navigation and endpoint.
   */
  @Override
  protected final void onPageLoaded(BrowseModel browseModel) {
    super.onPageLoaded(browseModel);
    resetViews();
    this.interactionLogger.registerElement(new VisualElementWrapper(((ResponseWrapper) browseModel.response).getRequestTrackingParams()));
    // Reset so that a header provider from an earlier response never reaches the new tabs.
    this.continuationState = null;
    PageLayout pageLayout = ((ResponseWrapper) (browseModel.response)).response;
    // The body is examined only when bit 2 of bitField0_ is set. Otherwise neither a thumbnail
    // view nor a header provider is built.
    if ((pageLayout.bitField0_ & 2) != 0)
    {
      // These parameters go only to the thumbnail body view: the interaction logger plus a padding
      // derived from the player height.
      BindingParams bindingParams = new BindingParams();
      bindingParams.addValue(this.interactionLogger);
      bindingParams.put(
          "pagePadding", PaddingProvider.getPlayerHeightOffset(requireContext()));
      BodyPayload body = pageLayout.body;
      // kind_ selects which payload type body.payload holds; a null body is read as
      // DEFAULT_INSTANCE, whose kind_ matches neither branch.
      if ((body == null ? BodyPayload.DEFAULT_INSTANCE : body).kind_ == 287582849)
      {
        BodyPayload thumbnailBody = pageLayout.body;
        if (thumbnailBody == null)
          thumbnailBody = BodyPayload.DEFAULT_INSTANCE;
        ThumbnailRecord thumbnailRecord;
        if (thumbnailBody.kind_ == 287582849)
          thumbnailRecord = (ThumbnailRecord) thumbnailBody.payload;
        else
          thumbnailRecord = ThumbnailRecord.DEFAULT_INSTANCE;

        // The binder already attached to the created view becomes binderHolder. It is stored as
        // the listener in a rebuilt pageState, and the chrome is re-wrapped.
        if (this.pageHolder != null)
        {
          View view = UiHelpers3.createViewForModel(thumbnailRecord, this.pageHolder.adapter, null, bindingParams);
          if (view != null)
          {
            this.binderHolder = UiHelpers2.getExistingBinder(view);
            AppChromeTreatmentModel treatment = this.pageState;
            BrowseViewBuilder builder = new BrowseViewBuilder(treatment);
            builder.listener = this.binderHolder;
            this.pageState = builder.build();
            if (this.pageController != null)
              this.pageController = this.rendererWrapper.wrapRenderer(this.pageController, this.pageState);
          }
        }
      }
      else
      {
        BodyPayload navBody = pageLayout.body;
        // Another kind_ value means the payload is a NavPayload, which becomes the header provider
        // shared by every tab below.
        if ((navBody == null ? BodyPayload.DEFAULT_INSTANCE : navBody).kind_ == 361650780)
        {
          if (navBody == null)
            navBody = BodyPayload.DEFAULT_INSTANCE;
          NavPayload navPayload;
          if (navBody.kind_ == 361650780)
            navPayload = (NavPayload) navBody.payload;
          else
            navPayload = NavPayload.defaultInstance;

          this.continuationState = new HeaderViewProvider(navPayload);
        }
      }
    }
    // Tabs are cleared before rebuilding so a repeated load does not append a second set.
    List list = ((ResponseWrapper) browseModel.response).getTabList();
    if (this.tabCoordinator != null)
      this.tabCoordinator.clearTabs();
    // Tabs are built only while the fragment is attached to an activity; otherwise the shelf still
    // switches to content below with no tabs.
    if (getActivity() != null)
    {
      FragmentActivity activity = requireActivity();

      Iterator iterator = list.iterator();
      // Each panel gets a fresh RecyclerView that is stored in pageState. After the loop,
      // pageState and controllerOptional therefore refer to the last tab.
      while(iterator.hasNext()) {
        SectionTabBuilder panel = (SectionTabBuilder)iterator.next();
        final PanelState6 contents = panel.getSectionContents();
        View inflate = RecyclerView.inflate(activity, 2131624883, null);
        RecyclerView recyclerView = (RecyclerView)inflate;
        AppChromeTreatmentModel appChromeTreatmentModel = this.pageState;
        BrowseViewBuilder builder = new BrowseViewBuilder(appChromeTreatmentModel);
        builder.recyclerView = recyclerView;
        this.pageState = builder.build();
        if (this.pageController != null) {
          AppBarHost appBarHost = this.pageController;
          RendererWrapper rendererWrapper = this.rendererWrapper;
          appBarHost = rendererWrapper.wrapRenderer(appBarHost, this.pageState);
          this.pageController = appBarHost;
        }
        LayoutResult2 layoutResult = this.layoutResult;
        // Cached section data is looked up by panel in layoutResult.second. It is null when
        // layoutResult is null, which onLoadStarted ensures for every new load.
        DataNode dataNode = layoutResult != null ? (DataNode) ((Lookup) layoutResult.second).get(panel) : null;
        SectionListComponentBuilder sectionListComponentBuilder = new SectionListComponentBuilder();
        SectionListRefresher sectionListRefresher;
        RefreshUiController refreshUiController;
        if (this.isExploreFragmentPage())
        {
          sectionListRefresher = new ResumeListener(this);
          MusicSwipeRefreshLayout swipeRefreshLayout = new MusicSwipeRefreshLayout(activity);
          this.swipeRefreshLayout = swipeRefreshLayout;
          this.swipeRefreshLayout.setTag("swipe-to-refresh");
          refreshUiController = this.environment.createRefreshCallback(this.swipeRefreshLayout);
        }
        else
        {
          sectionListRefresher = SectionListRefresher.NONE;
          this.swipeRefreshLayout = null;
          refreshUiController = SwipeRefreshPresenter.EMPTY;
        }
        sectionListComponentBuilder.setDataSource(dataNode);
        sectionListComponentBuilder.setRecyclerView(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        sectionListComponentBuilder.setLayoutManager(linearLayoutManager);
        sectionListComponentBuilder.setSectionListLayoutControllerFactory(this.layoutControllerFactory);
        sectionListComponentBuilder.setRxLifecycle(this.rxLifecycle);
        sectionListComponentBuilder.setAdapter(new ItemList3(0));
        sectionListComponentBuilder.setService(this.contextSource);
        sectionListComponentBuilder.setUiControllerFactory(this.componentFactory);
        sectionListComponentBuilder.setViewPool(this.viewPoolHolder.pool);
        sectionListComponentBuilder.setInteractionLogger(this.interactionLogger);
        sectionListComponentBuilder.setSectionListRefresher(sectionListRefresher);
        sectionListComponentBuilder.setRefreshUiController(refreshUiController);
        SectionListParts parts = sectionListComponentBuilder.build();
        PresenterDependencies presenterDependencies = this.presenterDependencies;
        IndexedSectionListController sectionListController = presenterDependencies.build(parts);
        this.controllerOptional = Optional.of(sectionListController);
        // Case 0 of ItemBinder, which adds the charts padding flag and the player-height
        // pagePadding to every bind in this tab.
        sectionListController.setBinder(new ItemBinder(this, 0));
        sectionListController.host = this;

        // Without cached data the tab is filled from the response, otherwise its scroll state is restored.
        if (dataNode == null) {
          // With no cached data and no section contents, the controller is left empty.
          if (contents != null)
            sectionListController.onResponseReceived(contents);
        } else if (recyclerView.getLayoutManager() != null) {
          Parcelable restoredState = null;
          LayoutResult2 layoutResult2 = this.layoutResult;
          if (layoutResult2 != null)
            restoredState = (Parcelable) ((Lookup) layoutResult2.first).get(panel);
          if (restoredState != null)
            recyclerView.getLayoutManager().onRestoreInstanceState(restoredState);
        }

        // Every tab, not just the first, gets the header anchor as an extra list added through
        // ListConsumer case 2, plus the provider as a listener. pageState's presenter is set and
        // the chrome re-wrapped on each pass.
        if (this.continuationState != null) {
          ObservedList observedList = new ObservedList();
          observedList.add(this.continuationState.anchor);
          ItemList2[] itemLists = {observedList};
          SectionedAdapter sectionedAdapter = sectionListController.sectionedAdapter;
          ItemListCollection.of(itemLists).asCollection().stream()
              .forEach(new ListConsumer(sectionedAdapter, 2));
          ListenerRegistry listenerRegistry = sectionListController.listenerRegistry;
          HeaderViewProvider headerViewProvider = this.continuationState;
          ((ViewAdapterBase) listenerRegistry).addListener(headerViewProvider);
          AppChromeTreatmentModel appChromeTreatmentModel2 = this.pageState;
          BrowseViewBuilder browseViewBuilder = new BrowseViewBuilder(appChromeTreatmentModel2);
          browseViewBuilder.presenter = this.continuationState;
          this.pageState = browseViewBuilder.build();
          AppBarHost appBarHost = this.pageController;
          if (appBarHost != null) {
            AppChromeTreatmentModel appChromeTreatmentModel3 = this.pageState;
            appBarHost = this.rendererWrapper.wrapRenderer(appBarHost, appChromeTreatmentModel3);
            this.pageController = appBarHost;
          }
        }

        // Without swipe-to-refresh the RecyclerView itself becomes the tab view. With it, the list
        // is nested in the swipe layout and the swipe layout becomes the tab view instead.
        if (!this.isExploreFragmentPage() || this.swipeRefreshLayout == null) {
          if (this.tabCoordinator != null) {
            TabCoordinator tabCoordinator = this.tabCoordinator;
            View view2 = recyclerView;
            tabCoordinator.addTab(panel, null, view2, sectionListController);
          }
        } else {
          this.swipeRefreshLayout.addView(recyclerView);
          // The cast requires environment.createRefreshCallback to return a SwipeRefreshPresenter;
          // the presenter is given the tab's controller so a pull can refresh that list.
          SwipeRefreshPresenter swipeRefreshPresenter = (SwipeRefreshPresenter) refreshUiController;
          swipeRefreshPresenter.controller = sectionListController;
          if (this.tabCoordinator != null) {
            TabCoordinator tabCoordinator = this.tabCoordinator;
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            tabCoordinator.addTab(panel, null, swipeRefreshLayout, sectionListController);
          }
        }
        // Runs after each tab is added, so the tab index in layoutResult.flags is applied again as
        // tabs accumulate.
        if (this.layoutResult != null && this.tabCoordinator != null) {
          TabCoordinator tabCoordinator = this.tabCoordinator;
          tabCoordinator.scrollToTab(this.layoutResult.flags);
        }
      }
    }
    if (this.shelfPresenter != null)
      this.shelfPresenter.showContent();
    // A performance event is sent only while this flag is on and the navigation carries a metrics
    // logger.
    if (this.experimentFlags.isFlagEnabled(14, 45680269L, false)) {
      Optional optional = browseModel.navigation.metricsLogger;
      if (optional.isPresent())
        ((ActionLoggerInstance) optional.get()).onEvent(PerformanceEvent.BROWSE_PAGE_LOADED);
    }
    // With the flag off, the render report is posted to the front of the handler queue; with it
    // on, RENDERED is reported right away.
    if (!this.experimentFlags.isFlagEnabled(17, 45680971L, false)) {
      Handler handler = this.handler;
      ActionRunnable3 actionRunnable = new ActionRunnable3(this, 9);
      handler.postAtFrontOfQueue(actionRunnable);
    } else
      this.renderStateReporter.reportState(BrowseRenderState.RENDERED);

    // On a hashtag page, the fragment currently on top of the back stack goes into the map under
    // "remove_previous_fragment_from_back_stack". Both renderPage calls receive this same map.
    Map map = new HashMap<>();
    BrowseModel currentModel = this.browseModel;
    if (currentModel != null && TextUtils.equals("FEmusic_hashtag", currentModel.getBrowseId())) {
      ShareSheetHelper shareSheetHelper = this.backStackManager;
      Fragment curFragment = shareSheetHelper.peekFragment();
      if (curFragment != null)
        map.put("remove_previous_fragment_from_back_stack", curFragment);
    }
    this.pageRenderer.renderPage(((ResponseWrapper) browseModel.response).response.navigation, map);
    this.pageRenderer.renderPage(((ResponseWrapper) browseModel.response).response.endpoint, map);
  }

  /**
   * On the explore page with a pull-to-refresh running, the current shelf and tabs stay visible
   * during the load; otherwise they are cleared and loading is shown. layoutResult is always
   * cleared, so the next onPageLoaded restores no cached data or scroll state.
   */
  @Override
  protected final void onLoadStarted(BrowseModel browseModel) {
    boolean bool = this.isExploreFragmentPage();
    SwipeRefreshLayout swipeRefreshLayout = null;
    if (!bool || (swipeRefreshLayout = this.swipeRefreshLayout) == null || !(swipeRefreshLayout.isRefreshing())) {
      if (this.shelfPresenter != null) {
        this.shelfPresenter.clear();
        this.shelfPresenter.showLoading();
      }
      if (this.tabCoordinator != null)
        this.tabCoordinator.clearTabs();
    }
    this.layoutResult = null;
  }

  /**
   * Rebuilds pageState with the new model and re-wraps the chrome, then derives the accessibility
   * pane title from the response of this.browseModel.
   */
  @Override
  protected final void onModelChanged(BrowseModel browseModel)
  {
    applyModelState(browseModel);
    BrowseViewBuilder browseViewBuilder = new BrowseViewBuilder(this.pageState);
    browseViewBuilder.setBrowseModel(browseModel);
    this.pageState = browseViewBuilder.build();
    if (this.pageController != null)
      this.pageController = this.rendererWrapper.wrapRenderer(this.pageController, this.pageState);
    CoordinatorLayout coordinatorLayout = this.rootLayout;
    if (coordinatorLayout != null) {
      BrowseModelBase model = this.browseModel;
      String str = null;
      if (model != null) {
        Object response = model.response;
        if (response != null) {
          PageLayout pageLayout = ((ResponseWrapper) response).response;
          if (pageLayout != null && (pageLayout.bitField0_ & 2) != 0) {
            BodyPayload body = pageLayout.body;
            if (body == null)
              body = BodyPayload.DEFAULT_INSTANCE;
            // A MusicFormSlotProto body with bit 1 of b set uses its formatted data source. A
            // ThumbnailRecord body with bit 1 of bitField0_ set uses its text runs joined with a
            // space. In every other case str stays null and null is passed as the pane title.
            int kind = body.kind_;
            if (kind == 99965204 && (((kind == 99965204) ? (MusicFormSlotProto) body.payload
                    : MusicFormSlotProto.defaultInstance).b & 1) != 0)
            {
              TextMessage dataSource = ((body.kind_ == 99965204) ? (MusicFormSlotProto) body.payload
                      : MusicFormSlotProto.defaultInstance).dataSource;
              str = TextFormatter.format(null, dataSource == null ? TextMessage.DEFAULT_INSTANCE : dataSource, null, false).toString();
            } else {
              int i = body.kind_;
              if (i == 287582849 && (((i == 287582849) ? (ThumbnailRecord) body.payload
                      : ThumbnailRecord.DEFAULT_INSTANCE).bitField0_ & 1) != 0)
              {
                TextMessage formattedTitle = ((body.kind_ == 287582849) ? (ThumbnailRecord) body.payload
                        : ThumbnailRecord.DEFAULT_INSTANCE).dataSource;
                TextMessage joinedTitle = CollapsingHeaderPresenter.joinTextRuns(
                    formattedTitle == null ? TextMessage.DEFAULT_INSTANCE : formattedTitle, ' ');
                str = TextFormatter.format(null, joinedTitle, null, false).toString();
              }
            }
          }
        }
      }
      coordinatorLayout.setAccessibilityPaneTitle(str);
    }
  }
}
