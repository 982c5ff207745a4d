/*
 * Drives one browse page. It keeps a BrowseModel, asks BrowseController to load it, and redraws
 * the page whenever the model changes. onModelChanged is the central path: it calls onModelBound,
 * then the state hook that matches the model's load state, then bindSectionList, which fills or
 * clears the bottom container and attaches or detaches the scroll listeners. Toolbar content is
 * built in onLoadedState, showHeader and updateToolbar, and torn down in restoreToolbar,
 * removeHeaderView and onDestroyView, with the toolbarAttached and headerView fields tracking what
 * is in place. The lifecycle callbacks add and remove the visibility-tracker callback, open and
 * dispose the pending Rx subscription, and suspend or resume the bottom container's layout
 * listener.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Abstract base class: subclasses must supply getPageTitle, and may override the empty state hooks
 * along with shouldHandleModel, getBrowseParams and getVisualElementId to change how the shared
 * load-and-render flow behaves.
 */
public abstract class BrowseFragment extends Fragment implements RequestCallback, StateListener2, AdapterProvider, LayersInteractionLoggerProvider, PaymentFlowListener2, StatusSource, Refreshable4 {
    /**
     * Used for the warnings logged when no mutation executor exists and when a reload continuation
     * has the wrong shape.
     */
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/BrowseFragment");
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    protected TabbedView tabbedView;
    protected View headerView;
    public TabInteractionHelper tabInteractionHelper;
    /**
     * Separate ExperimentFlags instances; each flag check below reads from one specific instance,
     * so moving a check to another field changes which provider answers it.
     */
    public ExperimentFlags experimentFlags;
    public ExperimentFlags featureFlags;
    public ExperimentFlags panelFlags;
    public ExperimentFlags sectionFlags;
    public ExperimentFlags menuFlags;
    /**
     * Owns the bottom container view. onViewCreated sets its container, bindSectionList fills or
     * clears it, onStop suspends and onStart resumes its layout listener, and onDestroyView resets
     * it.
     */
    public ContainerAttachHelper loadingController;
    public StartPageController startPageController;
    public ShelfPresenter3 shelfPresenter;
    protected TypographyStyler typographyStyler;
    public SideloadedPlaylistHelper backgroundExecutor;
    /**
     * Its frame is the LoadingFrameLayout whose bottom margin adjustBottomMargin keeps up to date;
     * onDestroyView sets it to null, and adjustBottomMargin then does nothing.
     */
    protected ShelfPresenter3 loadingHolder;
    /**
     * Tab state saved by onDestroyView from sectionList.saveState(); setBrowseModel drops it
     * whenever a different model instance is set, so saved state stays tied to the model it came
     * from.
     */
    protected LayoutResult2 continuationCache;
    public RxPlayer sectionListProvider;
    public RequestHelper actionHandler;
    public ValueHolder7 secondaryVisibilityTracker;
    public ValueHolder7 visibilityTracker;
    /**
     * Created at most once by bindSectionList and disposed and set to null by
     * detachScrollListeners, so the null check in bindSectionList prevents a second subscription.
     */
    private Disposable scrollSubscription;
    /**
     * The same view that onViewCreated hands to loadingController.container; bindSectionList needs
     * it to be non-null before it attaches any scroll listener.
     */
    private ViewGroup scrollContainer;
    public BrowseController browseLoader;
    public CommandRouter2 navigator;
    public PivotBarController downloadController;
    public LayersInteractionLogger visualElements;
    public Handler handler;
    public Observable rxBuilder;
    public StatusBarColorController colorAnimator;
    public SurveyTriggerListener loadingState;
    public ModelWrapper themeProvider;
    public LatencyActionLoggerFactory endpointResolver;
    public Lazy engagementPanelProvider;
    public Scheduler scheduler;
    public ToolbarMenuController menuCustomizer;
    public ContentWrapperFactory rendererFactory;
    public Lazy sectionListSupplier;
    public Subject2 heightSubject;
    public ColorResolver stringResolver;
    public BrowseModel model;
    /**
     * Opened in onResume and disposed in onPause; the field itself is not cleared, and the next
     * onResume overwrites it.
     */
    protected Disposable pendingSubscription;
    protected TabCoordinator sectionList;
    protected NoResultsView adapter;
    /**
     * Top-and-bottom offset of the app bar behavior, captured in onDestroyView and reapplied by
     * updateToolbar only when it is non-zero.
     */
    public int appBarOffset;
    /**
     * When non-null, loadBrowse uses this continuation instead of selecting a section on the
     * model.
     */
    protected RequestInfoWithContext reloadContinuation;
    /**
     * True after onLoadedState has put a custom view into the toolbar; restoreToolbar and
     * onDestroyView set it back to false.
     */
    private boolean toolbarAttached = false;
    /**
     * Stays empty until it is set outside this class; onDestroyView releases the controller and
     * empties it again.
     */
    public Optional sectionListController = Optional.empty();
    /**
     * Extra renderers that onLoadedState passes to handleSectionUpdates after the response's own
     * renderers, each time a load completes.
     */
    protected final List pendingUpdates = new ArrayList<>();
    public final View.OnLayoutChangeListener layoutListener = new NoopLayoutListener();
    private final View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, 0);
    /**
     * Set to true in onStop and to false in onResume.
     */
    public boolean stopped = false;
    /**
     * One-shot flag: onResume clears it and schedules a delayed refresh action.
     */
    public boolean refreshPending = false;

    /**
     * Applies the section-list mutation operations carried by an endpoint's search result. Nothing
     * happens when the result has no items or when no indexed section-list controller is present.
     * A flag decides whether the executor comes from the controller itself or from the lazily
     * supplied cache; a null executor is logged and the call stops. The MutationListener receives
     * suppressSideEffects so the caller controls whether follow-up effects run.
     */
    private final void applySectionListMutations(PanelState6 action, boolean suppressSideEffects) {
        IndexedSectionListController controller = (IndexedSectionListController) this.sectionListController.orElse(null);
        CommandEndpoint endpoint = action.endpoint;
        SearchResult searchResult = endpoint.searchResult;
        // A null searchResult is read as the default instance, so the size check never sees null.
        if ((searchResult == null ? SearchResult.DEFAULT_INSTANCE : searchResult).items.size() > 0 && controller != null) {
            BlockMutator executor;
            if (this.experimentFlags.getBooleanFlagSafe(230, 45794845L, false)) {
                executor = controller.ensureSessionRenderer();
            } else {
                executor = ((CacheStats2) this.sectionListSupplier.get()).executorFor(controller);
            }
            if (executor == null) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/browse/BrowseFragment", "maybeApplySectionListMutationOperations", 922, "BrowseFragment.java")).log("BrowseFragment section list mutation operations processor is null.");
                return;
            }
            // pendingAction is overwritten on every call, set to null when the flag is off, so an
            // action left from an earlier call is not kept.
            controller.pendingAction = this.sectionFlags.getBooleanFlagSafe(70, 45875825L, false) ? new ActionRunnable3(this, 2) : null;
            SearchResult searchResult2 = endpoint.searchResult;
            executor.execute(searchResult2 == null ? SearchResult.DEFAULT_INSTANCE : searchResult2, new MutationListener(this, suppressSideEffects));
        }
    }

    /**
     * Reverses the custom toolbar content that onLoadedState adds. It only acts when
     * toolbarAttached is set and the toolbar exists; if the toolbar is null the flag stays true.
     * updateToolbar then reapplies the standard action bar setup, title and colors.
     */
    private final void restoreToolbar() {
        if (this.toolbarAttached) {
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                UiHelpers3.refreshMenuActionViews(toolbar);
                ModelAdapter adapter = this.themeProvider.adapter;
                if (adapter != null) {
                    UiHelpers3.removeAllChildren(this.toolbar, adapter);
                }
                updateToolbar();
                this.toolbarAttached = false;
            }
        }
    }

    /**
     * Recycles the header view through the adapter before removing it from the toolbar, then
     * clears headerView so a second call does nothing.
     */
    private final void removeHeaderView() {
        if (this.toolbar != null) {
            View view = this.headerView;
            if (view != null) {
                RecyclingAdapter adapter = this.themeProvider.adapter;
                if (adapter != null) {
                    adapter.recycleView(view);
                }
                this.toolbar.removeView(this.headerView);
                this.headerView = null;
            }
        }
    }

    /**
     * Reverses what bindSectionList attaches: the scroll subscription, the scroll container's
     * layout listener and the recycler view's layout listener. The subscription field is set to
     * null, so repeated calls only repeat listener removals, and Android treats removing an
     * unregistered listener as a no-op.
     */
    private final void detachScrollListeners() {
        Disposable subscription = this.scrollSubscription;
        if (subscription != null) {
            SubscriptionUtils.dispose((AtomicReference) subscription);
            this.scrollSubscription = null;
        }
        ViewGroup viewGroup = this.scrollContainer;
        if (viewGroup != null) {
            viewGroup.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
        // The recycler view is reached through the controller, so this must run before
        // onDestroyView releases and empties sectionListController.
        Optional recyclerView = this.sectionListController.map(controller -> ((SectionController) controller).recyclerView);
        recyclerView.ifPresent(view -> ((RecyclerView) view).removeOnLayoutChangeListener(this.layoutListener));
    }

    /**
     * Fills the options menu from the loaded model. It needs a menu, a model and a response.
     * Unless the provider flag is on, only the connections page or the "FEmusic_trophies_list" URL
     * get items. A second flag chooses between populateFor and the two-step setItems then
     * populateDefault.
     */
    private final void configureMenu(Menu menu) {
        if (menu != null && this.model != null) {
            BrowseModel s = this.model;
            if (s.response != null) {
                if (!this.experimentFlags.getBooleanFlagFromProvider(246, 45823344L)) {
                    String navigationUrl = s.getNavigationUrl();
                    if (navigationUrl == null || (!FeatureIds.isConnectionsPage(navigationUrl) && !TextUtils.equals(navigationUrl, "FEmusic_trophies_list"))) {
                        return;
                    }
                }
                if (this.menuFlags.getBooleanFlag(45887495L, false)) {
                    this.menuCustomizer.populateFor(menu, this.model);
                    return;
                }
                this.menuCustomizer.setItems(this.model);
                this.menuCustomizer.populateDefault(menu);
            }
        }
    }

    /**
     * Returns true when there is no navigation command. For example, a browse command that is not
     * a secondary browse yields false, and any other command yields true.
     */
    @Override
    public boolean isRestricted() {
        Optional user = getUser();
        return ((Boolean) user.map(command -> {
            CommandProto commandProto = (CommandProto) command;
            return !(CommandUtils.isBrowseCommand(commandProto) && !CommandUtils.isSecondaryBrowse(commandProto));
        }).orElse(Boolean.TRUE)).booleanValue();
    }

    /**
     * Looks through each renderer for the engagement-panel extension and asks the panel controller
     * to show each one it finds, in list order. A null provider or an empty list skips the loop,
     * so the lazy controller is not created.
     */
    protected final void handleSectionUpdates(List renderersToProcess) {
        if (this.engagementPanelProvider != null && !renderersToProcess.isEmpty()) {
            Iterator it = renderersToProcess.iterator();
            while (it.hasNext()) {
                GeneratedMessageLite.ExtendableMessage renderer = (ExtensionContainer) it.next();
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder10.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(renderer, extension);
                if (ExtensionAccess.hasField(renderer, extension)) {
                    EngagementPanelController panelController = (EngagementPanelController) this.engagementPanelProvider.get();
                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ExtensionHolder10.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(renderer, extension2);
                    Object extensionFromMap = ExtensionAccess.getField(renderer, extension2);
                    // When the extension value is absent from the map, the extension's default
                    // value is passed.
                    panelController.showFromRenderer((PanelRenderer) (extensionFromMap == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, extensionFromMap)));
                }
            }
        }
    }

    /**
     * True only when a command is present, it is a browse command and its browse endpoint has
     * offline set; otherwise false.
     */
    @Override
    public final boolean isOffline() {
        return ((Boolean) getUser().map(command -> {
            CommandProto commandProto = (CommandProto) command;
            return CommandUtils.isBrowseCommand(commandProto) && CommandUtils.getBrowseEndpoint(commandProto).offline;
        }).orElse(Boolean.FALSE)).booleanValue();
    }

    /**
     * Always uses present reason 1; onRefresh and onRetry reach loading through this with
     * forceReload true.
     */
    public void refreshBrowse(boolean forceReload) {
        requestBrowse(forceReload, 1);
    }

    @Override
    public void refresh() {
        // Needs both a view and a section-list controller. When a tab coordinator exists but
        // reports no selection (-1), nothing happens.
        if (!UiHelpers3.isFragmentViewNull(this) && !this.sectionListController.isEmpty()) {
            TabCoordinator u = this.sectionList;
            if (u == null || u.getSelectedIndex() != -1) {
                ((RecyclerView) ((SectionController) this.sectionListController.get()).recyclerView).smoothScrollToPosition(0);
                onBrowseLoaded();
            }
        }
    }

    public void setBrowseModel(BrowseModel model2) {
        // The check compares instances, not contents, so passing the same instance keeps the saved
        // tab state.
        if (model2 != this.model) {
            this.continuationCache = null;
        }
        this.model = model2;
    }

    /**
     * Shows a toolbar header rendered from the given renderer. A null header only removes the
     * current view, and only when the flag is on. A non-null header is drawn only when the
     * response's PageHeader has bit 4 set, or when the flag is on and the body kind is 361650780.
     * The new view gets the page padding and, if present, the section-list controller as extras,
     * and the toolbar is reinstalled as the support action bar with the title hidden.
     */
    public void showHeader(ToolbarHeaderRenderer header) {
        if (header == null) {
            if (this.experimentFlags.getBooleanFlagSafe(279, 45887215L, false)) {
                removeHeaderView();
                return;
            }
            return;
        }
        Object response = this.model.response;
        SectionContent sectionContent = response != null ? ((ResponseWrapper) response).response : null;
        if (sectionContent != null) {
            ContentSlot body = sectionContent.body;
            if (body == null) {
                body = ContentSlot.DEFAULT_INSTANCE;
            }
            // The body kind selects which payload is read; for any other kind the bit test runs on
            // the PageHeader default instance.
            if (((body.kind == 99965204 ? (PageHeader) body.payload : PageHeader.DEFAULT_INSTANCE).bitField0_ & 4) == 0) {
                if (!this.experimentFlags.getBooleanFlagSafe(279, 45887215L, false)) {
                    return;
                }
                ContentSlot body2 = sectionContent.body;
                if ((body2 == null ? ContentSlot.DEFAULT_INSTANCE : body2).kind != 361650780) {
                    return;
                }
            }
            if (this.toolbar != null) {
                // With the flag on, the old header is recycled and cleared; without it, it is only
                // removed from the toolbar, and the field is overwritten just below.
                if (this.experimentFlags.getBooleanFlagSafe(279, 45887215L, false)) {
                    removeHeaderView();
                } else {
                    View view = this.headerView;
                    if (view != null) {
                        this.toolbar.removeView(view);
                    }
                }
                ExtrasMap extrasMap = new ExtrasMap();
                extrasMap.put("pagePadding", StartPageController.getPlayerHeightOffset(requireContext()));
                if (this.sectionListController.isPresent()) {
                    extrasMap.put("sectionListController", this.sectionListController.get());
                }
                this.headerView = UiHelpers3.addViewFromModel(header, this.toolbar, this.themeProvider.adapter, extrasMap);
                AppCompatActivity activityHost = (AppCompatActivity) getActivity();
                if (activityHost != null) {
                    activityHost.setSupportActionBar(this.toolbar);
                    SupportActionBar supportActionBar = activityHost.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.applyHeaderOptions();
                        supportActionBar.setDisplayShowTitleEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Chooses what showHeader gets from the response. When the PageHeader has bit 4 set, the
     * header renderer is read from the headerSlot extension. Otherwise, with the flag on,
     * showHeader(null) removes any stale header, except when the body kind is 361650780, where the
     * current header is left in place.
     */
    public void updateHeader() {
        Object response = this.model.response;
        SectionContent sectionContent = response != null ? ((ResponseWrapper) response).response : null;
        if (sectionContent != null) {
            ContentSlot body = sectionContent.body;
            if (body == null) {
                body = ContentSlot.DEFAULT_INSTANCE;
            }
            if (((body.kind == 99965204 ? (PageHeader) body.payload : PageHeader.DEFAULT_INSTANCE).bitField0_ & 4) != 0) {
                ContentSlot body2 = sectionContent.body;
                if (body2 == null) {
                    body2 = ContentSlot.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.ExtendableMessage headerSlot = (body2.kind == 99965204 ? (PageHeader) body2.payload : PageHeader.DEFAULT_INSTANCE).headerSlot;
                if (headerSlot == null) {
                    headerSlot = ExtensionContainer.DEFAULT_INSTANCE;
                }
                // A missing extension value falls back to the extension default, so showHeader is
                // always given a non-null renderer on this path.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TriggerCriteriaExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(headerSlot, extension);
                Object extensionFromMap = ExtensionAccess.getField(headerSlot, extension);
                showHeader((ToolbarHeaderRenderer) (extensionFromMap == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, extensionFromMap)));
                return;
            }
        }
        if (this.experimentFlags.getBooleanFlagSafe(279, 45887215L, false)) {
            if (sectionContent != null) {
                ContentSlot body = sectionContent.body;
                if ((body == null ? ContentSlot.DEFAULT_INSTANCE : body).kind == 361650780) {
                    return;
                }
            }
            showHeader(null);
        }
    }

    public void updateToolbar() {
        // Nothing runs while the fragment is hidden or has no view; onHiddenChanged and onResume
        // call this again when it becomes visible.
        if (!isHidden() && getView() != null) {
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                AppCompatActivity activityHost = (AppCompatActivity) getActivity();
                if (activityHost != null) {
                    activityHost.setSupportActionBar(toolbar2);
                    SupportActionBar supportActionBar = activityHost.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                        supportActionBar.setDisplayShowTitleEnabled(false);
                        // The same flag also decides, below, whether the options menu is
                        // invalidated so that onCreateOptionsMenu runs again.
                        if (this.featureFlags.getBooleanFlagSafe(44, 45824499L, false)) {
                            supportActionBar.applyToolbarOptions();
                        }
                    }
                    if (this.featureFlags.getBooleanFlagSafe(44, 45824499L, false)) {
                        activityHost.invalidateOptionsMenu();
                    }
                }
            }
            AppBarLayout appBarLayout2 = this.appBarLayout;
            if (appBarLayout2 != null) {
                appBarLayout2.setTouchscreenBlocksFocus(false);
                this.appBarLayout.setKeyboardNavigationCluster(false);
            }
            Toolbar toolbar3 = this.toolbar;
            if (toolbar3 != null) {
                String title = getTitle();
                // getTitle returns null when no header text exists; the empty string keeps an
                // earlier title from staying visible.
                toolbar3.setTitle(title == null ? "" : title);
                this.toolbar.setNavigationContentDescription(2132018760);
            }
            // Restores the scroll offset captured in onDestroyView. A zero offset is skipped, so a
            // fresh view keeps the behavior's own starting position.
            if (this.appBarOffset != 0) {
                Optional appBarBehavior = findAppBarBehavior();
                appBarBehavior.ifPresent(behavior -> ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(this.appBarOffset));
            }
            AppBarLayout appBarLayout3 = this.appBarLayout;
            if (appBarLayout3 != null) {
                appBarLayout3.setBackgroundColor(requireContext().getColor(2131099738));
            }
            Toolbar toolbar4 = this.toolbar;
            if (toolbar4 != null) {
                toolbar4.setBackgroundColor(requireContext().getColor(2131099738));
            }
            TabbedView tabbedView2 = this.tabbedView;
            if (tabbedView2 != null) {
                tabbedView2.setTabBackgroundColor(requireContext().getColor(2131099738));
            }
            Toolbar toolbar5 = this.toolbar;
            if (toolbar5 != null) {
                UiHelpers3.setNavigationIconAutoMirrored(toolbar5, this.stringResolver.getSecondaryColor(ColorToken.ICON_TINT));
            }
            // Runs last, so every toolbar refresh also refreshes the header against the current
            // response.
            updateHeader();
        }
    }

    public void updateStatusBarColor() {
        // Uses the same color resource as the app bar, toolbar and tabs in updateToolbar.
        if (!isHidden() && getView() != null) {
            this.colorAnimator.setLightColor(requireContext().getColor(2131099738));
        }
    }

    protected final void attachScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new ScrollDirectionListener(this));
    }

    protected final boolean isViewDetached() {
        return !isAdded() || isRemoving() || isDetached();
    }

    protected final boolean hasPendingScroll() {
        // Needs a non-null model; it is true only when flags2 exists and marks the ghost loading
        // state.
        BrowseFlags flags = this.model.flags2;
        return flags != null && flags.isGhostLoadingState;
    }

    /**
     * Gates the latency-error event in handleRequestError; subclasses can return false to skip it
     * for a given model.
     */
    protected boolean shouldHandleModel(BrowseModel model2) {
        return true;
    }

    /** Keeps the loading frame above the bottom container; returns whether the margin changed. */
    public final boolean adjustBottomMargin(boolean showMiniPlayer) {
        // The margin is the container height plus an offset. For example, with a 200px container,
        // showMiniPlayer false and the dimension resolving to 48px, the margin becomes 248; when
        // it is already 248, no layout change is made and false is returned.
        if (this.scrollContainer != null && this.loadingHolder != null) {
            LoadingFrameLayout view = (LoadingFrameLayout) this.loadingHolder.frame;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                int marginOffset = showMiniPlayer ? 0 : view.getResources().getDimensionPixelSize(2131168092);
                int margin = this.scrollContainer.getHeight() + marginOffset;
                if (marginLayoutParams.bottomMargin != margin) {
                    marginLayoutParams.bottomMargin = margin;
                    view.setLayoutParams(marginLayoutParams);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onPrepareLoad() {
    }

    public void onLoadComplete() {
    }

    /**
     * Goes through onRefresh, so a retry always forces a reload.
     */
    @Override
    public final void onRetry() {
        onRefresh();
    }

    public final void requestBrowse(boolean forceReload, int presentReason) {
        loadBrowse(forceReload, presentReason, Optional.empty());
    }

    /**
     * Has three branches. Without a reload continuation, it puts the optional latency logger into
     * the model's navigation state, marks a forced reload with model flag 2, and lets the
     * controller select the section. A type-2 continuation with a parent command is routed
     * directly with the page's browse params. Any other continuation is logged as malformed and
     * nothing loads.
     */
    protected final void loadBrowse(boolean forceReload, int presentReason, Optional latencyLogger) {
        RequestInfoWithContext continuationRequestInfo = this.reloadContinuation;
        if (continuationRequestInfo == null) {
            latencyLogger.ifPresent(logger -> {
                BrowseModel browseModel = this.model;
                // The navigation state is rebuilt rather than mutated: the builder copies the
                // current navigation, adds the logger and the result is set back on the model.
                NavigationStateBuilder builder = new NavigationStateBuilder(browseModel.navigation);
                builder.setLatencyLogger((ActionLoggerInstance) logger);
                browseModel.setNavigation(builder.build());
            });
            if (forceReload) {
                this.model.addFlags(2);
            }
            this.browseLoader.selectSection(this.model, presentReason);
        } else if (continuationRequestInfo.requestType == 2 && continuationRequestInfo.parentCommand.isPresent()) {
            BrowseController controller = this.browseLoader;
            Object command = this.reloadContinuation.parentCommand.get();
            Map params = getBrowseParams();
            if (forceReload) {
                // The map is copied before force_refresh is added, because getBrowseParams returns
                // a shared constant by default.
                params = new HashMap<>(params);
                params.put("force_refresh", Boolean.TRUE);
            }
            controller.errorReporter.route((CommandProto) command, params);
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/browse/BrowseFragment", "requestBrowseRefresh", 898, "BrowseFragment.java")).log("Attempted to load a malformed reload continuation: %s", this.reloadContinuation);
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "Attempted to load a malformed reload continuation request.");
        }
    }

    /**
     * Default element id used by reportImpression; subclasses override it to log their own element
     * type.
     */
    protected int getVisualElementId() {
        return 6827;
    }

    @Override
    public PanelSubscriptions getAdapter() {
        return null;
    }

    /**
     * Returns empty when there is no app bar, when its layout params are not coordinator params,
     * or when the attached behavior is not an AppBarLayout.Behavior.
     */
    public Optional findAppBarBehavior() {
        AppBarLayout layout = this.appBarLayout;
        Optional optional;
        if (layout != null && layout.getLayoutParams() instanceof CoordinatorParams) {
            CoordinatorBehavior behavior = ((CoordinatorParams) this.appBarLayout.getLayoutParams()).behavior;
            optional = !(behavior instanceof AppBarLayout.Behavior) ? Optional.empty() : Optional.of((AppBarLayout.Behavior) behavior);
        } else {
            optional = Optional.empty();
        }
        return optional;
    }

    /**
     * Takes the title from the PageHeader text when its bit 1 is set, otherwise from a TitleHeader
     * body (kind 50236216) with bit 1 set, and otherwise returns null. Both paths format the text
     * the same way, so the header type only decides where the text comes from.
     */
    public final String getTitle() {
        Object response = this.model.response;
        SectionContent sectionContent = response != null ? ((ResponseWrapper) response).response : null;
        if (sectionContent == null) {
            return null;
        }
        ContentSlot body = sectionContent.body;
        if (body == null) {
            body = ContentSlot.DEFAULT_INSTANCE;
        }
        if (((body.kind == 99965204 ? (PageHeader) body.payload : PageHeader.DEFAULT_INSTANCE).bitField0_ & 1) != 0) {
            ItemList text = (body.kind == 99965204 ? (PageHeader) body.payload : PageHeader.DEFAULT_INSTANCE).dataSource;
            return TextFormatter.format(null, text == null ? ItemList.DEFAULT_INSTANCE : text, null, false).toString();
        }
        if (((body.kind == 50236216 ? (TitleHeader) body.payload : TitleHeader.DEFAULT_INSTANCE).bitField0_ & 1) != 0) {
            ItemList text = (body.kind == 50236216 ? (TitleHeader) body.payload : TitleHeader.DEFAULT_INSTANCE).text;
            return TextFormatter.format(null, text == null ? ItemList.DEFAULT_INSTANCE : text, null, false).toString();
        }
        return null;
    }

    @Override
    public LayersInteractionLogger getLayersInteractionLogger() {
        return this.visualElements;
    }

    @Override
    public final Optional getUser() {
        // Optional.map turns a null navigationCommand into empty, so a null model and a model
        // without a command give the same result.
        return Optional.ofNullable(this.model).map(browseModel -> ((BrowseModel) browseModel).navigationCommand);
    }

    public Map getBrowseParams() {
        // Default parameters for routed continuations; loadBrowse copies the map before it adds
        // anything.
        return EmptyMap.emptyMetadata;
    }

    protected final void setupLoadingLayout(LoadingFrameLayout loadingFrameLayout) {
        // The flag that picks the message action is the same one that enables latency events in
        // handleRequestError and onStop.
        loadingFrameLayout.setMessageAction(this.featureFlags.getBooleanFlagSafe(14, 45680269L, false) ? new CallbackDispatcher3(this, 0) : new LoadingMessageAction(this, 1));
    }

    public void onBrowseLoaded() {
    }

    protected void refreshUi() {
        // Both callees return early while the fragment is hidden or has no view.
        updateToolbar();
        updateStatusBarColor();
    }

    /**
     * The pending survey is cleared on every error. The latency logger gets BROWSE_REQUEST_ERROR
     * only when the flag is on, shouldHandleModel accepts the model and a logger is present.
     */
    public final void handleRequestError(BrowseModel model2) {
        SurveyTriggerListener surveyTriggerListener = this.loadingState;
        if (surveyTriggerListener != null) {
            surveyTriggerListener.clearPendingSurvey();
        }
        if (this.featureFlags.getBooleanFlagSafe(14, 45680269L, false) && shouldHandleModel(model2)) {
            Optional latencyActionLogger = model2.navigation.latencyActionLogger;
            if (latencyActionLogger.isPresent()) {
                ((ActionLoggerInstance) latencyActionLogger.get()).onEvent(PerformanceEvent.BROWSE_REQUEST_ERROR);
            }
        }
    }

    /**
     * Needs a non-null model. The interaction uses an element type built from getVisualElementId,
     * and tab logging starts only when the tab layout is visible.
     */
    public final void reportImpression() {
        getLayersInteractionLogger().startInteraction(VeTypeRegistry.createDefaultVeType(getVisualElementId()), SurfaceMode.DEFAULT, this.model.navigationCommand);
        if (this.tabInteractionHelper.isTabLayoutVisible()) {
            this.tabInteractionHelper.initInteractionLogging(this.visualElements);
        }
    }

    public void onModelChanged(BrowseModel model2) {
        // Ignored while detached, being removed or without a view, so late model updates cannot
        // touch a destroyed view.
        if (!isViewDetached() && getView() != null) {
            onModelBound(model2);
            // The ordinals follow LoadState's declaration order: 0 loading, 1 empty, 2 loaded, 3
            // error. Any other ordinal runs no hook, but bindSectionList still runs.
            switch (model2.loadState.ordinal()) {
                case 0:
                    onLoadingState(model2);
                    break;
                case 1:
                    onEmptyState(model2);
                    break;
                case 2:
                    onLoadedState(model2);
                    break;
                case 3:
                    onErrorState(model2);
                    break;
            }
            bindSectionList(model2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the copy that onSaveInstanceState stored under "model"; a missing entry keeps
        // whatever model is already set.
        if (savedInstanceState != null) {
            BrowseModel browseModel = (BrowseModel) savedInstanceState.getParcelable("model");
            if (browseModel != null) {
                this.model = browseModel;
            }
        }
        // Required for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // With the flag on, a menu group is removed before configureMenu adds its items.
        if (this.experimentFlags.getBooleanFlagFromProvider(246, 45823344L)) {
            menu.removeGroup(2131427798);
        }
        configureMenu(menu);
    }

    @Override
    public final void onDestroyOptionsMenu() {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            UiHelpers3.refreshMenuActionViews(toolbar2);
        }
    }

    @Override
    public void onDestroyView() {
        // The offset is read before the views are released, so updateToolbar can restore it on the
        // next view.
        Optional appBarBehavior = findAppBarBehavior();
        appBarBehavior.ifPresent(behavior -> this.appBarOffset = ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset());
        this.loadingState.release();
        BaseLoadable s = this.model;
        // A load that had not finished is marked canceled, so a later state change does not bind
        // it to the destroyed view. Needs a non-null model.
        if (s.loadState != LoadState.LOADED) {
            s.setLoadState(LoadState.CANCELED);
        }
        this.adapter = null;
        TabCoordinator t = this.sectionList;
        if (t != null) {
            // Tab state is saved before clearAll, which would otherwise discard it.
            this.continuationCache = t.saveState();
            this.sectionList.clearAll();
            this.sectionList = null;
        }
        // Runs before the controller is released, because listener removal reaches the recycler
        // view through it.
        detachScrollListeners();
        if (this.sectionListController.isPresent()) {
            ((PanelSubscriptions) this.sectionListController.get()).release();
            this.sectionListController = Optional.empty();
        }
        this.loadingHolder = null;
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            ModelAdapter adapter = this.themeProvider.adapter;
            if (adapter != null) {
                UiHelpers3.removeAllChildren(toolbar2, adapter);
            }
            View view = this.headerView;
            if (view != null) {
                this.toolbar.removeView(view);
                this.headerView = null;
            }
            if (this.toolbarAttached) {
                UiHelpers3.refreshMenuActionViews(this.toolbar);
            }
            // Menu items are released through menuCustomizer before the menu is cleared, undoing
            // what configureMenu set up.
            if (this.toolbar.getMenu() != null) {
                this.menuCustomizer.releaseMenu(this.toolbar.getMenu());
                this.toolbar.getMenu().clear();
            }
            this.toolbar = null;
        }
        this.toolbarAttached = false;
        // Empties the bottom container, drops the view reference and clears any suspension left by
        // onStop, so onStart will not re-attach a listener to a destroyed view.
        ContainerAttachHelper helper = this.loadingController;
        helper.clear();
        helper.container = null;
        helper.listenerSuspended = false;
        this.scrollContainer = null;
        this.tabbedView = null;
        this.appBarLayout = null;
        ((EngagementPanelController) this.engagementPanelProvider.get()).pruneStalePanels();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ValueHolder7 tracker = this.visibilityTracker;
        if (tracker != null) {
            if (hidden) {
                tracker.removeCallback(this);
            } else {
                tracker.addCallback(this);
            }
        }
        refreshUi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up item is handled, and it acts like the back button; other items
        // return false so other handlers can take them.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        ValueHolder7 tracker = this.visibilityTracker;
        if (tracker != null) {
            tracker.removeCallback(this);
        }
        Disposable subscription = this.pendingSubscription;
        if (subscription != null) {
            SubscriptionUtils.dispose((AtomicReference) subscription);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.stopped = false;
        if (this.visibilityTracker != null && isVisible()) {
            this.visibilityTracker.addCallback(this);
        }
        this.pendingSubscription = this.rxBuilder.latest().observeOn(this.scheduler).subscribe(new ConversionBuilder(this, 3), new MusicAutoOfflineCallback(2));
        if (this.featureFlags.getBooleanFlagSafe(44, 45824499L, false) && !isHidden() && this.toolbar != null) {
            updateToolbar();
        }
        updateStatusBarColor();
        if (this.refreshPending) {
            this.refreshPending = false;
            this.scheduler.schedule(new ActionRunnable3(this, 0), 750L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        BrowseModel s = this.model;
        if (s != null) {
            // A copy is saved with flag 1 added, so the live model's flags stay as they are;
            // onCreate later reads this copy back.
            BaseLoadable copy = s.copy();
            copy.addFlags(1);
            outState.putParcelable("model", copy);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ContainerAttachHelper helper = this.loadingController;
        if (helper.listenerSuspended) {
            helper.listenerSuspended = false;
            Object container = helper.container;
            if (container != null && ((View) container).getVisibility() == 0) {
                ViewGroup group = (ViewGroup) container;
                group.addOnLayoutChangeListener((View.OnLayoutChangeListener) helper.layoutListener);
                if (group.isLaidOut()) {
                    Integer height = group.getHeight();
                    ((Subject2) helper.heightSubject).onNext(height);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopped = true;
        if (isRemoving()) {
            ContainerAttachHelper helper = this.loadingController;
            BrowseModel s = this.model;
            Object container = helper.container;
            if (container != null && ((View) container).getVisibility() == 0 && ((ExperimentFlags) helper.flags).getBooleanFlagSafe(268, 45858210L, false)
                    && Intrinsics.areEqual(s != null ? s.getNavigationUrl() : null, "FEconnections_conversation")) {
                ((ViewGroup) container).removeOnLayoutChangeListener((View.OnLayoutChangeListener) helper.layoutListener);
                Integer height = 0;
                ((Subject2) helper.heightSubject).onNext(height);
                helper.listenerSuspended = true;
            }
        }
        if (this.featureFlags.getBooleanFlagSafe(14, 45680269L, false)) {
            Optional latencyActionLogger = this.model.navigation.latencyActionLogger;
            if (latencyActionLogger.isPresent()) {
                ((ActionLoggerInstance) latencyActionLogger.get()).onEvent(PerformanceEvent.ACTION_ABANDONED);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.loadingState.init();
        ViewGroup group = this.scrollContainer = (ViewGroup) view.findViewById(2131428656);
        this.loadingController.container = group;
    }

    @Override
    public void onRequestSent(RequestTag tag, RequestInfo info) {
    }

    /**
     * Handles two event types by ordinal. For 9, event data that is a PanelState6 is applied with
     * side effects on. For 11, when the flag is on, a PayloadEvent carrying a CommandEndpoint is
     * wrapped in a PanelState6 first.
     */
    @Override
    public void onComponentEvent(ComponentEvent event, ComponentEventType type) {
        int ordinal = type.ordinal();
        if (ordinal != 9) {
            if (ordinal == 11 && event instanceof PayloadEvent) {
                PayloadEvent payloadEvent = (PayloadEvent) event;
                if (this.panelFlags.getBooleanFlagSafe(27, 45722447L, false)) {
                    Object payload = payloadEvent.payload;
                    if (payload instanceof CommandEndpoint) {
                        PanelState6 state = new PanelState6((CommandEndpoint) payload);
                        SearchResult searchResult = state.endpoint.searchResult;
                        // Side effects are suppressed when bit 1 of the search result's b field is
                        // clear; for example, b = 1 gives false and b = 0 gives true.
                        applySectionListMutations(state, ((searchResult == null ? SearchResult.DEFAULT_INSTANCE : searchResult).b & 1) == 0);
                    }
                }
            }
        } else {
            Object data = event.getData();
            if (data instanceof PanelState6) {
                applySectionListMutations((PanelState6) data, false);
            }
        }
    }

    protected void onErrorState(BrowseModel model2) {
        // Default error handling; a subclass that overrides this skips it unless it calls super.
        handleRequestError(model2);
    }

    protected void onLoadingState(BrowseModel model2) {
    }

    /**
     * Runs after a successful load. A non-playable response whose toolbar slot has bit 0x10 set
     * stores its config as the pending survey; every other case clears it. Then it refreshes the
     * menu and shows engagement panels from the response and from pendingUpdates. Last, when the
     * body is an endpoint reference (kind 1790) carrying the animation extension, that content
     * replaces the toolbar's children and toolbarAttached is set; otherwise restoreToolbar undoes
     * earlier custom content.
     */
    protected void onLoadedState(BrowseModel model2) {
        Object response = model2.response;
        if (response != null && !((ResponseWrapper) response).isPlayable()) {
            ToolbarSlot toolbarSlot = ((ResponseWrapper) model2.response).response.toolbar;
            if (toolbarSlot == null) {
                toolbarSlot = ToolbarSlot.DEFAULT_INSTANCE;
            }
            // Kind 84469052 selects the ResourceRecord2 payload; any other kind tests the default
            // instance's bits.
            if (((toolbarSlot.kind == 84469052 ? (ResourceRecord2) toolbarSlot.payload : ResourceRecord2.DEFAULT_INSTANCE).bitField0_ & 0x10) != 0) {
                SurveyTriggerListener surveyTriggerListener = this.loadingState;
                ToolbarSlot toolbarSlot2 = ((ResponseWrapper) model2.response).response.toolbar;
                if (toolbarSlot2 == null) {
                    toolbarSlot2 = ToolbarSlot.DEFAULT_INSTANCE;
                }
                AppConfig appConfig = (toolbarSlot2.kind == 84469052 ? (ResourceRecord2) toolbarSlot2.payload : ResourceRecord2.DEFAULT_INSTANCE).config;
                surveyTriggerListener.pendingSurvey = appConfig == null ? AppConfig.DEFAULT_INSTANCE : appConfig;
            } else {
                this.loadingState.clearPendingSurvey();
            }
        } else {
            this.loadingState.clearPendingSurvey();
        }
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            configureMenu(toolbar.getMenu());
        }
        handleSectionUpdates(MusicRendererUtils.getRendererItems((ResponseWrapper) model2.response));
        handleSectionUpdates(this.pendingUpdates);
        if (this.toolbar != null) {
            if (this.themeProvider.adapter != null) {
                DetailContainer animationConfig = null;
                if (model2 != null) {
                    Object response2 = model2.response;
                    if (response2 != null) {
                        SectionContent sectionContent = ((ResponseWrapper) response2).response;
                        if (sectionContent != null) {
                            ContentSlot body = sectionContent.body;
                            if ((body == null ? ContentSlot.DEFAULT_INSTANCE : body).kind == 1790) {
                                ContentSlot body2 = sectionContent.body;
                                if (body2 == null) {
                                    body2 = ContentSlot.DEFAULT_INSTANCE;
                                }
                                EndpointRef endpointRef = body2.kind == 1790 ? (EndpointRef) body2.payload : EndpointRef.DEFAULT_INSTANCE;
                                GeneratedMessageLite.ExtendableMessage endpoint = endpointRef.endpoint;
                                if (endpoint == null) {
                                    endpoint = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                                ExtensionAccess.verifyExtensionContainingType(endpoint, checkIsLite);
                                if (ExtensionAccess.hasField(endpoint, checkIsLite)) {
                                    GeneratedMessageLite.ExtendableMessage endpoint2 = endpointRef.endpoint;
                                    if (endpoint2 == null) {
                                        endpoint2 = ExtensionContainer.DEFAULT_INSTANCE;
                                    }
                                    GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                                    ExtensionAccess.verifyExtensionContainingType(endpoint2, checkIsLite2);
                                    Object extensionFromMap = ExtensionAccess.getField(endpoint2, checkIsLite2);
                                    animationConfig = (DetailContainer) (extensionFromMap == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, extensionFromMap));
                                }
                            }
                        }
                    }
                }
                if (animationConfig == null) {
                    restoreToolbar();
                } else {
                    Content2 render = this.rendererFactory.wrap(animationConfig);
                    ExtrasMap extrasMap = new ExtrasMap();
                    extrasMap.putLogger(getLayersInteractionLogger());
                    // Existing children are cleared first, so repeated loads replace the custom
                    // view instead of stacking new ones.
                    UiHelpers3.refreshMenuActionViews(this.toolbar);
                    UiHelpers3.removeAllChildren(this.toolbar, this.themeProvider.adapter);
                    View addViewFromModel = UiHelpers3.addViewFromModel(render, this.toolbar, this.themeProvider.adapter, extrasMap);
                    if (addViewFromModel != null) {
                        // -1 is MATCH_PARENT in both directions, so the custom view fills the
                        // toolbar.
                        addViewFromModel.setLayoutParams(new ToolbarLayoutParams(-1, -1));
                    }
                    AppCompatActivity activityHost = (AppCompatActivity) getActivity();
                    if (activityHost != null) {
                        Toolbar toolbar3 = this.toolbar;
                        if (toolbar3 != null) {
                            activityHost.setSupportActionBar(toolbar3);
                            SupportActionBar supportActionBar = activityHost.getSupportActionBar();
                            if (supportActionBar != null) {
                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                                supportActionBar.setDisplayShowTitleEnabled(false);
                            }
                            UiHelpers3.setNavigationIconAutoMirrored(this.toolbar, this.stringResolver.getSecondaryColor(ColorToken.ICON_TINT));
                        }
                    }
                    this.toolbarAttached = true;
                }
            } else {
                restoreToolbar();
            }
        }
    }

    protected void onEmptyState(BrowseModel model2) {
    }

    /**
     * Runs only for loaded models. When the response footer carries the animation extension, its
     * content is inflated into the bottom container, with the controller's block registry passed
     * as an extra when one exists; otherwise the container is cleared. The scroll subscription and
     * layout listeners are attached only if a view was actually added, and detached in every other
     * loaded case.
     */
    protected void bindSectionList(BrowseModel model2) {
        if (model2.loadState == LoadState.LOADED) {
            ContainerAttachHelper helper = this.loadingController;
            Object container = helper.container;
            boolean attached = false;
            if (container != null) {
                ResponseWrapper response = (ResponseWrapper) model2.response;
                DetailContainer animationConfig = null;
                if (response != null) {
                    SectionContent sectionContent = response.response;
                    if (sectionContent != null) {
                        GeneratedMessageLite.ExtendableMessage footer = sectionContent.footer;
                        if (footer == null) {
                            footer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        if (footer != null) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(footer, checkIsLite);
                            if (ExtensionAccess.hasField(footer, checkIsLite)) {
                                GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                                ExtensionAccess.verifyExtensionContainingType(footer, checkIsLite2);
                                Object extensionFromMap = ExtensionAccess.getField(footer, checkIsLite2);
                                animationConfig = (DetailContainer) (extensionFromMap == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, extensionFromMap));
                            }
                        }
                    }
                }
                if (animationConfig == null) {
                    helper.clear();
                } else {
                    ExtrasMap extrasMap = new ExtrasMap();
                    extrasMap.putLogger(this.visualElements);
                    SectionController controller = (IndexedSectionListController) this.sectionListController.orElse(null);
                    BlockRegistry blockRegistry;
                    if (controller != null) {
                        BlockRegistrySource source = controller.getBlockRegistrySource();
                        if (source != null) {
                            blockRegistry = source.registry;
                            // The registry is taken from the source field when set, and otherwise
                            // from its supplier.
                            if (blockRegistry == null) {
                                ValueSupplier supplier = source.registrySupplier;
                                blockRegistry = supplier != null ? ((BlockRegistryProvider) supplier).get() : null;
                            }
                        } else {
                            blockRegistry = null;
                        }
                    } else {
                        blockRegistry = null;
                    }
                    if (blockRegistry != null) {
                        extrasMap.put("blockRegistry", blockRegistry);
                    }
                    ModelAdapter adapter = ((ModelWrapper) helper.themeProvider).adapter;
                    ViewGroup group = (ViewGroup) container;
                    UiHelpers3.removeAllChildren(group, adapter);
                    View view = UiHelpers3.addViewFromModel(((ContentWrapperFactory) helper.rendererFactory).wrap(animationConfig), group, adapter, extrasMap);
                    if (view != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer fills the
                        // width but takes only the height it needs.
                        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                        ((View) container).setVisibility(0);
                        group.addOnLayoutChangeListener((View.OnLayoutChangeListener) helper.layoutListener);
                        attached = true;
                    } else {
                        helper.clear();
                    }
                }
            }
            // Any loaded state without an attached footer view detaches everything, so listeners
            // never stay behind from an earlier footer.
            if (this.scrollContainer == null || !attached) {
                detachScrollListeners();
                return;
            }
            // The subscription is created only once, while the layout listeners are added on each
            // bind.
            if (this.scrollSubscription == null) {
                this.scrollSubscription = this.sectionListProvider.get().map(new ConvertingFunction(1)).latest().subscribe(new CallbackDispatcher2(this, 7), new MusicAutoOfflineCallback(2));
            }
            this.scrollContainer.addOnLayoutChangeListener(this.layoutChangeListener);
            Optional recyclerView = this.sectionListController.map(sectionController -> ((SectionController) sectionController).recyclerView);
            recyclerView.ifPresent(listView -> ((RecyclerView) listView).addOnLayoutChangeListener(this.layoutListener));
        }
    }

    @Override
    public final void onRefresh() {
        refreshBrowse(true);
    }

    /**
     * Empty hook that runs before the state hooks, for subclasses that need the model first.
     */
    protected void onModelBound(BrowseModel model2) {
    }

    /**
     * Handles the payment result through checks in a fixed order. A null result refreshes. A
     * request-message choice (kind 86135402) opens an overlay and stops. Otherwise a non-empty
     * title is shown as a toast, then an audio-track choice (kind 127387931) shows the track
     * dialog, logging the element first when flags bit 8 is set. A tap command is dispatched
     * instead. When none of these apply and there are no items, the page reloads with forceReload.
     */
    @Override
    public final void onPaymentResult(PaymentResult result) {
        if (result != null) {
            RequestHelper requestHelper = this.actionHandler;
            ChoiceHolder choiceHolder = result.choice;
            RequestMessage2 requestMessage;
            if ((choiceHolder == null ? ChoiceHolder.DEFAULT_INSTANCE : choiceHolder).kind == 86135402) {
                ChoiceHolder choiceHolder2 = result.choice;
                if (choiceHolder2 == null) {
                    choiceHolder2 = ChoiceHolder.DEFAULT_INSTANCE;
                }
                requestMessage = choiceHolder2.kind == 86135402 ? (RequestMessage2) choiceHolder2.payload : RequestMessage2.defaultInstance;
            } else {
                requestMessage = null;
            }
            if (requestMessage != null) {
                ((OverlayController) requestHelper.overlayController).show(requestMessage);
                return;
            }
            // The toast runs before the audio-track and tap-command branches, so those results can
            // show both a toast and their own action.
            CharSequence titleText = ConversionUtils.getTitleText(result);
            if (!TextUtils.isEmpty(titleText)) {
                ((ElementLogger2) requestHelper.toaster).showToast(titleText.toString());
            }
            ChoiceHolder choiceHolder3 = result.choice;
            AudioTrack3 audioTrack;
            if ((choiceHolder3 == null ? ChoiceHolder.DEFAULT_INSTANCE : choiceHolder3).kind == 127387931) {
                if (choiceHolder3 == null) {
                    choiceHolder3 = ChoiceHolder.DEFAULT_INSTANCE;
                }
                audioTrack = choiceHolder3.kind == 127387931 ? (AudioTrack3) choiceHolder3.payload : AudioTrack3.DEFAULT_INSTANCE;
            } else {
                audioTrack = null;
            }
            if (audioTrack != null) {
                if ((result.flags & 8) != 0) {
                    ((LayersInteractionLoggerProvider) requestHelper.loggerProvider).getLayersInteractionLogger().logElement(new VisualElementWrapper(result.logData.G()));
                }
                TrackDialogFragment.create(audioTrack).show(getChildFragmentManager(), null);
                return;
            }
            CommandProto tapCommand = ConversionUtils.getTapCommand(result);
            if (tapCommand != null) {
                this.navigator.dispatch(tapCommand);
                return;
            }
            // Results that still have items end here without a reload.
            if (result.items.size() > 0) {
                return;
            }
        }
        refreshBrowse(true);
    }

    @Override
    public final boolean hasPremiumFlag() {
        return ((Boolean) getUser().map(command -> (!this.panelFlags.getBooleanFlagSafe(27, 45722447L, false) && !this.sectionFlags.getBooleanFlagSafe(53, 45785910L, false))
                || !CommandUtils.getBrowseEndpoint((CommandProto) command).browseId.equals("FEmusic_home") ? Boolean.valueOf(!isRestricted()) : Boolean.TRUE).orElse(Boolean.FALSE)).booleanValue();
    }

    /**
     * Implemented by subclasses; the toolbar title set in updateToolbar comes from getTitle, which
     * reads the response.
     */
    public abstract String getPageTitle();
}
