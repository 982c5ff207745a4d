/*
 * Search screen that filters one playlist. On start it fetches the playlist's metadata through
 * PlaylistFilterSearchDataService, and as the user types it writes the filter text into that
 * service and resets paging to the first page. Dependency fields are filled by injectFragment in
 * the base class during onAttach, and each getter throws UninitializedPropertyAccessException if
 * used before that. onCreateView binds the views and builds a section list controller over the
 * suggestion list, and onViewCreated subscribes to the service's results and status flows and
 * wires the listeners. onDestroyView clears the service's state.
 */
package unnamed;
import io.reactivex.Scheduler;

import com.google.common.util.concurrent.Futures;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.flogger.GoogleLogger;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;

public final class PlaylistFilterSearchInputFragment extends ComponentInjectedFragment {
    public final GoogleLogger logger;
    /**
     * Evaluated once, on first getValue, through SynchronizedLazy wrapping a DispatchFunction;
     * read in fetchPlaylistMetadata.
     */
    private final kotlin.Lazy playlistIdProvider;
    public PlaylistFilterSearchDataService playlistFilterSearchDataService;
    public FuturesMixin futuresMixin;
    public StreamMixin streamMixin;
    public RxLifecycle rxLifecycle;
    public MusicViewPoolSectionControllerFactory musicViewPoolSectionControllerFactory;
    public RecyclerViewSectionListControllerFactory recyclerViewSectionListControllerFactory;
    public SectionListLayoutControllerFactory sectionListLayoutControllerFactory;
    public InteractionLogger interactionLogger;
    public BrowseRequestHandler2 browseService;
    public MusicPresenterViewPoolSupplier musicPresenterViewPoolSupplier;
    public LoadingStatusAdapter loadingStatusAdapter;
    public NavigationState navigationState;
    public Scheduler accountStore;
    /**
     * The same instance is registered with the FuturesMixin in onCreate and passed to listen in
     * fetchPlaylistMetadata.
     */
    private final FilterSearchCallback playlistFetchCallback;
    private LinearLayoutManager suggestionListLayoutManager;
    public RecyclerView suggestionRecyclerView;
    private AppCompatImageView searchClearButton;
    public RecyclerViewSectionListController sectionListController;
    public boolean hasPendingSearch;
    public EditText searchEditText;
    private Button cancelButton;
    public ProgressBar initialLoadingSpinner;
    public LinearLayout errorStateContainer;
    public LinearLayout noResultsStateContainer;
    public MusicClientConfig musicClientConfig;
    public TextView noResultsText;

    public PlaylistFilterSearchInputFragment() {
        this.logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/playlistfiltersearch/PlaylistFilterSearchInputFragment");
        this.playlistIdProvider = new SynchronizedLazy(new DispatchFunction(this, 11));
        this.playlistFetchCallback = new FilterSearchCallback(this);
    }

    /**
     * Like every getter and field read below, this throws through Intrinsics when the field was
     * never injected; the null assignment after the throw is never reached.
     */
    public final PlaylistFilterSearchDataService getPlaylistFilterSearchDataService() {
        PlaylistFilterSearchDataService intializedContext = this.playlistFilterSearchDataService;
        if (intializedContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistFilterSearchDataService");
            intializedContext = null;
        }
        return intializedContext;
    }

    public final BrowseRequestHandler2 getBrowseService() {
        BrowseRequestHandler2 browseRequestHandler2 = this.browseService;
        if (browseRequestHandler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browseService");
            browseRequestHandler2 = null;
        }
        return browseRequestHandler2;
    }

    public final InteractionLogger getInteractionLogger() {
        InteractionLogger xewVar = this.interactionLogger;
        if (xewVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interactionLogger");
            xewVar = null;
        }
        return xewVar;
    }

    public final LoadingStatusAdapter getLoadingStatusAdapter() {
        LoadingStatusAdapter aecbVar = this.loadingStatusAdapter;
        if (aecbVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingStatusAdapter");
            aecbVar = null;
        }
        return aecbVar;
    }

    public final FuturesMixin getFuturesMixin() {
        FuturesMixin afriVar = this.futuresMixin;
        if (afriVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("futuresMixin");
            afriVar = null;
        }
        return afriVar;
    }

    public final StreamMixin getStreamMixin() {
        StreamMixin afxiVar = this.streamMixin;
        if (afxiVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("streamMixin");
            afxiVar = null;
        }
        return afxiVar;
    }

