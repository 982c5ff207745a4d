/*
 * Runs a library browse page fragment: it classifies the current page as online, downloads or
 * device files, turns each browse tab with content into a swipe-refresh tab with its own section
 * list controller, and manages the header, chip cloud, options menu, back handling, tooltips and
 * an online refresh timeout around that. Page-state callbacks from the base class drive the flow:
 * onPageLoadStarted sets a provisional header and the timeout, and onLoaded or onPageError binds
 * the result and cancels the timeout. While an entry animation runs, isResumed is false, so
 * headers and load results are parked in pendingHeader and hasDeferredLoad and replayed by
 * onEntryAnimationEnd. Subscriptions are scoped to three lifetimes: onCreate to onDestroy,
 * onCreateView to onDestroyView, and onStart to onStop.
 */
package unnamed;
import com.facebook.litho.ComponentTree;

import com.facebook.litho.ComponentContext;

import io.reactivex.internal.disposables.DisposableHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.Single;
import javax.inject.Provider;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.landadex.extension.music.patches.components.LayoutComponentsFilter;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.time.Duration;
import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;
import com.google.common.util.concurrent.Futures;

public final class LibraryBrowseFragment extends BaseBrowseFragment implements Refreshable4, StateListener2 {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/LibraryBrowseFragment");
    /**
     * Delay for the online-page timeout task. onPageLoadStarted passes it through toSeconds(), so
     * the delay is 5 seconds. cancelRefreshTimeout cancels it again when the page loads or fails.
     */
    private static final Duration REFRESH_TIMEOUT = Duration.ofSeconds(5L);
    /**
     * One shared instance, so updateChipsScrollListener always removes the very object it added,
     * whichever fragment made the call.
     */
    private static final RecyclerView.OnScrollListener SCROLL_LISTENER = new NoOpScrollListener();
    public ComponentContext componentContext;
    public BottomPaddingController bottomPaddingController;
    public SettingObserver settingObserver;
    public LibraryStateManagerFactory libraryStateManagerFactory;
    public BrowsePageHelper menuItemsHelper;
    public BrowsePageHelper headerHelper;
    public LibraryRefreshState libraryRefreshState;
    public TabTooltipController tabTooltipController;
    public SwipeRefreshBinderFactory swipeRefreshBinderFactory;
    private Disposable settingSubscription;
    private LibraryStateManager libraryStateManager;
    private View rootView;
    private InteractionBinder interactionBinder;
    /**
     * Pending timeout future from onPageLoadStarted. It is kept so that a new load, or
     * cancelRefreshTimeout, can cancel the previous one.
     */
    private ListenableFuture refreshTimeoutFuture;
    private Disposable appBarEventSubscription;
    private Disposable refreshSubscription;
    private Disposable refreshEventSubscription;
    /**
     * Header passed to setHeader while isResumed is false. onEntryAnimationEnd applies and clears
     * it, and onDestroyView drops it.
     */
    private BrowseHeaderRenderer pendingHeader;
    public TabStyle tabStyle;
    public PerformanceMonitor performanceMonitor;
    public InteractionBinderFactory interactionBinderFactory;
    public ErrorMessageFormatter errorMessageFormatter;
    public DownloadsMenuController downloadsMenuController;
    public DeviceFilesMenuController deviceFilesMenuController;
    public OnlineMenuController onlineMenuController;
    public EducationTooltipController educationTooltipController;
    public ListeningScheduledExecutorService scheduledExecutor;
    public AppBarController appBarController;
    public Lazy chipCloudBinderProvider;
    public LibrarySyncController librarySyncController;
    public SectionListControllerFactory sectionListControllerFactory;
    /**
     * Subscribed in onCreate and disposed in onDestroy, so refresh events reach the fragment for
     * its whole lifetime, not only while a view exists.
     */
    public Flowable libraryRefreshes;
    public ViewGroup headerContainer;
    public ViewGroup chipsContainer;
    public ChipCloudController chipCloudController;
    public RecyclerView recyclerView;
    public ExtendedFloatingActionButton actionButton;
    /**
     * When true, onRetry and reloadIfIdle start no load. onCreate resets it to false.
     */
    public boolean loadSuppressed;
    /**
     * onSaveInstanceState writes this command into the page state when its browse id differs from
     * the current page's.
     */
    public Endpoint pendingNavigationCommand;
    /**
     * Holds the subscriptions made in onStart and is cleared in onStop. clear() keeps the
     * container usable for the next start.
     */
    private final CompositeDisposable startedDisposables = new CompositeDisposable();
    /**
     * Set from the browse id in setPageState. It drives refresh support, the help context id, the
     * visual element id and the choice of menu controller.
     */
    public LibraryPageType currentPageType = LibraryPageType.UNKNOWN;
    public Optional libraryOptionalHelper = Optional.empty();
    public RowBinder pendingSelection = null;
    /**
     * Per-tab subscriptions created by bindTabs. They are cleared at the start of every bindTabs
     * call and in onDestroyView, so rebinding never leaves the old tabs' subscriptions alive.
     */
    private final CompositeDisposable pageDisposables = new CompositeDisposable();
    /**
     * Cache for the header click listener, empty until getHeaderClickListener first runs.
     */
    private Optional tabStateOptional = Optional.empty();
    /**
     * Tab position read from the activity's TabLayout in onCreateView, with -1 when no TabLayout
     * was found. onLoaded shows a tab tooltip only while the current position still equals it.
     */
    private int selectedTabIndex = -1;
    private final FragmentHolder fragmentHolder = new FragmentHolder(this);
    private final AppBarOffsetListener appBarOffsetListener = new AppBarOffsetListener(new EntryVisitor(this, 0));
    /**
     * Its enabled state is set by updateBackPressEnabled and is forced off while the fragment is
     * hidden.
     */
    final OnBackPressedCallback backPressCallback = new BackPressHandler(this);
    /**
     * Passed as the loading callback to every section list controller that bindTabs builds.
     */
    final ResultCallback13 sectionCallback = new LoadingCallback(this);
    // False while the entry animation runs; page results arriving meanwhile are deferred.
    private boolean isResumed = true;
    /**
     * Set when onLoaded or onPageError arrives while isResumed is false, so that
     * onEntryAnimationEnd can replay the result. onPageChanged clears it, so a result from the
     * previous page is never replayed for a new one.
     */
    private boolean hasDeferredLoad = false;

    /**
     * Static, so it can serve as an error callback. It logs the throwable at severe level under
     * the tooltip message.
     */
    public static void logTooltipError(Throwable e) {
        SharedHelpers.logDebugWithCause(LOG.atSevere(), "Error showing library education tooltips",
                "com/google/android/apps/youtube/music/browse/LibraryBrowseFragment", "onLoaded", '\u0375',
                "LibraryBrowseFragment.java", e);
    }

