/*
 * Builds and runs the tabbed panel inside the player bottom sheet. bindTabs turns a list of tab
 * descriptors into tabs. It keeps at most one queue-flagged tab, backed by the shared recyclerView
 * and queueController. Each other tab gets its own loading frame, recycler view and section list
 * controller, stored in tabControllers under its position. Those tabs load lazily: selectTab calls
 * loadTabContent, which starts either an offline lyrics page load or a browse request and hands
 * the future to callbacks. Dock-state changes, tab clicks and queue index changes drive selectTab,
 * setCurrentTab and scrollToSelectedTab. Those calls toggle nested scrolling, loading states and
 * the now-playing button enablement, using -1 in the index fields to mean "none".
 */
package unnamed;
import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentManager;
import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.common.NonPredictiveLinearLayoutManager;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Acts as the view host for the tab list: bind receives the tab descriptors, onIndexChanged
 * re-scrolls the queue list, and onStateChanged reacts to logging events.
 */
public final class WatchTabsController implements ViewHost, IndexListener, StateListener {
    /**
     * While true, scrollToSelectedTab does nothing; handleWatchNextException clears it.
     */
    public boolean watchNextLoading;
    /**
     * Once true, updateTitle stops posting the marquee runnable; reset sets it back to false.
     */
    public boolean marqueeStarted;
    /**
     * Descriptor of the queue-flagged tab now shown, or null when there is none; bindTabs may
     * update it in place instead of replacing it.
     */
    public SectionTabBuilder queueTab;
    /**
     * Set at the end of bindTabs; together with watchNextAttached it gates impression logging in
     * backwardsCF, and both are cleared once logging runs.
     */
    private boolean tabsBound;
    /**
     * Set when the attach-watch-next logging event arrives; whichever of the two flags is set last
     * triggers the impression logging.
     */
    private boolean watchNextAttached;
    /**
     * Section list controller feeding the shared recyclerView for the queue tab; released and
     * nulled by reset and by clearTabs(true).
     */
    public IndexedSectionListController queueController;
    public final LifecycleEvents lifecycleEvents;
    /**
     * Position of the last tab whose descriptor has enabled set, or -1; it takes first priority in
     * getPreferredTabIndex.
     */
    private int defaultTabIndex;
    /**
     * Last index passed to selectTab, or -1 before any selection.
     */
    public int selectedTabIndex;
    /**
     * Position of the queue-flagged tab in the current tab list, or -1 when the list has none.
     */
    public int queueTabIndex;
    /**
     * Set by a user selection in onTabChanged so that the next onTabSelected logs only the click
     * and skips the swipe event, then clears it.
     */
    private boolean tabClicked;
    /**
     * True only while updateRecommendations last found a queue tab and bound the mini player;
     * bindTabs can use it to skip re-binding.
     */
    private boolean recommendationsBound;
    /**
     * Scroll listener on the queue list; its scrollStartTimeMs holds off scrollToSelectedTab until
     * 2000 ms have passed since scrolling began.
     */
    private final ScrollTimeTracker scrollTimeTracker;
    public final Handler handler;
    /**
     * Maps Integer tab positions to the controller of each non-queue tab; the queue tab never has
     * an entry, so a lookup miss means "queue tab or unknown index".
     */
    public final Map tabControllers;
    /**
     * Extra binding data; the constructor puts a true flag under the key
     * "messageRendererHideDivider".
     */
    public final BindingData tabBindingData;
    public final FragmentActivity activity;
    public final Lazy musicPlayerProvider;
    public final InteractionLogger2 interactionLogger;
    public final InteractionLogger2 loggingSink;
    public final PlayerBottomSheet bottomSheet;
    private final PresenterDependencies presenterDependencies;
    private final TypographyStyler typographyStyler;
    private final ValueHolder7 rxLifecycle;
    private final ContextSource contextSource;
    private final RequestHelper requestHelper;
    private final Lazy clickHandlerProvider;
    public final Lazy configProvider;
    private final Lazy queueProvider;
    private final ElementRendererFactory2 layoutSettings;
    public final ModelWrapper experimentFlags;
    public final Lazy featureFlagsProvider;
    public final ExperimentFlags experiments;
    public final Lazy itemDataProvider;
    private final SharedHelper sharedHelper;
    public final Lazy clockProvider;
    private final Lazy executorProvider;
    public final Lazy playerControllerProvider;
    public final Lazy dimensionProvider;
    public final Lazy renderContextProvider;
    public final Lazy navigationState;
    public final Lazy trackRepositoryProvider;
    public final Lazy downloadStatusProvider;
    public final MusicPlaybackQueue playerData;
    public final BrowseHost watchNextLoader;
    public final EventDispatcher eventBus;
    public final Observable chainedFuture;
    /**
     * Layout used for the placeholder stub; taken from the optional constructor argument, or a
     * fixed default when it is empty.
     */
    private final int placeholderLayoutRes;
    private final WatchWhileLayout watchWhileLayout;
    private final TabbedView tabbedView;
    private final TabCoordinator tabCoordinator;
    private final View tabContainer;
    public final RecyclerView recyclerView;
    private final ViewGroup tabWrapper;
    private final View placeholderView;
    public final MiniPlayerPresenter miniPlayerPresenter;
    private final PresenterFactory2 presenterFactory;
    private final BindListener bindListener;
    private View marqueeTitleView;
    public TextView marqueeTitle;
    /**
     * Delay before the marquee runnable runs after a title change, read from an integer resource.
     */
    public final long marqueeDelayMs;
    public final Runnable marqueeRunnable;
    public final ListScroller smoothScroller;

