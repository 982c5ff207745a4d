/*
 * Shows a top-level browse page. It inflates a layout with an app bar, toolbar, tab strip, loading
 * frame and an optional header, and when a browse model loads it builds one swipe-to-refresh
 * RecyclerView and section list controller for each tab that has sections. The load callbacks
 * drive the state: onLoading shows cached or loading content, onLoaded records expiry instants,
 * keeps a copy of the first model, builds tabs, reads header extensions and dispatches page
 * commands, and onContinuationLoaded appends sections. updateHeaderState and
 * tearDownFullBleedBackground register and unregister the same listeners on the app bar and on the
 * selected tab's RecyclerView. onResume compares the clock with the stored instants to trigger
 * reloads, and onDestroyView releases subscriptions, listeners and view references.
 */
package unnamed;

import com.google.common.base.Suppliers;
import io.reactivex.internal.disposables.DisposableHelper;
import javax.inject.Provider;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.youtube.rendering.ui.ScrollToTopLinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.disposables.Disposable;
import java.time.Instant;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

/**
 * Top-level browse page (such as home or trending) with tabs, pull-to-refresh and an optional
 * full-bleed header.
 */
public final class TopLevelBrowseFragment extends BaseBrowseFragment implements
    LayersInteractionLoggerProvider, Refreshable, Dismissible {

  /**
   * Severe-level logger used when removing a listener fails and when a continuation reports an
   * error.
   */
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment");

  /**
   * Only browse ids in this set get a thumbnail tracker installed in onLoaded, so only the home
   * page gets one.
   */
  private static final ImmutableSet homeBrowseId = ImmutableSet.of("FEmusic_home");

  public BrowseContext browseContext;
  public TabListener tabListener;
  /**
   * Disposed through DisposableHelper and set to null in onDestroyView.
   */
  public Disposable loadDisposable;
  /**
   * When true and pageLoader is set, sendDismissal writes an entity update and onHiddenChanged
   * enables the back callback. onDestroyView resets it to false.
   */
  public boolean isSubscribed;
  /**
   * When its type is RELOAD, onContinuationLoaded reads the header extensions again and may set
   * pendingExpiry.
   */
  public ContinuationData continuation;
  /**
   * Touch listener on the first RecyclerView. Its done flag makes cancelReveal run only once for
   * each listener.
   */
  public PartialPullTouchHandler scrollListener;
  /**
   * Detached from the first RecyclerView and the app bar by releasePullListener and onDestroyView.
   */
  public AbstractPullHandler pullListener;
  public int counter;
  public ExperimentFlags sectionFlags;
  /**
   * While non-null, cancelRevealAnimation can cancel it and put its view back to its original
   * height.
   */
  public RevealAnimation revealAnimator;
  public NavigationIconProvider navigationDrawable;
  /**
   * Its presence makes sendDismissal take the blocks-client and entity-store path instead of
   * clearing the chip selection. onDestroyView clears it.
   */
  public NetworkCacheHelper pageLoader;
  public SettingsHelper settingsHelper;
  public SwipeRefreshPresenterFactory refreshPresenterFactory;

  /**
   * Set in onLoaded to now plus the response timeout. Once the clock passes it, onResume dismisses
   * and reloads the page.
   */
  private Instant expiresAt;

  /**
   * Set when a RELOAD continuation's parent command carries the action extension, and cleared by a
   * full load. When the gating feature is enabled and this instant has passed, onResume reloads.
   */
  private Instant pendingExpiry;

  /**
   * Root of the inflated layout, released in onDestroyView.
   */
  private ViewGroup rootView;

  /** The container view for the header image/gradient background. */
  private ViewGroup headerContainer;

  /**
   * Shows the header thumbnail when headerImageMessage has bit 1 set. Its height is capped in
   * onCreateView.
   */
  private ImageView headerImage;

  /**
   * Holds the server-driven header element that updateHeaderState binds.
   * tearDownFullBleedBackground empties it.
   */
  private ViewGroup headerBackground;

  /**
   * Its alpha grows from 0 to 1 in offsetHeader as the header scrolls off.
   */
  private View headerScrim;

  /**
   * Created in onCreateView and handed to every section list config in buildSectionViews, so it
   * must exist before any tab is built.
   */
  private LifecycleHelperHolder lifecycleHelperHolder;

  public EventBus eventBus;
  public SurveyController surveyController;
  public LifecycleHelperFactory lifecycleHelperFactory;
  public ElementLogger elementLogger;
  public ImageLoader imageLoader;
  public TopMarginController topMarginController;
  public Clock5 clock;
  public CommandHandler commandHandler;
  public OnboardingHelper onboardingHelper;
  public ToolbarMenuController toolbarMenuController;
  public DeviceClassifier deviceClassifier;
  public Executor executor;
  public Lazy containerProvider;
  public Provider schedulerProvider;
  public SectionListControllerFactory sectionListControllerFactory;
  public ScrollLoggerFactory scrollLoggerFactory;
  public Lazy signInProvider;
  /**
   * Header view passed to each section list controller. updateHeaderLayoutParams changes its
   * scroll flags.
   */
  public ViewGroup container;
  /**
   * buildSectionViews creates a new layout for each tab and overwrites this field, so afterwards
   * it holds the last built tab's layout. onLoading reads its refreshing state.
   */
  SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Overwritten for each tab like swipeRefreshLayout. handleLoadResponse and cancelReveal use it
   * to change the refresh state.
   */
  public SwipeRefreshPresenter refreshPresenter;
  /**
   * When it has a selection, sendDismissal clears it, and shouldUseSplitLayout turns split layout
   * off on small screens.
   */
  public ChipState chipSelection;
  public HeaderAdapter headerAdapter;
  public VisualElementWrapper visualElementWrapper;
  /**
   * updateToolbarInsets does nothing while this is null. The value itself is never read.
   */
  public Object pendingInsets;
  /**
   * Set in onCreateView to the inverse of a feature flag.
   */
  public boolean useLegacyScroll;
  /**
   * Set by handleLoadResponse and cleared by a successful onLoaded. While true, onResume forces a
   * dismissal and reload.
   */
  private boolean hasPendingLoad;
  private View noResultsContainer;
  /**
   * Holds the thumbnail tracker that onLoaded installs for the home page. clearSubscription
   * releases it.
   */
  private ThumbnailRegistration thumbnailRegistration;
  /**
   * Settings-change subscription created in onCreateView and disposed in onDestroyView.
   */
  private Disposable loadSubscription;
  /**
   * Captured in onCreateView because updateHeaderState sets the app bar's outline provider to
   * null. tearDownFullBleedBackground puts this value back.
   */
  private ViewOutlineProvider defaultOutlineProvider;
  public AppBarLayout appBarLayout;
  /**
   * Header extension read from the page header. When bit 1 is set, the image header is used and it
   * wins over headerDetail.
   */
  private SwipeableRowMessage headerImageMessage;

  /** The dynamic, server-driven full-bleed header, if one exists. */
  private DetailContainer headerDetail;

  /** The first browse model that was loaded; restored when the page is reloaded. */
  private BrowseModel cachedBrowseModel;

  /**
   * Blocks client created in buildSectionViews for one tab header kind. sendDismissal sends it a
   * clear-selection signal.
   */
  private LifecycleClient lifecycleClient;

  /**
   * One RecyclerView for each built tab, in the order the tabs were added to tabCoordinator, so
   * the selected tab index is also an index into this list. The pull and reveal listeners always
   * use index 0.
   */
  final List recyclerViews = new ArrayList<>();

  /** The appbar offset listener. This is used to set the y position of the header image. */
  final AppBarOffsetListener appBarOffsetListener =
      new AppBarOffsetListener(new CompositeBiConsumer(this, 1));

  /**
   * Added to the selected tab's RecyclerView by updateHeaderState and removed again by
   * tearDownFullBleedBackground.
   */
  final RecyclerView.OnScrollListener recyclerScrollListener = new ScrollPositionListener(this);

  /**
   * onViewCreated registers it against the view lifecycle owner, onHiddenChanged sets whether it
   * is enabled, and onDestroyView removes it.
   */
  public final OnBackPressedCallback backPressedCallback = new TopLevelBackPressCallback(this);

  /**
   * The same listener instance goes into every section list config that buildSectionViews creates.
   */
  final PageStateListener pageStateListener = new ContentUpdateListener(this);

  /**
   * Clears the continuation and, if requested, restores the cached browse model and reloads it.
   *
   * @param refresh If true, restores the cached browse model and reloads the page.
   */
  private void restoreInitialState(boolean refresh) {
    // Removes the header listeners and records the app bar offset first, so a reload starts
    // without a header still attached.
    if (hasFullBleedHeader()) {
      tearDownFullBleedBackground(false);
    }

    // Dropping the continuation makes the next load start from the first page rather than continue
    // the old one.
    continuationInfo = null;

    // Only a refresh request swaps in the first cached model. setState(false, 8) is the same
    // reload call that onResume makes.
    if (refresh) {
      BrowseModel browseModel = cachedBrowseModel;
      if (browseModel != null) {
        loadable = browseModel;
      }
      setState(false, 8);
    }
  }

  /**
   * Called from onLoadError and from the onLoaded branch that does not build tabs. Setting
   * hasPendingLoad makes the next onResume dismiss and reload.
   */
  private void handleLoadResponse(BrowseModel browseModel) {
    hasPendingLoad = true;

    if (refreshPresenter != null) {
      // Passes the same refresh state value that cancelReveal uses.
      refreshPresenter.setRefreshState(1);
    }

    Object response = browseModel.response;
    // A present response whose isPlayable() is false shows only a toast. The shelf error is not
    // shown and no items are dispatched.
    if (response != null && !((ResponseWrapper) response).isPlayable()) {
      UiUtil.showToast(getContext(), R.string.error_loading, 1);
      return;
    }

    // On the home page, when the error is user-recoverable and the flag is on, the sign-in
    // controller is asked to ensure sign-in. The two callbacks, run on executor, then decide what
    // happens with this model.
    boolean userRecoverable =
        browseModel.error != null && MusicUtils.isRecoverable(browseModel.error);
    if (TextUtils.equals(browseModel.getBrowseId(), "FEmusic_home") && userRecoverable &&
        flagAccessor.getBoolean(53, 45785910L, false)) {
      FutureCallbacks.addCallback(
          ((SignInAwareController) signInProvider.get()).ensureSignedIn(),
          executor,
          new ErrorCallback(this, browseModel, 3),
          new SwitchingCallback(this, browseModel, 2),
          null);
    } else {
      // Otherwise the shelf shows the error for this endpoint, and any items in a loaded page are
      // still dispatched.
      if (shelfPresenter != null)
        shelfPresenter.showError(browseModel.endpoint, browseModel.error);
      Object loadedResponse = browseModel.response;
      if (loadedResponse != null) {
        BrowsePage browsePage = ((ResponseWrapper) loadedResponse).response;
        if (browsePage != null) {
          dispatchItems(browsePage);
        }
      }
    }
  }

  /**
   * When the view is attached, removal is posted to its message queue instead of running inline.
   * When it is detached, removal runs now, and an IndexOutOfBoundsException is logged rather than
   * thrown.
   */
  private void removeRevealListener(RecyclerView recyclerView, boolean disposal) {
    if (recyclerView.isAttachedToWindow()) {
      recyclerView.post(new RevealRemovalRunnable(this, recyclerView, disposal, 1, null));
    } else {
      try {
        removeRevealOnPullListener(recyclerView, disposal);
      } catch (IndexOutOfBoundsException e) {
        SharedHelpers.logFailure(logger.atSevere(), "Failed to remove reveal on recycler view pull listener",
            "com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment",
            "removeAndMaybeDisposeRevealOnRecyclerViewPullListener", '\u0458',
            "TopLevelBrowseFragment.java", e);
      }
    }
  }

  /**
   * Sends each item of the page to commandSink in list order. An empty list dispatches nothing.
   */
  private void dispatchItems(BrowsePage browsePage) {
    for (CommandProto item : (Iterable<CommandProto>) browsePage.items) {
      commandSink.dispatch(item);
    }
  }

  /**
   * Only layout managers of type ScrollToTopLinearLayoutManager are changed. Other layout managers
   * are left as they are.
   */
  private void setScrollToTopEnabled(boolean enabled) {
    for (RecyclerView rv : (List<RecyclerView>) recyclerViews) {
      RecyclerView.LayoutManager lm = rv.getLayoutManager();
      if (lm instanceof ScrollToTopLinearLayoutManager) {
        ((ScrollToTopLinearLayoutManager) lm).scrollToTopEnabled = enabled;
      }
    }
  }

  /**
   * Rebuilds all tab views from the tab list. Tabs with no sections, or any tab while the fragment
   * has no activity, produce no view and no tab, so recyclerViews and tabCoordinator stay aligned.
   * sectionListController, refreshPresenter and swipeRefreshLayout end up referring to the last
   * tab built.
   */
  private void buildSectionViews(List tabs) {
    TabCoordinator tabCoordinator = this.tabCoordinator;
    if (tabCoordinator != null) {
      tabCoordinator.clear();
    }
    List recyclerViews = this.recyclerViews;
    // Clearing first restarts the indices at 0 so they match the tabs added in this pass.
    recyclerViews.clear();
    for (BrowseTab tab : (List<BrowseTab>) tabs) {
      TabContent content = tab.getContent();
      if (content != null && content.getSections() != null && !content.getSections().isEmpty()) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
          (swipeRefreshLayout = new MusicSwipeRefreshLayout(activity)).setTag("swipe-to-refresh");
          refreshPresenter = refreshPresenterFactory.create(swipeRefreshLayout);
          RecyclerView recyclerView =
              (RecyclerView) RecyclerView.inflate(activity, 2131624883, null);
          configureRecyclerView(recyclerView);
          recyclerViews.add(recyclerView);
          recyclerView.w(new SectionDecoration());
          // A snapshot keyed by this tab in layoutResult means the tab is being restored rather
          // than bound fresh.
          LayoutResult savedResult = this.layoutResult;
          AdapterSnapshot savedAdapter;
          if (savedResult != null) {
            savedAdapter = (AdapterSnapshot) ((ImmutableMap) savedResult.savedAdapters).get(tab);
          } else {
            savedAdapter = null;
          }
          // When the flag is on and bit 2 of the renderer says a header is present, a header of
          // this kind supplies the tracking params for visualElementWrapper. A header of any other
          // kind leaves the wrapper unchanged.
          if (featureFlags.isEnabled(169, 45656291L)) {
            TabRenderer renderer = content.renderer;
            if ((renderer.bitField & 2) != 0) {
              TabHeader header = renderer.header;
              if (header == null) {
                header = TabHeader.DEFAULT_INSTANCE;
              }
              if (header.kindCase == 90823135) {
                TabHeader tabHeader =
                    renderer.header == null ? TabHeader.DEFAULT_INSTANCE : renderer.header;
                visualElementWrapper = new VisualElementWrapper(
                    (tabHeader.kindCase == 90823135
                        ? (ChipCloud) tabHeader.kind
                        : ChipCloud.DEFAULT_INSTANCE).trackingParams,
                    null);
              }
            }
          }
          SectionListControllerFactory controllerFactory = this.sectionListControllerFactory;
          SectionListConfigBuilder configBuilder = new SectionListConfigBuilder();
          configBuilder.setSavedState(savedAdapter);
          configBuilder.setRecyclerView(recyclerView);
          configBuilder.setRendererFactory(sectionRendererFactory);
          configBuilder.setViewPool(sectionViewPool);
          configBuilder.setErrorHandler(new ErrorRetryHandler(new RetryAction(this, 1)));
          configBuilder.setBrowseContext(browseContext);
          configBuilder.setLifecycleHelper(lifecycleHelperHolder);
          configBuilder.setPresenterContext(this.presenterContext.elementContext);
          configBuilder.setInteractionLogger(interactionLogger);
          configBuilder.setContinuationListener(new ContinuationCallback(this));
          configBuilder.setHeaderListener(new HeaderCallback(this));
          configBuilder.setHeaderView(container);
          configBuilder.setPageStateListener(pageStateListener);
          configBuilder.setRefreshPresenter(refreshPresenter);
          SectionListController controller = controllerFactory.create(configBuilder.build());
          controller.addListener(new SectionEventListener(this, 1));
          // Scroll logging is attached only when this long flag is greater than zero.
          if (sectionFlags.getLongFlag(35, 45657030L, 0L) > 0L) {
            ScrollLoggerConfigBuilder scrollConfig = ScrollLoggerConfig.newBuilder();
            scrollConfig.onScroll = new ScrollEventCallback(this, 7);
            scrollConfig.element = VisualElements.forView(recyclerView);
            // Under the flag, a tracker supplier from the scroll state is used as given. Otherwise
            // a plain tracker is wrapped with Suppliers.ofInstance, and with neither the config
            // gets no tracker.
            if (flagAccessor.getBoolean(53, 45785910L, false)) {
              ScrollState scrollState = controller.getScrollState();
              if (scrollState != null) {
                Supplier optionalTracker = scrollState.optionalTracker;
                if (optionalTracker != null) {
                  scrollConfig.setTracker(optionalTracker);
                } else {
                  ScrollTracker tracker = scrollState.tracker;
                  if (tracker != null) {
                    scrollConfig.setTracker(Suppliers.ofInstance(tracker));
                  }
                }
              }
            }
            controller.addListener(scrollLoggerFactory.create(scrollConfig.build()));
          }
          // Overwritten on every pass, so getContentController and getControllers report the last
          // tab's controller.
          sectionListController = Optional.of(controller);
          // Makes this fragment's refresh() and dismiss() the targets the controller uses for
          // refresh and dismiss.
          controller.refreshHost = this;
          controller.dismissHost = this;
          // Only the trending page gets a header section. It replaces any previous header section
          // in the adapter, and it is inserted at position 0 only when the controller is already
          // attached.
          if (TextUtils.equals(loadable.getBrowseId(), "FEmusic_trending")) {
            ObservedList headerSections = new ObservedList();
            headerSections.add(new SectionMarker(2, 3, false));
            ObservableSection currentHeader = controller.headerSection;
            if (currentHeader != headerSections) {
              if (currentHeader != null) {
                controller.adapter.removeSection(currentHeader);
              }
              controller.headerSection = headerSections;
              if (controller.attached) {
                controller.adapter.addSection(0, headerSections, true);
              }
            }
          }
          // The footer marker's first argument is 6 for home and 5 for any other page.
          // footerSections is a new object, so the identity check always passes and any earlier
          // footer is removed before this one is added with index -1.
          ObservedList footerSections = new ObservedList();
          if (TextUtils.equals(loadable.getBrowseId(), "FEmusic_home")) {
            footerSections.add(new SectionMarker(6, 2, false));
          } else {
            footerSections.add(new SectionMarker(5, 2, false));
          }
          ObservableSection currentFooter = controller.footerSection;
          if (currentFooter != footerSections) {
            if (currentFooter != null) {
              controller.adapter.removeSection(currentFooter);
            }
            controller.footerSection = footerSections;
            controller.adapter.addSection(-1, footerSections, true);
          }
          swipeRefreshLayout.addView(recyclerView);
          refreshPresenter.controller = controller;
          // Without a snapshot the content is bound fresh. With one, only the saved layout manager
          // state for this tab is restored, and only when both a layout manager and a saved state
          // exist.
          if (savedAdapter == null) {
            controller.bind(content);
          } else if (recyclerView.getLayoutManager() != null) {
            LayoutResult restoredResult = this.layoutResult;
            Parcelable savedState;
            if (restoredResult != null) {
              savedState = (Parcelable) ((ImmutableMap) restoredResult.savedLayoutStates).get(tab);
            } else {
              savedState = null;
            }
            if (savedState != null) {
              recyclerView.getLayoutManager().onRestoreInstanceState(savedState);
            }
          }
          TabCoordinator currentTabs = this.tabCoordinator;
          if (currentTabs != null) {
            currentTabs.addTab(tab, null, swipeRefreshLayout, controller);
          }
          // A header of this other kind gets a blocks client from the container. The client is
          // attached to the scroll tracker when that tracker is chip-aware.
          TabRenderer tabRenderer = content.renderer;
          if ((tabRenderer.bitField & 2) != 0) {
            TabHeader header = tabRenderer.header;
            if (header == null) {
              header = TabHeader.DEFAULT_INSTANCE;
            }
            if (header.kindCase == 153515154) {
              this.lifecycleClient = (LifecycleClient) ((Container) containerProvider.get())
                  .create(new BlocksClientSpec(17));
              if (controller.getScrollState() != null) {
                ScrollTracker tracker = controller.getScrollState().tracker;
                if (tracker instanceof ChipAwareScrollTracker) {
                  LifecycleClient client = this.lifecycleClient;
                  ((ChipAwareScrollTracker) tracker).attach(client);
                }
              }
            }
          }
        }
      }
    }
    // After all tabs are rebuilt, the tab saved in layoutResult is selected again.
    LayoutResult layoutResult = this.layoutResult;
    if (layoutResult != null) {
      TabCoordinator currentTabs = this.tabCoordinator;
      if (currentTabs != null) {
        currentTabs.selectTab(layoutResult.selectedTab);
      }
    }
  }

  /**
   * Does nothing while the fragment is hidden or has no context. Otherwise it applies the same
   * color to the status bar, app bar, toolbar and tab layout header.
   */
  private void applyToolbarColors() {
    if (isHidden()) {
      return;
    }
    Context context = getContext();
    if (context == null) {
      return;
    }
    statusBarHelper.setColor(context.getColor(R.color.blacno));

    if (appBarLayout != null) {
      appBarLayout.setBackgroundColor(context.getColor(R.color.blacno));
    }
    if (toolbar != null) {
      toolbar.setBackgroundColor(context.getColor(R.color.blacno));
    }
    if (textInfoTabLayoutSection != null) {
      textInfoTabLayoutSection.setHeaderColor(context.getColor(R.color.blacno));
    }
  }

  /**
   * Applies the full-bleed header. It returns early without changes when there is no view, no
   * header data, no header views, no selected tab, no RecyclerView at the selected index or no app
   * bar.
   */
  private void updateHeaderState() {
    if (getView() == null
        || !hasFullBleedHeader()
        || headerContainer == null
        || headerImage == null
        || headerBackground == null) {
      return;
    }
    if (tabCoordinator == null || tabCoordinator.getSelectedIndex() < 0) {
      return;
    }
    int selectedTabPosition = tabCoordinator.getSelectedIndex();
    if (selectedTabPosition >= recyclerViews.size()) {
      return;
    }
    if (appBarLayout == null) {
      return;
    }
    // Tearing down first keeps the offset and scroll listeners from being registered twice. The
    // null outline provider is restored from defaultOutlineProvider during teardown.
    tearDownFullBleedBackground(false);
    appBarLayout.setOutlineProvider(null);
    applyToolbarColors();

    // This is the listener that tearDownFullBleedBackground passes to appBarLayout.j.
    appBarLayout.h(appBarOffsetListener);
    int selectedTab = tabCoordinator.getSelectedIndex();
    if (selectedTab >= 0) {
      ((RecyclerView) recyclerViews.get(selectedTab)).addOnScrollListener(recyclerScrollListener);
    }

    // Restores the header position that the last teardown saved.
    if (headerOffset != null) {
      headerContainer.setY(headerOffset.value);
    }

    // An image header takes priority: the image is shown, the background is hidden, and the
    // thumbnail falls back to the default instance when it is missing.
    if (headerImageMessage != null && (headerImageMessage.bitField & 1) != 0) {
      headerImage.setVisibility(View.VISIBLE);
      headerBackground.setVisibility(View.GONE);
      imageLoader.load(headerImage,
          (headerImageMessage.thumbnail == null)
              ? ArtworkThumbnail.DEFAULT_INSTANCE
              : headerImageMessage.thumbnail);
    } else if (headerDetail != null) {
      headerImage.setVisibility(View.GONE);
      headerBackground.setVisibility(View.VISIBLE);
      BrowseDataSource browseDataSource = dataSourceFactory.create(headerDetail);
      BindingParams bindingParams = new BindingParams();
      bindingParams.setInteractionLogger(interactionLogger);
      bindingParams.put(
          "ElementPresenter#LAYOUT_PARAMS",
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      BrowseUtils.bindElement(
          browseDataSource,
          headerBackground,
          presenterContext.elementContext,
          bindingParams);
    }
  }

  /**
   * Updates the scroll flags of the header container: it scrolls with the content when the split
   * layout is used, otherwise it stays fully opaque.
   */
  private void updateHeaderLayoutParams() {
    // In split layout the container gets scroll flag value 5. In every other case the flags are
    // cleared to 0 and the container is made fully opaque.
    if (container != null) {
      AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) container.getLayoutParams();
      if (params != null) {
        if (shouldUseSplitLayout()) {
          params.setScrollFlags(5);
        } else {
          params.setScrollFlags(0);

          container.setAlpha(1f);
        }
      }
    }
  }

  /**
   * Returns whether a response is a partial response.
   *
   * <p>Returns false for null responses or a response with a null metadata.
   */
  private static boolean isPartialResponse(BrowseModel browseModel) {
    if (browseModel != null) {
      BrowseResponseMetadata metadata = browseModel.metadata;
      if (metadata != null && metadata.partial) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true only if {@link Instant} is a valid {@link Instant} and the current time is after
   * that time instant.
   */
  private boolean isExpired(Instant instant) {
    // A null instant never counts as expired. For example, with expiresAt 10:00 and a clock
    // reading 10:01, this returns true.
    return instant != null && clock.getInstant().isAfter(instant);
  }

  @Override
  public void refresh() {
    // Does nothing while scrolling is locked. Otherwise it smooth-scrolls the selected tab back to
    // position 0 and expands the app bar.
    if (BrowseUtils.isScrollLocked(this)) {
      return;
    }
    if (tabCoordinator != null) {
      int selectedTab = tabCoordinator.getSelectedIndex();
      if (selectedTab != -1 && !recyclerViews.isEmpty()
          && recyclerViews.get(selectedTab) != null) {
        ((RecyclerView) recyclerViews.get(selectedTab)).smoothScrollToPosition(0);
        expandAppBar();
      }
    }
  }

  @Override
  public void refreshToolbar() {
    // Each call makes the toolbar the activity's support action bar again, hiding the title and up
    // arrow and setting the navigation icon.
    super.refreshToolbar();
    if (isHidden() || toolbar == null) {
      return;
    }
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if (activity != null) {
      activity.setSupportActionBar(toolbar);
      ActionBar actionBar = activity.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeAsUpIndicator(navigationDrawable.getIcon());

        if (experimentFlags.getBoolean(44, 45824499L, false)) {
          actionBar.p();
        }
      }
    }
    // The header colors are reapplied after the base class has refreshed the toolbar.
    if (hasFullBleedHeader()) {
      applyToolbarColors();
    }
  }

  @Override
  protected boolean shouldReloadOnRefresh(BrowseModel browseModel) {
    // Returns false only when the flag is on, the response is partial and the page is home. For
    // example, a partial home response skips the reload, while a partial trending response still
    // reloads.
    return !flagAccessor.getBoolean(53, 45785910L, false)
        || !isPartialResponse(browseModel)
        || !Objects.equals(browseModel.getBrowseId(), "FEmusic_home");
  }

  /**
   * Detaches the pull listener from the first tab and the app bar, then stops any reveal that is
   * still in progress.
   */
  public void releasePullListener() {
    if (pullListener != null && !recyclerViews.isEmpty() && appBarLayout != null) {
      pullListener.detach((RecyclerView) recyclerViews.get(0), appBarLayout);
    }
    cancelReveal();
  }

  /**
   * Resets the page state: through the blocks client and the entity store when a page loader is
   * set, otherwise by clearing the chip selection.
   *
   * @param windDown whether the cached browse model is restored and reloaded afterwards
   */
  public void sendDismissal(boolean windDown) {
    // With a page loader this branch always returns. The chip selection below is cleared only when
    // no page loader is set, and only when a selection exists.
    if (pageLoader != null) {
      // Builds a signal with shouldClear set to true. It is sent through the signaling instance
      // when the client's proxy is of that type, and otherwise the client is invoked directly with
      // the signal and the response parser.
      BaseClient lifecycleClientObj = lifecycleClient;
      if (lifecycleClientObj != null) {
        Optional.empty();
        Optional shouldClear = Optional.of(Boolean.TRUE);
        UpdateShouldClearSelectionOptions options =
            new UpdateShouldClearSelectionOptions(shouldClear);
        GeneratedMessageLite.Builder signalProto = SignalProto.DEFAULT_INSTANCE.newBuilderForType();
        Optional shouldClearValue = options.shouldClearSelection;
        TargetWrapper setter = new TargetWrapper(signalProto, 4);
        shouldClearValue.isPresent();
        Object target = setter.target;
        ((Boolean) shouldClearValue.get()).booleanValue();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) target;
        BuilderAccess.copyOnWrite(builder);
        ((SignalProto) BuilderAccess.instance(builder)).shouldClear = true;

        InstanceProxy proxy = lifecycleClientObj.getProxy();
        SignalingInstance innerInstance;
        if (proxy instanceof SignalingInstanceProxy) {
          innerInstance = ((SignalingInstanceProxy) proxy).instance;
        } else {
          innerInstance = null;
        }
        if (innerInstance != null) {
          innerInstance.send((SignalProto) signalProto.build());
        } else {
          SignalProto signal = (SignalProto) signalProto.build();
          SignalResponse defaultResponse = SignalResponse.DEFAULT_INSTANCE;
          SignalResponse resp = (SignalResponse) lifecycleClientObj.invoke(
              1634051569, signal, SignalResponse.DEFAULT_INSTANCE.getParserForType());
        }
      }
      // When subscribed, writes an entity request with the current entity key and enabled set to
      // false to the store, commits it, and then resets the page.
      if (isSubscribed) {
        NetworkCacheHelper networkCache = pageLoader;
        String key = MediaIdUtil.getEntityKey();
        // A null key throws NullPointerException here, and an empty key makes the next checkState
        // throw IllegalStateException.
        key.getClass();
        Preconditions.checkState(!key.isEmpty(), "key cannot be empty");
        GeneratedMessageLite.Builder entityRequest = EntityRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(entityRequest);
        EntityRequest entityRequestObj = (EntityRequest) BuilderAccess.instance(entityRequest);
        entityRequestObj.bitField |= 1;
        entityRequestObj.key = key;
        EntityRequestBuilder requestSetter = new EntityRequestBuilder(entityRequest);
        GeneratedMessageLite.Builder requestBuilder = requestSetter.builder;
        Boolean.FALSE.booleanValue();
        BuilderAccess.copyOnWrite(requestBuilder);
        EntityRequest innerProto = (EntityRequest) BuilderAccess.instance(requestBuilder);
        innerProto.bitField |= 2;
        innerProto.enabled = false;
        Object store = networkCache.delegate;
        EntityRequestMsg entityRequest2 = requestSetter.build();
        EntityEditor entityEditor = ((EntityStore) store).edit();
        entityEditor.put(entityRequest2);
        entityEditor.commit().execute();
        restoreInitialState(windDown);
      }
      return;
    }
    if (chipSelection != null && chipSelection.hasSelection()) {
      chipSelection.clearSelection();
      restoreInitialState(windDown);
    }
  }

  /**
   * The done flag makes this run only once for each scroll listener. It resets the refresh state
   * and removes the touch listener from the first tab without disposing it.
   */
  public void cancelReveal() {
    if (scrollListener == null || scrollListener.done)
      return;
    if (refreshPresenter != null)
      refreshPresenter.setRefreshState(1);
    scrollListener.done = true;
    if (recyclerViews.isEmpty()) return;
    RecyclerView recyclerView = (RecyclerView) recyclerViews.get(0);
    removeRevealListener(recyclerView, false);
  }

  /**
   * Cancels the running animation, restores the view's original height through the layout params
   * updater, and forgets the animation.
   */
  public void cancelRevealAnimation() {
    RevealAnimation animation = revealAnimator;
    if (animation != null) {
      ((ValueAnimator) animation.animator).cancel();
      LayoutParamsUpdater updater = new LayoutParamsUpdater(animation.originalHeight, 1);
      ViewUtils.updateLayoutParams((View) animation.view, updater, ViewGroup.LayoutParams.class);
      revealAnimator = null;
    }
  }

  @Override
  public void dismiss() {
    // Passes true so the cached first model is restored and reloaded after the reset.
    sendDismissal(true);
  }

  /**
   * With disposal, the scroll listener is dropped as well and every RecyclerView reference is
   * cleared.
   */
  public void removeRevealOnPullListener(RecyclerView recyclerView, boolean disposal) {
    PartialPullTouchHandler listener = scrollListener;
    if (listener != null) {
      recyclerView.removeOnItemTouchListener(listener);
    }
    if (disposal) {
      scrollListener = null;
      recyclerViews.clear();
    }
  }

  /** Moves the header up by {@code dy} and fades in the scrim as the header scrolls away. */
  public void offsetHeader(int dy) {
    // Moves the header up by dy, clamped at 0: from y = -10, dy 30 gives -40, while dy -50 gives
    // min(40, 0) = 0, so the header never moves below its start.
    if (getView() == null) {
      return;
    }
    ViewGroup header = headerContainer;
    if (header == null) {
      return;
    }
    header.setY(Math.min(header.getY() - dy, 0.0F));
    headerContainer.invalidate();
    // Scrim alpha is the distance scrolled divided by the toolbar height plus the top inset, plus
    // the container height in split layout, capped at 1. For example, toolbar 56 and inset 24 with
    // y = -40 gives 0.5.
    if (toolbar != null && container != null && headerScrim != null) {
      boolean splitLayout = shouldUseSplitLayout();
      Toolbar currentToolbar = toolbar;
      int height;
      int inset;
      if (splitLayout) {
        height = currentToolbar.getHeight() + container.getHeight();
        inset = settingsHelper.getTopInset();
      } else {
        height = currentToolbar.getHeight();
        inset = settingsHelper.getTopInset();
      }
      int total = height + inset;
      // A zero total height leaves the alpha unchanged, which avoids dividing by zero.
      if (total > 0) {
        float alpha = Math.min(-headerContainer.getY() / total, 1.0F);
        headerScrim.setAlpha(alpha);
      }
    }
  }

  /**
   * Returns at once when there is no view. With a shelf presenter it shows the content, then
   * reports render state to renderStateSink: the home page emits HOME_RENDERED before RENDERED,
   * and any other page emits RENDERED only.
   */
  public void onPageRendered(Optional<ActionLoggerInstance> watchLatencyActionOpt) {
    if (getView() == null) {
      return;
    }

    if (shelfPresenter != null) {
      shelfPresenter.showContent();

      // On non-large screens with the flag set, a global layout listener is added to the
      // container.
      if (!deviceClassifier.isLargeScreen()
          && featureFlags.getLong(10, 45677218L, 0L) > 0L) {
        if (container != null) {
          container.getViewTreeObserver()
              .addOnGlobalLayoutListener(new GlobalLayoutListener(this, 7));
        }
      }

      // Under this flag the page-loaded tick is logged only for full responses when a latency
      // action is present.
      if (experimentFlags.getBoolean(14, 45680269L, false)
          && !isPartialResponse(loadable)
          && watchLatencyActionOpt.isPresent()) {
        ActionLoggerInstance watchLatencyAction = watchLatencyActionOpt.get();
        watchLatencyAction.logTick(PerformanceEvent.BROWSE_PAGE_LOADED);
      }

      if (Objects.equals(loadable.getBrowseId(), "FEmusic_home")) {
        // Unless this flag is on, a UI task is posted to the front of the main handler's queue so
        // it runs before other pending messages.
        if (!experimentFlags.getBoolean(17, 45680971L, false)) {
          mainHandler.postAtFrontOfQueue(new UiTaskRunnable(this, 11));
        }
        renderStateSink.onNext(BrowseRenderState.HOME_RENDERED);
        renderStateSink.onNext(BrowseRenderState.RENDERED);
      } else {
        if (!experimentFlags.getBoolean(17, 45680971L, false)) {
          mainHandler.postAtFrontOfQueue(new RenderTaskRunnable(this, 16));
        }
        renderStateSink.onNext(BrowseRenderState.RENDERED);
      }
    }
  }

  /**
   * Releases the thumbnail tracker and drops the registration. Calling it again has no effect.
   */
  public void clearSubscription() {
    if (thumbnailRegistration != null) {
      ((ThumbnailTracker) thumbnailRegistration.tracker).release();
      thumbnailRegistration = null;
    }
  }

  /**
   * Undoes updateHeaderState. When the header image has been measured, the header offset is saved
   * first: with hideHeaderOnLoad true the header's current y is kept, otherwise the app bar
   * listener's offset is kept.
   */
  public void tearDownFullBleedBackground(boolean hideHeaderOnLoad) {
    if (getView() == null || headerContainer == null) {
      return;
    }
    if (headerImage != null && headerImage.getMeasuredHeight() > 0) {
      float currentHeaderOffset =
          hideHeaderOnLoad ? headerContainer.getY() : appBarOffsetListener.offset;
      headerOffset = new LetterSpacingHolder(currentHeaderOffset);
    }

    // Restores the outline provider captured in onCreateView and passes the offset listener to
    // appBarLayout.j.
    if (appBarLayout != null) {
      appBarLayout.setOutlineProvider(defaultOutlineProvider);
      appBarLayout.j(appBarOffsetListener);
    }

    if (tabCoordinator != null) {
      int selectedTabPosition = tabCoordinator.getSelectedIndex();
      // The scroll listener is removed only when the selected index is within recyclerViews. A
      // RuntimeException during removal is logged.
      if (selectedTabPosition >= 0 && selectedTabPosition < recyclerViews.size()) {
        try {
          ((RecyclerView) recyclerViews.get(selectedTabPosition)).removeOnScrollListener(recyclerScrollListener);
        } catch (RuntimeException e) {
          SharedHelpers.logFailure(logger.atSevere(), "Failed to remove background scroll listener",
              "com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment",
              "tearDownFullBleedBackground", '\u0357',
              "TopLevelBrowseFragment.java", e);
        }
      }
    }

    // Clears the loaded header image and removes the bound header element.
    if (headerImage != null) {
      imageLoader.clear(headerImage);
    }
    if (headerBackground != null) {
      headerBackground.removeAllViews();
    }
  }

  /**
   * Does nothing without pending insets, a view or a toolbar. Otherwise it sets only the toolbar's
   * horizontal margin, through a margins proto with bit 4 set.
   */
  public void updateToolbarInsets() {
    if (pendingInsets == null || getView() == null || toolbar == null) {
      return;
    }
    int horizontalMargin =
        getResources().getDimensionPixelSize(R.dimen.toolbar_content_horizontal_margin);
    GeneratedMessageLite.Builder marginsBuilder = MarginsProto.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(marginsBuilder);
    MarginsProto margins = (MarginsProto) BuilderAccess.instance(marginsBuilder);
    margins.bitField |= 4;
    margins.horizontalMargin = horizontalMargin;
    ViewMarginUtil.applyMargins((MarginsProto) marginsBuilder.build(), toolbar);
  }

  /**
   * True when the image header has bit 1 set or a detail header exists. This guards all header
   * setup and color changes.
   */
  public boolean hasFullBleedHeader() {
    return (headerImageMessage != null && (headerImageMessage.bitField & 1) != 0)
        || headerDetail != null;
  }

  /**
   * True when a context exists, the app is not in single-pane mode and the screen is large.
   * Otherwise it is true only when the flag is on and no chip is selected: on a phone with a chip
   * selected it returns false.
   */
  public boolean shouldUseSplitLayout() {
    Context context = getContext();
    boolean splitLayout = true;
    if (context == null
        || context.getResources().getBoolean(R.bool.single_pane_mode)
        || !SharedHelpers.isLargeScreen(context)) {
      boolean chipsShown = chipSelection != null && chipSelection.hasSelection();
      if (!featureFlags.getBoolean(177, 45677217L, false) || chipsShown) {
        splitLayout = false;
      }
    }
    return splitLayout;
  }

  @Override
  protected int getRootVeType() {
    // Under the flag the home page reports type 3854. Every other case reports 6827.
    if (featureFlags.getBoolean(262, 45839447L, false)) {
      BrowseModel model = loadable;
      if (model != null && TextUtils.equals(model.getBrowseId(), "FEmusic_home")) {
        return 3854;
      }
    }
    return 6827;
  }

  @Override
  public ContentController getContentController() {
    // Returns null until buildSectionViews has created a controller.
    return (ContentController) sectionListController.orElse(null);
  }

  @Override
  public String getHelpContext() {
    // Only a loaded model whose endpoint has the caption extension gives a value: the trending id
    // maps to the trending help context, and any other id maps to home. Everything else returns
    // null.
    BrowseModel model = loadable;
    if (model != null && model.state == LoadState.LOADED) {
      GeneratedMessageLite.ExtendableMessage variantObj = model.endpoint;
      if (variantObj != null) {
        GeneratedMessageLite.GeneratedExtension captionProto = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(variantObj, captionProto);
        if (ExtensionAccess.hasField(variantObj, captionProto)) {
          GeneratedMessageLite.GeneratedExtension captionExt = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
          ExtensionAccess.verifyExtensionContainingType(variantObj, captionExt);
          Object rawCaption = ExtensionAccess.getField(variantObj, captionExt);
          return ((CaptionText) (rawCaption == null
              ? captionExt.getDefaultValue()
              : ExtensionAccess.fromFieldSetType(captionExt, rawCaption))).browseId.equals("FEmusic_trending")
              ? "music_android_trending"
              : "music_android_home";
        }
      }
    }
    return null;
  }

  @Override
  public LayersInteractionLogger getLayersInteractionLogger() {
    return interactionLogger;
  }

  @Override
  public Map getControllers() {
    // The single entry maps to null when no controller has been built.
    return Collections.singletonMap("sectionListController",
        sectionListController.orElse(null));
  }

  @Override
  public void expandAppBar() {
    // Does nothing while loading or without a view or app bar. Otherwise it expands without
    // animation, or under the flag posts the expansion to run later on the app bar.
    if (isLoading() || getView() == null || appBarLayout == null) {
      return;
    }
    if (experimentFlags.getBoolean(44, 45824499L, false)) {
      appBarLayout.post(new UiTaskRunnable(this, 12));
    } else {
      appBarLayout.setExpanded(true, false);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration config) {
    // Passes the configuration to the tabs, then recomputes the header scroll flags, since split
    // layout depends on screen size and pane mode.
    super.onConfigurationChanged(config);
    if (tabCoordinator != null) {
      tabCoordinator.onConfigurationChanged(config);
    }
    updateHeaderLayoutParams();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Clearing both instants means a new fragment never reloads on its first resume until onLoaded
    // sets them.
    expiresAt = null;
    pendingExpiry = null;
    onboardingHelper.initialize();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    ToolbarMenuController toolbarMenu =
        toolbarMenuController;
    // Rebuilds the menu from menuData when it exists. Items with either of the two known renderer
    // cases are added, and items of any other case are skipped.
    if (toolbarMenu.menuData != null) {
      toolbarMenu.clearMenu(menu);
      for (MenuItemProto itemProto : (Iterable<MenuItemProto>) toolbarMenu.menuData.items) {
        Optional minSdk = Optional.empty();
        LargeRendererRequest rendererRequest;
        switch (itemProto.rendererCase) {
          case 65153809:
            rendererRequest = (LargeRendererRequest) itemProto.renderer;
            break;
          case 322055134:
            // For this case the targetId is used as minSdk only when bit 2 is set, and the
            // renderer comes from the command's action extension, falling back to the extension's
            // default value.
            MenuItemExtension menuItemExt = (MenuItemExtension) itemProto.renderer;
            if ((menuItemExt.bitField & 2) != 0) {
              minSdk = Optional.of(menuItemExt.targetId);
            }
            GeneratedMessageLite.ExtendableMessage contentObj = menuItemExt.command;
            if (contentObj == null) {
              contentObj = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension obj = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(contentObj, obj);
            Object obj5 = ExtensionAccess.getField(contentObj, obj);
            rendererRequest = (LargeRendererRequest) (obj5 == null
                ? obj.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(obj, obj5));
            break;
          default:
            continue;
        }
        toolbarMenu.addItem(menu, rendererRequest, minSdk, 0, 0);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container2,
      Bundle savedInstanceState) {
    // The layout is inflated without attaching it, so the fragment host attaches the view it
    // returns.
    rootView = (ViewGroup) inflater.inflate(R.layout.fragment_top_level_browse,
        container2, false);
    toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
    noResultsContainer = rootView.findViewById(R.id.music_continuation_error);

    noResultsView = new NoResultsView(noResultsContainer);

    appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar);
    if (appBarLayout != null) {
      // Saved before updateHeaderState replaces the outline provider, so teardown can restore it.
      defaultOutlineProvider = appBarLayout.getOutlineProvider();
    }

    this.container = (ViewGroup) rootView.findViewById(R.id.browse_container);
    useLegacyScroll = !featureFlags.getBoolean(179, 45688380L, false);
    LoadingFrameLayout loadingFrameLayout = (LoadingFrameLayout) rootView
        .findViewById(R.id.loading_frame);
    loadingFrameLayout.setRetryListener(new LoadingRetryListener(this, 1));
    shelfPresenter = shelfFactory.create(loadingFrameLayout);

    final TabbedView tabbedView =
        (TabbedView) loadingFrameLayout.findViewById(R.id.content);
    // Clearing a tab triggers clearSubscription, which releases the thumbnail tracker.
    tabCoordinator =
        new TabCoordinator(tabbedView, null, this::clearSubscription, interactionLogger);
    headerContainer = (ViewGroup) rootView.findViewById(R.id.browse_header_container);
    if (headerContainer != null) {
      headerImage = (ImageView) rootView.findViewById(R.id.browse_header_image);
      headerBackground = (ViewGroup) rootView.findViewById(R.id.browse_header_background);
      headerScrim = rootView.findViewById(R.id.browse_header_scrim);

      Context context = getContext();
      if (context != null
          && headerImage != null
          && headerImage.getLayoutParams() != null
          && headerContainer.getLayoutParams() != null
          && headerScrim != null) {
        // The header image and its container both get a height of the screen width capped by a
        // dimension. For example, width 1080 and a dimension of 720 gives 720.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int maxHeaderSize =
            Math.min(
                displayMetrics.widthPixels,
                getResources().getDimensionPixelSize(R.dimen.yt_max_small_template));
        ViewGroup.LayoutParams rows = headerImage.getLayoutParams();
        ViewGroup.LayoutParams columns = headerContainer.getLayoutParams();
        if (rows != null && columns != null) {
          rows.height = maxHeaderSize;
          columns.height = maxHeaderSize;
        }
        headerImage.requestLayout();
        headerContainer.requestLayout();
      }
    }

    if (appBarLayout != null) {
      BrowseUtils.configureAppBar(appBarLayout);
    }

    attachLoadingFrame(loadingFrameLayout);

    TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
    tabbedView.setTabListener(tabListener);
    tabbedView.setTabLayout(tabs);

    if (appBarLayout != null) {
      topMarginController.attach(appBarLayout);
    }

    // Subscribes to settings changes. The subscription lasts until onDestroyView disposes it.
    loadSubscription =
        settingsHelper
            .observeChanges()
            .an(new MultiSwitchConsumer(this, 4), new MusicAutoOfflineCallback(3));
    // Must be created before any load builds tabs, because buildSectionViews passes it to every
    // section list config.
    lifecycleHelperHolder = lifecycleHelperFactory.create(browseContext, interactionLogger);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Releases everything tied to the view. The header teardown keeps the current header y, and
    // the pull listener is detached before removeRevealListener's disposal clears recyclerViews.
    chipSelection = null;
    if (loadDisposable != null) {
      DisposableHelper.dispose((AtomicReference) loadDisposable);
      loadDisposable = null;
    }
    isSubscribed = false;
    pageLoader = null;
    visualElementWrapper = null;
    cachedBrowseModel = null;
    // Passing true saves the header's own y, because the app bar listener is about to be removed.
    tearDownFullBleedBackground(true);
    surveyController.dismiss();
    clearSubscription();
    if (loadSubscription != null) {
      DisposableHelper.dispose((AtomicReference) loadSubscription);
    }
    topMarginController.detach();
    backPressedCallback.remove();
    cancelRevealAnimation();
    if (toolbar != null && toolbar.f() != null) {
      toolbarMenuController.clearMenu(toolbar.f());
    }
    if (!recyclerViews.isEmpty()) {
      RecyclerView recyclerView = (RecyclerView) recyclerViews.get(0);
      if (pullListener != null && appBarLayout != null) {
        pullListener.detach(recyclerView, appBarLayout);
        pullListener = null;
      }
      removeRevealListener(recyclerView, true);
    }
    refreshPresenter = null;
    swipeRefreshLayout = null;
    noResultsContainer = null;
    headerScrim = null;
    headerImage = null;
    // headerBackground and headerAdapter are released only when this config flag is on.
    if (flagsConfig.getBoolean(45861099L, false)) {
      headerBackground = null;
      headerAdapter = null;
    }
    headerContainer = null;
    container = null;
    rootView = null;
    // The base class is called last, after every reference held here has been released.
    super.onDestroyView();
  }

  @Override
  public void onHiddenChanged(boolean isFragmentHidden) {
    super.onHiddenChanged(isFragmentHidden);
    // On becoming visible, the back callback is enabled when a chip is selected, or, without chip
    // state and with a page loader, when subscribed. On being hidden, the survey is dismissed and
    // back handling is turned off.
    if (!isFragmentHidden) {
      expandAppBar();
      if (hasFullBleedHeader()) {
        applyToolbarColors();
      }
      if (chipSelection != null) {
        backPressedCallback.setEnabled(chipSelection.hasSelection());
      } else if (pageLoader != null) {
        backPressedCallback.setEnabled(isSubscribed);
      }
    } else {
      surveyController.dismiss();
      backPressedCallback.setEnabled(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    expandAppBar();
    // For a loaded page that has expired or has a pending failed load, the page is reset without
    // restoring the cached model, the continuation is dropped and a reload is requested.
    // Otherwise, an expired pendingExpiry triggers only the reload, and only when its feature is
    // enabled.
    if (loadable != null && loadable.isLoaded()) {
      if (isExpired(expiresAt) || hasPendingLoad) {
        sendDismissal(false);
        continuationInfo = null;
        setState(false, 8);
      } else {
        if (featureFlags.isEnabled(0, 45359386L)
            && isExpired(pendingExpiry)) {
          setState(false, 8);
        }
      }
    }
    // Header colors are reapplied whenever the page resumes with a full-bleed header.
    if (getView() != null) {
      if (hasFullBleedHeader()) {
        applyToolbarColors();
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The toolbar and header flags are set up before the model is bound, so the load callbacks
    // find them in place.
    refreshToolbar();
    updateHeaderLayoutParams();
    // A model with status 1 or a canceled state is reset before being bound again.
    if (loadable.hasStatus(1) || loadable.state == LoadState.CANCELED) {
      setState(false, 1);
    }
    bindLoadable(loadable);
    // The dispatcher receives the callback together with the view lifecycle owner.
    requireActivity()
        .getOnBackPressedDispatcher()
        .c(getViewLifecycleOwner(), backPressedCallback);
  }

  @Override
  public void onContinuationError(ContinuationError chunkError,
      ContinuationData continuationData) {
    // Continuation errors are only logged. The page state is left as it is.
    SharedHelpers.logFormatted(logger.atSevere(), "Continuation error: %s",
        elementLogger.describe(chunkError),
        "com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment",
        "onContinuationError", '\u0664',
        "TopLevelBrowseFragment.java", chunkError);
  }

  @Override
  public void onContinuationLoaded(ContinuationHolder continuationHolder,
      ContinuationType continuationType2) {

    super.onContinuationLoaded(continuationHolder, continuationType2);
    // Only browse responses are handled beyond the base class. Other holders are ignored.
    if (!(continuationHolder instanceof ResponseWrapper)) {
      return;
    }
    ResponseWrapper browse2 = (ResponseWrapper) continuationHolder;

    // On a reload continuation, pendingExpiry is set when the parent command carries the action
    // extension. The header extensions are then read again from the new page and applied.
    if (continuation != null && continuation.getType() == ContinuationType.RELOAD) {
      if (continuationInfo != null
          && continuationInfo.parentCommand.isPresent()) {
        Object obj = continuationInfo.parentCommand.get();
        GeneratedMessageLite.GeneratedExtension action = ExtensionAccess.checkIsLite(ActionProto.EXTENSION);
        GeneratedMessageLite.ExtendableMessage protoMsg = (GeneratedMessageLite.ExtendableMessage) obj;
        ExtensionAccess.verifyExtensionContainingType(protoMsg, action);

        boolean hasFullReloadCommand = ExtensionAccess.hasField(protoMsg, action);
        if (hasFullReloadCommand) {
          pendingExpiry = clock.getInstant().plusMillis(browse2.getTimeoutMillis());
        }
      }
      BrowsePage browsePage = browse2.response;
      ExtensionContainer itemsContainer2 = browsePage.header;
      ExtensionContainer renderData2 = itemsContainer2 == null
          ? ExtensionContainer.DEFAULT_INSTANCE
          : itemsContainer2;
      headerImageMessage = (SwipeableRowMessage)
          BrowseUtils.getExtension(renderData2, SwipeableRowExtensions.EXTENSION)
              .orElse(null);

      ExtensionContainer itemsContainer = browsePage.header;
      ExtensionContainer renderData = itemsContainer == null
          ? ExtensionContainer.DEFAULT_INSTANCE
          : itemsContainer;
      headerDetail = (DetailContainer)
          BrowseUtils.getExtension(renderData, AnimationExtensions.EXTENSION).orElse(null);

      updateHeaderState();
    }

    // The sections are appended to the view and also recorded in sectionItems.
    List sections = BrowseResponses.getSections(browse2);
    appendSections(sections);

    sectionItems.addAll(sections);

    // Under the flag, the header scroll flags are recomputed, and the app bar expands when chips
    // exist but none is selected.
    if (featureFlags.getBoolean(177, 45677217L, false)) {
      updateHeaderLayoutParams();

      if (chipSelection != null
          && !chipSelection.hasSelection()) {
        expandAppBar();
      }
    }
  }

  @Override
  protected void onLoadError(BrowseModel viewModel) {
    // Completes the load in the base class. Under the flag it drops the cached response and turns
    // scroll-to-top back on, then handles the failure.
    super.onLoadComplete(viewModel);
    if (flagAccessor.getBoolean(56, 45801917L, false)) {
      viewModel.cachedResponse = null;
      setScrollToTopEnabled(true);
    }
    handleLoadResponse(viewModel);
  }

  @Override
  protected void onLoadCancelled(BrowseModel viewModel) {
    // Returns the page to its loading state with no tabs. Dropping layoutResult makes the next
    // load build fresh instead of restoring.
    super.onLoadComplete(viewModel);

    if (shelfPresenter != null) {
      shelfPresenter.reset();
      shelfPresenter.showLoading();
    }
    if (tabCoordinator != null) {
      tabCoordinator.clear();
    }
    layoutResult = null;
  }

  @Override
  protected void onLoaded(BrowseModel viewModel) {
    super.onLoaded(viewModel);
    // A new full load always starts with no continuation.
    continuationInfo = null;
    if (flagAccessor.getBoolean(56, 45801917L, false)) {
      viewModel.cachedResponse = null;
      setScrollToTopEnabled(true);
    }
    // Without a saved layout, a present response whose isPlayable() is false builds the page. Any
    // other response goes to handleLoadResponse with its pending error cleared.
    if (layoutResult == null) {
      Object response = viewModel.response;
      if (response != null && !((ResponseWrapper) response).isPlayable()) {
        releaseLoader();

        // Only home browse ids get a thumbnail tracker. Any old one is released first, and the new
        // one has its URL sets and count reset before it starts listening.
        if (!((ResponseWrapper) viewModel.response).isPlayable()
            && homeBrowseId.contains(loadable.getBrowseId())) {
          clearSubscription();
          EventBus bus = eventBus;
          ImageLoader loader = imageLoader;
          String browseId = loadable.getBrowseId();
          int isHome = "FEmusic_home".equals(browseId) ? 1 : 0;
          ThumbnailRegistration registration =
              new ThumbnailRegistration(bus, loader, isHome, 0);
          Object trackerObj = registration.tracker;
          PrefetchPolicy policy = new PrefetchPolicy(0);
          ThumbnailTracker tracker = (ThumbnailTracker) trackerObj;
          tracker.setPolicy(policy);
          tracker.pendingUrls.clear();
          tracker.loadedUrls.clear();
          tracker.count = 0;
          tracker.imageSource.addListener((ImageLoadListener) trackerObj);
          tracker.enabled = true;
          thumbnailRegistration = registration;
        }
        hasPendingLoad = false;
        ResponseWrapper browse2 = (ResponseWrapper) viewModel.response;
        Optional navigationEndpoint2 =
            viewModel.requestContext.latencyAction;
        // Without an activity the load stops here, before logging, expiry and tab building.
        if (getActivity() == null) {
          return;
        }
        interactionLogger.logRootElement(new VisualElementWrapper(browse2.getRequestTrackingParams()));

        // For example, a timeout of 300000 ms sets the expiry five minutes from now.
        expiresAt = clock.getInstant().plusMillis(browse2.getTimeoutMillis());

        pendingExpiry = null;

        // Only the first loaded model is kept. restoreInitialState swaps it back in on a refresh.
        if (cachedBrowseModel == null) {
          cachedBrowseModel =
              loadable
                  .copy();
        }

        buildSectionViews(browse2.getTabList());
        BrowsePage browsePage = browse2.response;
        ExtensionContainer carouselContainer = browsePage.header;
        if (carouselContainer == null) {
          carouselContainer = ExtensionContainer.DEFAULT_INSTANCE;
        }
        headerImageMessage = (SwipeableRowMessage) BrowseUtils
            .getExtension(carouselContainer, SwipeableRowExtensions.EXTENSION)
            .orElse(null);

        ExtensionContainer headerContainer2 = browsePage.header;
        if (headerContainer2 == null) {
          headerContainer2 = ExtensionContainer.DEFAULT_INSTANCE;
        }

        headerDetail = (DetailContainer) BrowseUtils.getExtension(
            headerContainer2, AnimationExtensions.EXTENSION).orElse(null);

        updateHeaderState();

        // When the command handler does not take the page, it counts as rendered now. Otherwise
        // onPageRendered is not called here.
        if (!commandHandler.handle(browsePage, this,
            new DeferredActionWrapper(this, navigationEndpoint2))) {
          onPageRendered(navigationEndpoint2);
        }

        // Page commands are dispatched before the page items.
        for (CommandProto commandHolder : (Iterable<CommandProto>) browsePage.commands) {
          commandSink.dispatch(commandHolder);
        }

        dispatchItems(browsePage);
        // Onboarding is fetched only when neither bit 0x100 nor bit 0x80 is set and the page has
        // no items. The result goes to the helper's consumer on a direct executor, and failures go
        // to the shared logger.
        int pageFlags = browsePage.bitField;
        if ((pageFlags & 0x100) == 0
            && (pageFlags & 0x80) == 0
            && browsePage.items.size() == 0) {
          OnboardingHelper helper = this.onboardingHelper;
          if (SharedHelpers.shouldFetchOnboarding()) {
            ListenableFuture onboardingFuture =
                helper.fetchOnboarding(helper.accountProvider.getCurrentAccount());
            Executor directExecutor = MoreExecutors.directExecutor();

            OnboardingResultConsumer resultConsumer = new OnboardingResultConsumer(helper, 3);

            FutureCallback2 failureCallback =
                FutureCallbacks.failureLogger;

            TaskCallback taskCallback =
                new TaskCallback(resultConsumer, null, failureCallback);
            TraceSlots traceSlots = TraceHolder.SLOTS;
            TraceHolder traceSlot = traceSlots.slotA;
            TraceHolder traceSlot2 = traceSlots.slotC;
            long traceId = DelayConstant.DEFAULT;
            CleanupAction cleanupAction = ImmediateTasks.create(false);

            ListenerAdapter listenerAdapter = new ListenerAdapter(cleanupAction, taskCallback, 0);

            onboardingFuture.addListener(
                new CallbackDispatcher(onboardingFuture, listenerAdapter), directExecutor);
          } else {
            MediaIdUtil mediaIdUtil = helper.mediaIdUtil;
          }
        }
      } else {
        viewModel.pendingError = null;
        handleLoadResponse(viewModel);
      }
    } else {
      // With a saved layout, tabs are rebuilt from its sections and snapshots. It is then dropped
      // so a later load builds fresh.
      buildSectionViews((List) layoutResult.sections);
      layoutResult = null;

      updateHeaderState();

      onPageRendered(viewModel.requestContext.latencyAction);
    }
  }

  @Override
  protected void onLoading(BrowseModel viewModel) {

    // Background loads and loads started by pull-to-refresh leave the current views in place.
    boolean d = viewModel.isBackgroundLoad();

    boolean refreshing = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();

    if (!d && !refreshing) {

      ResponseWrapper browse = viewModel.cachedResponse;

      // With cached sections and a cached response, tabs are built from the cache at once, and the
      // model gets an empty page so later steps see a response. Otherwise the shelf shows loading
      // and the tabs are cleared.
      if (this.hasCachedSections() && browse != null) {
        viewModel.response = new ResponseWrapper(BrowsePage.DEFAULT_INSTANCE);
        this.buildSectionViews(browse.getTabList());

        if (this.flagAccessor.getBoolean(56, 45801917L, false)) {
          this.setScrollToTopEnabled(false);
        }

        if (this.shelfPresenter != null) {
          this.shelfPresenter.showContent();
        }
      } else {

        if (this.shelfPresenter != null) {
          this.shelfPresenter.reset();
          this.shelfPresenter.showLoading();
        }
        if (this.tabCoordinator != null) {
          this.tabCoordinator.clear();
        }
      }
    }

    // A copy of the model is cached only when none exists and there are no cached sections.
    if (this.cachedBrowseModel == null && !this.hasCachedSections()) {
      this.cachedBrowseModel = viewModel.copy();
    }

    this.layoutResult = null;
  }

  @Override
  protected void onLoadRequested(BrowseModel viewModel) {
    // Expands the app bar before handing the request to the shared load handler.
    expandAppBar();
    handleLoadRequest(viewModel);
  }
}
