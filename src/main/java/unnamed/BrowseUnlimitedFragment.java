/*
 * Browse fragment that renders a tabbed response. onResponseLoaded builds, for each tab that has
 * contents, a swipe-refreshable RecyclerView with its own section list controller and registers it
 * with the tab coordinator. It then dispatches the page's group and entry commands. The toolbar
 * shows either a header image chosen from the page's section header, with the scrolling behavior's
 * header enabled, or a plain title. The fragment receives bus events only between onResume and
 * onPause, and its menu, action bar and tab navigation depend on the shared pageState.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.browse.BrowseUnlimitedFragmentScrollingViewBehavior;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BrowseUnlimitedFragment extends BasePageFragment
    implements TabSelectionListener, LayersInteractionLoggerProvider {

  public BrowseRequestHandler2 resourceProvider;
  public IconResourceMap loadingStateMapper;
  public EventBus sessionTracker;
  /**
   * Builds headerPresenter from resourceProvider and the interaction logger in onCreateView.
   */
  public PresenterFactoryProvider fragmentFactory;
  public PresenterDependencies sectionFactory;
  public HeaderDrawable settingsStore;
  /**
   * Creates the swipe-refresh presenter that wraps each tab's list.
   */
  public Environment2 imageLoader;

  /**
   * Created in onCreateView and passed as the UI controller factory to every tab's section list.
   */
  private ComponentFactory headerPresenter;
  /**
   * View-scoped like scrollingBehavior: set in onCreateView and cleared in onDestroyView, which is
   * why each use null-checks it.
   */
  private ImageView headerImage;
  private BrowseUnlimitedFragmentScrollingViewBehavior scrollingBehavior;

  /** Installs the toolbar as the support action bar when the page state asks for it. */
  @Override
  public void setupActionBar() {
    super.setupActionBar();
    // The toolbar becomes the action bar only when refreshRequested is set. It then shows no title
    // and no home-as-up, while the indicator drawable comes from settingsStore.
    if (!pageState.refreshRequested) {
      return;
    }
    FragmentHostActivity activity = (FragmentHostActivity) this.getActivity();
    if (activity == null) {
      return;
    }

    activity.setSupportActionBar(toolbar);
    SupportActionBar actionBar = activity.getSupportActionBar();
    if (actionBar == null) {
      return;
    }
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(false);
    actionBar.setHomeAsUpIndicator(settingsStore.getHeaderDrawableId());
  }

  /** Sets the selected tab's click command as navigation command when it carries caption data. */
  @Override
  public void onTabSelected(int position, boolean isClick) {
    TabbedView tabbedView = this.tabbedView;
    if (tabbedView == null) {
      return;
    }
    // A tab whose renderer has flag bit 2 supplies its label command, or the default command when
    // the label is null. That command becomes the navigation command only if its caption extension
    // has bit 1 set.
    final SectionTabBuilder tab = tabbedView.getTabData(position);
    CommandProto onClickCommand = null;
    if (tab != null) {
      SearchFilterValue tabRenderer = (SearchFilterValue) tab.actionNonce;
      if ((tabRenderer.flags & 2) != 0) {
        onClickCommand = tabRenderer.label;
        if (onClickCommand == null) {
          onClickCommand = CommandProto.DEFAULT_INSTANCE;
        }
      }
    }
    if (onClickCommand != null) {
      GeneratedMessageLite.GeneratedExtension captionExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
      ExtensionAccess.verifyExtensionContainingType(onClickCommand, captionExtension);
      Object caption = ExtensionAccess.getField(onClickCommand, captionExtension);
      if ((((CaptionData) (caption == null ? captionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionExtension, caption))).bitField & 1) != 0) {
        pageState.setNavigationCommand(onClickCommand);
      }
    }
  }

  @Override
  public String getPageName() {
    return "music_android_manage_unlimited";
  }

  @EventSubscriber
  void handleBrowseUnlimitedFragmentActionEvent(BrowseActionEvent event) {
    if (!FragmentUtils.isFragmentActive(this)) {
      return;
    }
  }

  @EventSubscriber
  public void handleRefreshRedLandingPageEvent(OverlayBase event) {
    // Any such event on the bus, received while the fragment is resumed, requests a new browse.
    requestBrowse(true, 1);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // tabCoordinator exists only once onCreateView has run.
    if (tabCoordinator != null) {
      tabCoordinator.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Without refreshRequested, the refresh and redemption items are removed from the inflated
    // menu.
    if (!pageState.refreshRequested) {
      menu.removeItem(R.id.refresh);
      menu.removeItem(R.id.redemption_landing_page);
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View fragmentView =
        inflater.inflate(R.layout.fragment_browse_unlimited, container, false /* attachToRoot */);
    toolbar = fragmentView.findViewById(R.id.toolbar);
    noResultsView = new NoResultsView(fragmentView.findViewById(R.id.no_results_container));

    headerImage = toolbar.findViewById(R.id.header_image);
    LoadingFrameLayout loadingLayout = fragmentView.findViewById(R.id.loading_frame_layout);
    CoordinatorLayoutParams loadingLayoutParams =
        (CoordinatorLayoutParams) loadingLayout.getLayoutParams();
    // Fails fast unless the loading frame declares this behavior, because updateHeader toggles the
    // behavior's headerEnabled.
    CommonUtils.checkArgument(
        loadingLayoutParams.behavior instanceof BrowseUnlimitedFragmentScrollingViewBehavior,
        "behavior type should be BrowseUnlimitedFragmentScrollingViewBehavior");
    scrollingBehavior =
        (BrowseUnlimitedFragmentScrollingViewBehavior) loadingLayoutParams.behavior;
    setupLoadingLayout(loadingLayout);

    shelfPresenter = shelfFactory.createShelf(loadingLayout);

    tabbedView = loadingLayout.findViewById(R.id.tabbed_view);
    tabbedView.setPageListener(loadingStateMapper);
    tabbedView.addSelectedListener(this);
    // A new coordinator is made with each view, so tabs never outlive the view they were added to.
    tabCoordinator = new TabCoordinator(tabbedView, null, null, interactionLogger);
    headerPresenter = fragmentFactory.create(resourceProvider, interactionLogger);

    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    // View references are dropped before super so nothing keeps the destroyed view alive.
    scrollingBehavior = null;
    headerImage = null;
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    sessionTracker.unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    sessionTracker.register(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super, once onCreateView has set the toolbar that setupActionBar installs.
    setupActionBar();

    // A browse is requested only when flag 1 is set or the last load was canceled, and the model
    // is bound in either case.
    if (pageState.hasFlag(1) || pageState.loadState == LoadState.CANCELED) {
      requestBrowse(false, 1);
    }
    bindModel(pageState);
  }

  @Override
  protected void onLoadingStarted(BrowseModel model) {
    super.updateState(model);
    if (shelfPresenter != null) {
      shelfPresenter.showLoading(model.loadingState, model.loadingDetail);
    }
  }

  @Override
  protected void onLoadError(BrowseModel model) {
    // Shows the error state and drops any tabs left from a previous response.
    super.updateState(model);
    if (shelfPresenter != null) {
      shelfPresenter.reset();
      shelfPresenter.showError();
    }
    if (tabCoordinator != null) {
      tabCoordinator.resetTabs();
    }
  }

  @Override
  protected void onResponseLoaded(final BrowseModel model) {
    super.onResponseLoaded(model);
    final ResponseWrapper browseResponse = (ResponseWrapper) model.response;
    final Optional visualElementLogger = model.navigation.target;
    // Nothing is built while the fragment isn't attached.
    if (getActivity() != null) {
      // Old sections and tabs are cleared before new ones are built, so a reload replaces the page
      // rather than appending to it.
      clearSections();
      interactionLogger.addVisualElement(new VisualElementWrapper(browseResponse.getRequestTrackingParams()));
      List tabsToLoad = browseResponse.getTabList();

      if (tabCoordinator != null) {
        tabCoordinator.resetTabs();
      }

      for (final SectionTabBuilder tab : (List<SectionTabBuilder>) tabsToLoad) {
        final PanelState6 panelState = tab.getSectionContents();
        // Tabs without section contents are skipped and get no tab.
        if (panelState != null) {
          final SwipeRefreshLayout swipeRefreshLayout =
              new MusicSwipeRefreshLayout(requireActivity());
          final SwipeRefreshPresenter swipeRefreshUiController =
              imageLoader.createSwipePresenter(swipeRefreshLayout);

          // Each tab gets its own RecyclerView and swipe layout, while all tabs share the
          // fragment's view pool, lifecycle and interaction logger.
          RecyclerView recyclerView = new RecyclerView(requireActivity());

          attachScrollListener(recyclerView);

          SectionListControllerBuilder builder = new SectionListControllerBuilder();
          builder.setRecyclerView(recyclerView);
          builder.setAdapter(new ItemList3(0));
          builder.setSectionListLayoutControllerFactory(sectionListLayoutControllerFactory);
          builder.setRxLifecycle(rxLifecycle);
          builder.setService(resourceProvider);
          builder.setUiControllerFactory(headerPresenter);
          builder.setViewPool(viewPoolProvider.pool);
          builder.setInteractionLogger(interactionLogger);
          builder.setSectionListRefresher(new ResumeListener(this));
          builder.setRefreshUiController(swipeRefreshUiController);
          final IndexedSectionListController sectionListController =
              sectionFactory.create(builder.build());

          // Overwritten on each iteration, so after the loop this holds the last built tab's
          // controller.
          this.sectionListController = Optional.of(sectionListController);
          sectionListController.hostFragment = this;
          swipeRefreshLayout.addView(recyclerView);
          // The presenter refreshes through this controller, which ties the swipe gesture to the
          // tab's own list.
          swipeRefreshUiController.refreshTarget = sectionListController;
          sectionListController.onResponseReceived(panelState);

          if (tabCoordinator != null) {
            tabCoordinator.addTab(tab, null, swipeRefreshLayout, sectionListController);
          }
        }
      }

      if (shelfPresenter != null) {
        shelfPresenter.onLoadComplete();
      }
      // The performance event is sent only when the experiment flag is on and the navigation
      // carried a logger.
      if (experimentFlags.getBooleanFlagSafe(14, 45680269L, false)
              && true == visualElementLogger.isPresent()) {
        ((ActionLoggerInstance) visualElementLogger.get()).onEvent(PerformanceEvent.BROWSE_PAGE_LOADED);
      }
      // The second flag chooses between posting dispatchFullDraw to the front of the main queue
      // and marking the render state RENDERED at once.
      if (!experimentFlags.getBooleanFlagSafe(17, 45680971L, false)) {
        mainHandler.postAtFrontOfQueue(this::dispatchFullDraw);
      } else {
        renderTracker.setState(BrowseRenderState.RENDERED);
      }
      PageSpec page = browseResponse.response;
      // Group commands and then entry commands are dispatched only after every tab has been built.
      for (final CommandProto command : (Iterable<CommandProto>) page.groups) {
        this.commandRouter.dispatch(command);
      }
      for (final CommandProto command : (Iterable<CommandProto>) page.entries) {
        this.commandRouter.dispatch(command);
      }
    }
  }

  @Override
  protected void updateHeader(BrowseModel model) {
    Object response = model.response;
    PageSpec page;
    if (response != null) {
      page = ((ResponseWrapper) response).response;
    } else {
      page = null;
    }
    // Title and image are reset first, so each branch starts from an empty, hidden header.
    if (toolbar != null) {
      toolbar.setTitle("");
    }
    ViewUtils.setVisibleOrGone(this.headerImage, false);

    if (page != null) {
      SectionHeaderContainer header = page.sectionHeader;
      // Only header kind 155144651 yields an image. Its height field is mapped to a HeaderIcon,
      // falling back to UNKNOWN, and resolveClientResource turns that icon into a drawable id,
      // where 0 means no image.
      if ((header == null ? SectionHeaderContainer.DEFAULT_INSTANCE : header).kind == 155144651) {
        SectionHeaderContainer headerContainer = page.sectionHeader;
        if (headerContainer == null) {
          headerContainer = SectionHeaderContainer.DEFAULT_INSTANCE;
        }
        HeaderLabels labels =
            headerContainer.kind == 155144651 ? (HeaderLabels) headerContainer.payload : HeaderLabels.DEFAULT_INSTANCE;

        if (scrollingBehavior != null) {
          scrollingBehavior.headerEnabled = true;
        }
        HeaderDimensions dimensions = labels.dimensions;
        HeaderIcon icon =
            HeaderIcon.forNumber((dimensions == null ? HeaderDimensions.DEFAULT_INSTANCE : dimensions).height);
        final int headerDrawableId =
            loadingStateMapper.resolveClientResource(icon == null ? HeaderIcon.UNKNOWN : icon);

        // The scroll header stays enabled even when no drawable resolves, and the return skips
        // setting a title.
        if (headerDrawableId != 0 && headerImage != null) {
          headerImage.setImageResource(headerDrawableId);
          ViewUtils.setVisibleOrGone(this.headerImage, true);
        }
        return;
      }
    }
    // Otherwise, leave the header collapsed.
    if (scrollingBehavior != null) {
      scrollingBehavior.headerEnabled = false;
    }
    // The title is written only when refreshRequested is false, and a null title becomes empty.
    if (!model.refreshRequested && toolbar != null) {
      final String title = getTitle();
      toolbar.setTitle(CommonUtils.nullToEmpty(title));
    }
  }
}
