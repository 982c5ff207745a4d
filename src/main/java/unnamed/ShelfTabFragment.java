/*
 * Fragment that turns a browse model's tab list into a tabbed view with one tab per shelf, each
 * either a rendered header or a swipe-refreshable section list. onCreate loads the model, and
 * onCreateView builds the tab view, the coordinator and the controller factory. onStart fills the
 * tabs through bindShelves, which needs those objects and returns early without them.
 * onDestroyView captures the coordinator's state before clearing it, and the next onStart uses
 * that state to restore each list's data and scroll position instead of starting a fresh
 * interaction.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

public final class ShelfTabFragment extends BaseTabFragment implements RequestCallback {
    private ComponentFactory scrollState;
    public BrowseModel model;
    private TabbedView tabbedView;
    private LayoutResult2 savedShelfState;
    private View shelfView;
    private TabCoordinator shelfAdapter;
    /**
     * Built with kind 0, so a section list refresh through it posts work to handler; handler must
     * be injected before any refresh happens.
     */
    private final ActionCallback3 actionCallback;
    /**
     * Renders nothing; it is passed to each section list as its presenter.
     */
    private final ResultCallback13 emptyRenderer;
    private final CompositeDisposable disposables;
    public PresenterFactoryProvider viewFactory;
    public EventBus navigator;
    public Handler handler;
    public IconResourceMap shelfController;
    public BrowseController shelfPresenter;
    public PivotBarController experiments;
    public LayersInteractionLogger eventLogger;
    public ValueHolder7 childFragmentManager;
    public ContextSource imageLoader;
    public PresenterDependencies shelfBinder;
    public TypographyStyler shelfSettings;
    public ModelWrapper presenterSettings;
    public Environment2 viewPool;
    public ImpressionLogger impressionLogger;

    public ShelfTabFragment() {
        actionCallback = new ActionCallback3(this, 0);
        emptyRenderer = new EmptyRenderer(0);
        disposables = new CompositeDisposable();
    }

    private void bindShelves() {
        PanelState4 sectionContents;

        if (shelfAdapter == null || model == null) {
            return;
        }
        // Clears previous tabs, so rebinding on every start does not duplicate them.
        shelfAdapter.resetTabs();
        for (SectionTabBuilder tab : (Iterable<SectionTabBuilder>) ((ResponseWrapper) model.response).getTabList()) {
            CacheConfig4 binding = ((CacheRequest3) tab.actionNonce).config;
            if (binding == null) {
                binding = CacheConfig4.defaultInstance;
            }
            // A header is used only when bit 1024 of the version is set, with the default instance
            // standing in for a null owner; otherwise the tab is treated as a section list.
            SectionHeader header = (binding.version
                                    & 1024) != 0
                                    ? (binding.owner
                                       == null
                                       ? SectionHeader.DEFAULT_INSTANCE
                                       : binding.owner)
                                    : null;
            sectionContents = tab.getSectionContents();
            // Tabs with neither a header nor section contents are skipped entirely.
            if (header == null) {
                if (sectionContents == null) {
                    continue;
                }
            }
            SwipeRefreshLayout swipeLayout = new MusicSwipeRefreshLayout(
                requireActivity());
            SwipeRefreshPresenter swipeRefreshController =
                    viewPool
                            .createSwipeRefreshPresenter(swipeLayout);
            if (header != null) {
                ItemViewHolder headerBinder = UiHelpers2.createBinder(
                        presenterSettings.model, header, null
                );
                // If no binder exists for the header, the tab is not added.
                if (headerBinder != null) {
                    headerBinder.bind(
                            new BindingArgs()
                                    .setInteractionLogger(eventLogger)
                                    .put("messageRendererHideDivider", true),
                            header);
                    shelfAdapter.addTab(
                            tab,
                            null,
                            headerBinder.getView2(),
                            null);
                }
            } else if (tabbedView != null && scrollState != null) {
                // Section tabs are built only once onCreateView has supplied the tab view and the
                // controller factory.
                View rootView =
                        RelativeLayout.inflate(
                                requireActivity(),
                                R.layout.refresh_recycler_view_layout,
                                null);
                RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
                // Restore state
                DataSource dataSource = null;
                // Looks up this tab's data source in the second map of the saved state; null means
                // nothing was saved for it.
                if (savedShelfState != null) {
                    dataSource = (DataSource) ((LookupMap) savedShelfState.second).get(tab);
                }

                IndexedSectionListController sectionController = shelfBinder.build(
                        new SectionListComponentBuilder()
                                .setDataSource(dataSource)
                                .setRecyclerView(recyclerView)
                                .setAdapter(new ItemList3(0))
                                .setSectionListLayoutControllerFactory(shelfSettings)
                                .setRxLifecycle(childFragmentManager)
                                .setService(imageLoader)
                                .setUiControllerFactory(
                                        scrollState
                                )
                                .setViewPool(presenterSettings.model)
                                .setInteractionLogger(eventLogger)
                                .setSectionListRefresher(actionCallback)
                                .setPresenter(emptyRenderer)
                                .setRefreshUiController(
                                        swipeRefreshController)
                                .build());
                sectionController.registerObserver(new ItemBinder(this, 2));
                sectionController.host = this;
                swipeLayout.addView(rootView);
                // The swipe presenter refreshes this controller, which ties pull-to-refresh to the
                // section list.
                swipeRefreshController.refreshTarget = sectionController;

                // Fresh lists get the tab's contents; restored lists keep their data source and
                // only reapply the saved layout manager state, when both a layout manager and a
                // saved entry exist.
                if (dataSource == null) {
                    sectionController.onResponseReceived(
                        sectionContents);
                } else if (recyclerView.getLayoutManager() != null) {
                    Parcelable parcelable = null;
                    if (savedShelfState != null) {
                        parcelable = (Parcelable) ((LookupMap) savedShelfState.first).get(tab);
                    }
                    if (parcelable != null) {
                        recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
                    }
                }

                shelfAdapter.addTab(
                        tab, null, swipeLayout, sectionController);

                // Log an impression for the tab just added, if it is shown.
                View tabView = tabbedView.getTabView(
                        tabbedView.getTabCount() - 1);
                // Only the view of the tab just added is checked, and it is logged only when
                // visible (0 is View.VISIBLE).
                if (tabView == null || tabView.getVisibility() != 0) {
                    continue;
                }
                impressionLogger.logImpression(
                        tab.actionNonce,
                        tabView);
            }
        }
        // After all tabs exist, scrolls to the tab value saved with the state.
        if (savedShelfState != null) {
            shelfAdapter.scrollToTab(savedShelfState.flags);
        }
    }

    public final void onConfigurationChanged(
        Configuration newConfig
    ) {
        super.onConfigurationChanged(newConfig);
        // Before onCreateView or after onDestroyView the coordinator is null, and the change is
        // not forwarded.
        if (shelfAdapter != null) {
            shelfAdapter.onConfigurationChanged(newConfig);
        }
    }

    public final void onCreate(
        Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments; the model stays null when neither bundle
        // has one.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            model = (BrowseModel) savedInstanceState.getParcelable("model");
        }
    }

    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        shelfView = inflater.inflate(
            R.layout.tabbed_container_fragment, container, false);
        this.tabbedView = (TabbedView) shelfView.findViewById(R.id.tabs);
        tabbedView.setPageListener(shelfController);
        // These must exist before onStart, since bindShelves uses the coordinator and the factory.
        shelfAdapter = new TabCoordinator(tabbedView, null, null, eventLogger);
        scrollState = viewFactory.create(imageLoader, eventLogger);
        return shelfView;
    }

    public final void onDestroy() {
        // Disposes the composite when the fragment is destroyed, not when its view is.
        disposables.dispose();
        super.onDestroy();
    }

    public final void onDestroyView() {
        if (shelfAdapter != null) {
            // State is captured before clearAll, so the next onStart can restore data sources,
            // layout state and the saved tab value.
            savedShelfState = shelfAdapter.saveState();
            shelfAdapter.clearAll();
            shelfAdapter = null;
        }
        shelfView = null;
        tabbedView = null;
        super.onDestroyView();
    }

    public final void onSaveInstanceState(
        Bundle outState
    ) {
        // A null model is not written, so a restored bundle then yields no model.
        if (model != null) {
            outState.putParcelable("model", model);
        }
    }

    public final void onStart() {
        super.onStart();

        // With no model, nothing is logged or bound.
        if (model == null) {
            return;
        } else if (savedShelfState == null) {
            if (model != null) {
                eventLogger.startInteraction(
                    VeTypeRegistry.createDefaultVeType(6827),
                    SurfaceMode.DEFAULT,
                    model.navigationCommand);
                if (experiments.isTabLayoutVisible()) {
                    experiments.initInteractionLogging(
                        eventLogger);
                }
            }
            eventLogger.addVisualElement(
                new VisualElementWrapper(
                    ((ResponseWrapper) model.response).getRequestTrackingParams()));

            bindShelves();
            handler.postAtFrontOfQueue(
                new ActionRunnable3(this, 11));
        } else {
            bindShelves();
            // Cleared after restoring, so a later start without view teardown takes the fresh path
            // and logs a new interaction.
            savedShelfState = null;
        }
    }

    public final void handle(
        ChunkError error,
        ContinuationData continuationData
    ) {}
}
