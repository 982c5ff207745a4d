/*
 * Shows a tabbed history browse page. onCreateView inflates the layout and wires up the loading
 * frame, tab coordinator, toolbar and shelf presenter; onViewCreated may request a browse and then
 * renders the current model through onStateChanged. onStateChanged switches on the model's load
 * state ordinal, shows errors through the shelf presenter, and uses addShelves to build one
 * refreshable section list per tab, either from the response or from a saved pending layout.
 * onDestroyView releases sticky headers and drops view references, which is why most methods
 * null-check the views first.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

import java.util.List;

public final class HistoryFragment extends TabbedBrowseFragment implements SectionListRefresher {
    public ContextSource mediaSettings;
    public IconResourceMap visibilityConfig;
    public EventBus navigationHelper;
    public PresenterFactoryProvider loggerFactory;
    public PresenterDependencies rendererFactory;
    public AdapterFactory delegate;
    public Environment2 sectionBinder;
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null whenever no view exists.
     */
    private View rootView;
    private LoadingFrameLayout loadingFrameLayout;
    /**
     * Created in onCreateView and passed to every tab's section list in addShelves, so addShelves
     * relies on onCreateView having run.
     */
    private ComponentFactory trackingHandler;

    private final void removeBrowseViews() {
        LoadingFrameLayout frameLayout = this.loadingFrameLayout;
        if (frameLayout == null) {
            return;
        }

        // Walks the children from the last index down, so removing one does not shift the indexes
        // still to visit: with sticky headers at 1 and 2, index 2 is removed first and index 1 is
        // still valid.
        int i = frameLayout.getChildCount() - 1;
        while (i >= 0) {
            View childAt = this.loadingFrameLayout.getChildAt(i);
            // Only sticky headers are released and removed; other children stay.
            if (childAt instanceof StickyHeaderView) {
                ((StickyHeaderView) childAt).release();
                this.loadingFrameLayout.removeView(childAt);
            }
            i = i - 1;
        }
    }

    private final void addShelves(List list) {
        FragmentActivity activity = getActivity();
        TabCoordinator tabCoordinator = this.tabCoordinator;
        // Without a tab coordinator or an attached activity, nothing is built.
        if (tabCoordinator == null || activity == null) {
            return;
        }

        // Clears existing tabs first, so a rebuild replaces the tabs instead of appending
        // duplicates.
        tabCoordinator.resetTabs();

        for (SectionTabBuilder item : (List<SectionTabBuilder>) list) {
            PanelState6 panelState = item.getSectionContents();
            // Tabs whose section contents are null get no page at all.
            if (panelState == null) {
                continue;
            }

            SwipeRefreshLayout refresherLayout = new MusicSwipeRefreshLayout(activity);
            SwipeRefreshPresenter refreshUiController = this.sectionBinder.createRefreshPresenter(refresherLayout);
            RecyclerView recyclerView = (RecyclerView) RecyclerView.inflate(activity, 2131624883, null);
            recyclerView.setTag(441581429, "disable-recycler-binder");

            // Saved data for this tab, if a pending layout is being restored
            SectionDataSource dataSource = this.pendingLayout != null ? (SectionDataSource) ((ImmutableMap) this.pendingLayout.second).get(item) : null;
            // A non-null data source means this tab is restored from a pending layout rather than
            // filled from the fresh response.
            PresenterDependencies rendererFactory = this.rendererFactory;
            SectionListComponentBuilder sectionListComponentBuilder = new SectionListComponentBuilder();
            sectionListComponentBuilder.setDataSource(dataSource);
            sectionListComponentBuilder.setRecyclerView(recyclerView);
            sectionListComponentBuilder.setSectionListLayoutControllerFactory(this.layoutControllerFactory);
            sectionListComponentBuilder.setRxLifecycle(this.rxLifecycle);
            sectionListComponentBuilder.setAdapter(new SectionAdapter(0));
            sectionListComponentBuilder.setService(this.mediaSettings);
            sectionListComponentBuilder.setUiControllerFactory(this.trackingHandler);
            sectionListComponentBuilder.setViewPool(this.viewPoolProvider.pool);
            sectionListComponentBuilder.setInteractionLogger(this.interactionLogger);
            sectionListComponentBuilder.setSectionListRefresher(this);
            sectionListComponentBuilder.setRefreshUiController(refreshUiController);
            SectionController sectionController = rendererFactory.build(sectionListComponentBuilder.build());
            // Reassigned on each pass, so after the loop it holds the last tab's controller.
            this.optionalSectionController = Optional.of(sectionController);

            sectionController.registerObserver(new ItemBinder(this, 1));
            refresherLayout.addView(recyclerView);
            // Pulling to refresh on this tab's layout refreshes this tab's controller.
            refreshUiController.refreshTarget = sectionController;
            // Fresh tabs receive the response contents; restored tabs keep their saved data and
            // only get their scroll state back, provided a layout manager and a saved state exist.
            if (dataSource == null) {
                sectionController.onResponseReceived(panelState);
            } else if (recyclerView.getLayoutManager() != null) {
                Parcelable parcelable = this.pendingLayout != null ? (Parcelable) ((ImmutableMap) this.pendingLayout.first).get(item) : null;
                if (parcelable != null) {
                    recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
                }
            }

            this.tabCoordinator.addTab(item, null, refresherLayout, sectionController);
            sectionController.flushPending();
            LoadingFrameLayout layoutItem = this.loadingFrameLayout;
            if (layoutItem != null && !UiHelpers3.isFragmentViewNull(this)) {
                // All sticky headers are removed before one is added for this tab, so after the
                // loop at most one sticky header remains, belonging to the last tab that added
                // one.
                removeBrowseViews();
                Context hostContext = getActivity();
                if (hostContext != null) {
                    StickyHeaderView stickyHeader = new StickyHeaderView(hostContext, recyclerView,
                            this.delegate, this.viewPoolProvider.pool, this.interactionLogger,
                            new StickyHeaderAction(8));

                    stickyHeader.setBackgroundColor(hostContext.getColor(2131102695));
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    layoutItem.addView(stickyHeader, new FrameLayout.LayoutParams(-1, -2));
                }
            }
        }

        PendingTabLayout pendingLayout = this.pendingLayout;
        if (pendingLayout != null) {
            // Runs after every tab exists, so the saved selection can refer to any of them.
            this.tabCoordinator.restoreSelection(pendingLayout.selection);
        }
    }

    @Override
    public final String getLoggingName() {
        return "music_android_history";
    }

    @Override
    public final void requestRefresh() {
        // Posted to the main handler, so the refresh runs later on the main thread rather than
        // inside the caller.
        this.mainHandler.post(new ActionRunnable3(this, 6));
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void onStateChanged(BrowseModel browseModel) {
        // Updates are ignored entirely while the view is detached or gone.
        if (!this.isViewDetached() && !UiHelpers3.isFragmentViewNull(this)) {
            super.onStateChanged(browseModel);
            String title = getTitle();
            if (this.toolbar != null && title != null) {
                this.toolbar.w(title);
            }
            if (this.rootView != null && title != null) {
                this.rootView.setAccessibilityPaneTitle(title);
            }
            if (this.loadingFrameLayout == null) {
                return;
            }

            // Only ordinals 0, 2 and 3 are handled; any other load state changes nothing beyond
            // the title updates above.
            switch (browseModel.loadState.ordinal()) {
                case 0: {
                    this.loadingFrameLayout.setState(1);
                    this.loadingFrameLayout.setState(2);
                    TabCoordinator tabCoordinator = this.tabCoordinator;
                    if (tabCoordinator != null) {
                        tabCoordinator.resetTabs();
                    }
                    // Drops any saved tab layout, so a later ordinal 2 builds tabs from the fresh
                    // response.
                    this.pendingLayout = null;
                    break;
                }
                case 2: {
                    if (this.pendingLayout == null) {
                        ResponseWrapper wrapper = (ResponseWrapper) browseModel.response;
                        Optional actionLogger = browseModel.navigation.latencyActionLogger;
                        // Needs an attached activity and a shelf presenter; otherwise the response
                        // is not shown and nothing is logged.
                        if (this.getActivity() != null && this.shelfPresenter != null) {
                            this.reportImpression();
                            this.interactionLogger.logVisualElement(new VisualElementWrapper(wrapper.getRequestTrackingParams()));
                            addShelves(wrapper.getTabList());
                            this.shelfPresenter.showContent();
                            boolean flag = this.experimentFlags.isEnabled(14, 45680269L, false);
                            // The page-loaded event is sent only when the experiment flag is on
                            // and a logger came with the navigation.
                            if (true == flag && true == actionLogger.isPresent()) {
                                ((ActionLoggerInstance) actionLogger.get()).onEvent(PerformanceEvent.BROWSE_PAGE_LOADED);
                            }

                            flag = this.experimentFlags.isEnabled(17, 45680971L, false);
                            // With this flag on, the RENDERED state is published right away;
                            // otherwise a task is posted at the front of the main queue.
                            if (true == flag) {
                                this.eventLogger.publish(BrowseRenderState.RENDERED);
                            }
                            else {
                                this.mainHandler.postAtFrontOfQueue(new ActionRunnable3(this, 5));
                            }
                        }

                        break;
                    }
                    else {
                        // Tabs are built before pendingLayout is cleared, because addShelves reads
                        // it for saved data, scroll states and the selection.
                        this.addShelves((List) this.pendingLayout.third);
                        this.pendingLayout = null;
                        this.loadingFrameLayout.setState(3);
                        break;
                    }
                }
                case 3: {
                    ShelfPresenter shelfPresenter = this.shelfPresenter;
                    if (shelfPresenter != null) {
                        shelfPresenter.showError(browseModel.error, browseModel.errorDetails);
                        return;
                    }
                    break;
                }
            }

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        TabCoordinator tabCoordinator = this.tabCoordinator;
        if (tabCoordinator != null) {
            tabCoordinator.onConfigurationChanged(configuration);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(2131624064, container, false);
        LoadingFrameLayout loadingFrameLayout = (LoadingFrameLayout) this.rootView.findViewById(2131427796);
        this.loadingFrameLayout = loadingFrameLayout;
        // The loading frame is looked up first because the shelf presenter, the tabbed view and
        // the loading setup all depend on it.
        this.shelfPresenter = this.shelfPresenterFactory.create(loadingFrameLayout);
        this.tabbedView = (TabbedView) loadingFrameLayout.findViewById(2131430630);
        if (this.tabbedView != null) {
            this.tabbedView.setPageListener(this.visibilityConfig);
        }
        // Built even when no tabbed view was found, so the tab coordinator is non-null once the
        // view is created.
        this.tabCoordinator = new TabCoordinator(this.tabbedView, null, null, this.interactionLogger);
        this.toolbar = (Toolbar) this.rootView.findViewById(2131430822);
        this.appBarLayout = (AppBarLayout) this.rootView.findViewById(2131427608);
        this.setupLoadingLayout(loadingFrameLayout);
        this.trackingHandler = this.loggerFactory.create(this.mediaSettings, this.interactionLogger);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Sticky headers are released while loadingFrameLayout is still set, because
        // removeBrowseViews returns early once that field is null.
        this.removeBrowseViews();
        this.loadingFrameLayout = null;
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.updateToolbar();
        boolean hasRequestResult = this.model.hasStatus(1);
        // A new browse is requested when the model has status 1 or its last load was cancelled.
        if (hasRequestResult || this.model.loadState == LoadState.CANCELED) {
            this.requestBrowse(false, 1);
        }
        // Renders the model as it stands now, so an already loaded state is shown without waiting
        // for a change.
        this.onStateChanged(this.model);
    }
}