    /**
     * Fetch metadata for the given playlist.
     * Fails the request right away when the playlist id is empty.
     */
    public final void fetchPlaylistMetadata() {
        FuturesMixin mixin = getFuturesMixin();
        PlaylistFilterSearchDataService dataService = getPlaylistFilterSearchDataService();
        // The first call here runs the lazy computation of the id.
        String playlistId = (String) this.playlistIdProvider.getValue();
        ListenableFuture fetchPlaylistMetadata;
        // An empty id skips the service and yields an already failed future, so the callback still
        // receives a failure rather than nothing.
        if (playlistId.length() == 0) {
            ((GoogleLogger.Api) PlaylistFilterSearchDataService.logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/youtube/music/playlistfiltersearch/PlaylistFilterSearchDataService",
                    "fetchPlaylistMetadata", 241, "PlaylistFilterSearchDataService.kt")).log("Playlist id is empty");
            fetchPlaylistMetadata = Futures.immediateFailedFuture(new IllegalArgumentException("Playlist id is empty"));
        } else {
            // The service's query is set to the id and its loading flag cleared before a coroutine
            // fetch is launched in the service's scope.
            dataService.query.setValue(playlistId);
            dataService.isLoading.setValue(Boolean.FALSE);
            fetchPlaylistMetadata = CoreHelpers.launchFuture(dataService.scope, new SuspendTask(dataService, playlistId, null, 15));
        }
        // Both branches end here, so playlistFetchCallback hears about success and about the
        // empty-id failure alike.
        mixin.listen(FutureAdapters.wrap(fetchPlaylistMetadata), this.playlistFetchCallback);
    }

    /**
     * Show error state.
     * Displays error state container instead of loading spinner or results.
     */
    public final void showErrorState() {
        ProgressBar progressBar = this.initialLoadingSpinner;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initialLoadingSpinner");
            progressBar = null;
        }
        progressBar.setVisibility(8);
        RecyclerView recyclerView = this.suggestionRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
            recyclerView = null;
        }
        recyclerView.setVisibility(8);
        LinearLayout linearLayout = this.errorStateContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorStateContainer");
            linearLayout = null;
        }
        // Of the four views touched, only the error container gets 0 (VISIBLE); the spinner, list
        // and no-results container get 8 (GONE).
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = this.noResultsStateContainer;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noResultsStateContainer");
            linearLayout2 = null;
        }
        linearLayout2.setVisibility(8);
    }

    /**
     * Update search query via datasource.
     * Updates datasource with search query text, resets pagination, and shows/hides clear button.
     */
    public final void updateSearchQuery(String query) {
        PlaylistFilterSearchDataService playlistFilterSearchDataService2 = getPlaylistFilterSearchDataService();
        MutableStateHolder filterText = playlistFilterSearchDataService2.filterText;
        // A null query is stored as the empty string, so the filter text is never null.
        if (query == null) {
            query = "";
        }
        filterText.set(query);
        // The page returns to 0 so a changed filter starts again from the first page.
        playlistFilterSearchDataService2.page.setValue(0);

        AppCompatImageView appCompatImageView = this.searchClearButton;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchClearButton");
            appCompatImageView = null;
        }
        // The query is non-null by now, so the clear button shows only for non-empty text; "ab"
        // shows it, while a zero-length query hides it.
        appCompatImageView.setVisibility((query == null || query.length() == 0) ? 8 : 0);
    }

    public final RxLifecycle getRxLifecycle() {
        RxLifecycle lifecycle = this.rxLifecycle;
        if (lifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxLifecycle");
            lifecycle = null;
        }
        return lifecycle;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onStart, so the callback is registered before fetchPlaylistMetadata
        // hands it a future.
        getFuturesMixin().registerCallback(this.playlistFetchCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each getClass() call on the inflater or a findViewById result throws
        // NullPointerException if the view is missing from the inflated layout.
        inflater.getClass();
        View inflate = inflater.inflate(2131624744, container, false);
        View findViewById = inflate.findViewById(2131430193);
        findViewById.getClass();
        this.searchEditText = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(2131430204);
        findViewById2.getClass();
        Toolbar toolbar = (Toolbar) findViewById2;
        View findViewById3 = inflate.findViewById(2131430583);
        findViewById3.getClass();
        this.suggestionRecyclerView = (RecyclerView) findViewById3;
        // requireContext throws if the fragment is not attached at this point.
        this.suggestionListLayoutManager = new LinearLayoutManager(requireContext());

        RecyclerView recyclerView = this.suggestionRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
            recyclerView = null;
        }
        LinearLayoutManager linearLayoutManager = this.suggestionListLayoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestionListLayoutManager");
            linearLayoutManager = null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        View findViewById4 = inflate.findViewById(2131427848);
        findViewById4.getClass();
        Button button = (Button) findViewById4;
        this.cancelButton = button;

        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            button = null;
        }
        button.setOnClickListener(new ClickDispatcher(this, 15));
        View findViewById5 = inflate.findViewById(2131430187);
        findViewById5.getClass();
        this.searchClearButton = (AppCompatImageView) findViewById5;
        View findViewById6 = inflate.findViewById(2131428932);
        findViewById6.getClass();
        this.initialLoadingSpinner = (ProgressBar) findViewById6;
        View findViewById7 = inflate.findViewById(2131428496);
        findViewById7.getClass();
        this.errorStateContainer = (LinearLayout) findViewById7;
        View findViewById8 = inflate.findViewById(2131429467);
        findViewById8.getClass();
        this.noResultsStateContainer = (LinearLayout) findViewById8;

        View findViewById9 = inflate.findViewById(2131429470);
        findViewById9.getClass();
        this.noResultsText = (TextView) findViewById9;

        MusicViewPoolSectionControllerFactory viewPoolControllerFactory = this.musicViewPoolSectionControllerFactory;
        if (viewPoolControllerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicViewPoolSectionControllerFactory");
            viewPoolControllerFactory = null;
        }
        // The presenter factory is built from the browse service and interaction logger, and is
        // passed into the controller config below together with the view pool.
        SectionPresenterFactory presenterFactory = viewPoolControllerFactory.create(getBrowseService(), getInteractionLogger());
        RecyclerViewSectionListControllerFactory controllerFactory = this.recyclerViewSectionListControllerFactory;
        if (controllerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewSectionListControllerFactory");
            controllerFactory = null;
        }
        RecyclerView recyclerView2 = this.suggestionRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
            recyclerView2 = null;
        }
        LinearLayoutManager linearLayoutManager2 = this.suggestionListLayoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestionListLayoutManager");
            linearLayoutManager2 = null;
        }
        SectionListLayoutControllerFactory layoutControllerFactory = this.sectionListLayoutControllerFactory;
        if (layoutControllerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionListLayoutControllerFactory");
            layoutControllerFactory = null;
        }
        RxLifecycle lifecycle = getRxLifecycle();
        LoadingStatusAdapter statusAdapter = getLoadingStatusAdapter();
        BrowseRequestHandler2 browseRequestHandler = getBrowseService();
        MusicPresenterViewPoolSupplier viewPoolSupplier = this.musicPresenterViewPoolSupplier;
        if (viewPoolSupplier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicPresenterViewPoolSupplier");
            viewPoolSupplier = null;
        }
        PresenterViewPool viewPool = viewPoolSupplier.viewPool;
        InteractionLogger logger2 = getInteractionLogger();
        // The controller config reuses the RecyclerView and layout manager bound above, so the
        // controller drives the same suggestion list.
        this.sectionListController = controllerFactory.create(new SectionListControllerConfig(null, recyclerView2,
                linearLayoutManager2, statusAdapter, null, layoutControllerFactory, lifecycle, browseRequestHandler,
                presenterFactory, viewPool, logger2, null, null, null, null, null, null, false, 520337));
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View view2 = view;
        view2.getClass();
        EditText editText = this.searchEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
            editText = null;
        }
        editText.requestFocus();
        View editTextView = this.searchEditText;
        if (editTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
            editTextView = null;
        }
        // Bring up the soft keyboard once the search field is attached.
        if (editTextView.isAttachedToWindow()) {
            Window window = requireActivity().getWindow();
            new KeyboardController(window, editTextView).show();
        }
        // The results flow and the status flow are each watched through the stream mixin and fed
        // to their own collector.
        FragmentSupport.collect(getStreamMixin().watch(getPlaylistFilterSearchDataService().resultsFlow), new SearchStateCollector(this));
        FragmentSupport.collect(getStreamMixin().watch(getPlaylistFilterSearchDataService().statusFlow), new FragmentCollector(this, 19));
        RecyclerView recyclerView = this.suggestionRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
            recyclerView = null;
        }
        // The scroll listener and the hook added next both attach to the same suggestion list.
        recyclerView.addOnScrollListener(new SuggestionListListener(this));
        RecyclerView recyclerView2 = this.suggestionRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestionRecyclerView");
            recyclerView2 = null;
        }
        recyclerView2.w(new SuggestionListHook(this, 1));
        AppCompatImageView appCompatImageView = this.searchClearButton;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchClearButton");
            appCompatImageView = null;
        }
        appCompatImageView.setOnClickListener(new ClickDispatcher(this, 16));
        TextView textView = this.searchEditText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
            textView = null;
        }
        textView.addTextChangedListener(new QueryTextWatcher(this, 2));
        MusicClientConfig clientConfig = this.musicClientConfig;
        if (clientConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicClientConfig");
            clientConfig = null;
        }
        // The extra lifecycle registration happens only when this client flag is on; when the flag
        // is absent, the default is false.
        if (clientConfig.getBooleanFlag(206, 45745585L, false)) {
            getRxLifecycle().register(new FragmentRunnable(this, 9));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The service comes from the activity component, so it outlives this view. Items, query,
        // filter text, page and loading flag are reset so a recreated view does not start from the
        // old search.
        PlaylistFilterSearchDataService playlistFilterSearchDataService2 = getPlaylistFilterSearchDataService();
        playlistFilterSearchDataService2.items.setValue(kotlin.collections.EmptyList.INSTANCE);
        playlistFilterSearchDataService2.query.setValue("");
        playlistFilterSearchDataService2.filterText.setValue("");
        playlistFilterSearchDataService2.page.setValue(0);
        playlistFilterSearchDataService2.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, not only the first one.
        fetchPlaylistMetadata();
    }
}