    /**
     * Field order matters here: collaborators are stored first, because the view setup below
     * already reads featureFlagsProvider, playerControllerProvider and the tab listeners. The
     * views are built after that, and bottomSheet.setUp runs only once the presenters exist.
     */
    public WatchTabsController(PlayerBottomSheet bottomSheet, FragmentActivity activity,
                              Lazy musicPlayerProvider, InteractionLogger2 interactionLogger,
                              InteractionLogger2 loggingSink,
                              PresenterDependencies presenterDependencies, TypographyStyler typographyStyler,
                              ValueHolder7 rxLifecycle, ContextSource contextSource,
                              RequestHelper requestHelper, Lazy clickHandlerProvider,
                              Lazy configProvider,
                              Lazy queueProvider,
                              PresenterFactoryProvider presenterFactoryProvider,
                              ElementRendererFactory2 layoutSettings,
                              ModelWrapper experimentFlags,
                              Lazy featureFlagsProvider,
                              ExperimentFlags experiments,
                              Lazy itemDataProvider,
                              Lazy clockProvider,
                              Lazy executorProvider,
                              Lazy playerControllerProvider,
                              Lazy dimensionProvider,
                              Lazy renderContextProvider,
                              Lazy navigationState,
                              ChipCloudChipPresenter chipPresenter,
                              PresenterBindings bindings,
                              Lazy trackRepositoryProvider,
                              Lazy downloadStatusProvider,
                              MusicPlaybackQueue playerData,
                              BrowseHost watchNextLoader,
                              EventDispatcher eventBus,
                              Observable chainedFuture,
                              Optional optional,
                              SharedHelper sharedHelper
    ) {
        this.lifecycleEvents = new LifecycleEvents(0);
        // -1 marks each tab index as unset, so getPreferredTabIndex falls through to the next
        // candidate.
        this.defaultTabIndex = -1;
        this.selectedTabIndex = -1;
        this.queueTabIndex = -1;
        this.tabClicked = false;
        this.recommendationsBound = false;
        // The tracker gets this controller so it can report back as scrolling starts and stops on
        // the queue list.
        this.scrollTimeTracker = new ScrollTimeTracker(this);
        this.handler = new Handler();
        this.tabControllers = new ArrayMap();
        this.tabBindingData = new BindingData();
        this.activity = activity;
        this.musicPlayerProvider = musicPlayerProvider;
        this.interactionLogger = interactionLogger;
        this.loggingSink = loggingSink;
        this.bottomSheet = bottomSheet;
        this.presenterDependencies = presenterDependencies;
        this.typographyStyler = typographyStyler;
        this.rxLifecycle = rxLifecycle;
        this.contextSource = contextSource;
        this.requestHelper = requestHelper;
        this.clickHandlerProvider = clickHandlerProvider;
        this.configProvider = configProvider;
        this.queueProvider = queueProvider;
        this.layoutSettings = layoutSettings;
        this.experimentFlags = experimentFlags;
        this.featureFlagsProvider = featureFlagsProvider;
        this.experiments = experiments;
        this.itemDataProvider = itemDataProvider;
        this.sharedHelper = sharedHelper;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.dimensionProvider = dimensionProvider;
        this.renderContextProvider = renderContextProvider;
        this.navigationState = navigationState;
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.downloadStatusProvider = downloadStatusProvider;
        this.playerData = playerData;
        this.watchNextLoader = watchNextLoader;
        this.eventBus = eventBus;
        this.chainedFuture = chainedFuture;
        this.placeholderLayoutRes = ((Integer) optional.orElse(2131624801)).intValue();
        this.watchWhileLayout = (WatchWhileLayout) activity.findViewById(2131431096);
        this.tabbedView = (TabbedView) bottomSheet.findViewById(2131427782);
        // The coordinator wraps tabbedView and owns the tab list that the add, remove, reset and
        // select calls below change.
        this.tabCoordinator = new TabCoordinator(this.tabbedView, null, null, null);
        // Selection changes reach onTabChanged as (index, flag); only calls with the flag false
        // are treated as user selections.
        this.tabbedView.addSelectedListener(this::onTabChanged);
        Environment2 tabListener = new Environment2(this, null);
        this.tabbedView.tabListeners.add(tabListener);

        // Picks one of two container layouts depending on the lyrics flag; the second one is used
        // when the flag is on.
        int layoutRes = true != ((StartPageController) this.featureFlagsProvider.get()).isLyricsFlagEnabled() ? 2131624800 : 2131624866;
        this.tabContainer = View.inflate(activity, layoutRes, null);
        this.recyclerView = (RecyclerView) this.tabContainer.findViewById(2131429907);
        this.recyclerView.addOnScrollListener(this.scrollTimeTracker);
        this.recyclerView.setTag(441581429, "disable-recycler-binder");

        // The container is wrapped in a RelativeLayout so the wrapper, not the container, can be
        // handed to addTabAt as the queue tab's page view.
        this.tabWrapper = new RelativeLayout(activity.getBaseContext());
        this.tabWrapper.addView(this.tabContainer);

        // With the lyrics flag on, the placeholder is inflated on its own, unattached, and later
        // passed to addTabAt; otherwise it lives inside the container through a ViewStub.
        if (((StartPageController) this.featureFlagsProvider.get()).isLyricsFlagEnabled()) {
            this.placeholderView = LayoutInflater.from(activity).inflate(2131624867, null);
        } else {
            final ViewStub placeholderStub = (ViewStub) this.tabContainer.findViewById(2131429909);
            placeholderStub.setLayoutResource(this.placeholderLayoutRes);
            // A ViewStub removes itself from its parent when inflated, and inflating it again
            // throws, so it is inflated only while it still has a parent.
            if (placeholderStub.getParent() != null) {
                placeholderStub.inflate();
            }
            // The placeholder is looked up by the id that the inflated stub layout is expected to
            // carry.
            this.placeholderView = this.tabContainer.findViewById(2131429908);
        }

        TabbedView finalTabbedView = this.tabbedView;
        // Each dependency comes from the bindings providers; requireNonNull throws
        // NullPointerException at construction if any provider yields null. The presenter also
        // gets the placeholder view and the chip presenter.
        this.miniPlayerPresenter = new MiniPlayerPresenter(
                (InteractionLogger2)
                        Objects.requireNonNull(bindings.interactionLoggerProvider.get()),
                (Lazy)
                        Objects.requireNonNull(bindings.dataProviderProvider.get()),
                (Context)
                        Objects.requireNonNull(bindings.contextProvider.get()),
                (StartPageController)
                        Objects.requireNonNull(bindings.featureFlagsProvider.get()),
                (Lazy)
                        Objects.requireNonNull(bindings.configProviderProvider.get()),
                (ShelfPresenter3)
                        Objects.requireNonNull(bindings.shelfPresenterProvider.get()),
                (Executor)
                        Objects.requireNonNull(bindings.executorProvider.get()),
                (Environment2)
                        Objects.requireNonNull(bindings.environmentProvider.get()),
                (ValueHolder7)
                        Objects.requireNonNull(bindings.lifecycleProvider.get()),
                (ValueHolder7)
                        Objects.requireNonNull(bindings.secondLifecycleProvider.get()),
                (ThemeSource)
                        Objects.requireNonNull(bindings.themeSourceProvider.get()),
                (SharedHelper)
                        Objects.requireNonNull(bindings.sharedHelperProvider.get()),
                this.placeholderView,
                chipPresenter,
                this.experimentFlags
        );

        // This factory builds the UI controllers for the non-queue tabs; the queue tab uses
        // layoutSettings instead.
        this.presenterFactory = presenterFactoryProvider.create(this.contextSource, this.loggingSink);
        this.tabBindingData.put("messageRendererHideDivider", Boolean.TRUE);
        // Registered as an observer on every non-queue section list controller that bindTabs
        // creates.
        this.bindListener = new PlayerPageConfigurator(this, this.activity, this.featureFlagsProvider);
        this.bottomSheet.setUp();

        if (((StartPageController) this.featureFlagsProvider.get()).isLyricsFlagEnabled()) {
            // Inflated with the tab strip as parent only for its layout params (attachToRoot
            // false); bindTabs installs it as the queue tab's custom view.
            this.marqueeTitleView = LayoutInflater.from(activity).inflate(2131624733, finalTabbedView, false);
            TextView textView = (TextView) this.marqueeTitleView.findViewById(2131429719);
            this.marqueeTitle = textView;
            // A TextView marquee only scrolls while the view is selected, so updateTitle deselects
            // it when the text changes; the fading edge softens the clipped ends.
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.marqueeTitle.setHorizontalFadingEdgeEnabled(true);
        }

        this.marqueeDelayMs = this.activity.getResources().getInteger(2131493088);
        this.marqueeRunnable = new MultiTaskRunnable3(this, 7);
        this.smoothScroller = new PixelSpeedSmoothScroller(this.activity);
    }

