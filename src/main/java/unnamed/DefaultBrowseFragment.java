/*
 * Shows a browse page as tabs, driven by the lifecycle and page-model callbacks of the base
 * fragment. onCreateView builds the views, the tab coordinator and the section view pool, which
 * renderSections needs later, and onViewCreated hands the model to renderModel. When a page loads,
 * renderSections turns each tab into either a swipe-refresh section list or a single message view.
 * Sections with sticky headers are registered in a list shared through sectionsProvider.
 * releaseAttachedSections undoes those registrations before every re-render, page reset, refresh,
 * load and view teardown. The event bus registration and the back-press callback follow
 * onCreate/onDestroy and onResume.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.CompositeDisposable;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.activity.OnBackPressedCallback;
import dagger.Lazy;
import com.google.protobuf.Internal.ProtobufList;

public final class DefaultBrowseFragment extends BaseBrowseFragment {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/DefaultBrowseFragment");
    public ContextSource musicPageInterface;
    public IconResourceMap pageVisitor;
    public EventBus navigationEventBus;
    public PresenterFactoryProvider browseSectionFactory;
    public ElementLogger2 continuationTracker;
    public OnboardingHelper pageLoader;
    public Lazy sectionsProvider;
    public PresenterDependencies browseSectionBuilderFactory;
    public PivotTracker pivotTracker;
    public Environment2 navigationLogger;
    private View rootView;
    private ViewGroup fragmentContainer;
    private ComponentFactory sectionRecycledViewPool;
    /**
     * True only after renderSections has registered at least one sticky-header section, so
     * releaseAttachedSections can return at once when there is nothing to undo.
     */
    private boolean sectionsAttached;
    /**
     * Disposed in onDestroy, which ends any subscriptions that were added to it.
     */
    private final CompositeDisposable disposables;
    /**
     * Enabled only while the page is the offers page; see updateBackPressCallback.
     */
    final OnBackPressedCallback backPressCallback;
    /**
     * Installed as the state listener of every section controller that renderSections builds.
     */
    final StateListener2 sectionStateListener;
    /**
     * Passed as the presenter to every section list builder.
     */
    final ResultCallback13 sectionRendererListener;

    public DefaultBrowseFragment() {
        this.disposables = new CompositeDisposable();
        this.backPressCallback = new BackPressCallback(this);
        this.sectionStateListener = new ResultCallback4(this, 0);
        this.sectionRendererListener = new EmptyRenderer(1);
    }

    /**
     * For each registered sticky-header section, this detaches the decoration's attach-state
     * listener from its parent view, stops the decoration observing, and releases the fling
     * scroller. It then empties the shared list and resets the flag, so a second call does nothing
     * until new sections are registered.
     */
    private final void releaseAttachedSections() {
        if (!this.sectionsAttached) {
            return;
        }
        Object attachedSections = ((WebLoginHelper) this.sectionsProvider.get()).primary;
        for (Iterator iterator = ((List) attachedSections).iterator(); iterator.hasNext();) {
            WebLoginHelper section = (WebLoginHelper) iterator.next();
            StickyHeaderDecoration decoration = (StickyHeaderDecoration) section.primary;
            AttachStateListener attachListener = decoration.attachListener;
            decoration.parentView.removeOnAttachStateChangeListener(attachListener);
            decoration.stopObserving();
            ((ResponsiveFlingScroller) section.secondary).release();
        }
        ((List) attachedSections).clear();
        this.sectionsAttached = false;
    }

    /**
     * Rebuilds every tab from scratch. Old sticky registrations and tabs are removed first, so
     * calling this again does not duplicate them. It returns early, skipping the remaining tabs
     * and the final scroll, if the activity is gone or a message presenter cannot be created.
     */
    private final void renderSections(List list) {
        this.releaseAttachedSections();
        if (this.tabCoordinator != null) {
            this.tabCoordinator.clearTabs();
        }

        for (TabModel tab : (List<TabModel>) list) {
            PanelState6 sectionContents = tab.getSectionContents();
            CacheConfig4 config = ((TabRenderer) tab.actionNonce).config;
            if (config == null) {
                config = CacheConfig4.defaultInstance;
            }
            // A tab may carry a single message renderer instead of a section list.
            MessageRenderer overrideRenderer;
            // A tab takes the message path when bit 0x400 of version is set. For example, version
            // 0x401 has the bit set and 0x001 does not. If the bit is set but the field is null,
            // the default renderer is used, so the tab still shows a message.
            if ((config.version & 0x400) != 0) {
                overrideRenderer = config.panelOverrideRenderer;
                if (overrideRenderer == null) {
                    overrideRenderer = MessageRenderer.DEFAULT;
                }
            } else {
                overrideRenderer = null;
            }
            // A tab with neither a message nor section contents gets no tab at all. Past this
            // check, a null overrideRenderer guarantees that sectionContents is non-null, which
            // the section path relies on.
            if (overrideRenderer == null && sectionContents == null) {
                continue;
            }

            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                return;
            }

            MusicSwipeRefreshLayout refreshLayout = new MusicSwipeRefreshLayout(activity);
            ViewGroup tabContent = refreshLayout;
            SwipeRefreshPresenter refreshPresenter = this.navigationLogger.createRefreshPresenter(refreshLayout);
            if (overrideRenderer == null) {
                // Inflates the section layout without a parent; the result is added to the refresh
                // layout further down.
                View sectionView = RelativeLayout.inflate(activity, 2131624883, null);
                RecyclerView recyclerView = (RecyclerView) sectionView.findViewById(2131430227);
                String navigationUrl;
                if (this.browseModel != null) {
                    navigationUrl = this.browseModel.getNavigationUrl();
                } else {
                    navigationUrl = null;
                }

                if (navigationUrl != null && FeatureIds.isConnectionsPage(navigationUrl)) {
                    recyclerView.setTag(2131428314, Boolean.TRUE);
                }

                boolean hasStickyHeaders = sectionContents.content.hasStickyHeaders;
                DataSource dataSource;
                // A data source saved in layoutSpec for this tab means the tab is being restored,
                // so its contents are not bound again below.
                if (this.layoutSpec != null) {
                    dataSource = (DataSource) ((KeyedMap) this.layoutSpec.sectionStates).get(tab);
                } else {
                    dataSource = null;
                }

                PresenterDependencies dependencies = this.browseSectionBuilderFactory;
                SectionListComponentBuilder builder = new SectionListComponentBuilder();
                builder.setDataSource(dataSource);
                builder.setRecyclerView(recyclerView);
                builder.setSectionListLayoutControllerFactory(this.sectionListLayoutControllerFactory);
                builder.setRxLifecycle(this.rxLifecycle);
                builder.setAdapter(new ItemList3(0));
                builder.sectionAdapter = new ItemList3(0);
                builder.initBits |= 0x10;
                builder.setService(this.musicPageInterface);
                builder.setUiControllerFactory(this.sectionRecycledViewPool);
                builder.setViewPool(this.viewPoolHolder.pool);
                builder.setInteractionLogger(this.interactionLogger);
                builder.setSectionListRefresher(new ResumeListener(this));
                builder.setContainer(this.fragmentContainer);
                builder.setPresenter(this.sectionRendererListener);
                builder.setRefreshUiController(refreshPresenter);
                // Builds the controller for this tab from the configured builder.
                IndexedSectionListController controller = dependencies.build(builder.build());
                controller.addSectionListener(new PagePaddingAdjuster(this, sectionContents, recyclerView));
                // Each section tab overwrites this field, so after the loop it holds the
                // controller of the last section tab.
                this.sectionController = Optional.of(controller);
                controller.stateListener = this.sectionStateListener;
                controller.host = this;
                refreshLayout.addView(sectionView);
                refreshPresenter.refreshTarget = controller;
                // A fresh tab binds its contents. A restored tab keeps its data source and only
                // gets back its saved scroll state, and only if it has a layout manager.
                if (dataSource == null) {
                    controller.bindContents(sectionContents);
                } else if (recyclerView.getLayoutManager() != null) {
                    Parcelable layoutState;
                    if (this.layoutSpec != null) {
                        layoutState = (Parcelable) ((KeyedMap) this.layoutSpec.layoutManagerStates).get(tab);
                    } else {
                        layoutState = null;
                    }

                    if (layoutState != null) {
                        recyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
                    }
                }

                // Sticky headers need a frame on top of the refresh layout to draw into.
                if (hasStickyHeaders) {
                    FrameLayout stickyContainer = new FrameLayout(activity);
                    stickyContainer.addView(tabContent);
                    // Sticky headers are registered only while the fragment has a view. Setting
                    // sectionsAttached makes the next releaseAttachedSections undo this
                    // registration.
                    if (!UiHelpers3.isFragmentViewNull(this)) {
                        WebLoginHelper attachedSections = (WebLoginHelper) this.sectionsProvider.get();
                        SectionAdapter adapter = controller.adapter;
                        PresenterContext presenterContext = controller.presenterContext;
                        SectionItemAdapter itemAdapter = (SectionItemAdapter) adapter;
                        StickyHeaderDecoration decoration = new StickyHeaderDecoration(presenterContext, itemAdapter, stickyContainer, recyclerView);
                        ExperimentFlags flags = (ExperimentFlags) attachedSections.secondary;
                        RecyclerAdapter recyclerAdapter = (RecyclerAdapter) adapter;
                        ResponsiveFlingScroller flingScroller = new ResponsiveFlingScroller(stickyContainer, recyclerView, recyclerAdapter, decoration, flags);
                        ((List) attachedSections.primary).add(new WebLoginHelper((Object) flingScroller, (Object) decoration, (short[]) null));
                        this.sectionsAttached = true;
                    }
                    // The tab now shows the frame that wraps the refresh layout, not the bare
                    // refresh layout.
                    tabContent = stickyContainer;
                }

                if (this.tabCoordinator != null) {
                    this.tabCoordinator.addTab(tab, null, tabContent, controller);
                }

                if (this.tabbedView != null) {
                    // Takes the newest tab view, which assumes addTab above appended this tab
                    // last; only a VISIBLE (0) tab view is tracked.
                    View tabView = this.tabbedView.getTabView(this.tabbedView.getTabCount() - 1);
                    if (tabView != null && tabView.getVisibility() == 0) {
                        this.pivotTracker.trackTabView(tab.actionNonce, tabView);
                    }
                }
                continue;
            }

            // The message path draws the override renderer with a presenter taken from the shared
            // view pool; no refresh controller is attached to this tab.
            ComponentPresenter presenter = UiHelpers2.createPresenter(this.viewPoolHolder.pool, overrideRenderer, null);
            if (presenter == null) {
                return;
            }

            PresentContext renderContext = new PresentContext();
            renderContext.setInteractionLogger(this.interactionLogger);
            // Asks the message renderer to hide its divider.
            renderContext.put("messageRendererHideDivider", Boolean.TRUE);
            presenter.bind(renderContext, overrideRenderer);
            if (this.tabCoordinator != null) {
                this.tabCoordinator.addTab(tab, null, presenter.getView2(), null);
            }
        }

        // Once all tabs exist, restores the tab that was selected when layoutSpec was saved.
        if (this.tabCoordinator != null && this.layoutSpec != null) {
            this.tabCoordinator.scrollToTab(this.layoutSpec.selectedTab);
        }
    }

    private final void updateBackPressCallback() {
        // Recomputed on resume and on every page update, so the callback follows changes to the
        // navigation URL.
        this.backPressCallback.setEnabled(this.isOffersPage());
    }

    @Override
    public final void onVisibilityChanged(boolean forceRefresh) {
        // Refreshes only when no load is in progress and the fragment has a view; the 1 is passed
        // through unchanged to refreshPage.
        if (!this.isLoadingActive() && !UiHelpers3.isFragmentViewNull(this)) {
            this.refreshPage(forceRefresh, 1);
        }
    }

    public final boolean isOffersPage() {
        // Reads browseModel without a null check, so a model must be set before this runs. The
        // result is true only for the exact URL "FEypc_offers".
        String navigationUrl = this.browseModel.getNavigationUrl();
        if (navigationUrl != null) {
            PageIdSet explorePages = FeatureIds.explorePages;
            return TextUtils.equals(navigationUrl, "FEypc_offers");
        }

        return false;
    }

    @Override
    protected final int getVeType() {
        // Returns 223033 only when the flag is on, a model exists and its URL is exactly
        // "FEmusic_trophies_list"; every other case returns 6827.
        if (this.featureFlags.getBooleanFlagSafe(276, 45884477L, false) && this.browseModel != null) {
            String navigationUrl = this.browseModel.getNavigationUrl();
            if (navigationUrl != null) {
                PageIdSet explorePages = FeatureIds.explorePages;
                return TextUtils.equals(navigationUrl, "FEmusic_trophies_list") ? 223033 : 6827;
            }
        }

        return 6827;
    }

    @Override
    public final String getPageTrackingName() {
        // When the flag is off, there is no model or response, or no usable context value is
        // found, the default name at the end is returned.
        if (this.featureFlags.getBooleanFlagSafe(270, 45862112L, false)) {
            BrowseModelBase model = this.browseModel;
            if (model != null) {
                Object response = model.response;
                if (response != null) {
                    ResponseContext responseContext = ((ResponseWrapper) response).browseResponse.responseContext;
                    if (responseContext == null) {
                        responseContext = ResponseContext.DEFAULT_INSTANCE;
                    }
                    String trackingName = null;
                    if (responseContext != null) {
                        Iterable serviceParams = responseContext.serviceTrackingParams;
                        if (serviceParams != null) {
                            // The name is the "context" parameter of the service params of type 5.
                            ArrayList matchingServices = new ArrayList<>();
                            for (Object service : serviceParams) {
                                // A service number of 0 is treated as 1, so only services that
                                // report type 5 are kept.
                                int serviceType = SharedHelpers.forNumberOrZero(((ServiceTrackingParams) service).service);
                                if (serviceType == 0) {
                                    serviceType = 1;
                                }
                                if (serviceType == 5) {
                                    matchingServices.add(service);
                                }
                            }
                            ArrayList params = new ArrayList<>();
                            Iterator serviceIterator = matchingServices.iterator();
                            while (serviceIterator.hasNext()) {
                                ProtobufList serviceEntries = ((ServiceTrackingParams) serviceIterator.next()).params;
                                CollectionHelpers.addAll(params, serviceEntries);
                            }
                            // Scans the params of all type-5 services in order and stops at the
                            // first whose key is "context"; param is null if none matches. For
                            // example, params [a=x, context="home"] yield "home".
                            Iterator paramIterator = params.iterator();
                            Object param;
                            do {
                                if (!paramIterator.hasNext()) {
                                    param = null;
                                    break;
                                }
                                param = paramIterator.next();
                            } while (!ObjectHelpers.areEqual(((TrackingParam) param).key, "context"));
                            TrackingParam contextParam = (TrackingParam) param;
                            if (contextParam != null) {
                                // Only value case 2 carries a string. Any other case gives "",
                                // which the isEmpty check below turns into the default name.
                                trackingName = contextParam.valueCase == 2 ? (String) contextParam.value : "";
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(trackingName)) {
                        return trackingName;
                    }
                }
            }
        }

        return "music_android_default";
    }

    @EventSubscriber
    public void handleNavigateBackAndHideEntryEvent(NamedValue15 event) {
        // Acts only when the event names this page's id. If the request carried an endpoint tag,
        // the tag is posted on the event bus before navigating back.
        if (TextUtils.equals(this.browseModel.getId(), event.value)) {
            Map requestParams = this.browseModel.requestParams;
            if (requestParams != null && requestParams.containsKey("com.google.android.libraries.youtube.innertube.endpoint.tag")) {
                EventBus eventBus = this.navigationEventBus;
                Object endpointTag = this.browseModel.requestParams.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
                eventBus.post(new NonNullHolder(endpointTag));
            }

            this.fragmentHelper.navigateBack(this);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.tabCoordinator != null) {
            this.tabCoordinator.applyConfiguration(configuration);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subscribes this fragment's @EventSubscriber methods; the unregister call in onDestroy
        // undoes this.
        this.navigationEventBus.register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.rootView = inflater.inflate(2131624064, container, false);
        // The flag only changes the root background color.
        if (this.flagAccessor.getBooleanFlagSafe(30, 45757116L, false)) {
            this.rootView.setBackgroundColor(this.requireContext().getColor(2131102695));
        }
        LoadingFrameLayout loadingLayout = (LoadingFrameLayout) this.rootView.findViewById(2131427796);
        String navigationUrl;
        if (this.browseModel != null) {
            navigationUrl = this.browseModel.getNavigationUrl();
        } else {
            navigationUrl = null;
        }

        // On connections pages the loading layout gets a bottom margin from a dimension resource,
        // but only when its layout params support margins.
        if (navigationUrl != null && FeatureIds.isConnectionsPage(navigationUrl)) {
            ViewGroup.LayoutParams layoutParams = loadingLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginParams.bottomMargin = this.getResources().getDimensionPixelSize(2131168092);
                loadingLayout.setLayoutParams(marginParams);
            }
        }

        this.fragmentContainer = (ViewGroup) this.rootView.findViewById(2131428787);
        this.toolbar = (Toolbar) this.rootView.findViewById(2131430822);
        this.noResultsView = new NoResultsView(this.rootView.findViewById(2131430826));
        this.appBarLayout = (AppBarLayout) this.rootView.findViewById(2131427608);
        this.shelfPresenter = this.shelfPresenterFactory.create(loadingLayout);
        this.tabbedView = (TabbedView) loadingLayout.findViewById(2131430630);
        this.tabbedView.setPageListener(this.pageVisitor);
        // The tab coordinator and section view pool are created here, so renderSections can only
        // add tabs after the view has been created.
        this.tabCoordinator = new TabCoordinator(this.tabbedView, null, null, this.interactionLogger);
        this.setupLoadingLayout(loadingLayout);
        this.sectionRecycledViewPool = this.browseSectionFactory.create(this.musicPageInterface, this.interactionLogger);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        // Unregisters before disposing subscriptions, so no event reaches the fragment while its
        // work is being torn down.
        this.navigationEventBus.unregister(this);
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Releases the sticky-header registrations while the views they point at still exist, then
        // drops the root view reference.
        this.releaseAttachedSections();
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        if (this.browseModel != null) {
            String navigationUrl = this.browseModel.getNavigationUrl();
            if (navigationUrl != null) {
                // Removes one menu item on connections, trophies, settings playlists and channel
                // blocks pages; the image themes page instead loses its whole menu.
                if (FeatureIds.isConnectionsPage(navigationUrl) || TextUtils.equals(navigationUrl, "FEmusic_trophies_list") || TextUtils.equals(navigationUrl, "FEmusic_settings_playlists") || TextUtils.equals(navigationUrl, "FEchannel_blocks")) {
                    menu.removeItem(2131427428);
                }
                else if (TextUtils.equals(navigationUrl, "FEgenerated_image_themes")) {
                    menu.clear();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String navigationUrl = this.browseModel.getNavigationUrl();
        if (navigationUrl != null) {
            PageIdSet explorePages = FeatureIds.explorePages;
            // Membership pages reload on every resume, using a non-forced refresh.
            if (TextUtils.equals(navigationUrl, "FEmemberships_and_purchases") || TextUtils.equals(navigationUrl, "FEmembership_detail")) {
                this.onVisibilityChanged(false);
            }
        }

        // Hands the back-press callback to the activity's dispatcher, tied to the view lifecycle
        // owner, then sets its enabled state for the current page.
        this.requireActivity().getOnBackPressedDispatcher().c(this.getViewLifecycleOwner(), this.backPressCallback);
        this.updateBackPressCallback();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.setupViews();
        // Reloads first when model flag 1 is set or the last load was canceled, then renders
        // whatever the model currently holds.
        if (this.browseModel.hasFlag(1) || this.browseModel.loadState == LoadState.CANCELED) {
            this.onVisibilityChanged(false);
        }

        this.renderModel(this.browseModel);
    }

    @Override
    public final void onContinuationError(ChunkError error, ContinuationData continuationData) {
        // Logs the tracker's message for the error at severe level and attaches the error as the
        // cause.
        SharedHelpers.logErrorWithCause(logger.atSevere(), "Continuation error: %s", this.continuationTracker.getErrorMessage(error),
                "com/google/android/apps/youtube/music/browse/DefaultBrowseFragment", "onContinuationError", '\u0231',
                "DefaultBrowseFragment.java", error);
    }

    @Override
    protected final void onPageRefreshed(BrowseModel model) {
        // After a refresh, sticky registrations are dropped, and the shelf presenter receives the
        // model's content and status for its error display.
        super.updateModel(model);
        this.releaseAttachedSections();
        if (this.shelfPresenter != null) {
            this.shelfPresenter.showError(model.content, model.status);
        }
    }

    @Override
    protected final void onPageReset(BrowseModel model) {
        // Clearing the tabs and layoutSpec makes the next onPageLoaded build the tabs from the
        // response, not from saved state.
        super.updateModel(model);
        this.releaseAttachedSections();
        if (this.shelfPresenter != null) {
            this.shelfPresenter.reset();
            this.shelfPresenter.showLoading();
        }

        if (this.tabCoordinator != null) {
            this.tabCoordinator.clearTabs();
        }

        this.layoutSpec = null;
    }

    @Override
    protected final void onPageLoaded(BrowseModel model) {
        super.onPageLoaded(model);
        // A saved layoutSpec means the tabs are being restored. It is rendered once and then
        // cleared, so a later load uses the response instead.
        if (this.layoutSpec != null) {
            this.renderSections((List) this.layoutSpec.tabs);
            this.layoutSpec = null;
            if (this.shelfPresenter != null) {
                this.shelfPresenter.showLoaded();
            }
        }
        else {
            this.resetState();
            // A fresh load resets state and sets the root visual element from the response's
            // tracking params before the tabs are built.
            this.interactionLogger.setRootVisualElement(new VisualElementWrapper(((ResponseWrapper) model.response).getTrackingParams()));
            this.renderSections(((ResponseWrapper) model.response).getTabList());
            if (this.shelfPresenter != null) {
                this.shelfPresenter.showLoaded();
            }

            if (this.flagAccessor.getBooleanFlagSafe(14, 45680269L, false)) {
                Optional actionLogger = model.navigation.actionLogger;
                if (true == actionLogger.isPresent()) {
                    ((ActionLoggerInstance) actionLogger.get()).logTick(PerformanceEvent.BROWSE_PAGE_LOADED);
                }
            }

            // With the flag off, the render-state work is posted to the front of the main handler
            // queue and the method returns. With the flag on, RENDERED is set directly.
            if (!this.flagAccessor.getBooleanFlagSafe(17, 45680971L, false)) {
                this.mainHandler.postAtFrontOfQueue(new ActionRunnable3(this, 8));
                return;
            }

            this.renderStateController.setState(BrowseRenderState.RENDERED);
        }
    }

    @Override
    protected final void onPageLoading(BrowseModel model) {
        // Sticky registrations from the previous content are dropped as soon as loading starts.
        this.releaseAttachedSections();
        if (this.shelfPresenter != null) {
            this.shelfPresenter.showLoading();
        }
    }

    @Override
    protected final void onPageUpdated(BrowseModel model) {
        super.onPageUpdated(model);
        this.updateBackPressCallback();
    }

    @Override
    protected final void updateTitle(BrowseModel model) {
        // The title is applied only when it is non-null and a toolbar exists. The accessibility
        // pane title is set as well only while the root view is alive.
        String title = this.getPageTitle();
        if (title != null) {
            if (this.toolbar != null) {
                this.toolbar.w(title);
                if (this.rootView != null) {
                    this.rootView.setAccessibilityPaneTitle(title);
                }
            }
        }
    }
}
