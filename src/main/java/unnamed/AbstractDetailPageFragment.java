/*
 * Base Android fragment for a detail page: it inflates a coordinator layout with an app bar,
 * collapsing toolbar, tabbed section lists and floating buttons, then shows an entity model
 * through loading, content and error states. onCreate restores the model from the saved bundle and
 * asks the subclass to load it; the subclass reports back through onEntityLoaded or onEntityError,
 * which set the model state and call updateForEntity to pick the view to show. The header is
 * rendered by a presenter bound in bindPageData, and setTabs builds one section list controller
 * per tab. onDestroyView snapshots tab state and the app bar offset into savedState and
 * savedScrollOffset, so the next loaded state after view recreation restores them instead of
 * calling bindEntity. When the window switches between tablet and phone size, a split header is
 * moved between the collapsing toolbar and the side container.
 */
package unnamed;
import com.google.common.flogger.StackSize;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetrics;
import io.reactivex.internal.disposables.DisposableHelper;
import javax.inject.Provider;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

/**
 * Listens to app bar offsets so the header presenter and the extended floating button follow the
 * collapse. Subclasses supply the page type id, the latency trace, and the loading and first
 * binding of the entity.
 */
public abstract class AbstractDetailPageFragment extends Fragment
        implements AppBarLayout.OnOffsetChangedListener, InteractionLoggerProvider, EndpointPage, RetryablePage {
    /**
     * Used when an entity load fails, to log the error with a medium stack trace.
     */
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/AbstractDetailPageFragment");
    protected TabPageAdapter tabPageAdapter;
    protected Presenter renderPresenter;
    /**
     * Last object passed to bindPageData; updateForEntity rebinds it on restore, and
     * onConfigurationChanged tests it for a split header.
     */
    public Object pageData;
    /**
     * Last response handed to updateFab, kept so the floating button can be redrawn after restore
     * or a layout switch.
     */
    protected ExtensionContainer pageResponse;
    protected FloatingActionButton floatingButton;
    public ExtendedFloatingActionButton extendedFab;
    /**
     * Current loadable; its state selects what updateForEntity shows, and it is written into the
     * instance bundle under "entity_model".
     */
    public BaseLoadable entityModel;
    /**
     * App bar top and bottom offset captured in onDestroyView and reapplied when restored content
     * is shown again.
     */
    public int savedScrollOffset;
    /**
     * Tracks whether the extended button is shown or animating in, so onOffsetChanged starts each
     * show or hide animation only once per transition.
     */
    public boolean fabVisible;
    /**
     * Set on a creation without saved state, and again whenever setEntityModel receives a
     * different model instance.
     */
    protected boolean firstLoad;
    public OfflineDialogController offlineDialogController;
    public EntityStoreHelper entityStoreHelper;
    public ScreenLoggingHelper screenLoggingHelper;
    public DialogPresenter dialogShower;
    public ExperimentFlags tabExperimentFlags;
    public ExperimentFlags experimentFlags;
    public ExperimentFlags toolbarFlags;
    public ExperimentFlags renderFlags;
    public LoadingViewHelper buttonBinderFactory;
    public StartPageController startPageController;
    public LoadingViewHelper loadingViewFactory;
    public VisibilityTracker visibilityTracker;
    protected LoadingViewHelper loadingController;
    /**
     * Tab snapshot taken in onDestroyView; while non-null, the loaded state restores from it
     * instead of calling bindEntity, and setTabs clears it once used.
     */
    TabState savedState;
    public Handler handler;
    public PlayerSheetController playerSheetController;
    public InsetsTracker insetsTracker;
    public RefreshControllerFactory refreshControllerFactory;
    public PresenterBindingFactory presenterBindingFactory;
    public PlayerSheetController sheetController;
    private ControllerContext controllerContext;
    private ConstraintLayout constraintContainer;
    private ViewGroup contentContainer;
    private Disposable fabSubscription;
    private PresenterBinding presenterBinding;
    /**
     * Stored so setToolbarHidden recomputes the toolbar margin only when the value actually
     * changes.
     */
    private boolean toolbarHidden;
    /**
     * Cached isTabletLayout result, refreshed at view creation and on each configuration change;
     * comparing old and new values detects a layout switch, and updateFab leaves the plain button
     * hidden while it is true.
     */
    private boolean tabletLayout;
    public Scheduler mainScheduler;
    public ErrorMessageResolver errorMessageResolver;
    public LatencyReporter latencyReporter;
    public BrowsePageServices pageServices;
    public SectionListSettings sectionListSettings;
    public InteractionLogger interactionLogger;
    public CommandRouter commandRouter;
    public StatusBarController statusBarController;
    public PageHelper pageHelper;
    public ConfigProvider configProvider;
    public ControllerContextFactory controllerContextFactory;
    public SectionListControllerFactory sectionListControllerFactory;
    /**
     * Stream of booleans; read synchronously with a false default on resume and after presenting,
     * and also subscribed in onViewCreated.
     */
    public Flowable toolbarHiddenState;
    public Lazy commandHandlerProvider;
    public BehaviorProcessor eventProcessor;
    public SpanSizeProvider iconResolver;
    public Provider stateSubject;
    public Provider eventSubject;
    protected View rootView;
    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    /**
     * Global layout listener on the collapsing toolbar, installed only when the header moves into
     * the side container and removed by removeLayoutListener.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Side container that holds the split header in the tablet layout; its visibility is switched
     * with that move.
     */
    public ViewGroup bottomContainer;
    public Toolbar toolbar;
    protected TabbedView tabbedView;
    /**
     * Holds the subscriptions made in onViewCreated; cleared in onDestroyView so they never
     * outlive the views they touch.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reset to empty in onDestroyView.
     */
    protected Optional pendingScrollTarget = Optional.empty();
    /**
     * One shared state listener attached to every tab's section list controller in setTabs.
     */
    final ControllerStateListener callbacks = new gke(this, 1);

    /**
     * Yields the app bar's AppBarLayout.Behavior only when the app bar exists, sits in a
     * CoordinatorLayout, and has that behavior type; after onDestroyView nulls appBar the result
     * is empty.
     */
    private final Optional findAppBarBehavior() {
        AppBarLayout appBar = this.appBar;
        Optional behaviorResult;
        if (appBar != null && appBar.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) this.appBar.getLayoutParams()).getBehavior();
            behaviorResult = !(behavior instanceof AppBarLayout.Behavior) ? Optional.empty()
                    : Optional.of((AppBarLayout.Behavior) behavior);
        } else {
            behaviorResult = Optional.empty();
        }
        return behaviorResult;
    }

    /**
     * Disposes only a live subscription and clears the field, so each updateFab call starts with
     * at most one store observation for the button.
     */
    private final void disposeFabSubscription() {
        Disposable subscription = this.fabSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.fabSubscription);
            this.fabSubscription = null;
        }
    }

    /** Moves the page header between the collapsing toolbar and the side container for the current layout. */
    private final void moveHeaderForLayout() {
        // Focus is captured before any view is detached, because removing the focused header drops
        // focus; it is requested again after the header is reparented.
        View currentFocus = requireActivity().getCurrentFocus();
        Optional header;
        if (UiHelpers.isViewDestroyed(this)) {
            header = Optional.empty();
        } else {
            CollapsingToolbarLayout collapsing = this.collapsingToolbar;
            // Two children in the collapsing toolbar means the header is still there next to the
            // toolbar; the header is child 0 because the toolbar is brought to the front after
            // each add.
            if (collapsing != null && collapsing.getChildCount() == 2) {
                View childAt = this.collapsingToolbar.getChildAt(0);
                this.collapsingToolbar.removeView(childAt);
                header = Optional.of(childAt);
            } else {
                ViewGroup sideContainer = this.bottomContainer;
                // Otherwise a single child in the side container means the header currently lives
                // there.
                if (sideContainer != null && sideContainer.getChildCount() == 1) {
                    View childAt = this.bottomContainer.getChildAt(0);
                    this.bottomContainer.removeView(childAt);
                    header = Optional.of(childAt);
                } else {
                    header = Optional.empty();
                }
            }
        }
        if (header.isPresent()) {
            View headerView = (View) header.get();
            // The destination follows the current layout, not the source, so a call with the
            // header already in place removes it and adds it back to the same parent. For example,
            // in phone layout the header at index 0 of the collapsing toolbar is taken out and
            // re-added, then the toolbar is moved to the front again.
            if (isTabletLayout()) {
                ViewGroup sideContainer = this.bottomContainer;
                if (sideContainer != null) {
                    sideContainer.addView(headerView);
                }
                // The loading view is narrowed to the width beside the side container while the
                // header sits there.
                setSplitLoadingWidth(true);
                ViewGroup container = this.bottomContainer;
                if (container != null) {
                    VisibilityUtil.setVisibleOrGone(container, true);
                }
                // Any earlier listener is removed before a new one is created, so at most one
                // global layout listener stays attached to the collapsing toolbar.
                removeLayoutListener();
                this.layoutListener = new jg(this, 6, null);
                CollapsingToolbarLayout collapsing = this.collapsingToolbar;
                if (collapsing != null) {
                    collapsing.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                }
            } else {
                // In phone layout no global layout listener is needed, so the one from the tablet
                // branch is dropped.
                removeLayoutListener();
                CollapsingToolbarLayout collapsing = this.collapsingToolbar;
                if (collapsing != null) {
                    collapsing.addView(headerView);
                    Toolbar toolbar = this.toolbar;
                    if (toolbar != null) {
                        // Moving the toolbar to the end keeps it drawn above the header and leaves
                        // the header at index 0 for the next move.
                        this.collapsingToolbar.bringChildToFront(toolbar);
                    }
                }
                setSplitLoadingWidth(false);
                ViewGroup container = this.bottomContainer;
                if (container != null) {
                    VisibilityUtil.setVisibleOrGone(container, false);
                }
            }
            // Restores focus to the view that held it before the header was reparented.
            if (currentFocus != null) {
                currentFocus.requestFocus();
            }
        }
    }

    /**
     * Reinstates AppBarLayout.ScrollingViewBehavior on the content container so it lays out below
     * the app bar and scrolls with it; runs after content is shown and again in onDestroyView.
     */
    private final void resetScrollingBehavior() {
        ConstraintLayout container = this.constraintContainer;
        if (container != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                this.constraintContainer.setLayoutParams(layoutParams);
            }
            CollapsingToolbarLayout collapsing = this.collapsingToolbar;
            if (collapsing != null) {
                AppBarLayout.LayoutParams collapsingParams = (AppBarLayout.LayoutParams) collapsing.getLayoutParams();
                if (collapsingParams != null) {
                    // Flag value 3 combines the library's scroll (1) and exit-until-collapsed (2)
                    // flags, so the collapsing toolbar scrolls away but stops at its collapsed
                    // height.
                    collapsingParams.setScrollFlags(3);
                    this.collapsingToolbar.setLayoutParams(collapsingParams);
                }
                Toolbar toolbar = this.toolbar;
                if (toolbar != null) {
                    // Each getColor call here and below resolves a color resource against the
                    // current context and theme.
                    toolbar.setBackgroundColor(requireContext().getColor(2131099738));
                }
            }
        }
    }

    /**
     * Bottom margin is a base resource dimension plus an extra dimension added only while the
     * player sheet is not dismissed. For example, with 16 px and 64 px, the margin is 80 px with
     * the sheet shown and 16 px once dismissed.
     */
    private final void updateFabMargin(View view, PlayerSheetState state) {
        Resources resources = getResources();
        GeneratedMessageLite.Builder builder = MarginSpec.DEFAULT_INSTANCE.newBuilderForType();
        int bottomMargin = (!state.hasState(PlayerSheetState.DISMISSED) ? resources.getDimensionPixelSize(2131168092) : 0)
                + resources.getDimensionPixelSize(2131166850);
        // copyOnWrite gives the builder its own mutable instance before fields are written
        // directly; the bit set beside the value marks the bottom margin field as present in the
        // built message.
        BuilderAccess.copyOnWrite(builder);
        MarginSpec spec = (MarginSpec) BuilderAccess.instance(builder);
        spec.bitField0_ |= 4;
        spec.bottomMargin_ = bottomMargin;
        MarginUtil.apply((MarginSpec) builder.build(), view);
        // A layout pass is requested so the new margin takes effect immediately.
        view.requestLayout();
    }

    /**
     * True only for a DetailHeaderRenderer with splitLayout_ set, or for a wrapper whose content
     * carries the header extension with that flag; a missing content is read as the default
     * instance, and any other type, including null, gives false.
     */
    private static boolean isSplitHeader(Object renderer) {
        boolean split;
        if (renderer instanceof DetailHeaderRenderer) {
            split = ((DetailHeaderRenderer) renderer).splitLayout_;
        } else {
            if (renderer instanceof DetailHeaderWrapper) {
                DetailHeaderWrapper wrapper = (DetailHeaderWrapper) renderer;
                GeneratedMessageLite.ExtendableMessage content = wrapper.content_;
                if (content == null) {
                    content = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(DetailHeaderExtension.RENDERER);
                ExtensionAccess.verifyExtensionContainingType(content, extension);
                // The extension is read only after hasField confirms it; a null stored value falls
                // back to the extension's default renderer.
                if (ExtensionAccess.hasField(content, extension)) {
                    GeneratedMessageLite.ExtendableMessage wrappedContent = wrapper.content_;
                    if (wrappedContent == null) {
                        wrappedContent = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(DetailHeaderExtension.RENDERER);
                    ExtensionAccess.verifyExtensionContainingType(wrappedContent, headerExtension);
                    Object value = ExtensionAccess.getField(wrappedContent, headerExtension);
                    return ((DetailHeaderRenderer) (value == null ? headerExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtension, value))).splitLayout_;
                }
            }
            split = false;
        }
        return split;
    }

    @Override
    public final boolean allowsNavigation() {
        // Navigation is blocked only for a browse endpoint that is not an offline browse. With no
        // model or no endpoint the optional stays empty and the result defaults to true.
        Optional endpoint = getNavigationEndpoint();
        boolean present = endpoint.isPresent();
        boolean allowed = true;
        if (present) {
            NavigationEndpoint navigationEndpoint = (NavigationEndpoint) endpoint.get();
            endpoint = Optional.ofNullable(EndpointUtil.isBrowse(navigationEndpoint)
                    && !EndpointUtil.isOfflineBrowse(navigationEndpoint) ? false : allowed);
        }
        return (Boolean) endpoint.orElse(Boolean.TRUE);
    }

    /**
     * Hook, off by default; when true, setTabs attaches a refresh listener even though swipe
     * refresh itself stays disabled.
     */
    protected boolean isRefreshListenerEnabled() {
        return false;
    }

    @Override
    public final boolean overridesBackNavigation() {
        return false;
    }

    /**
     * Hook, off by default; when true, each tab's layout allows pull to refresh and gets a refresh
     * controller from the factory.
     */
    protected boolean isSwipeRefreshEnabled() {
        return false;
    }

    /** Whether the window is at least 840dp wide and 600dp high, or a large screen when the flag is off. */
    public final boolean isTabletLayout() {
        // With the flag on, the window bounds are converted to dp by dividing pixels by density
        // and truncating. For example, 2560 by 1600 px at density 2 gives 1280 by 800 dp, which
        // passes both thresholds.
        ExperimentFlags flags = experimentFlags;
        boolean tablet = false;
        if (flags.getBooleanFlagSafe(12, 45676031L, false)) {
            WindowMetrics metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity());
            float density = requireActivity().getResources().getDisplayMetrics().density;
            float width = metrics.getBounds().width() / density;
            float height = metrics.getBounds().height() / density;
            if ((int) width >= 840 && (int) height >= 600) {
                tablet = true;
            }
        } else {
            tablet = InsetsTracker.isLargeScreen(requireActivity());
        }
        return tablet;
    }

    protected final void clearSavedState() {
        // Clearing the snapshot makes the next loaded state call bindEntity instead of restoring
        // the saved tabs.
        savedState = null;
    }

    public final void checkPendingScrollTarget() {
        pendingScrollTarget.isPresent();
    }

    /**
     * The selected index is clamped at 0, so an adapter with no selection (-1) resolves to the
     * first tab; the result is empty with no adapter or no controller for that index.
     */
    protected final Optional getCurrentController() {
        Optional controller = Optional.ofNullable(tabPageAdapter);
        if (controller.isPresent()) {
            TabPageAdapter adapter = (TabPageAdapter) controller.get();
            controller = Optional.ofNullable(
                    (IndexedSectionListController) adapter.getController(Math.max(0, adapter.getSelectedIndex())));
        }
        return controller;
    }

    public final void showConfirmationDialog(ConfirmationListener listener) {
        // Builds a two-button dialog with its title and message read from string resources and
        // hands it to dialogShower.
        DialogSpecBuilder builder = DialogSpec.builder();
        builder.title = requireContext().getString(2132017897);
        builder.message = TextUtil.toFormattedText(requireContext().getString(2132017896));
        GeneratedMessageLite defaultButton = ButtonRenderer.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder confirmBuilder = (GeneratedMessageLite.ExtendableBuilder) defaultButton.newBuilderForType();
        FormattedText confirmText = TextUtil.toFormattedText(requireContext().getString(2132017895));
        // Each button writes its text and its presence bit through a mutable builder instance,
        // then selects a style through the style one-of (case 1) before being built.
        BuilderAccess.copyOnWrite(confirmBuilder);
        ButtonRenderer confirmButton = (ButtonRenderer) BuilderAccess.instance(confirmBuilder);
        confirmButton.text_ = confirmText;
        confirmButton.bitField0_ |= 0x40;
        BuilderAccess.copyOnWrite(confirmBuilder);
        ButtonRenderer confirmStyle = (ButtonRenderer) BuilderAccess.instance(confirmBuilder);
        confirmStyle.style_ = 42;
        confirmStyle.styleCase_ = 1;
        builder.confirmButton = (ButtonRenderer) confirmBuilder.build();
        GeneratedMessageLite.ExtendableBuilder cancelBuilder = (GeneratedMessageLite.ExtendableBuilder) defaultButton.newBuilderForType();
        FormattedText cancelText = TextUtil.toFormattedText(requireContext().getString(android.R.string.cancel));
        BuilderAccess.copyOnWrite(cancelBuilder);
        ButtonRenderer cancelButton = (ButtonRenderer) BuilderAccess.instance(cancelBuilder);
        cancelButton.text_ = cancelText;
        cancelButton.bitField0_ |= 0x40;
        BuilderAccess.copyOnWrite(cancelBuilder);
        ButtonRenderer cancelStyle = (ButtonRenderer) BuilderAccess.instance(cancelBuilder);
        cancelStyle.style_ = 39;
        cancelStyle.styleCase_ = 1;
        builder.cancelButton = (ButtonRenderer) cancelBuilder.build();
        // The caller's listener is wrapped before being attached to the dialog spec.
        builder.listener = new jay(listener, 1);
        dialogShower.show(builder.build());
    }

    public final void logScreen() {
        // Reads entityModel.endpoint, so a model must already be set when the screen is logged.
        interactionLogger.startScreen(LoggingScreen.forPage(getPageTypeId()), ScreenMode.DEFAULT, entityModel.endpoint);
        if (screenLoggingHelper.isEnabled()) {
            // The screen logging helper is attached to the logger only when it reports itself
            // enabled.
            screenLoggingHelper.attach(interactionLogger);
        }
    }

    @Override
    public final InteractionLogger getInteractionLogger() {
        return interactionLogger;
    }

    @Override
    public final Optional getNavigationEndpoint() {
        // Empty when no model is set, and also when the model has no endpoint.
        Optional model = Optional.ofNullable(entityModel);
        return model.isPresent() ? Optional.ofNullable(((BaseLoadable) model.get()).endpoint) : model;
    }

    public final void onEntityLoaded(BaseLoadable model, Object response) {
        // A canceled model is not marked loaded, yet the latency report, command handling and
        // updateForEntity still run with it.
        if (model.state != LoadState.CANCELED) {
            model.setState(LoadState.LOADED);
            model.response = response;
            model.errorMessage = null;
        }
        Optional trace = getLatencyTrace();
        if (trace.isPresent()) {
            // Latency is reported only when the subclass supplies a trace.
            latencyReporter.report(trace.get());
        }
        if (response instanceof BrowseResponse) {
            // Only browse responses carry client commands; handleCommands dispatches the ones that
            // hold the command extension.
            handleCommands(ResponseUtil.getCommands((BrowseResponse) response));
        }
        updateForEntity(model);
    }

    protected final void onEntityError(BaseLoadable model, Throwable error) {
        // A canceled load is ignored entirely: no logging, no state change and no offline dialog.
        if (model.state != LoadState.CANCELED) {
            a.cM(((GoogleLogger.Api) LOGGER.atSevere().with(LogTags.TAG, "AbstractDetailPageFrag")).withStackTrace(StackSize.MEDIUM),
                    "AbstractDetailPageFragment onEntityError.",
                    "com/google/android/apps/youtube/music/browse/AbstractDetailPageFragment", "onEntityError",
                    '\u04e4', "AbstractDetailPageFragment.java", error);
            model.setState(LoadState.ERROR);
            // A user-facing message is resolved from the error, and the raw error is kept for the
            // loading view's error display.
            model.errorMessage = errorMessageResolver.resolve(error);
            model.error = error;
            updateForEntity(model);
            // Without any connection a network failure leads to the offline dialog.
            if (!NetworkUtil.isNetworkAvailable(requireContext()) && !NetworkUtil.isWifiConnected(requireContext())
                    && !NetworkUtil.isCellularConnected(requireContext())
                    && (error instanceof NetworkRequestException || error instanceof ConnectionFailedException)) {
                offlineDialogController.show(requireActivity(), null);
            }
        }
    }

    public final void updateForEntity(BaseLoadable model) {
        // The model is stored before the view checks, so a call made while the view is gone still
        // lets onViewCreated render this model later.
        entityModel = model;
        if (getActivity() != null && !UiHelpers.isViewDestroyed(this)) {
            // Branches are chosen by enum position, so the order of LoadState's constants is part
            // of this contract; 0 also clears existing tabs, 1 only shows the spinner, 2 shows
            // content and 3 shows the error.
            int ordinal = model.state.ordinal();
            if (ordinal == 0) {
                TabPageAdapter adapter = tabPageAdapter;
                if (adapter != null) {
                    adapter.clearTabs();
                }
                LoadingViewHelper loading = loadingController;
                if (loading != null) {
                    loading.showLoading();
                }
            } else if (ordinal == 1) {
                LoadingViewHelper loading = loadingController;
                if (loading != null) {
                    loading.showLoading();
                }
            } else if (ordinal == 2) {
                // With no snapshot this is a first bind done by the subclass; otherwise the view
                // was recreated and pageData, pageResponse, the app bar offset and the tab
                // snapshot are reapplied.
                if (savedState == null) {
                    bindEntity(model);
                } else {
                    setPageData(pageData);
                    LoadingViewHelper loading = loadingController;
                    if (loading != null) {
                        loading.showContent();
                    }
                    Optional behavior = findAppBarBehavior();
                    if (behavior.isPresent()) {
                        ((AppBarLayout.Behavior) behavior.get()).setTopAndBottomOffset(savedScrollOffset);
                    }
                    updateFab(pageResponse);
                    TabState state = savedState;
                    if (state != null) {
                        // setTabs reads savedState for section and scroll states and clears it
                        // when done.
                        setTabs((List) state.tabs);
                    }
                }
                checkPendingScrollTarget();
                // The scrolling behavior is reapplied after content is shown so the list again
                // scrolls under the app bar.
                resetScrollingBehavior();
            } else if (ordinal == 3) {
                // When the flag is on, the request's action tracker is closed with a browse error
                // outcome.
                if (experimentFlags.getBooleanFlagSafe(14, 45680269L, false) && model instanceof BrowseLoadable) {
                    Optional tracker = ((BrowseLoadable) model).request.actionTracker;
                    if (tracker.isPresent()) {
                        ((ActionTracker) tracker.get()).end(ActionOutcome.BROWSE_REQUEST_ERROR);
                    }
                }
                LoadingViewHelper loading = loadingController;
                if (loading != null) {
                    // The endpoint and error are handed to the loading view so its error state,
                    // and its retry path, have what they need.
                    loading.showError(model.endpoint, model.error);
                }
            }
        }
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // The offset is 0 when fully expanded and minus the total scroll range when fully
        // collapsed; the presenter is told only when the app bar can scroll at all.
        int totalScrollRange = layout.getTotalScrollRange();
        if (totalScrollRange > 0) {
            Presenter presenter = renderPresenter;
            if (presenter instanceof AppBarLayout.OnOffsetChangedListener) {
                ((AppBarLayout.OnOffsetChangedListener) presenter).onOffsetChanged(layout, offset);
            }
        }
        if (extendedFab != null && !UiHelpers.isViewDestroyed(this)) {
            // remainingScroll is zero exactly when the app bar is fully collapsed. For example,
            // with a range of 300, an offset of -300 gives 0 and shows the button, while -120
            // gives -180 and hides it.
            int remainingScroll = Math.abs(offset) - totalScrollRange;
            boolean visible = fabVisible;
            int noMargin = 0;
            if (remainingScroll == 0) {
                if (!visible) {
                    fabVisible = true;
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) extendedFab.getLayoutParams();
                    // The button first starts below its resting place by its height plus bottom
                    // margin, then slides up to 0 while fading in over the platform's short
                    // animation time.
                    int hiddenOffset = extendedFab.getHeight() + (layoutParams != null ? layoutParams.bottomMargin : 0);
                    extendedFab.setTranslationY(hiddenOffset);
                    extendedFab.setVisibility(0);
                    extendedFab.animate().translationY(0.0F).alpha(1.0F)
                            .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
                }
            } else if (visible && extendedFab.getVisibility() == 0) {
                // Hiding slides the button down by the same distance and fades it out; the end
                // action runs only once the animation finishes.
                fabVisible = false;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) extendedFab.getLayoutParams();
                int hiddenOffset = extendedFab.getHeight() + (layoutParams != null ? layoutParams.bottomMargin : noMargin);
                extendedFab.animate().translationY(hiddenOffset).alpha(0.0F)
                        .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .withEndAction(new gji(this, 1)).start();
            }
        }
    }

    /**
     * Works in two modes chosen by a flag: immediate mode clears the adapter, adds each tab in
     * turn and then selects one, while batch mode gathers pending tabs and replaces all tab views
     * in one update. Does nothing without an adapter.
     */
    protected void setTabs(List tabs) {
        if (tabPageAdapter != null) {
            TabbedView tabbedView = this.tabbedView;
            int index = 0;
            if (tabbedView != null) {
                // The tab strip shows only when its flag is off and there is more than one tab.
                tabbedView.setTabStripVisible(!tabExperimentFlags.getBooleanFlagSafe(201, 45741003L, true) && tabs.size() > 1);
            }
            boolean batchTabs = experimentFlags.getBooleanFlagSafe(45, 45826551L, false);
            List pendingTabs;
            if (!batchTabs) {
                tabPageAdapter.clearTabs();
                pendingTabs = ImmutableList.of();
            } else {
                pendingTabs = new ArrayList<>(tabs.size());
            }
            for (BrowseTab tab : (List<BrowseTab>) tabs) {
                // Each tab gets its own swipe-refresh layout wrapping a freshly inflated
                // RecyclerView.
                MusicSwipeRefreshLayout layout = new MusicSwipeRefreshLayout(requireActivity());
                RefreshListener refreshListener;
                RefreshController refreshController;
                if (isSwipeRefreshEnabled()) {
                    layout.setEnabled(true);
                    refreshListener = new glc(this, 1);
                    refreshController = refreshControllerFactory.create(layout);
                } else {
                    layout.setEnabled(false);
                    refreshListener = isRefreshListenerEnabled() ? new glc(this, 1) : RefreshListener.NO_OP;
                    refreshController = SwipeRefreshController.NO_OP;
                }
                RecyclerView view = (RecyclerView) RecyclerView.inflate(requireActivity(), 2131624883, null);
                view.addOnScrollListener(new TabScrollListener(this));
                TabState state = savedState;
                SectionState sectionState;
                // Saved section state is looked up with the tab object as key, so a tab restores
                // only if it matches one present when the snapshot was taken.
                if (state != null) {
                    sectionState = (SectionState) ((ImmutableMap) state.sectionStates).get(tab);
                } else {
                    sectionState = null;
                }
                SectionListControllerFactory factory = this.sectionListControllerFactory;
                // The builder gathers the shared services, the tab's views and the refresh wiring
                // that the factory needs to build the tab's controller.
                SectionListControllerBuilder builder = new SectionListControllerBuilder();
                builder.setSectionState(sectionState);
                builder.setRecyclerView(view);
                builder.setVisibilityTracker(visibilityTracker);
                builder.setSheetController(sheetController);
                builder.setAdapterFactory(new aecb(0));
                builder.setCommandRouter(commandRouter);
                builder.setControllerContext(controllerContext);
                builder.setSettings(sectionListSettings.options);
                builder.setInteractionLogger(interactionLogger);
                builder.setRefreshListener(refreshListener);
                builder.setContentContainer(contentContainer);
                builder.setRefreshController(refreshController);
                builder.setExtendedFab(extendedFab);
                IndexedSectionListController controller = factory.create(builder.build());
                ViewReference reference = new ViewReference();
                reference.set(view);
                controller.addDecoration(new adra(reference, 0));
                // The padding decorator is told whether this page's type id equals that single
                // value, along with the page padding.
                boolean hasPageType = getPageTypeId() == 173689;
                int pagePadding = StartPageController.getPagePadding(requireContext());
                controller.addDecoration(new PagePaddingDecorator(hasPageType, pagePadding));
                controller.stateListener = callbacks;
                layout.addView(view);
                // With swipe refresh on, the refresh controller is linked back to the tab's
                // controller, and the layout gets its color.
                if (isSwipeRefreshEnabled()) {
                    ((SwipeRefreshController) refreshController).sectionController = controller;
                    layout.i(requireContext().getColor(2131102123));
                }
                // Without saved state the tab's content is loaded fresh when present; with saved
                // state the content comes from the section state given to the builder, and only
                // the scroll position is restored here.
                if (sectionState == null) {
                    if (tab.getContent() != null) {
                        controller.loadContent(tab.getContent());
                    }
                } else {
                    TabState restoredState = savedState;
                    Parcelable scrollState;
                    if (restoredState != null) {
                        scrollState = (Parcelable) ((ImmutableMap) restoredState.scrollStates).get(tab);
                    } else {
                        scrollState = null;
                    }
                    if (scrollState != null) {
                        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.onRestoreInstanceState(scrollState);
                        }
                    }
                }
                if (batchTabs) {
                    pendingTabs.add(new PendingTab(tab, layout, controller));
                    continue;
                }
                tabPageAdapter.addTab(tab, null, layout, controller);
            }
            TabState state = savedState;
            int selected;
            // A saved index of -1 counts as no selection. For example, tabs a, b, c with b marked
            // selected give 1; with none marked the loop runs off the end and falls back to 0.
            if (state == null || (selected = state.selectedIndex) == -1) {
                // Without a saved selection, pick the tab the response marks as selected.
                selected = 0;
                while (true) {
                    if (selected >= tabs.size()) {
                        selected = 0;
                        break;
                    }
                    if (((BrowseTab) tabs.get(selected)).renderer != null
                            && ((TabRenderer) ((BrowseTab) tabs.get(selected)).renderer).selected_) {
                        break;
                    }
                    selected++;
                }
            }
            TabPageAdapter adapter = tabPageAdapter;
            if (batchTabs) {
                // In batch mode the adapter is reset, controllers are registered per tab, and all
                // tab views are replaced in one update with the chosen selection.
                adapter.reset();
                List tabViews = new ArrayList<>(pendingTabs.size());
                for (PendingTab pending : (List<PendingTab>) pendingTabs) {
                    SectionController controller = pending.controller;
                    Map controllers = adapter.controllers;
                    BrowseTab tab = pending.tab;
                    controllers.put(tab, controller);
                    tabViews.add(adapter.tabbedView.createTab(tab, null, pending.view));
                }
                TabbedView adapterTabs = adapter.tabbedView;
                adapterTabs.updateTabs(new pz(adapterTabs, tabViews, selected, 8, null));
                for (; index < adapterTabs.getTabCount(); index++) {
                    View tabView = adapterTabs.getTabView(index);
                    if (tabView != null) {
                        tabView.setTooltipText(null);
                    }
                    adapter.updateTab(adapter.selectedIndex, index);
                }
            } else {
                adapter.selectTab(selected);
            }
            // The snapshot is used once; later calls build tabs fresh.
            savedState = null;
        }
    }

    protected final void updateFab(ExtensionContainer response) {
        // The previous store subscription is disposed first, so a stale button can never be
        // rebound after the response changes.
        disposeFabSubscription();
        pageResponse = response;
        if (response != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(FloatingButtonExtension.RENDERER);
            ExtensionAccess.verifyExtensionContainingType(response, extension);
            // The plain button stays hidden when there is no response, the response lacks the
            // floating button extension, or the layout is tablet.
            if (ExtensionAccess.hasField(response, extension) && !tabletLayout) {
                GeneratedMessageLite.ExtendableMessage message = pageResponse;
                GeneratedMessageLite.GeneratedExtension buttonExtension = ExtensionAccess.checkIsLite(FloatingButtonExtension.RENDERER);
                ExtensionAccess.verifyExtensionContainingType(message, buttonExtension);
                Object value = ExtensionAccess.getField(message, buttonExtension);
                ButtonRenderer button = (ButtonRenderer) (value == null ? buttonExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(buttonExtension, value));
                Optional controller = getCurrentController();
                // With the flag on and a current tab controller, the button is handed to that list
                // instead; the plain button is hidden, and so is the extended one while the app
                // bar offset is 0.
                if (tabExperimentFlags.getBooleanFlagSafe(243, 45817276L, false) && controller.isPresent()) {
                    FloatingActionButton fab = floatingButton;
                    if (fab != null) {
                        fab.setVisibility(8);
                    }
                    ((IndexedSectionListController) controller.get()).setFloatingButton(button);
                    Optional behavior = findAppBarBehavior();
                    if (behavior.isPresent()) {
                        if (extendedFab != null && ((AppBarLayout.Behavior) behavior.get()).getTopAndBottomOffset() == 0) {
                            extendedFab.setVisibility(8);
                            fabVisible = false;
                            return;
                        }
                    }
                    return;
                }
                FloatingActionButton fab = floatingButton;
                if (fab != null) {
                    ButtonBinder binder = buttonBinderFactory.bindButton(fab, null, null, null, false);
                    PresentationContext presentationContext = new PresentationContext();
                    // When that bit is set, the button is bound once with interaction logging,
                    // then re-bound from entity store updates for its entityKey_ through a context
                    // that has skipInteractionLogging set.
                    if ((button.bitField0_ & 0x800000) != 0) {
                        presentationContext.setInteractionLogger(interactionLogger);
                        binder.bind(presentationContext, button);
                        presentationContext.put("skipInteractionLogging", Boolean.TRUE);
                        // Updates are observed on the main scheduler, and the subscription is kept
                        // in fabSubscription so the next updateFab or onDestroyView can dispose
                        // it.
                        fabSubscription = entityStoreHelper.getStore().observe(button.entityKey_, true).P(mainScheduler)
                                .ag(new gpi(button, binder, presentationContext, 1), new ghq(3));
                        return;
                    }
                    binder.bind(presentationContext, button);
                }
                return;
            }
        }
        FloatingActionButton fab = floatingButton;
        if (fab != null) {
            fab.setVisibility(8);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The old layout class is kept so the header is moved only when the window crosses the
        // tablet threshold.
        boolean wasTabletLayout = this.tabletLayout;
        this.tabletLayout = isTabletLayout();
        if (!UiHelpers.isViewDestroyed(this)) {
            TabPageAdapter adapter = tabPageAdapter;
            if (adapter != null) {
                adapter.onConfigurationChanged(configuration);
            }
            AppBarLayout appBar = this.appBar;
            if (appBar != null) {
                int scrollRange = appBar.getTotalScrollRange();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
                AppBarLayout.Behavior behavior;
                int verticalOffset;
                if (layoutParams != null && (behavior = (AppBarLayout.Behavior) layoutParams.getBehavior()) != null) {
                    verticalOffset = Math.abs(behavior.getTopAndBottomOffset());
                } else {
                    verticalOffset = 0;
                }
                // When the app bar was fully collapsed, for example range 300 with offset -300, it
                // is collapsed again without animation after the configuration change.
                if (scrollRange == verticalOffset) {
                    appBar.setExpanded(false, false);
                }
            }
            Presenter presenter = renderPresenter;
            if (presenter instanceof ConfigurationListener) {
                ((ConfigurationListener) presenter).onConfigurationChanged(configuration);
            }
            boolean splitHeader = isSplitHeader(pageData);
            boolean isNowTablet = this.tabletLayout;
            // A split header moves only on a real layout switch; after a switch to phone layout
            // the app bar is expanded if the selected list is already scrolled to its top.
            if (wasTabletLayout != isNowTablet && splitHeader) {
                moveHeaderForLayout();
                updateFab(pageResponse);
                if (!this.tabletLayout && this.appBar != null) {
                    TabPageAdapter currentAdapter = tabPageAdapter;
                    if (currentAdapter != null) {
                        SectionController currentController =
                                (IndexedSectionListController) currentAdapter.getController(currentAdapter.getSelectedIndex());
                        if (currentController != null) {
                            AppBarLayout currentAppBar = this.appBar;
                            View innerList = currentController.contentView;
                            if (innerList != null && !((RecyclerView) innerList).canScrollVertically(-1)) {
                                currentAppBar.setExpanded(true, false);
                            }
                        }
                    }
                }
            } else if (isNowTablet && splitHeader) {
                // Staying in tablet layout still re-sizes the loading view, since the window width
                // may have changed.
                setSplitLoadingWidth(true);
            }
            // The floating buttons' margins are refreshed for the current player sheet state.
            updateFabPositions(playerSheetController.getState());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller context must exist before setTabs, since every tab's controller builder
        // receives it.
        controllerContext = controllerContextFactory.create(commandRouter, interactionLogger);
        if (savedInstanceState != null) {
            BaseLoadable stored = (BaseLoadable) savedInstanceState.getParcelable("entity_model");
            if (stored != null) {
                entityModel = stored;
            }
        }
        // Only a creation without a saved bundle counts as a first load here.
        firstLoad = savedInstanceState == null;
        Bundle arguments = getArguments();
        boolean shouldSkipLoad = arguments != null ? arguments.getBoolean("defer_entity_loading", false) : false;
        BaseLoadable model = entityModel;
        // Loading starts only for a model that is not already loaded, unless the arguments defer
        // it.
        if (model != null && model.state != LoadState.LOADED && !shouldSkipLoad) {
            loadEntity(model);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tabletLayout is computed before any view work so later steps and updateFab read the
        // current value.
        tabletLayout = isTabletLayout();
        rootView = inflater.inflate(2131624186, container, false);
        if (experimentFlags.getBooleanFlagSafe(30, 45757116L, false)) {
            rootView.setBackgroundColor(requireContext().getColor(2131102695));
        }
        contentContainer = (ViewGroup) rootView.findViewById(2131428787);
        constraintContainer = (ConstraintLayout) rootView.findViewById(2131428089);
        LoadingFrameLayout loadingContainer = (LoadingFrameLayout) rootView.findViewById(2131430129);
        // Retry from the loading view is wired to this fragment.
        loadingContainer.setOnRetryListener(new gjl(this, 1));
        loadingController = loadingViewFactory.create(loadingContainer);
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(2131428259);
        this.appBar = appBarLayout;
        if (appBarLayout != null) {
            // The fragment registers itself for offset changes, which drive the header presenter
            // and the extended button.
            appBarLayout.addOnOffsetChangedListener(this);
        }
        UiHelpers.configureCollapsingToolbar(collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(2131428260));
        ViewGroup sideContainer = (ViewGroup) rootView.findViewById(2131429001);
        bottomContainer = sideContainer;
        if (sideContainer != null) {
            sideContainer.setClipToPadding(false);
            // The side container gets bottom padding with clipping off, so its content can scroll
            // into the padded area.
            bottomContainer.setPaddingRelative(0, 0, 0, requireContext().getResources().getDimensionPixelSize(2131168092));
            // With the flag on, the side container's width percent is taken from a float resource,
            // the same one setSplitLoadingWidth subtracts.
            if (tabExperimentFlags.getBooleanFlagSafe(245, 45820150L, false)) {
                ViewGroup.LayoutParams layoutParams = bottomContainer.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintPercentWidth = UiUtil.getFloatResource(getResources(), 2131169437);
                    bottomContainer.requestLayout();
                }
            }
        }
        Toolbar toolbarView = (Toolbar) rootView.findViewById(2131428261);
        this.toolbar = toolbarView;
        if (toolbarView != null) {
            toolbarView.setNavigationContentDescription(2132018760);
            this.toolbar.D();
            this.toolbar.t(new jn(this, 11, null));
            Toolbar toolbar = this.toolbar;
            // Menu clicks go through onOptionsItemSelected.
            toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
            Context context = requireContext();
            int iconResource = iconResolver.getSpanSize(IconType.NAVIGATION_BACK);
            IconDrawableBuilder iconBuilder = new IconDrawableBuilder(context, iconResource);
            iconBuilder.setTint(requireContext().getColor(2131103734));
            // The back icon comes from the resolver and is tinted before being set on the toolbar.
            toolbar.s(iconBuilder.build());
        }
        statusBarController.setColor(0);
        rootView.findViewById(2131430826);
        floatingButton = (FloatingActionButton) rootView.findViewById(2131428646);
        extendedFab = (ExtendedFloatingActionButton) rootView.findViewById(2131428584);
        // The extended button starts as visible, so the first partial collapse can hide it.
        fabVisible = true;
        this.tabbedView = (TabbedView) rootView.findViewById(2131430630);
        if (startPageController.isCompactTabsEnabled()) {
            TabbedView tabs = this.tabbedView;
            if (tabs != null) {
                tabs.enableCompactMode();
            }
        }
        TabbedView tabs = this.tabbedView;
        if (tabs != null) {
            tabs.setTabBackgroundColor(requireContext().getColor(2131099738));
        }
        AppBarLayout appBar = this.appBar;
        if (appBar != null) {
            appBar.setBackgroundColor(requireContext().getColor(2131101974));
        }
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setBackgroundColor(requireContext().getColor(2131099738));
        }
        // The presenter binding created here is required by bindPageData to build the header
        // presenter.
        presenterBinding = presenterBindingFactory.create(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Marking the model canceled makes later onEntityLoaded and onEntityError calls leave its
        // state alone.
        super.onDestroy();
        BaseLoadable model = entityModel;
        if (model != null) {
            model.setState(LoadState.CANCELED);
        }
    }

    @Override
    public void onDestroyView() {
        BaseLoadable model = entityModel;
        // Tab state and the app bar offset are snapshotted only for a loaded model; the offset
        // defaults to 0 when no behavior is found.
        if (model != null && model.state == LoadState.LOADED) {
            TabPageAdapter adapter = tabPageAdapter;
            if (adapter != null) {
                savedState = adapter.saveState();
            }
            savedScrollOffset = 0;
            Optional behavior = findAppBarBehavior();
            if (behavior.isPresent()) {
                int topAndBottomOffset = ((AppBarLayout.Behavior) behavior.get()).getTopAndBottomOffset();
                savedScrollOffset = topAndBottomOffset;
            }
        }
        // Subscriptions and the store observation are dropped before the views they update are
        // released.
        disposables.clear();
        disposeFabSubscription();
        toolbarHidden = false;
        resetScrollingBehavior();
        pendingScrollTarget = Optional.empty();
        Presenter presenter = renderPresenter;
        // The presenter is released through the binding's factory before the binding itself is
        // dropped.
        if (presenter != null) {
            PresenterBinding binding = this.presenterBinding;
            if (binding != null) {
                presenter.release(binding.factory);
            }
            renderPresenter = null;
        }
        this.presenterBinding = null;
        if (tabPageAdapter != null) {
            int index = 0;
            TabPageAdapter adapter;
            while (true) {
                // The tab count is re-read on each pass; scroll listeners are cleared on every
                // tab's list before the adapter is destroyed.
                int count = ((ImmutableList) tabPageAdapter.getTabs()).size();
                adapter = tabPageAdapter;
                if (index >= count) {
                    break;
                }
                SectionController controller = (IndexedSectionListController) adapter.getController(index);
                if (controller != null) {
                    View innerList = controller.contentView;
                    if (innerList != null) {
                        ((RecyclerView) innerList).clearOnScrollListeners();
                    }
                }
                index++;
            }
            adapter.destroy();
            tabPageAdapter = null;
        }
        tabbedView = null;
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            UiHelpers.releaseToolbar(toolbar);
            // With the flag on, the toolbar's menu items and click listener are also cleared.
            if (toolbarFlags.getBooleanFlag(45861498L, false)) {
                if (this.toolbar.getMenu() != null) {
                    this.toolbar.getMenu().clear();
                }
                this.toolbar.setOnMenuItemClickListener(null);
            }
        }
        // All view references are nulled so none outlive the destroyed view hierarchy.
        this.toolbar = null;
        removeLayoutListener();
        collapsingToolbar = null;
        appBar = null;
        loadingController = null;
        rootView = null;
        contentContainer = null;
        constraintContainer = null;
        floatingButton = null;
        extendedFab = null;
        bottomContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hidden state is read synchronously with a false default, then the margin and status
        // bar color are refreshed.
        setToolbarHidden((Boolean) toolbarHiddenState.blockingFirst(Boolean.FALSE));
        updateToolbarMargin();
        statusBarController.setColor(requireContext().getColor(2131101974));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the entity model is saved; tab and scroll state live in fields that survive view
        // recreation.
        outState.putParcelable("entity_model", entityModel);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // When the flag is on, leaving the page closes any open action tracker with an abandoned
        // outcome.
        if (experimentFlags.getBooleanFlagSafe(14, 45680269L, false)) {
            BaseLoadable model = entityModel;
            if (model instanceof BrowseLoadable) {
                Optional tracker = ((BrowseLoadable) model).request.actionTracker;
                if (tracker.isPresent()) {
                    ((ActionTracker) tracker.get()).end(ActionOutcome.ACTION_ABANDONED);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TabbedView tabs = this.tabbedView;
        if (tabs != null) {
            // The adapter exists only when the layout has a tabbed view; without it setTabs does
            // nothing.
            tabPageAdapter = new TabPageAdapter(tabs, null, null, interactionLogger);
        }
        // Renders whatever state the current model is in, which includes restoring savedState
        // after a view recreation.
        updateForEntity(entityModel);
        // Three subscriptions follow insets, the toolbar hidden state and player sheet state
        // changes on the main scheduler; all are cleared in onDestroyView.
        disposables.addAll(insetsTracker.observeInsets().j(new acah(1)).an(new ghb(this, 4), new ghq(3)),
                toolbarHiddenState.compose(new acah(1)).an(new ghb(this, 5), new ghq(3)),
                playerSheetController.observeState().q().M(mainScheduler).an(new ghb(this, 6), new ghq(3)));
    }

    public final void setPageData(Object data) {
        // Binds with no extra values in the presentation context.
        bindPageData(data, ImmutableMap.of());
    }

    protected void bindPageData(Object data, Map extras) {
        // pageData is stored even when null, and the previous presenter is released before any new
        // one is made.
        pageData = data;
        Presenter presenter = renderPresenter;
        if (presenter != null) {
            PresenterBinding binding = this.presenterBinding;
            if (binding != null) {
                presenter.release(binding.factory);
            }
        }
        if (data == null) {
            requireContext();
            return;
        }
        PresenterBinding binding = this.presenterBinding;
        if (binding != null) {
            // A presenter is created only while the binding exists, that is between onCreateView
            // and onDestroyView.
            renderPresenter = PresenterUtil.createPresenter(binding.factory, data, null);
        }
        if (renderPresenter != null) {
            // A split header is moved into the side container at bind time when the layout is
            // tablet.
            if (isSplitHeader(data) && isTabletLayout()) {
                moveHeaderForLayout();
            }
            PresentationContext presentationContext = new PresentationContext();
            presentationContext.setInteractionLogger(interactionLogger);
            // Each extra is copied into the presentation context under its own key.
            Iterator iterator = extras.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                presentationContext.put(key, extras.get(key));
            }
            // When the long flag is above zero, the context also gets the elements services
            // entries.
            if (renderFlags.getLongFlag(35, 45657030L, 0L) > 0L) {
                presentationContext.put("RenderNextPresenter.ELEMENTS_SERVICES_KEY", new bsh(this, 10));
                ElementsServicesBuilder servicesBuilder = ElementsServices.builder();
                servicesBuilder.localServices = new bsh(this, 11);
                presentationContext.put("RenderNextPresenter.LOCAL_ELEMENTS_SERVICES_KEY", servicesBuilder.build());
            }
            presentationContext.put("pagePadding", StartPageController.getPagePadding(requireContext()));
            renderPresenter.present(presentationContext, data);
            // After presenting, the toolbar state and margin are reapplied so the new presenter
            // receives the current top inset.
            setToolbarHidden((Boolean) toolbarHiddenState.blockingFirst(Boolean.FALSE));
            updateToolbarMargin();
        }
    }

    @Override
    public final void retry() {
        // Retrying reloads the current model through the subclass.
        loadEntity(entityModel);
    }

    protected final void handleCommands(List commands) {
        // Only commands that carry the client command extension are dispatched, in list order;
        // nothing happens without a handler provider or with an empty list.
        if (this.commandHandlerProvider != null && !commands.isEmpty()) {
            Iterator iterator = commands.iterator();
            while (iterator.hasNext()) {
                GeneratedMessageLite.ExtendableMessage command = (GeneratedMessageLite.ExtendableMessage) iterator.next();
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ClientCommandExtension.COMMAND);
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                if (ExtensionAccess.hasField(command, extension)) {
                    // The handler is fetched lazily from the provider and handed the unpacked
                    // client command.
                    CommandHandler commandHandler = (CommandHandler) this.commandHandlerProvider.get();
                    GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(ClientCommandExtension.COMMAND);
                    ExtensionAccess.verifyExtensionContainingType(command, commandExtension);
                    Object value = ExtensionAccess.getField(command, commandExtension);
                    commandHandler.handle((ClientCommand) (value == null ? commandExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandExtension, value)));
                }
            }
        }
    }

    public final void removeLayoutListener() {
        // The listener is detached and cleared only while the collapsing toolbar still exists to
        // detach it from.
        if (layoutListener != null) {
            CollapsingToolbarLayout collapsing = this.collapsingToolbar;
            if (collapsing != null) {
                collapsing.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
        }
    }

    public final void setEntityModel(BaseLoadable model) {
        // Passing the same instance leaves firstLoad untouched.
        if (entityModel != model) {
            firstLoad = true;
        }
        entityModel = model;
    }

    public final void setToolbarHidden(boolean hidden) {
        boolean wasHidden = this.toolbarHidden;
        this.toolbarHidden = hidden;
        // Recomputes the margin only on a change, so repeated stream values cost nothing.
        if (wasHidden != hidden) {
            updateToolbarMargin();
        }
    }

    public final void setSplitLoadingWidth(boolean split) {
        LoadingViewHelper loading = loadingController;
        if (loading != null) {
            LoadingFrameLayout loadingView = (LoadingFrameLayout) loading.loadingView;
            ViewGroup.LayoutParams layoutParams = loadingView.getLayoutParams();
            if (layoutParams != null) {
                // In split mode the width is one minus the side fraction times the window width in
                // pixels; for example, a fraction of 0.4 with a 2000 px window gives 1200 px.
                // Otherwise -1, which is match parent.
                if (split) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // The loading view takes the width left beside the side container.
                        layoutParams.width = (int) ((1.0F
                                - UiUtil.getFloatResource(getResources(),
                                        tabExperimentFlags.getBooleanFlagSafe(245, 45820150L, false) ? 2131169437 : 2131166043))
                                * WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds().width());
                    }
                } else {
                    layoutParams.width = -1;
                }
                loadingView.setLayoutParams(layoutParams);
            }
        }
    }

    public final void updateFabPositions(PlayerSheetState state) {
        // Both floating buttons get the same margin rule for the given sheet state.
        FloatingActionButton fab = floatingButton;
        if (fab != null) {
            updateFabMargin(fab, state);
        }
        ExtendedFloatingActionButton extended = extendedFab;
        if (extended != null) {
            updateFabMargin(extended, state);
        }
    }

    public final void updateToolbarMargin() {
        int topMargin;
        // The top margin is the system top inset while the toolbar shows and 0 while hidden; the
        // presenter receives the same value.
        if (toolbarHidden) {
            topMargin = 0;
        } else {
            topMargin = insetsTracker.getTopInset();
        }
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.topMargin = topMargin;
                this.toolbar.requestLayout();
            }
        }
        Presenter presenter = renderPresenter;
        if (presenter instanceof TopInsetAware) {
            ((TopInsetAware) presenter).setTopInset(topMargin);
        }
    }

    @Override
    public final boolean blocksNavigation() {
        return !allowsNavigation();
    }

    /**
     * Compared against one fixed id in setTabs and used to pick the logged screen.
     */
    protected abstract int getPageTypeId();

    protected abstract Optional getLatencyTrace();

    /**
     * Called from onCreate and retry; the subclass reports results through onEntityLoaded or
     * onEntityError.
     */
    protected abstract void loadEntity(BaseLoadable model);

    /**
     * Called only on a loaded state with no saved tab snapshot.
     */
    protected abstract void bindEntity(BaseLoadable model);
}