    /**
     * True only when the radio flag is on and the player dock is in the maximized now-playing
     * half-expanded state.
     */
    private final boolean isMaximizedHalfExpanded() {
        return ((StartPageController) this.featureFlagsProvider.get()).isRadioFlagEnabled() && ((ValueHolder7) this.playerControllerProvider.get()).getDockState().isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED);
    }

    /**
     * Walks the subtree depth-first and sets nested scrolling on every view, the root included;
     * null children are skipped.
     */
    public static void setNestedScrollingEnabledRecursive(View view, boolean z) {
        view.setNestedScrollingEnabled(z);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    WatchTabsController.setNestedScrollingEnabledRecursive(childAt, z);
                }
            }
        }
    }

    /**
     * Prefers the default tab, then the last selected tab, then the queue tab. Example: default
     * -1, selected 2, queue 0 gives 2; all -1 gives -1.
     */
    private final int getPreferredTabIndex() {
        int i = this.defaultTabIndex;
        if (i >= 0) {
            return i;
        }
        int i2 = this.selectedTabIndex;
        if (i2 >= 0) {
            return i2;
        }
        int i3 = this.queueTabIndex;
        if (i3 >= 0) {
            return i3;
        }
        return -1;
    }

    /**
     * Releases every non-queue controller and removes its loading fragment, if any, in a separate
     * committed transaction, then empties the map. With z true the queue tab and its controller go
     * too, and all tabs are reset. With z false only the tabs that are not queue-flagged are
     * removed from the coordinator, so the queue tab survives for reuse.
     */
    private final void clearTabs(boolean z) {
        Map map = this.tabControllers;
        for (LoadingContentController loadingContentController : (Collection<LoadingContentController>) map.values()) {
            loadingContentController.sectionController.release();
            if (loadingContentController.loadingFragment != null) {
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                FragmentEditor fragmentTransaction = new FragmentEditRecord(supportFragmentManager);
                fragmentTransaction.remove(loadingContentController.loadingFragment);
                fragmentTransaction.commit();
            }
        }
        map.clear();
        if (z) {
            PanelSubscriptions panelSubscriptions = this.queueController;
            if (panelSubscriptions != null) {
                panelSubscriptions.release();
                this.queueController = null;
            }
            this.queueTab = null;
            this.tabCoordinator.resetTabs();
            return;
        }
        TabCoordinator tabCoordinator = this.tabCoordinator;
        List list = tabCoordinator.getTabs();
        int size = ((ImmutableList) list).size();
        for (int i = 0; i < size; i++) {
            SectionTabBuilder tabData = (SectionTabBuilder) list.get(i);
            if (!MusicVideoUtils.hasFlagSet(tabData)) {
                tabCoordinator.removeTab(tabData);
            }
        }
    }

    /**
     * Turns nested scrolling off on the queue list and clears loading on every non-queue
     * controller, then sets it only on the controller at index i. If i has no controller (the
     * queue tab or an unknown index), nested scrolling goes back on for the queue list. The
     * exception is when both flags are on and the dock is half-expanded: then it stays off and the
     * placeholder's nested scrolling is turned off too. The layout request applies the change.
     */
    private final void updateTabVisibility(int i) {
        RecyclerView recyclerView = this.recyclerView;
        WatchTabsController.setNestedScrollingEnabledRecursive(recyclerView, false);
        Map map = this.tabControllers;
        for (LoadingContentController loadingContentController : (Collection<LoadingContentController>) map.values()) {
            loadingContentController.setLoading(false);
        }
        // The int key is boxed to Integer, matching the keys bindTabs puts in the map.
        LoadingContentController loadingContentController2 = (LoadingContentController) map.get(i);
        boolean z = true;
        if (loadingContentController2 != null) {
            loadingContentController2.setLoading(true);
        } else {
            if (((StartPageController) this.featureFlagsProvider.get()).isRadioFlagEnabled() && ((StartPageController) this.featureFlagsProvider.get()).isLyricsFlagEnabled()) {
                z = !((ValueHolder7) this.playerControllerProvider.get()).getDockState().isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED);
                WatchTabsController.setNestedScrollingEnabledRecursive(this.placeholderView, false);
            }
            WatchTabsController.setNestedScrollingEnabledRecursive(recyclerView, z);
        }
        this.bottomSheet.requestLayout();
    }

    /**
     * Every call logs a tab click. A pending tabClicked consumes the call and stops there, so a
     * user click is not also logged as a swipe. Otherwise a swipe gesture is logged with the tab's
     * tracking params, but only when the index is valid and the tab, the logger and its nonce are
     * all present.
     */
    private final void onTabSelected(int tabIndex) {
        TabCoordinator tabCoordinator = this.tabCoordinator;
        InteractionLogger2 interactionLogger2 = this.interactionLogger;
        tabCoordinator.logTabClick(interactionLogger2, tabIndex);
        if (this.tabClicked) {
            this.tabClicked = false;
            return;
        }
        if (!tabCoordinator.isInvalidIndex(tabIndex)) {
            SectionTabBuilder tabData = tabCoordinator.tabbedView.getTabData(tabIndex);
            if (tabData != null && interactionLogger2 != null && tabData.actionNonce != null) {
                interactionLogger2.onEvent(
                        InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE,
                        new VisualElementWrapper(((CacheRequest3)
                                tabData.actionNonce).trackingParams, null),
                        null);
            }
        }
    }

    // Logs tab impressions once the tabs are bound and the watch-next response is attached.
    private final void backwardsCF() {
        if (this.tabsBound && this.watchNextAttached) {
            this.tabsBound = false;
            this.watchNextAttached = false;
            for (int i = 0; i < this.tabCoordinator.getTabCount(); i++) {
                this.tabCoordinator.logTabImpression(this.interactionLogger, i);
            }
        }
    }

    /**
     * Brings the currently playing queue item into view unless watch-next is loading or the user
     * scrolled recently. Example: scrolling began at 10,000 ms; at 11,500 the gap is 1,500, so
     * nothing happens, and at 12,500 it runs. In half-expanded state the item must be the first
     * completely visible row. Otherwise it must lie between the first and last completely visible
     * rows.
     */
    private final void scrollToSelectedTab() {
        if (!this.watchNextLoading) {
            int selectedIndex = this.getSelectedIndex();
            long j = this.scrollTimeTracker.scrollStartTimeMs;
            if (((Clock5) this.clockProvider.get()).getMillis() - j > 2000L) {
                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    if (selectedIndex >= 0) {
                        // Returns -1 when no row is fully visible, which fails both checks below
                        // and so schedules a scroll.
                        int j2 = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        boolean z = false;
                        if (isMaximizedHalfExpanded()) {
                            if (j2 == selectedIndex) {
                                z = true;
                            }
                        } else {
                            int j3 = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            if (selectedIndex >= j2 && selectedIndex <= j3) {
                                z = true;
                            }
                        }
                        if (!z) {
                            // When the item is out of view, posts one of two deferred tasks,
                            // chosen by the half-expanded state, 20 ms later, carrying the target
                            // index.
                            this.handler.postDelayed(this.isMaximizedHalfExpanded() ? new RunnableTask(this, selectedIndex, 11) : new RunnableTask(this, selectedIndex, 12), 20L);
                        }
                    }
                }
            }
        }
    }

    /**
     * The queue tab's content is the shared list that is already bound, so selecting it only logs.
     * Any other tab goes through loadTabContent, which also logs once the content is loaded.
     */
    private final void selectTab(int tabIndex) {
        this.selectedTabIndex = tabIndex;
        updateTabVisibility(tabIndex);
        if (tabIndex == this.queueTabIndex) {
            onTabSelected(tabIndex);
        } else {
            loadTabContent(tabIndex);
        }
    }

    /**
     * Starts from one fixed element type, uses another for the queue tab, and for a non-queue tab
     * derives the type from its endpoint label, with the default proto when the label is null. It
     * then pushes whether that type is in ALLOWED_IDS to the navigation state.
     */
    private final void updateNowPlayingButton() {
        VeType veType = StringResources.createDefaultVeType(83769);
        TabCoordinator tabCoordinator = this.tabCoordinator;
        Integer selectedIndex = tabCoordinator.getSelectedIndex();
        // Uses the coordinator's selection rather than selectedTabIndex, since setCurrentTab can
        // change the selection without going through selectTab.
        LoadingContentController loadingContentController = (LoadingContentController) this.tabControllers.get(selectedIndex);
        if (tabCoordinator.getSelectedIndex() == this.queueTabIndex) {
            veType = StringResources.createDefaultVeType(3832);
        } else if (loadingContentController != null) {
            CommandProto navigationEndpoint = ((CacheRequest3) loadingContentController.tab.actionNonce).label;
            veType = MusicRendererUtils.getEventType(navigationEndpoint == null ? CommandProto.DEFAULT_INSTANCE : navigationEndpoint);
        }
        ((MdxSettings) this.navigationState.get()).enabledState.onNext(MdxSettings.ALLOWED_IDS.contains(veType));
    }

    /**
     * Tells whether the dock state shows the tab content. With offline available it accepts three
     * states: maximized now-playing, queue expanding or additional view. Otherwise it accepts only
     * the additional view or the half-expanded now-playing state.
     */
    private final boolean isTabContentVisible() {
        if (isOfflineAvailable()) {
            return ((ValueHolder7) this.playerControllerProvider.get()).getDockState().isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING, PlayerDockState.QUEUE_EXPANDING, PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW);
        }
        return ((ValueHolder7) this.playerControllerProvider.get()).getDockState().isAnyOf(PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED);
    }

    /**
     * True as soon as any tab now in the coordinator is queue-flagged; false for an empty tab
     * list.
     */
    private final boolean hasPlayableItem() {
        List list = this.tabCoordinator.getTabs();
        int size = ((ImmutableList) list).size();
        for (int i = 0; i < size; i++) {
            if (MusicVideoUtils.hasFlagSet((SectionTabBuilder) list.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final View getView2() {
        return this.bottomSheet;
    }

    /**
     * The adapter argument is ignored; any new adapter only triggers a full reset.
     */
    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        reset();
    }

    /**
     * Finds the queue row of the item now playing. It starts from the playback index clamped to at
     * least 0. If the row at that index holds the item (after unwrapping a WeakHostReference),
     * that index is returned. Otherwise the rows are scanned from the top and the first match
     * wins. Example: playback index 4, row 4 differs, the item is at row 6, so the result is 6.
     * With no match, no item or no queue list, the clamped index is returned, so -1 becomes 0.
     */
    public final int getSelectedIndex() {
        int i = 0;
        int max = Math.max(0, ((QueueSource)
                this.itemDataProvider.get()).getPlaybackIndex(((StartPageController)
                this.featureFlagsProvider.get()).isSearchBarEnabled()));
        PlaybackItem queueItem = ((QueueSource)
                this.itemDataProvider.get()).getPlaybackItem(((StartPageController)
                this.featureFlagsProvider.get()).isSearchBarEnabled());
        if (queueItem != null) {
            IndexedSectionListController indexedSectionListController = this.queueController;
            if (indexedSectionListController != null) {
                ItemList2 itemList2 = indexedSectionListController.items;
                if (itemList2 != null) {
                    if (max < itemList2.size2()) {
                        Object item = itemList2.get2(max);
                        if (item instanceof WeakHostReference) {
                            item = ((WeakHostReference) item).get();
                        }
                        if (Objects.equals(queueItem, item)) {
                            return max;
                        }
                    }
                    while (true) {
                        if (i >= itemList2.size2()) {
                            break;
                        }
                        Object item = itemList2.get2(i);
                        if (item instanceof WeakHostReference) {
                            item = ((WeakHostReference) item).get();
                        }
                        if (Objects.equals(queueItem, item)) {
                            max = i;
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        return max;
    }

    /**
     * Tabs without a controller (the queue tab) are skipped, and loaded tabs are only logged.
     * Otherwise it resolves the tab's endpoint through the logger and returns quietly if none is
     * found or the endpoint lacks the caption extension. Only then does the frame go to state 2
     * and a request start.
     */
    public final void loadTabContent(int i) {
        CaptionText captionText;
        LoadingContentController loadingContentController = (LoadingContentController) this.tabControllers.get(i);
        if (loadingContentController == null) {
            return;
        }
        if (loadingContentController.loaded) {
            onTabSelected(i);
            return;
        }
        InteractionLogger2 interactionLogger2 = this.interactionLogger;
        SectionTabBuilder tabData = loadingContentController.tab;
        CommandProto navigationEndpoint = ((CacheRequest3) tabData.actionNonce).label;
        CommandProto navigationEndpoint2 = interactionLogger2.findVisualElement(
                navigationEndpoint == null ? CommandProto.DEFAULT_INSTANCE : navigationEndpoint);
        if (navigationEndpoint2 == null) {
            return;
        }
        GeneratedMessageLite.GeneratedExtension extensionHandle = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(navigationEndpoint2, extensionHandle);
        if (!ExtensionAccess.hasField(navigationEndpoint2, extensionHandle)) {
            return;
        }
        loadingContentController.loadingFrame.setState(2);
        GeneratedMessageLite.GeneratedExtension extensionHandle2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(navigationEndpoint2, extensionHandle2);
        // An unset extension falls back to its default value; the text read from it serves as the
        // browse id.
        Object extension = ExtensionAccess.getField(navigationEndpoint2, extensionHandle2);
        if (extension == null) {
            captionText = (CaptionText) extensionHandle2.getDefaultValue();
        } else {
            captionText = (CaptionText) ExtensionAccess.fromFieldSetType(extensionHandle2, extension);
        }
        final String racks = captionText.text;
        ListenableFuture lyrics;
        if (racks.startsWith("FEmusic_offline_lyrics_")) {
            ClickHandler3 clickHandler = (ClickHandler3) this.clickHandlerProvider.get();
            if (!racks.startsWith("FEmusic_offline_lyrics_")) {
                String browseId = String.valueOf(racks);
                lyrics = Futures.immediateFailedFuture(new IllegalArgumentException("browse id is invalid: ".concat(browseId)));
            } else {
                // Strips the prefix to get the track id: for example "FEmusic_offline_lyrics_abc"
                // gives "abc", and the bare prefix gives "" and a failed future.
                String trackId = racks.replace("FEmusic_offline_lyrics_", "");
                if (TextUtils.isEmpty(trackId)) {
                    lyrics = Futures.immediateFailedFuture(new IllegalArgumentException("empty track id."));
                } else {
                    Optional lyricsPageProvider = (Optional) clickHandler.lyricsPageProvider;
                    // An empty provider Optional yields a failed future rather than an exception.
                    // Otherwise the lyrics page is mapped on the direct executor, so the transform
                    // runs on whichever thread completes the load.
                    lyrics = lyricsPageProvider.isEmpty()
                            ? Futures.immediateFailedFuture(new IllegalStateException("DownloadsLyricsPageProvider is not available. Make sure an implementation is provided as a non-optional binding."))
                            : FutureChains.transform(((LyricsPageProvider) lyricsPageProvider.get()).loadLyricsPage(trackId), new SwitchingFunction(5), MoreExecutors.directExecutor());
                }
            }
        } else {
            // Any other id is fetched as a browse request built from the endpoint and run on the
            // injected executor.
            lyrics = this.contextSource.executeBrowse(
                    this.requestHelper.createBrowseRequest(navigationEndpoint2),
                    (Executor)
                            this.executorProvider.get()
            );
        }
        // The callbacks are tied to the activity. Both receive the tab's controller, and the
        // second also gets the endpoint, so the outcome is applied to the right frame.
        FutureCallbacks.addCallback(this.activity, lyrics,
                new SwitchingConsumer2(this, loadingContentController, 17),
                new ResultCallback7((Object) this, (Object) loadingContentController, (Object) navigationEndpoint2, 5, (char[]) null));
    }

    /**
     * Binds the mini player only while a queue tab is set and the coordinator holds a
     * queue-flagged tab, and records the result in recommendationsBound. The chips, continuation
     * page and chip state passed along come from the playback queue.
     */
    public final void updateRecommendations(BindingData bindingData, Optional optional) {
        SectionTabBuilder rendererTab = this.queueTab;
        if (rendererTab == null || !hasPlayableItem()) {
            this.recommendationsBound = false;
            return;
        }
        this.recommendationsBound = true;
        MiniPlayerPresenter miniPlayerPresenter = this.miniPlayerPresenter;
        MusicPlaybackQueue musicPlaybackQueue = this.playerData;
        miniPlayerPresenter.bindRenderData(bindingData, optional, musicPlaybackQueue.getChips(), musicPlaybackQueue.getContinuationPage(), musicPlaybackQueue.chipState);
    }

    /**
     * Without offline availability, entering maximized now-playing jumps to the preferred tab
     * (possibly -1) without loading it. Otherwise, whenever the tab content is visible, the
     * current tab is selected again so its content loads. The half-expanded state then also
     * re-scrolls the queue list.
     */
    public final void onPlayerStateChanged(PlayerDockState playerDockState) {
        if (!isOfflineAvailable() && playerDockState.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING)) {
            setCurrentTab(getPreferredTabIndex());
        } else if (isTabContentVisible()) {
            selectTab(this.tabCoordinator.getSelectedIndex());
        }
        if (isMaximizedHalfExpanded()) {
            scrollToSelectedTab();
        }
    }

    @Override
    public final void onStateChanged(LoggingEvent loggingEvent) {
        // Behind an experiment flag, a new-screen event logs the seed endpoint's mode and the chip
        // entries as visible elements, each only when present.
        if (this.experiments.getBooleanFlagSafe(23, 45656334L, false) && Objects.equals(loggingEvent, LoggingEvent.LOGGED_NEW_SCREEN)) {
            MusicPlaybackQueue musicPlaybackQueue = this.playerData;
            Optional contentSettings = musicPlaybackQueue.seedEndpoint;
            SwitchConsumer7 switchConsumer7 = new SwitchConsumer7(this, 13);
            if (contentSettings.isPresent()) {
                Object settings = contentSettings.get();
                // The consumer is used only to reach this controller as its target; the logging
                // goes through this controller's interactionLogger.
                Object target = switchConsumer7.target;
                VisualElementWrapper visualElement = new VisualElementWrapper(((ContentSettingsProto) settings).mode, null);
                ((WatchTabsController) target).interactionLogger.logVisibleElement(visualElement);
            }
            Optional chips = musicPlaybackQueue.getChips();
            SwitchConsumer7 switchConsumer72 = new SwitchConsumer7(this, 14);
            if (chips.isPresent()) {
                Object chipList = chips.get();
                Object target = switchConsumer72.target;
                VisualElementWrapper visualElement = new VisualElementWrapper(((ChipList) chipList).entries, null);
                ((WatchTabsController) target).interactionLogger.logVisibleElement(visualElement);
            }
        }
        // Impressions need both this event and a finished bindTabs; backwardsCF runs from both
        // places, so either order works.
        if (LoggingEvent.LOGGED_ATTACH_WATCH_NEXT.equals(loggingEvent)) {
            this.watchNextAttached = true;
            backwardsCF();
        }
    }

    /**
     * The indices are ignored; the scroll target is recomputed from the queue in getSelectedIndex.
     */
    @Override
    public final void onIndexChanged(int i, int i2) {
        scrollToSelectedTab();
    }

    /**
     * Any watch-next failure ends the loading state. Code 12 also removes the non-queue tabs,
     * keeping the queue tab and its controller.
     */
    @EventSubscriber
    public void handleWatchNextException(WatchNextException watchNextException) {
        this.watchNextLoading = false;
        if (watchNextException.code == 12) {
            clearTabs(false);
        }
    }

    /**
     * Clears the mini player: content, chip adapter, alert controller and current data. The button
     * presenter gets its default adapter back. The queue controller is released, and the queue
     * index and tab are dropped along with every tab. selectedTabIndex and defaultTabIndex are
     * kept. With the lyrics flag on, any pending marquee run is cancelled and the marquee views
     * are forgotten.
     */
    public final void reset() {
        MiniPlayerPresenter miniPlayerPresenter = this.miniPlayerPresenter;
        miniPlayerPresenter.contentHolder.setContent(null);
        ChipCloudSection chipCloudSection = miniPlayerPresenter.chipCloudSection;
        if (chipCloudSection != null) {
            chipCloudSection.setAdapter(null);
        }
        ButtonPresenter buttonPresenter = miniPlayerPresenter.buttonPresenter;
        if (buttonPresenter != null) {
            buttonPresenter.setAdapter(miniPlayerPresenter.adapterHolder.adapter);
        }
        miniPlayerPresenter.alertController.release();
        miniPlayerPresenter.currentData = null;
        if (this.queueController != null) {
            this.queueController.release();
            this.queueController = null;
        }
        this.queueTabIndex = -1;
        this.queueTab = null;
        this.tabCoordinator.resetTabs();
        this.recommendationsBound = false;
        if (((StartPageController) this.featureFlagsProvider.get()).isLyricsFlagEnabled()) {
            this.handler.removeCallbacks(this.marqueeRunnable);
            this.marqueeTitleView = null;
            this.marqueeTitle = null;
            this.marqueeStarted = false;
        }
    }

    /**
     * The object must be a List of tab descriptors; anything else fails the cast with
     * ClassCastException.
     */
    @Override
    public final void bind(BindingData bindingData, Object obj) {
        bindTabs(bindingData, (List) obj);
    }

    /**
     * Only calls with the flag false count as user selections. tabClicked is set even when the
     * content is hidden and selectTab does not run; it stays set until the next onTabSelected
     * consumes it. The layout is told about the selection in its half-expanded or expanded form,
     * depending on the radio flag.
     */
    public final void onTabChanged(int i, boolean z) {
        if (!z) {
            this.tabClicked = true;
            if (this.isTabContentVisible()) {
                this.selectTab(i);
            }
            WatchWhileLayout watchWhileLayout = this.watchWhileLayout;
            if (watchWhileLayout != null) {
                if (((StartPageController)
                        this.featureFlagsProvider.get()).isRadioFlagEnabled()) {
                    watchWhileLayout.onTabSelectedHalfExpanded();
                } else {
                    watchWhileLayout.onTabSelectedExpanded();
                }
            }
            this.updateNowPlayingButton();
        }
    }

    /**
     * Gives the queue list and every non-queue list the same bottom padding from the dimension
     * source; the other three sides are set to 0.
     */
    public final void updatePadding() {
        int bottomPadding = ((DimensionSource) this.dimensionProvider.get()).getSecondaryValue();
        this.recyclerView.setPadding(0, 0, 0, bottomPadding);

        for (LoadingContentController loadingContentController : (Collection<LoadingContentController>) this.tabControllers.values()) {
            loadingContentController.recyclerView.setPadding(0, 0, 0,
                    ((DimensionSource) this.dimensionProvider.get()).getSecondaryValue());
        }
    }

    /**
     * Rebuilds the tabs from a new descriptor list. It filters out extra queue-flagged tabs,
     * clears the old tabs, then adds each tab at its list position. The queue tab is reused or
     * rebuilt, and each other tab gets a new lazily loaded list. Finally it restores a selection
     * and logs impressions.
     */
    public final void bindTabs(BindingData bindingData, List list) {
        int i = AccessibilityUtils.value;
        TabbedView tabbedView = this.tabbedView;
        // Value 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the tab strip
        // and its children from accessibility during the rebuild; the last line restores 1 (YES).
        tabbedView.setImportantForAccessibility(4);
        // Read before clearTabs, so the previous selection can be restored if it is still in
        // range.
        int selectedIndex = this.tabCoordinator.getSelectedIndex();
        ArrayList arrayList = new ArrayList();
        Iterator<SectionTabBuilder> it = ((List<SectionTabBuilder>) list).iterator();
        boolean isAlbumAfterPlaylist = false;
        // Keeps every tab that is not queue-flagged. For queue-flagged tabs it keeps only the
        // first one that is not an album page with the special page type. Example: [Q1 (album,
        // that type), Q2, Q3, L] keeps Q2 and L. Q1 is skipped without using up the single slot.
        while (it.hasNext()) {
            SectionTabBuilder tabData = it.next();
            if (MusicVideoUtils.hasFlagSet(tabData)) {
                // Only the first queue tab is kept.
                if (isAlbumAfterPlaylist) {
                    continue;
                }
                Optional isAlbum = MusicVideoUtils.getAlbumPageInfo(tabData);
                if (isAlbum.isPresent()) {
                    ExpiryScheduleProto pageType = (ExpiryScheduleProto) isAlbum.get();
                    boolean isPlaylist = false;
                    // The low presence bit guards reading the policy; when it is unset, the tab
                    // counts as not having that page type.
                    if ((pageType.bitField & 1) != 0) {
                        ExpiryTypeProto expiryTypeProto = pageType.policy;
                        if (expiryTypeProto == null) {
                            expiryTypeProto = ExpiryTypeProto.defaultInstance;
                        }
                        int mapInt9 = EnumNumberHelpers.mapInt9(expiryTypeProto.bitField);
                        if (mapInt9 != 0 && mapInt9 == 5) isPlaylist = true;
                    }
                    // The album info is replaced by the boolean result, so the orElse below reads
                    // true only for the special page type.
                    isAlbum = Optional.ofNullable(isPlaylist);
                }
                if ((Boolean) isAlbum.orElse(Boolean.FALSE)) {
                    continue;
                }
                isAlbumAfterPlaylist = true;
            }
            arrayList.add(tabData);
        }
        // Visibility 0 (VISIBLE) when any tab survives filtering, otherwise 4 (INVISIBLE), which
        // still keeps the sheet in the layout.
        this.bottomSheet.setVisibility(true != arrayList.isEmpty() ? 0 : 4);
        boolean hasPlayable = false;
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) break;
            SectionTabBuilder tabData = (SectionTabBuilder) it2.next();
            if (MusicVideoUtils.hasFlagSet(tabData)) {
                hasPlayable = true;
                break;
            }
        }
        // If the new list has a queue tab, the current queue tab and controller survive so they
        // can be reused below; otherwise they are released along with everything else.
        clearTabs(!hasPlayable);
        // May be null; the toggle observers are registered only when it is present.
        CachedBooleanStore toggles = (CachedBooleanStore) bindingData.get("sharedToggleMenuItemMutations");
        // Both indices are recomputed for the new list. The last enabled tab wins: enabled tabs at
        // 1 and 3 give defaultTabIndex 3.
        this.queueTabIndex = -1;
        this.defaultTabIndex = -1;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            SectionTabBuilder tab = (SectionTabBuilder) arrayList.get(i3);
            if (((CacheRequest3) tab.actionNonce).enabled) {
                this.defaultTabIndex = i3;
            }
            if (MusicVideoUtils.hasFlagSet(tab)) {
                // Keeps the current queue tab and only swaps its renderer when the new tab has no header.
                reuseQueueTab:
                {
                    // Reuse needs four things: an existing queue tab, an existing controller, no
                    // header extension on the new tab, and a queue-flagged tab still in the
                    // coordinator. Then only the descriptor's nonce is swapped and its tick name
                    // cleared, and the controller and list stay as they are.
                    if (this.queueTab != null && this.queueController != null) {
                        CacheConfig4 config = ((CacheRequest3) tab.actionNonce).config;
                        if (config == null) {
                            config = CacheConfig4.defaultInstance;
                        }
                        ExpiryPoliciesProto policies = config.timestamp;
                        if (policies == null) {
                            policies = ExpiryPoliciesProto.defaultInstance;
                        }
                        ExtendableMessage limit = policies.limit;
                        if (limit == null) {
                            limit = EmptyMessage.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension extensionHandle = ExtensionAccess.checkIsLite(ChannelConfigExtensions.channelConfigExtension);
                        ExtensionAccess.verifyExtensionContainingType(limit, extensionHandle);
                        if (!ExtensionAccess.hasField(limit, extensionHandle) && this.hasPlayableItem()) {
                            SectionTabBuilder messageItem = this.queueTab;
                            if (messageItem != null) {
                                Object actionNonce = tab.actionNonce;
                                // getClass throws NullPointerException on null, so a missing nonce
                                // is rejected before it replaces the old one.
                                actionNonce.getClass();
                                messageItem.actionNonce = actionNonce;
                                messageItem.tickName = null;
                            }
                            break reuseQueueTab;
                        }
                    }
                    // Rebuild path: the old queue tab leaves the coordinator and its controller is
                    // released before the new one takes over the shared recyclerView.
                    SectionTabBuilder messageItem = this.queueTab;
                    if (messageItem != null) {
                        this.tabCoordinator.removeTab(messageItem);
                    }
                    this.queueTab = tab;
                    if (this.queueController != null) {
                        this.queueController.release();
                    }
                    PresenterDependencies presenterDependencies = this.presenterDependencies;
                    SectionListComponentBuilder builder = new SectionListComponentBuilder();
                    builder.setRecyclerView(this.recyclerView);
                    builder.setLayoutManager(new NonPredictiveLinearLayoutManager(this.activity));
                    builder.setSectionListLayoutControllerFactory(this.typographyStyler);
                    builder.setRxLifecycle(this.rxLifecycle);
                    // The queue list gets its own service and UI controller factory, unlike the
                    // non-queue tabs, which use contextSource and presenterFactory.
                    builder.setAdapter(new ItemList3(0));
                    builder.setService((Dispatcher3) this.queueProvider.get());
                    builder.setUiControllerFactory(this.layoutSettings);
                    builder.setViewPool(this.experimentFlags.model);
                    builder.setInteractionLogger(this.interactionLogger);
                    IndexedSectionListController indexedSectionListController = this.queueController = presenterDependencies.build(builder.build());
                    // Seeds the new controller with a synthetic response whose only content holds
                    // the header taken from the tab's extension, or its default value when the
                    // extension is absent.
                    GeneratedMessageLite.Builder responseBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder contentsBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                    CacheConfig4 config = ((CacheRequest3) tab.actionNonce).config;
                    if (config == null) {
                        config = CacheConfig4.defaultInstance;
                    }
                    ExpiryPoliciesProto policies = config.timestamp;
                    if (policies == null) {
                        policies = ExpiryPoliciesProto.defaultInstance;
                    }
                    ExtendableMessage limit = policies.limit;
                    if (limit == null) {
                        limit = EmptyMessage.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extensionHandle = ExtensionAccess.checkIsLite(ChannelConfigExtensions.channelConfigExtension);
                    ExtensionAccess.verifyExtensionContainingType(limit, extensionHandle);
                    Object headerExtension = ExtensionAccess.getField(limit, extensionHandle);
                    Icon3 header = (Icon3) (headerExtension == null ? extensionHandle.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionHandle, headerExtension));
                    BuilderAccess.copyOnWrite(contentsBuilder);
                    ProtoRootMessage contents = (ProtoRootMessage) BuilderAccess.instance(contentsBuilder);
                    header.getClass();
                    contents.header = header;
                    // Sets the presence bit for header, so the copied header counts as set in the
                    // message.
                    contents.bitField |= 0x10;
                    responseBuilder.addContents(contentsBuilder);
                    Endpoint3 response = (Endpoint3) responseBuilder.build();
                    indexedSectionListController.onResponseReceived(new PanelState6(response));
                    if (toggles != null) {
                        this.queueController.registerObserver(new ModelStateWriter(toggles, 5));
                    }
                    // The item binder and the swipe binder are registered on every rebuild; the
                    // swipe registry is attached to the shared queue list.
                    this.queueController.registerObserver(new ItemBinder(this, 17));
                    SwipeLayoutRegistry swipeLayoutRegistry = new SwipeLayoutRegistry();
                    this.queueController.registerObserver(new SwipeBinder(swipeLayoutRegistry, 0));
                    swipeLayoutRegistry.setRecyclerView(this.recyclerView);
                    if (((StartPageController) this.featureFlagsProvider.get()).isLyricsFlagEnabled()) {
                        // With the lyrics flag on, the placeholder goes in as an extra view. The
                        // tab then shows the marquee title view as its custom view, with the tab's
                        // padding removed, and the title is set from the current download status.
                        this.tabCoordinator.addTabAt(tab, this.placeholderView, this.tabWrapper, this.queueController, i3);
                        TabEntry tabEntry = tabbedView.tabLayout.getTabAt(i3);
                        if (tabEntry != null) {
                            tabEntry.setCustomView(this.marqueeTitleView);
                            tabEntry.view.setPadding(0, 0, 0, 0);
                        }
                        Optional contentSettings = (Optional)
                                ((ReferenceHolder)
                                        this.downloadStatusProvider.get()).reference.getValue();
                        // The reference can hold null, which is treated the same as an empty
                        // Optional.
                        if (contentSettings == null) {
                            contentSettings = Optional.empty();
                        }
                        updateTitle(contentSettings, tab);
                    } else {
                        this.tabCoordinator.addTabAt(tab, null, this.tabWrapper, this.queueController, i3);
                    }
                }
                // With the experiment off, recommendations are re-bound on every bind; with it on,
                // only until one bind succeeds. The artist page info is preferred, and the mapper
                // over the playback queue is the fallback.
                if (!this.experiments.getBooleanFlagSafe(65, 45728267L, false) || !this.recommendationsBound) {
                    Optional artistPageInfo = MusicVideoUtils.getArtistPageInfo(tab);
                    MusicPlaybackQueue miniPlayerData = this.playerData;
                    updateRecommendations(bindingData, artistPageInfo.or(new RendererMapper(miniPlayerData, 18)));
                }
                // Set on both the reuse and the rebuild paths, so the index always tracks the
                // tab's new position.
                this.queueTabIndex = i3;
            } else {
                FragmentActivity activity = this.activity;
                LoadingFrameLayout loadingFrameLayout = new LoadingFrameLayout(activity);
                // New tabs start in frame state 2 and stay there until loadTabContent's callbacks
                // report a result.
                loadingFrameLayout.setState(2);

                RecyclerView recyclerView = new RecyclerView(activity);
                recyclerView.setClipToPadding(false);
                // Padding is drawn under scrolled content, and item animations are off;
                // updatePadding sets the bottom padding later.
                recyclerView.setItemAnimator(null);

                NonPredictiveLinearLayoutManager nonPredictiveLinearLayoutManager = new
                        NonPredictiveLinearLayoutManager(
                        activity);
                PresenterDependencies presenterDependencies = this.presenterDependencies;
                SectionListComponentBuilder builder = new SectionListComponentBuilder();
                builder.setRecyclerView(recyclerView);
                builder.setLayoutManager(nonPredictiveLinearLayoutManager);
                builder.setSectionListLayoutControllerFactory(this.typographyStyler);
                builder.setRxLifecycle(this.rxLifecycle);
                builder.setService(this.contextSource);
                builder.setUiControllerFactory(this.presenterFactory);
                builder.setViewPool(this.experimentFlags.model);
                builder.setInteractionLogger(this.loggingSink);
                IndexedSectionListController indexedSectionListController = presenterDependencies.build(builder.build());
                indexedSectionListController.registerObserver(this.bindListener);
                if (toggles != null) {
                    indexedSectionListController.registerObserver(new ModelStateWriter(toggles, 5));
                }
                LoadingContentController loadingContentController = new LoadingContentController(tab, loadingFrameLayout,
                        recyclerView, indexedSectionListController, nonPredictiveLinearLayoutManager);
                this.tabCoordinator.addTabAt(loadingContentController.tab, null, loadingContentController.loadingFrame,
                        loadingContentController.sectionController, i3);
                // Keyed by list position, the same key that selectTab, updateTabVisibility and
                // loadTabContent use to look it up.
                this.tabControllers.put(i3, loadingContentController);
                // A final copy of the loop index for the retry action, which reloads this position
                // when the frame's message action fires.
                final int i4 = i3;
                loadingContentController.loadingFrame.setMessageAction(() -> this.loadTabContent(i4));
            }
        }
        // Runs after all lists exist so the new non-queue lists get the bottom padding too.
        updatePadding();
        // Half of the impression gate; logging happens here only if the watch-next attach event
        // came first.
        this.tabsBound = true;
        backwardsCF();
        // While the content is visible, the previous selection is kept if still in range, else the
        // first tab, else none. Example: previous 3 with now 2 tabs gives 0. The chosen tab is
        // made current and selected, so its content loads. When the content is hidden, only the
        // preferred tab is made current, and nothing loads.
        if (isTabContentVisible()) {
            int validIndex = -1;
            if (selectedIndex < 0 || selectedIndex >= this.tabCoordinator.getTabCount()) {
                if (this.tabCoordinator.getTabCount() > 0) {
                    validIndex = 0;
                }
            } else {
                validIndex = selectedIndex;
            }
            if (validIndex >= 0) {
                setCurrentTab(validIndex);
                selectTab(validIndex);
            }
        } else {
            setCurrentTab(getPreferredTabIndex());
        }
        // Positions the queue list on the row of the item now playing.
        this.recyclerView.scrollToPosition(getSelectedIndex());
        tabbedView.setImportantForAccessibility(1);
    }

    /**
     * Changes the selection without loading content or logging; selectTab is the path that loads.
     */
    public final void setCurrentTab(int loadTabDeadline) {
        this.tabCoordinator.setCurrentTab(loadTabDeadline);
        updateTabVisibility(loadTabDeadline);
        updateNowPlayingButton();
    }

    public final boolean isOfflineAvailable() {
        return this.sharedHelper.isOfflineAvailable();
    }

    /**
     * Acts only with the lyrics flag on. The title comes from the formatted end block of the
     * settings, else from the tab's value, else "". An empty result falls back to a string
     * resource. Only a changed title stops the marquee and replaces the text, and the delayed
     * marquee run is posted only until marqueeStarted is set.
     */
    public final void updateTitle(Optional optional, SectionTabBuilder tab) {
        if (((StartPageController) this.featureFlagsProvider.get()).isLyricsFlagEnabled()) {
            if (optional.isPresent()) {
                ContentBlock end = ((ContentSettingsProto) optional.get()).end;
                optional = Optional.ofNullable(TextFormatter.format(null, end == null ? ContentBlock.DEFAULT_INSTANCE : end, null, false).toString());
            }
            String title = (String) optional.orElse(tab != null ? ((CacheRequest3) tab.actionNonce).value : "");
            if (title.isEmpty()) {
                title = this.activity.getString(2132019299);
            }
            TextView marqueeTitle = this.marqueeTitle;
            // Skipping an unchanged title keeps a running marquee from being restarted on every
            // bind.
            if (marqueeTitle != null && !title.contentEquals(marqueeTitle.getText())) {
                Handler handler = this.handler;
                handler.removeCallbacks(this.marqueeRunnable);
                this.marqueeTitle.setSelected(false);
                this.marqueeTitle.setText(title);
                if (!this.marqueeStarted) {
                    handler.postDelayed(this.marqueeRunnable, this.marqueeDelayMs);
                }
            }
        }
    }
}