    /**
     * Null-safe: a null state, a null libraryInfo or a non-primary info all give false rather than
     * throwing.
     */
    public static boolean isPrimaryLibraryPage(BrowsePageState state) {
        if (state != null) {
            LibraryPageInfo info = state.libraryInfo;
            if (info != null && info.isPrimary) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the listener on first use and stores it in tabStateOptional, so every later call,
     * such as from scrollToTop, returns the same instance.
     */
    private final HeaderClickListener getHeaderClickListener() {
        if (tabStateOptional.isEmpty()) {
            tabStateOptional = Optional.of(new ScrollToTopClickListener(this, mainScheduler));
        }
        return (HeaderClickListener) tabStateOptional.get();
    }

    private final TabLayout getTabLayout() {
        // Returns null once the fragment has no activity. onCreateView and onLoaded treat null as
        // no tab layout.
        return getActivity() == null ? null : (TabLayout) getActivity().findViewById(2131429652);
    }

    /**
     * Returns the library header renderer only when the gating flag is on and every link is
     * present: page state, response, proto, header, element header and the extension field.
     * Otherwise it returns null. Missing proto messages are replaced by their DEFAULT_INSTANCE, so
     * the extension checks never run on null. hasLibraryHeader relies on this method, so the flag
     * also decides which header path the whole fragment takes.
     */
    private final LibraryHeaderRenderer getLibraryHeaderRenderer() {
        if (flags.isEnabled(279, 45887215L, false)) {
            PageState state = this.pageState;
            if (state != null) {
                Object response = state.response;
                if (response != null) {
                    BrowseResponseProto proto = ((BrowseResponse) response).proto;
                    if (proto != null) {
                        BrowseResponseHeader header = proto.header;
                        if (header == null) {
                            header = BrowseResponseHeader.DEFAULT_INSTANCE;
                        }
                        int rendererCase = header.rendererCase;
                        // Only the element-header renderer case can carry the library header
                        // extension. Any other case falls through to null.
                        if (rendererCase == 361650780) {
                            ElementHeaderRenderer elementHeader;
                            if (rendererCase == 361650780) {
                                elementHeader = (ElementHeaderRenderer) header.renderer;
                            } else {
                                elementHeader = ElementHeaderRenderer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.ExtendableMessage element = elementHeader.element;
                            if (element == null) {
                                element = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(LibraryHeaderRendererExtensions.LIBRARY_HEADER_RENDERER);
                            ExtensionAccess.verifyExtensionContainingType(element, extension);
                            // The field is read only when hasField reports it set, so an absent
                            // extension yields null rather than the extension's default value.
                            if (ExtensionAccess.hasField(element, extension)) {
                                GeneratedMessageLite.ExtendableMessage element2 = elementHeader.element;
                                if (element2 == null) {
                                    element2 = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(LibraryHeaderRendererExtensions.LIBRARY_HEADER_RENDERER);
                                ExtensionAccess.verifyExtensionContainingType(element2, extension2);
                                Object value = ExtensionAccess.getField(element2, extension2);
                                return (LibraryHeaderRenderer) (value == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value));
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unbinds the component tree before removing the children. It then resets alpha to 1 and
     * visibility to 8 (View.GONE), so the next bind starts from an opaque, hidden container.
     */
    private final void clearHeaderContainer() {
        ViewGroup container = this.headerContainer;
        if (container != null) {
            ComponentTree componentTree = elementHost.componentTree;
            if (componentTree != null) {
                BrowseUtils.unbindViews(container, componentTree);
            }
            this.headerContainer.removeAllViews();
            this.headerContainer.setAlpha(1.0F);
            this.headerContainer.setVisibility(8);
        }
    }

    /**
     * cancel(false) does not interrupt a task that is already running. The bottom padding
     * controller is reset whether or not a timeout was pending, because both onLoaded and
     * onPageError end here.
     */
    private final void cancelRefreshTimeout() {
        ListenableFuture future = this.refreshTimeoutFuture;
        if (future != null) {
            future.cancel(false);
        }
        bottomPaddingController.reset();
    }

    /**
     * Rebuilds the tab pager from the given tabs. Each tab with content gets its own swipe-refresh
     * layout, recycler view and section list controller. With savedState set, the saved per-tab
     * section and layout state is restored instead of loading content. The recyclerView and
     * sectionListController fields are overwritten on each pass, so after the loop they refer to
     * the last bound tab. The optional is handed on to onPageRendered.
     */
    private final void bindTabs(List list, Optional optional) {
        TabbedView view = tabbedView;
        if (view != null) {
            // The tab strip shows only with more than one tab. A single-tab page keeps it hidden.
            view.setTabsVisible(list.size() > 1);
        }
        TabPagerController pager = this.tabPager;
        if (pager != null) {
            pager.clearTabs();
        }
        CompositeDisposable disposables = this.pageDisposables;
        // Drops the previous binding's subscriptions before new ones are added below.
        disposables.clear();
        for (BrowseTab tab : (List<BrowseTab>) list) {
            TabContent content = tab.getContent();
            // Tabs without content, and calls made after the fragment lost its activity, are
            // skipped and get no pager entry.
            if (content != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    SwipeRefreshLayout layout = new MusicSwipeRefreshLayout(activity);
                    SwipeRefreshBinder refreshBinder = swipeRefreshBinderFactory.create(layout);
                    View tabView = RelativeLayout.inflate(activity, 2131624883, null);
                    recyclerView = (RecyclerView) tabView.findViewById(2131430227);
                    Resources resources = getContext().getResources();
                    recyclerView.setTag(2131428314, Boolean.TRUE);
                    // Bottom padding is a base dimension plus an extra amount. The extra is 0 only
                    // when a library header is shown and bit 0x20 of the section list is clear.
                    // Example: bitField 0x24 gives 0x24 & 0x20 = 0x20, which is non-zero, so the
                    // extra is added even with a library header. bitField 0x04 with a library
                    // header gives no extra.
                    int headerPadding = hasLibraryHeader() && (content.sectionList.bitField & 0x20) == 0 ? 0 : resources.getDimensionPixelSize(2131168792);
                    recyclerView.setPadding(0, 0, 0, headerPadding + resources.getDimensionPixelSize(2131168092));
                    // With clip-to-padding off, items scroll through the bottom padding instead of
                    // being cut off at its edge.
                    recyclerView.setClipToPadding(false);
                    RecyclerView.ItemAnimator animator = new FadeItemAnimator();
                    // Added items appear at once, while removals fade over 250 ms.
                    animator.setAddDuration(0L);
                    animator.setRemoveDuration(250L);
                    recyclerView.setItemAnimator(animator);
                    recyclerView.w(new RecyclerScrollListener(this));
                    ExtendedFloatingActionButton button = this.actionButton;
                    if (button != null) {
                        button.setLetterSpacing(0.0F);
                        // The compact button styling applies only under the flag, and only when
                        // bit 0x20 of the section list marks an action button container holding
                        // the matching renderer case.
                        if (this.actionButton != null && flags.isEnabled(241, 45813332L, false)) {
                            SectionListRenderer renderer = content.sectionList;
                            if ((renderer.bitField & 0x20) != 0) {
                                ActionButtonContainer buttonContainer = renderer.actionButtonContainer;
                                if (buttonContainer == null) {
                                    buttonContainer = ActionButtonContainer.DEFAULT_INSTANCE;
                                }
                                if (buttonContainer.rendererCase == 65153809) {
                                    Resources buttonResources = this.actionButton.getResources();
                                    int iconPadding = buttonResources.getDimensionPixelSize(2131166851);
                                    int horizontalPadding = buttonResources.getDimensionPixelSize(2131166848);
                                    int textSize = buttonResources.getDimensionPixelSize(2131166860);
                                    MaterialButton materialButton = this.actionButton;
                                    // Icon and compound drawable padding are rewritten only when
                                    // they differ from the current value.
                                    if (materialButton.getIconPadding() != iconPadding) {
                                        materialButton.setIconPadding(iconPadding);
                                        materialButton.setCompoundDrawablePadding(iconPadding);
                                    }
                                    this.actionButton.setPaddingRelative(horizontalPadding, iconPadding,
                                            horizontalPadding, iconPadding);
                                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken
                                    // as raw pixels, which matches getDimensionPixelSize.
                                    this.actionButton.setTextSize(0, textSize);
                                }
                            }
                        }
                    }
                    // Added to pageDisposables, so this subscription lives until the next bindTabs
                    // call or onDestroyView. Errors go to the logging consumer.
                    disposables.add(bottomPaddingController.paddingChanges.Q().I(new BrowseMapFunction(4)).q().W(0).M(mainScheduler).an(new BottomPaddingConsumer(this, resources, 2, null), new LogErrorConsumer(4)));
                    registerScrollView(recyclerView);
                    SavedPageState saved = savedState;
                    SectionListState sectionState;
                    // Saved section state is looked up per tab. A tab missing from the map, or no
                    // saved state at all, gives null, and the content is then set fresh below.
                    if (saved != null) {
                        sectionState = (SectionListState) ((ImmutableMap) saved.sectionStates).get(tab);
                    } else {
                        sectionState = null;
                    }
                    SectionListControllerFactory factory = this.sectionListControllerFactory;
                    SectionListConfigBuilder builder = new SectionListConfigBuilder();
                    builder.setSavedState(sectionState);
                    builder.setRecyclerView(recyclerView);
                    builder.setElementsConfig(elementsConfig);
                    builder.setScrollConfig(scrollConfig);
                    builder.setElementWrapperFactory(new ElementWrapperFactory(new MappingFunction(8)));
                    builder.setLibraryStateManager(libraryStateManager);
                    builder.setInteractionBinder(interactionBinder);
                    builder.setComponentTree(elementHost.componentTree);
                    builder.setInteractionLogger(interactionLogger);
                    builder.setReloadHandler(this::onReload);
                    builder.setEventHandler(new SectionListEventHandler(this));
                    builder.setChipsContainer(chipsContainer);
                    builder.setLoadingCallback(sectionCallback);
                    builder.setSwipeRefreshBinder(refreshBinder);
                    builder.setActionButton(this.actionButton);
                    // The controller is built from the saved state, the recycler view and the
                    // fragment's shared helpers gathered above. The fragment then registers itself
                    // as the controller's state listener and refreshable.
                    SectionListController controller = factory.create(builder.build());
                    controller.addLoadListener(new SectionListListener(this, 3));
                    sectionListController = Optional.of(controller);
                    controller.stateListener = this;
                    controller.refreshable = this;
                    layout.addView(tabView);
                    refreshBinder.sectionListController = controller;
                    // With saved state, the page is marked rendered at once. Otherwise the
                    // education tooltip controller gets the first chance, and onPageRendered runs
                    // here only when maybeShow returns false. This runs once for each bound tab.
                    if (savedState != null) {
                        onPageRendered(optional);
                    } else if (!educationTooltipController.maybeShow(((BrowseResponse) pageState.response).proto, this, new TooltipShownCallback(this, optional))) {
                        onPageRendered(optional);
                    }
                    // Fresh content is set only when there is no saved section state. With saved
                    // state, only the saved layout manager state is restored, and only when both a
                    // layout manager and a saved parcelable exist.
                    if (sectionState == null) {
                        controller.setContent(content);
                    } else if (recyclerView.getLayoutManager() != null) {
                        SavedPageState saved2 = savedState;
                        Parcelable parcelable;
                        if (saved2 != null) {
                            parcelable = (Parcelable) ((ImmutableMap) saved2.layoutStates).get(tab);
                        } else {
                            parcelable = null;
                        }
                        if (parcelable != null) {
                            recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
                        }
                    }
                    TabPagerController currentPager = this.tabPager;
                    if (currentPager != null) {
                        currentPager.addTab(tab, null, layout, controller);
                    }
                }
            }
        }
        // After all tabs are added, a restore from saved state reselects the tab that was selected
        // before.
        TabPagerController currentPager = this.tabPager;
        if (currentPager != null) {
            SavedPageState saved = savedState;
            if (saved != null) {
                currentPager.selectTab(saved.selectedTab);
            }
        }
    }

    private final void setHeaderClickListener(View view) {
        // Replaces any click listener on the header view. Its callers invoke it only when a
        // library header is shown.
        view.setOnClickListener(new FragmentClickListener(this, 12, null));
    }

    private final boolean hasLibraryHeader() {
        return getLibraryHeaderRenderer() != null;
    }

    @Override
    public final boolean supportsRefresh() {
        // Offline page types, as judged by LibraryStateManager.isOffline, report no refresh
        // support.
        return !LibraryStateManager.isOffline(currentPageType);
    }

    @Override
    public final void scrollToTop() {
        // Expands the app bar and clears any selected chip first. The header click listener is
        // triggered instead of scrolling only when all of these hold: the list is already at
        // offset 0, no chip was cleared, a header view exists and no library header is shown. In
        // every other case the list smooth-scrolls to position 0.
        if (!BrowseUtils.isDetached(this) && recyclerView != null) {
            expandAppBar();
            boolean chipCleared = clearSelectedChip();
            if (recyclerView.computeVerticalScrollOffset() == 0 && !chipCleared && headerView != null && !hasLibraryHeader()) {
                getHeaderClickListener().onClick(headerView);
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public final void setPageState(BrowsePageState state) {
        // Classifies the page after the base class stores it. Null gives UNKNOWN, a downloads id
        // gives DOWNLOADS, a device-files id gives DEVICE_FILES, and any other id gives ONLINE.
        // Downloads ids are checked first, so an id in both sets counts as DOWNLOADS.
        super.setPageState(state);
        if (state == null) {
            currentPageType = LibraryPageType.UNKNOWN;
        } else if (LibraryBrowseIds.DOWNLOADS_IDS.contains(state.getBrowseId())) {
            currentPageType = LibraryPageType.DOWNLOADS;
        } else {
            currentPageType = LibraryBrowseIds.DEVICE_FILES_IDS.contains(state.getBrowseId()) ? LibraryPageType.DEVICE_FILES : LibraryPageType.ONLINE;
        }
    }

    @Override
    public final void setHeader(BrowseHeaderRenderer header) {
        // During the entry animation only the latest header is kept, and onEntryAnimationEnd
        // applies it later.
        if (!isResumed) {
            this.pendingHeader = header;
        } else {
            super.setHeader(header);
            if (header != null && hasLibraryHeader()) {
                View view = headerView;
                if (view != null) {
                    setHeaderClickListener(view);
                }
            }
        }
    }

    @Override
    public final void updateHeader() {
        // Without a library header, the container is cleared and the method returns before the
        // options menu is invalidated. With one, the toolbar header is replaced by a built title
        // header, and the library header element is bound into the container.
        super.updateHeader();
        LibraryHeaderRenderer libraryHeader = getLibraryHeaderRenderer();
        if (libraryHeader == null) {
            clearHeaderContainer();
            return;
        }
        String string = getString(2132018291);
        // Each field is set on a copy-on-write builder instance and flagged in bitField (1 for
        // title, 4 for style, 8 for variant), so the built message reports the field as present.
        GeneratedMessageLite.Builder builder = BrowseHeaderRenderer.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText title = TextRuns.fromString(string);
        BuilderAccess.copyOnWrite(builder);
        BrowseHeaderRenderer instance = (BrowseHeaderRenderer) BuilderAccess.instance(builder);
        title.getClass();
        instance.title = title;
        instance.bitField |= 1;
        BuilderAccess.copyOnWrite(builder);
        BrowseHeaderRenderer instance1 = (BrowseHeaderRenderer) BuilderAccess.instance(builder);
        instance1.style = 1;
        instance1.bitField |= 4;
        BuilderAccess.copyOnWrite(builder);
        BrowseHeaderRenderer instance2 = (BrowseHeaderRenderer) BuilderAccess.instance(builder);
        instance2.variant = 1;
        instance2.bitField |= 8;
        setHeader((BrowseHeaderRenderer) builder.build());
        // Binding needs both the container and a component tree. The container is cleared first so
        // that repeated calls do not stack header views.
        if (headerContainer != null && elementHost.componentTree != null) {
            clearHeaderContainer();
            ElementModel model = headerConverter.convert(libraryHeader);
            PresentContext bindingContext = new PresentContext();
            bindingContext.setInteractionLogger(interactionLogger);
            BrowseUtils.bindElement(model, headerContainer, elementHost.componentTree, bindingContext);
            headerContainer.setVisibility(0);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Invalidating the menu makes onCreateOptionsMenu run again, where hasLibraryHeader
            // picks the menu layout.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public final void setUpToolbar() {
        super.setUpToolbar();
        // A hidden fragment leaves the activity's support action bar alone. The title is shown
        // only when there is no header view.
        if (!isHidden()) {
            Toolbar currentToolbar = toolbar;
            if (currentToolbar != null && getActivity() != null) {
                ((AppCompatActivity) getActivity()).setSupportActionBar(currentToolbar);
                ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(false);
                    supportActionBar.setDisplayShowTitleEnabled(headerView == null);
                }
            }
        }
    }

    @Override
    public final void onConnectivityRestored() {
        // Reloads only when loads are not suppressed and no request is in flight.
        reloadIfIdle();
    }

    @Override
    public final void onRetry() {
        // Unlike reloadIfIdle, a retry starts even while a request is active. Only loadSuppressed
        // blocks it.
        if (!loadSuppressed) {
            loadPage(false, 1);
        }
    }

    public final Optional getMenuController(LibraryPageType type) {
        // Maps by enum ordinal: 1 gives the online controller, 2 the downloads controller and 3
        // the device-files controller. Any other ordinal gives an empty Optional.
        int ordinal = type.ordinal();
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? Optional.empty() : Optional.of(deviceFilesMenuController) : Optional.of(downloadsMenuController)
                : Optional.of(onlineMenuController);
    }

    public final void reloadIfIdle() {
        // A null activeRequest is taken to mean no load is running, so a second request is not
        // stacked on a running one.
        if (!loadSuppressed && libraryStateManager.activeRequest == null) {
            loadPage(false, 1);
        }
    }

    final void onEntryAnimationEnd() {
        // Ends the deferral period. It restores isResumed, then, if the fragment is attached and
        // not tearing down, applies the pending header and replays a deferred result. Only LOADED
        // and ERROR statuses are replayed; for any other status the flag is cleared and nothing is
        // shown.
        isResumed = true;
        if (!isTearingDown() && !BrowseUtils.isDetached(this)) {
            BrowseHeaderRenderer header = this.pendingHeader;
            if (header != null) {
                super.setHeader(header);
                if (hasLibraryHeader()) {
                    View view = headerView;
                    if (view != null) {
                        setHeaderClickListener(view);
                    }
                }
                this.pendingHeader = null;
            }
            if (hasDeferredLoad) {
                BrowsePageState state = this.pageState;
                if (state != null) {
                    // Cleared before replaying. onLoaded and onPageError would set it again only
                    // if isResumed were false, and it was just set to true.
                    hasDeferredLoad = false;
                    PageLoadStatus status = state.status;
                    if (status == PageLoadStatus.LOADED) {
                        onLoaded(state);
                    } else if (status == PageLoadStatus.ERROR) {
                        onPageError(state);
                    }
                }
            }
        }
    }

    public final void updateChipsScrollListener(boolean remove) {
        // Adds or removes the shared listener on the chip recycler inside chipsContainer. Nothing
        // happens when either the container or the recycler is missing.
        ViewGroup container = this.chipsContainer;
        if (container != null) {
            RecyclerView view = (RecyclerView) container.findViewById(2131427918);
            if (view != null) {
                RecyclerView.OnScrollListener listener = LibraryBrowseFragment.SCROLL_LISTENER;
                if (remove) {
                    view.removeOnScrollListener(listener);
                } else {
                    view.addOnScrollListener(listener);
                }
            }
        }
    }

    final void onReload(ContinuationRequest request, Endpoint command) {
        // Only reload continuations are handled. The no-connection continuation id clears the
        // pending continuation. Any other id stores the request with the given command, or with a
        // reload command built from the id when command is null, and logs an interaction.
        if (request.getType().equals(ContinuationType.RELOAD)) {
            if (request.getContinuationId().equals("no_connection_error_continuation")) {
                pendingContinuation = null;
            } else {
                pendingContinuation = PendingContinuation.create(request, command != null ? command : CommandFactory.createReloadCommand(request.getContinuationId()));
                interactionLogger.logInteraction(VisualElement.of(getVisualElementId()), InteractionType.DEFAULT, command);
            }
        }
    }

    public final void onPageRendered(Optional optional) {
        // Runs once the page content is bound. It hides the loader and marks the latency event
        // when the flag allows and a tracker is present. It then signals rendering: with one flag
        // setting a runnable is posted at the front of the main queue, with the other RENDERED is
        // published directly.
        BrowsePageHelper helper = pageStateHelper;
        if (helper != null) {
            helper.hideLoading();
        }
        if (clientFlags.isEnabled(14, 45680269L, false) && true == optional.isPresent()) {
            ((LatencyTracker) optional.get()).mark(LatencyEvent.BROWSE_PAGE_LOADED);
        }
        if (!clientFlags.isEnabled(17, 45680971L, false)) {
            mainHandler.postAtFrontOfQueue(new FragmentRunnable(this, 14));
        } else {
            renderStatePublisher.publish(RenderState.RENDERED);
        }
    }

    public final void updateBackPressEnabled() {
        // Applies one of three flag-dependent rules. With the first flag off, only a selected chip
        // enables back handling, and with no chip controller the state is left unchanged. With
        // both flags on, only a browse id in BACK_ENABLED_IDS enables it. Otherwise either a
        // selected chip or such an id enables it.
        ExperimentFlags experimentFlags = flags;
        boolean enabled = false;
        if (!experimentFlags.getBooleanFlagSafe(216, 45767703L, false)) {
            ChipCloudController controller = this.chipCloudController;
            if (controller != null) {
                backPressCallback.setEnabled(controller.hasSelectedChip());
            }
        } else if (flags.isEnabled(199, 45734052L, false)) {
            backPressCallback.setEnabled(pageState != null && LibraryBrowseIds.BACK_ENABLED_IDS.contains(pageState.getBrowseId()) ? true : enabled);
        } else {
            ChipCloudController controller = this.chipCloudController;
            boolean chipOrPageEnabled = controller != null && controller.hasSelectedChip() || pageState != null && LibraryBrowseIds.BACK_ENABLED_IDS.contains(pageState.getBrowseId()) ? true : enabled;
            backPressCallback.setEnabled(chipOrPageEnabled);
        }
    }

    public final void applyToolbarPadding() {
        // Builds a padding message with bit 4 flagged and the resource dimension as its value,
        // then applies it to the toolbar. It is skipped when detached or when there is no toolbar.
        if (!BrowseUtils.isDetached(this)) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(2131165628);
            if (toolbar != null) {
                GeneratedMessageLite.Builder builder = ViewPadding.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ViewPadding instance = (ViewPadding) BuilderAccess.instance(builder);
                instance.bitField |= 4;
                instance.padding = dimensionPixelSize;
                ViewStyler.apply((ViewPadding) builder.build(), toolbar);
            }
        }
    }

    public final boolean clearSelectedChip() {
        // Returns whether a chip was selected. If one was and bit 8 of that chip is set, the
        // chip's command is dispatched with this fragment's command context, using the default
        // endpoint when the chip has no command. A selected chip without bit 8 still returns true
        // but dispatches nothing.
        ChipCloudController controller = this.chipCloudController;
        boolean hadSelection;
        if (controller == null) {
            hadSelection = false;
        } else {
            Optional optional = controller.getSelectedChip();
            CapturedValueConsumer consumer = new CapturedValueConsumer(this, 18);
            if (true == optional.isPresent()) {
                Object o = optional.get();
                Object captured = consumer.captured;
                FilterChip chip = (FilterChip) o;
                if ((chip.bitField & 8) != 0) {
                    CommandRouter router = ((LibraryBrowseFragment) captured).commandRouter;
                    Endpoint command = chip.command;
                    router.dispatch(command == null ? Endpoint.DEFAULT_INSTANCE : command, ((BaseContentFragment) captured).getCommandContext());
                }
            }
            hadSelection = optional.isPresent();
        }
        return hadSelection;
    }

    public final boolean isOnlinePage() {
        return currentPageType.equals(LibraryPageType.ONLINE);
    }

    @Override
    protected final int getVisualElementId() {
        // DOWNLOADS pages get their own visual element id. Every other page type, including
        // UNKNOWN, shares the other id.
        return currentPageType == LibraryPageType.DOWNLOADS ? 42352 : 6827;
    }

    @Override
    public final String getHelpContextId() {
        // Offline page types get the offline help context, and all other types get the other one.
        return true != LibraryStateManager.isOffline(currentPageType) ? "music_android_liked" : "music_android_offline";
    }

    @Override
    public final Map getCommandContext() {
        // Collections.singletonMap accepts a null value, so an absent controller is passed on as a
        // null entry rather than as an empty map.
        return Collections.singletonMap("sectionListController", sectionListController.orElse(null));
    }

    @Override
    public final void expandAppBar() {
        // Expands without animation. It is skipped during teardown or when detached.
        if (!isTearingDown() && !BrowseUtils.isDetached(this)) {
            AppBarLayout layout = appBarLayout;
            if (layout != null) {
                layout.setExpanded(true, false);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The header is rebuilt after the base class handles the new configuration, and the tab
        // pager is told next.
        updateHeader();
        TabPagerController pager = this.tabPager;
        if (pager != null) {
            pager.onConfigurationChanged(configuration);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Builds the LibraryStateManager from the factory's providers. Every dependency except the
        // two preference stores goes through requireNonNull, so a provider returning null fails
        // here with a NullPointerException. The fragment's tag, or the class name when it has no
        // tag, is used as the manager's name.
        super.onCreate(bundle);
        String tag = getTag();
        String name = tag == null ? "LibraryBrowseFragment" : tag;
        LibraryStateManagerFactory factory = this.libraryStateManagerFactory;
        Object storeProvider = factory.libraryStoreProvider;
        libraryStateManager = new LibraryStateManager(Objects.requireNonNull((LibraryStore) ((Provider) storeProvider).get()), Objects.requireNonNull((OfflineStore) ((Provider) factory.offlineStoreProvider).get()),
                Objects.requireNonNull((AccountState) ((Provider) factory.accountStateProvider).get()), (PreferenceStore) ((Provider) factory.preferencesProvider).get(),
                Objects.requireNonNull((LatencyTrackerFactory) ((Provider) factory.latencyTrackerFactoryProvider).get()), Objects.requireNonNull((PerformanceMonitor) ((Provider) factory.performanceMonitorProvider).get()),
                Objects.requireNonNull((Executor) ((Provider) factory.executorProvider).get()), (PreferenceStore) ((Provider) factory.secondaryPreferencesProvider).get(), name);
        loadSuppressed = false;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        VoiceSearchDismissedListener listener = new VoiceSearchDismissedListener(this);
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        // Registration is skipped once the lifecycle is DESTROYED. A listener already stored under
        // "voiceSearchDismissed" is replaced, and its lifecycle observer is removed so it no
        // longer fires.
        // FragmentManager's own registration does exactly this; its listener map is private.
        parentFragmentManager.setFragmentResultListener("voiceSearchDismissed", this, listener);
        // These subscriptions belong to the fragment rather than its view, and onDestroy disposes
        // them.
        refreshSubscription = libraryRefreshes.subscribe(new FragmentEventConsumer(this, 11), new LogErrorConsumer(4));
        settingSubscription = settingObserver.observe(SettingKey.create(307, "music_show_yt_playlists"), new PlaylistSettingConsumer(this, 1), scheduledExecutor);
        // The refresh-event stream is subscribed only under the flag, so refreshEventSubscription
        // may stay null. onDestroy checks for that.
        if (flags.isEnabled(230, 45794845L, false)) {
            refreshEventSubscription = ((Flowable) libraryRefreshState.refreshEvents).Q().F().M(mainScheduler).subscribe(new FragmentEventConsumer(this, 12), new LogErrorConsumer(4));
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Under the flag, an entering transition starts the deferral period by setting isResumed
        // to false. An animation that loads gets a listener and is returned. When nextAnim is 0,
        // or the resource is not found, onEntryAnimationEnd runs at once, so deferral never
        // outlasts a missing animation. Returning null leaves the default animation handling.
        if (clientFlags.isEnabled(30, 45757116L, false) && enter) {
            isResumed = false;
            if (nextAnim != 0) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
                    animation.setAnimationListener(new EntryAnimationListener(this, 3));
                    return animation;
                } catch (Resources.NotFoundException e) {
                    SharedHelpers.logDebugWithCause(LOG.atWarning(), "Failed to load Library page entry animation.",
                            "com/google/android/apps/youtube/music/browse/LibraryBrowseFragment", "onCreateAnimation",
                            '\u0177', "LibraryBrowseFragment.java", e);
                }
            }
            onEntryAnimationEnd();
        }
        return null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // With a library header, two menu groups are removed, items are filled from the page state
        // and two items are hidden. Without one, under the flag, a response lacking menu items
        // gets a fallback page state whose proto holds the helper's menu items. The library menu
        // controller, if present, then adds its own items.
        if (hasLibraryHeader()) {
            menu.removeGroup(2131427798);
            menu.removeGroup(2131427799);
            // A server flag decides whether the populator fills the menu in one call, or is first
            // handed the page state and then asked to add items.
            boolean populateDirectly = serverFlags.getBoolean(45887495L, false);
            MenuPopulator populator = this.menuPopulator;
            if (populateDirectly) {
                populator.populate(menu, this.pageState);
            } else {
                populator.setPageState(this.pageState);
                this.menuPopulator.addItems(menu);
            }
            MenuItem item = menu.findItem(2131427428);
            if (item != null) {
                item.setVisible(false);
            }
            MenuItem item1 = menu.findItem(2131429524);
            if (item1 != null) {
                item1.setVisible(false);
                return;
            }
        } else {
            if (flags.isEnabled(246, 45823344L)) {
                PageState state = this.pageState;
                Object response;
                BrowseResponseProto proto;
                // Any missing link in the chain, or an empty menu item list, counts as having no
                // server menu items.
                if (state == null || (response = state.response) == null || (proto = ((BrowseResponse) response).proto) == null || proto.menuItems.size() == 0) {
                    GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) BrowseResponseProto.DEFAULT_INSTANCE.newBuilderForType();
                    builder.g(menuItemsHelper.getMenuItems());
                    BrowseResponseProto fallbackProto = (BrowseResponseProto) builder.build();
                    BrowsePageState fallbackState = new BrowsePageState();
                    fallbackState.response = new BrowseResponse(fallbackProto);
                    boolean populateDirectly = serverFlags.getBoolean(45887495L, false);
                    MenuPopulator populator = this.menuPopulator;
                    if (populateDirectly) {
                        populator.populate(menu, fallbackState);
                    } else {
                        populator.setPageState(fallbackState);
                        this.menuPopulator.addItems(menu);
                    }
                }
                MenuItem item = menu.findItem(2131429524);
                if (item != null) {
                    item.setVisible(false);
                }
            }
            // Optional.or calls the supplier only when libraryOptionalHelper is empty.
            Optional optional = libraryOptionalHelper.or(new FragmentCallback(this, 3));
            CapturedValueConsumer consumer = new CapturedValueConsumer(menu, 19);
            if (true == optional.isPresent()) {
                Object o = optional.get();
                Object captured = consumer.captured;
                ((LibraryMenuController) o).onCreateOptionsMenu((Menu) captured);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflates the root layout and looks up the containers, toolbar and loading layout. It
        // creates the tab pager and interaction binder that bindTabs uses later. The app bar
        // controller and event subscription set up here are released in onDestroyView.
        headerContainer = (ViewGroup) (rootView = inflater.inflate(2131624346, group, false)).findViewById(2131429843);
        chipsContainer = (ViewGroup) rootView.findViewById(2131428787);
        toolbar = (Toolbar) rootView.findViewById(2131430822);
        toolbarController = new ToolbarController(rootView.findViewById(2131430826));
        appBarLayout = (AppBarLayout) rootView.findViewById(2131427608);
        LoadingFrameLayout layout = (LoadingFrameLayout) rootView.findViewById(2131427796);
        setLoadingLayout(layout);
        layout.setOnRetryListener(new FragmentCallback(this, 0));
        pageStateHelper = pageStateHelperFactory.create(layout);
        tabbedView = (TabbedView) layout.findViewById(2131430630);
        tabbedView.setStyle(tabStyle);
        tabPager = new TabPagerController(tabbedView, null, null, interactionLogger);
        interactionBinder = interactionBinderFactory.create(componentContext, interactionLogger);
        View view = rootView.findViewById(2131428646);
        LayoutComponentsFilter.hideNewButton(view);
        actionButton = (ExtendedFloatingActionButton) view;
        BrowseUtils.configureAppBar(appBarLayout);
        appBarController.attach(appBarLayout);
        appBarEventSubscription = appBarEvents.N().an(new FragmentEventConsumer(this, 13), new LogErrorConsumer(4));
        appBarLayout.h(appBarOffsetListener);
        TabLayout tabLayout = getTabLayout();
        // The selected tab position is captured now. onLoaded compares against it before showing a
        // tab tooltip.
        selectedTabIndex = tabLayout == null ? -1 : tabLayout.getSelectedTabPosition();
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Disposes each onCreate subscription only if it exists and is not already disposed, then
        // nulls the field, so a repeated call finds nothing to do.
        Disposable refresh = this.refreshSubscription;
        if (refresh != null && !refresh.isDisposed()) {
            refresh.dispose();
            this.refreshSubscription = null;
        }
        Disposable setting = this.settingSubscription;
        if (setting != null && !setting.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.settingSubscription);
            this.settingSubscription = null;
        }
        Disposable refreshEvents = this.refreshEventSubscription;
        if (refreshEvents != null && !refreshEvents.isDisposed()) {
            refreshEvents.dispose();
            this.refreshEventSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Releases what is bound to the view: per-tab subscriptions, the app bar subscription and
        // controller, and the view fields. The deferral state is reset as well, so a recreated
        // view neither starts with isResumed false nor replays a load from the old view.
        pageDisposables.clear();
        DisposableHelper.dispose((AtomicReference) appBarEventSubscription);
        appBarController.detach();
        actionButton = null;
        AppBarLayout layout = appBarLayout;
        if (layout != null) {
            layout.j(appBarOffsetListener);
        }
        rootView = null;
        clearHeaderContainer();
        headerContainer = null;
        chipsContainer = null;
        chipCloudController = null;
        recyclerView = null;
        selectedTabIndex = -1;
        isResumed = true;
        hasDeferredLoad = false;
        pendingHeader = null;
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible recomputes back handling. Becoming hidden always disables it, so a
        // hidden page never takes the back press.
        if (!hidden) {
            updateBackPressEnabled();
        } else {
            backPressCallback.setEnabled(false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = true;
        // One item opens the history browse page with visual element params attached as an
        // extension (bit 2 flagged, veType 167774). Another item navigates to the menu command.
        // Any other item goes to the base class.
        if (itemId == 2131428827) {
            GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) NavigationCommands.browse("FEmusic_history").toBuilder();
            GeneratedMessageLite.GeneratedExtension extension = VisualElementParamsExtensions.PARAMS;
            GeneratedMessageLite.Builder paramsBuilder = VisualElementParams.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(paramsBuilder);
            VisualElementParams instance = (VisualElementParams) BuilderAccess.instance(paramsBuilder);
            instance.bitField |= 2;
            instance.veType = 167774;
            builder.e(extension, (VisualElementParams) paramsBuilder.build());
            commandRouter.navigate((Endpoint) builder.build());
        } else if (item.getItemId() == 2131429523) {
            commandRouter.navigate(CommandFactory.createMenuCommand());
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        expandAppBar();
        // A refresh requested while the fragment was away runs on resume, and the flag is then
        // cleared so it runs only once.
        if (libraryRefreshState.isRefreshPending()) {
            loadPage(true, 1);
            libraryRefreshState.setRefreshPending(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Reads the browse id from the pending command's browse endpoint extension, but only when
        // bit 1 marks it as set. If that id differs from the current page's id, the command is
        // written into the page state before the base class saves it.
        GeneratedMessageLite.ExtendableMessage command = this.pendingNavigationCommand;
        String browseId = null;
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(BrowseEndpointExtensions.BROWSE_ENDPOINT);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object value = ExtensionAccess.getField(command, extension);
            if ((((BrowseEndpoint) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).bitField & 1) != 0) {
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(BrowseEndpointExtensions.BROWSE_ENDPOINT);
                ExtensionAccess.verifyExtensionContainingType(command, extension2);
                Object value2 = ExtensionAccess.getField(command, extension2);
                browseId = ((BrowseEndpoint) (value2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value2))).browseId;
            }
        }
        BrowsePageState state = this.pageState;
        if (state != null && browseId != null && !browseId.equals(state.getBrowseId())) {
            this.pageState.setNavigationCommand(this.pendingNavigationCommand);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscribes to the state manager's invalidation and download-change streams, keeping the
        // subscriptions in startedDisposables. onStop clears them.
        Disposable[] subscriptions = {libraryStateManager.invalidations.Q().q().M(mainScheduler).an(new FragmentEventConsumer(this, 14), new LogErrorConsumer(4)),
                libraryStateManager.downloadChanges.Q().q().M(mainScheduler).an(new FragmentEventConsumer(this, 15), new LogErrorConsumer(4))};
        startedDisposables.addAll(subscriptions);
        LibrarySyncController syncController = this.librarySyncController;
        FragmentHolder holder = this.fragmentHolder;
        holder.getClass();
        // The sync lookup runs only under the flag and with a signed-in account. Its subscription
        // is kept in the sync controller's disposables, which onStop clears.
        if (syncController.flags.isEnabled(254, 45833553L, false)) {
            AccountProvider accountProvider = syncController.accountProvider;
            if (accountProvider.isSignedIn()) {
                CompositeDisposable disposables = syncController.disposables;
                Account account = accountProvider.getCurrentAccount();
                account.getClass();
                Single single = Single.fromCallable(new SyncCallable(syncController, account, 8, null));
                SyncFilter filter = new SyncFilter(4);
                Observable result = single.k(new SyncPredicate(filter, 8)).P(syncController.observeScheduler);
                SyncResultHandler resultHandler = new SyncResultHandler(syncController, holder);
                SyncConsumer onSuccess = new SyncConsumer(resultHandler, 2);
                SyncErrorHandler errorHandler = new SyncErrorHandler((Object) syncController, 4, (int[]) null);
                disposables.add(result.subscribe(onSuccess, new SyncConsumer(errorHandler, 3)));
            }
        }
        Optional menuController = this.libraryOptionalHelper;
        CapturedValueConsumer consumer = new CapturedValueConsumer(this, 17);
        // The library menu controller, when present, is attached here and detached in onStop.
        if (true == menuController.isPresent()) {
            Object o = menuController.get();
            Object captured = consumer.captured;
            ((LibraryMenuController) o).attach((LibraryBrowseFragment) captured);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        startedDisposables.clear();
        librarySyncController.disposables.clear();
        Optional menuController = this.libraryOptionalHelper;
        if (true == menuController.isPresent()) {
            ((LibraryMenuController) menuController.get()).detach();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setUpToolbar();
        // A stale or cancelled page state starts a new load before the current state is rendered.
        if (pageState.isStale(1) || pageState.status == PageLoadStatus.CANCELED) {
            loadPage(false, 1);
        }
        renderPageState(pageState);
        requireActivity().getOnBackPressedDispatcher().c(getViewLifecycleOwner(), backPressCallback);
    }

    @Override
    public final void onContinuationError(ContinuationException error, ContinuationRequest request) {
        // Logs the formatted error, then acts only on reload continuations. onReload updates the
        // pending continuation, the chip cloud is emptied and the error is shown.
        GoogleLogger.Api api = LOG.atSevere();
        String message = errorMessageFormatter.format(error);
        ContinuationException originalError = error;
        SharedHelpers.logErrorWithCause(api, "Continuation error: %s", message, "com/google/android/apps/youtube/music/browse/LibraryBrowseFragment",
                "onContinuationError", '\u06a1', "LibraryBrowseFragment.java", error);
        if (request.getType() == ContinuationType.RELOAD) {
            onReload(request, null);
            ChipCloudController controller = this.chipCloudController;
            if (controller != null) {
                controller.update(ImmutableList.of());
            }
            if (pageStateHelper != null) {
                Throwable cause = error.getCause();
                BrowsePageHelper helper = pageStateHelper;
                String continuationId = request.getContinuationId();
                ImmutableSet nonRetryableIds = LibraryStateManager.NON_RETRYABLE_IDS;
                // Retry is offered unless either check marks the continuation id as non-retryable.
                // The error's cause is shown when it has one, otherwise the error itself.
                helper.showContinuationError(!(ContinuationIds.isNonRetryable(continuationId) || LibraryStateManager.NON_RETRYABLE_IDS.contains(continuationId)), cause == null ? originalError : cause);
            }
        }
    }

    @Override
    public final void onContinuationLoaded(ContinuationResponse response, ContinuationType type) {
        BrowsePageHelper helper = pageStateHelper;
        // The loader is hidden for every continuation. Offline page types also log a latency tick.
        if (helper != null) {
            helper.hideLoading();
        }
        if (LibraryStateManager.isOffline(currentPageType)) {
            libraryStateManager.latencyLogger.logTick("ol");
        }
    }

    @Override
    protected final void onPageError(BrowsePageState state) {
        // The error is shown only while resumed. During the entry animation the result is just
        // marked deferred, and onEntryAnimationEnd calls back here.
        if (isResumed) {
            super.showPageState(state);
            // Under this flag the page drops its pending continuation, hides the action button (8
            // is View.GONE) and clears the section list before the error is shown.
            if (flags.isEnabled(199, 45734052L, false)) {
                pendingContinuation = null;
                ExtendedFloatingActionButton button = this.actionButton;
                if (button != null) {
                    button.setVisibility(8);
                }
                if (sectionListController.isPresent()) {
                    ((SectionListController) sectionListController.get()).clear();
                }
            }
            BrowsePageHelper helper = pageStateHelper;
            if (helper != null) {
                helper.showError(state.errorMessage, state.errorDetails);
            }
            cancelRefreshTimeout();
        } else {
            hasDeferredLoad = true;
        }
    }

    @Override
    protected final void onPageLoading(BrowsePageState state) {
        super.showPageState(state);
        BrowsePageHelper helper = pageStateHelper;
        if (helper != null) {
            helper.reset();
            pageStateHelper.showLoading();
        }
        // Clearing savedState means the next onLoaded binds the fresh response rather than
        // restored tabs.
        savedState = null;
    }

    @Override
    protected final void onLoaded(BrowsePageState state) {
        // Takes one of two paths. With savedState, the saved tabs are rebound and the header is
        // refreshed. Without it, the page is bound from the response: sync request, tracking
        // params, tabs, header, chip and tab tooltips, then response and follow-up commands are
        // navigated. Both paths end by cancelling the refresh timeout.
        if (!isResumed) {
            hasDeferredLoad = true;
            return;
        }
        super.onLoaded(state);
        SavedPageState saved = savedState;
        if (saved != null) {
            Optional latencyTracker = state.loadContext.latencyTracker;
            bindTabs((List) saved.tabs, latencyTracker);
            if (!isHidden()) {
                updateHeader();
            }
            // Cleared after use, so later loads take the fresh path.
            savedState = null;
        } else {
            LibrarySyncController syncController = this.librarySyncController;
            FragmentHolder holder = this.fragmentHolder;
            holder.getClass();
            // A sync is requested only under the sync flag, and only for pages that are not the
            // primary library page.
            if (syncController.flags.isEnabled(254, 45833553L, false) && !isPrimaryLibraryPage(((LibraryBrowseFragment) holder.fragment).pageState)) {
                syncController.syncTrigger.requestSync();
            }
            resetState();
            interactionLogger.attachTrackingParams(new TrackingParams(((BrowseResponse) state.response).getTrackingParams()));
            bindTabs(((BrowseResponse) state.response).getTabs(), state.loadContext.latencyTracker);
            // Breaking out of this label skips only the chip tooltips. The tab tooltip and command
            // steps below still run.
            showHeaderChipTooltips: {
                if (!isHidden()) {
                    updateHeader();
                    Object response = pageState.response;
                    BrowseResponseProto proto;
                    if (response != null) {
                        proto = ((BrowseResponse) response).proto;
                    } else {
                        proto = null;
                    }
                    if (proto != null) {
                        if (flags.isEnabled(279, 45887215L, false)) {
                            BrowseResponseHeader header = proto.header;
                            if (header == null) {
                                header = BrowseResponseHeader.DEFAULT_INSTANCE;
                            }
                            // Under the flag, a header wrapper without bit 4 gets no chip
                            // tooltips. A header in another renderer case is read as the default
                            // wrapper, which has no bits set, so it is skipped too.
                            if (((header.rendererCase == 99965204 ? (HeaderRendererWrapper) header.renderer : HeaderRendererWrapper.DEFAULT_INSTANCE).bitField & 4) == 0) {
                                break showHeaderChipTooltips;
                            }
                        }
                        // Chip tooltips appear only on the primary library page, for the header
                        // chip bar's chips that pass the predicate.
                        if (isPrimaryLibraryPage(pageState)) {
                            BrowseResponseHeader header = proto.header;
                            if (header == null) {
                                header = BrowseResponseHeader.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.ExtendableMessage headerContent = (header.rendererCase == 99965204 ? (HeaderRendererWrapper) header.renderer : HeaderRendererWrapper.DEFAULT_INSTANCE).header;
                            if (headerContent == null) {
                                headerContent = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(BrowseHeaderExtensions.BROWSE_HEADER);
                            ExtensionAccess.verifyExtensionContainingType(headerContent, headerExtension);
                            Object value = ExtensionAccess.getField(headerContent, headerExtension);
                            BrowseHeaderRenderer browseHeader = (BrowseHeaderRenderer) (value == null ? headerExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtension, value));
                            GeneratedMessageLite.ExtendableMessage chipBarContent = browseHeader.chipBarContainer;
                            if (chipBarContent == null) {
                                chipBarContent = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension chipBarExtension = ExtensionAccess.checkIsLite(ChipBarExtensions.CHIP_BAR);
                            ExtensionAccess.verifyExtensionContainingType(chipBarContent, chipBarExtension);
                            Object value2 = ExtensionAccess.getField(chipBarContent, chipBarExtension);
                            (((ChipBar) (value2 == null ? chipBarExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(chipBarExtension, value2))).chips).stream().filter(new ChipPredicate(1))
                                    .map(new MappingFunction(7)).forEach(new ChipTooltipConsumer(this, browseHeader, 2));
                        }
                    }
                }
            }
            TabLayout layout = getTabLayout();
            afko tabView;
            if (layout != null) {
                int selectedPosition = layout.getSelectedTabPosition();
                int tabIndex = this.selectedTabIndex;
                // The tab is used only while the selected position still equals the one captured
                // in onCreateView. A changed position or a missing TabLayout leaves tabView null,
                // and the tooltip is skipped.
                if (selectedPosition == tabIndex) {
                    afkm selectedTab = layout.getTabAt(tabIndex);
                    if (selectedTab != null) {
                        tabView = selectedTab.g;
                    } else {
                        tabView = null;
                    }
                } else {
                    tabView = null;
                }
            } else {
                tabView = null;
            }
            if (headerView != null && tabView != null && !hasLibraryHeader()) {
                TabTooltipController tooltipController = this.tabTooltipController;
                View view = headerView.findViewById(2131427823);
                FragmentCallback callback = new FragmentCallback(this, 2);
                Object lifecycleOwner = tooltipController.lifecycleOwner;
                // Two tooltip states are loaded and transformed, each with its own fallback, and
                // then combined with allAsList. The shower receives the combined result together
                // with the header view, the callback and the tab view. Failures go to the error
                // logger.
                ListenableFuture[] futures = new ListenableFuture[2];
                FluentFuture tooltipState = FluentFuture.from(tooltipController.loadState());
                TooltipStateMapper mapper = new TooltipStateMapper(0);
                Object executor = tooltipController.executor;
                futures[0] = FutureCallbacks.transform((LifecycleOwner) lifecycleOwner, tooltipState.transformAsync(mapper, (Executor) executor), new FutureFallback(8));
                futures[1] = FutureCallbacks.transform((LifecycleOwner) lifecycleOwner, FluentFuture.from(tooltipController.loadState()).transformAsync(new TooltipStateMapper(1), (Executor) executor), new FutureFallback(7));
                FutureCallbacks.addCallback(FutureCallbacks.transform((LifecycleOwner) lifecycleOwner, Futures.allAsList(futures), new TabTooltipShower(tooltipController, view, callback, tabView)), new TooltipErrorLogger(3));
            }
            // Response commands are navigated before follow-up commands, each list in its own
            // order.
            for (Endpoint command : (Iterable<Endpoint>) ((BrowseResponse) state.response).proto.responseCommands) {
                this.commandRouter.navigate(command);
            }
            for (Endpoint command : (Iterable<Endpoint>) ((BrowseResponse) state.response).proto.followUpCommands) {
                this.commandRouter.navigate(command);
            }
            // A completed fresh load leaves no continuation pending.
            pendingContinuation = null;
        }
        cancelRefreshTimeout();
    }

    @Override
    protected final void onPageLoadStarted(BrowsePageState state) {
        // Sets a provisional header while loading unless a library header is shown. It then shows
        // the loader, and for online pages starts the refresh timeout.
        if (!hasLibraryHeader()) {
            // Under the flag, the provisional header is a fixed title. Without the flag, the
            // helper builds a header from the browse id, and this is skipped when the id is null.
            if (flags.isEnabled(199, 45734052L, false)) {
                setHeader(BrowsePageHelper.createTitleHeader(getContext().getString(2132019091)));
                // Objects.equals tolerates a null browse id. The placeholder chip cloud is built
                // only for the landing page and only while chipsContainer is empty, so a repeated
                // load start does not bind it twice.
                if (java.util.Objects.equals(state.getBrowseId(), "FEmusic_library_landing")) {
                    LoadingChipCloudBinder binder = (LoadingChipCloudBinder) chipCloudBinderProvider.get();
                    ViewGroup container = this.chipsContainer;
                    InteractionLogger logger = this.interactionLogger;
                    logger.getClass();
                    if (container != null && container.getChildCount() <= 0) {
                        GeneratedMessageLite chipDefault = ChipRenderer.DEFAULT_INSTANCE;
                        GeneratedMessageLite.Builder cancelBuilder = chipDefault.newBuilderForType();
                        cancelBuilder.getClass();
                        // Builds three placeholder chips. The first is a cancel chip with style 6
                        // and its bit 8 flag. The other two are downloads and sideloaded chips in
                        // group root, each with a navigation command to its own browse id.
                        ChipRendererDsl.setChipId("cancel", cancelBuilder);
                        ChipRendererDsl.setGroupId("cancel", cancelBuilder);
                        BuilderAccess.copyOnWrite(cancelBuilder);
                        ChipRenderer instance = (ChipRenderer) BuilderAccess.instance(cancelBuilder);
                        instance.style = 6;
                        instance.bitField |= 8;
                        ChipRenderer cancelChip = ChipRendererDsl.build(cancelBuilder);
                        GeneratedMessageLite.Builder downloadsBuilder = chipDefault.newBuilderForType();
                        downloadsBuilder.getClass();
                        Context context = binder.context;
                        String string = context.getString(2132018307);
                        string.getClass();
                        ChipRendererDsl.setText(string, downloadsBuilder);
                        ChipRendererDsl.setChipId("loading_state_chip_downloads", downloadsBuilder);
                        ChipRendererDsl.setGroupId("root", downloadsBuilder);
                        GeneratedMessageLite commandDefault = CommandProto.DEFAULT_INSTANCE;
                        GeneratedMessageLite.ExtendableBuilder downloadsCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) commandDefault.newBuilderForType();
                        downloadsCommandBuilder.getClass();
                        GeneratedMessageLite.GeneratedExtension endpointExtension = NavigationCommandExtensions.NAVIGATION_ENDPOINT;
                        endpointExtension.getClass();
                        Endpoint downloadsEndpoint = EndpointBuilder.forBrowseId("FEmusic_offline");
                        downloadsEndpoint.getClass();
                        downloadsCommandBuilder.setExtension(endpointExtension, downloadsEndpoint);
                        ChipRendererDsl.setCommand(ProtoDsl.buildCommand(downloadsCommandBuilder), downloadsBuilder);
                        ChipRenderer downloadsChip = ChipRendererDsl.build(downloadsBuilder);
                        GeneratedMessageLite.Builder sideloadedBuilder = chipDefault.newBuilderForType();
                        sideloadedBuilder.getClass();
                        String string1 = context.getString(2132018306);
                        string1.getClass();
                        ChipRendererDsl.setText(string1, sideloadedBuilder);
                        ChipRendererDsl.setChipId("loading_state_chip_sideloaded", sideloadedBuilder);
                        ChipRendererDsl.setGroupId("root", sideloadedBuilder);
                        GeneratedMessageLite.ExtendableBuilder sideloadedCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) commandDefault.newBuilderForType();
                        sideloadedCommandBuilder.getClass();
                        endpointExtension.getClass();
                        Endpoint sideloadedEndpoint = EndpointBuilder.forBrowseId("FEmusic_library_sideloaded_tracks");
                        sideloadedEndpoint.getClass();
                        sideloadedCommandBuilder.setExtension(endpointExtension, sideloadedEndpoint);
                        ChipRendererDsl.setCommand(ProtoDsl.buildCommand(sideloadedCommandBuilder), sideloadedBuilder);
                        ChipRenderer sideloadedChip = ChipRendererDsl.build(sideloadedBuilder);
                        GeneratedMessageLite.Builder chipCloudBuilder = ChipCloudRendererSpec.DEFAULT_INSTANCE.newBuilderForType();
                        chipCloudBuilder.getClass();
                        ProtoDsl.chipList(chipCloudBuilder);
                        BuilderAccess.copyOnWrite(chipCloudBuilder);
                        // Lists in a built message are not modifiable, so the builder's list is
                        // swapped for a mutable copy before adding. This repeats for each chip and
                        // keeps the order cancel, downloads, sideloaded.
                        if (!((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips.isModifiable()) {
                            ((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips);
                        }
                        ((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips.add(cancelChip);
                        ProtoDsl.chipList(chipCloudBuilder);
                        BuilderAccess.copyOnWrite(chipCloudBuilder);
                        if (!((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips.isModifiable()) {
                            ((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips);
                        }
                        ((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips.add(downloadsChip);
                        ProtoDsl.chipList(chipCloudBuilder);
                        BuilderAccess.copyOnWrite(chipCloudBuilder);
                        if (!((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips.isModifiable()) {
                            ((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips = MessageAccess.mutableCopy(((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips);
                        }
                        ((ChipCloudRendererSpec) BuilderAccess.instance(chipCloudBuilder)).chips.add(sideloadedChip);
                        GeneratedMessageLite built = chipCloudBuilder.build();
                        built.getClass();
                        ChipCloudRendererSpec chipCloud = (ChipCloudRendererSpec) built;
                        // Binding is launched as a coroutine in the binder's scope with the
                        // default start, so it can finish after this method returns.
                        BuildersKt.launch(binder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChipCloudBindTask(binder, container, chipCloud, logger, null, 3));
                    }
                }
            } else {
                String browseId = state.getBrowseId();
                if (browseId != null) {
                    setHeader(headerHelper.createHeader(browseId));
                }
            }
        }
        BrowsePageHelper helper = pageStateHelper;
        if (helper != null) {
            helper.showLoading();
        }
        // Only online pages get the timeout. Any earlier future is cancelled first, so at most one
        // timer is pending. REFRESH_TIMEOUT.toSeconds() gives 5, scheduled in seconds on
        // scheduledExecutor.
        if (isOnlinePage()) {
            ListenableFuture future = this.refreshTimeoutFuture;
            if (future != null) {
                future.cancel(false);
            }
            FutureCallbacks.addCallback(this, this.refreshTimeoutFuture = Futures.scheduleAsync(new TimeoutCallable(1), REFRESH_TIMEOUT.toSeconds(), TimeUnit.SECONDS, scheduledExecutor), new FutureSuccessHandler(3),
                    new FutureFailureHandler(this, 6));
        }
    }

    @Override
    protected final void onPageUpdated(BrowsePageState state) {
        // Back handling is recomputed after every page update.
        super.onPageUpdated(state);
        updateBackPressEnabled();
    }

    @Override
    protected final void onPageChanged(BrowsePageState state) {
        // A new page cancels any deferred replay of the previous page's result. The title, when
        // present, goes to the toolbar and, when the root view exists, to its accessibility pane
        // title. With no toolbar, neither is set.
        hasDeferredLoad = false;
        setPageState(state);
        String title = getPageTitle();
        if (title != null) {
            Toolbar currentToolbar = toolbar;
            if (currentToolbar != null) {
                currentToolbar.setTitle(title);
                View root = this.rootView;
                if (root != null) {
                    root.setAccessibilityPaneTitle(title);
                }
            }
        }
    }
}
