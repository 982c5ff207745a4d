/*
 * Shows search results as a set of tabs and keeps them in step with a search model's load state. A
 * model enters through onNewSearchModel or onCreate and reaches executeSearch, which answers from
 * the in-memory response cache or sends a request through the search service. Both outcomes,
 * onSearchResponse and handleSearchError, go through handleModelChange, which may add or replace
 * downloads and sideloaded tabs and then calls renderModelState. renderModelState chooses between
 * the loading state, an error message and showSearchResults, which feeds tabs through addSections,
 * addTab and populateTab into the TabCoordinator. The first search can run in onCreate before any
 * view exists, so renderModelState does nothing until onViewCreated renders again, and tab state
 * saved in onDestroyView is restored once when the next view is built.
 */
package unnamed;
import com.google.protobuf.ByteString;
import androidx.fragment.app.Fragment;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.LoggingApi;
import com.google.common.util.concurrent.Futures;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.MessageLite;

/**
 * Fragment that hosts search results. It acts as the TabCoordinator's selection and lifecycle
 * listener, supplies its interaction logger to layers, and answers StatusSource queries with fixed
 * values.
 */
public final class SearchResultFragment extends HiltInjectableViewFragment implements TabSelectionListener, TabLifecycleListener, LayersInteractionLoggerProvider, StatusSource {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/search/ui/SearchResultFragment");
    /**
     * Delay before the future scheduled in renderModelState runs while a downloads-enabled search
     * is loading. cancelPendingSearch cancels it once results or an error arrive, so the future
     * only completes if loading takes at least five seconds.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(5L);
    // Maps a library browse id to the key of the search tab that should be selected for it.
    private static final ImmutableMap LIBRARY_TAB_IDS = ImmutableMap.of("FEmusic_library_landing", MusicSearchSource.MUSIC_SEARCH_LIBRARY.key, "FEmusic_offline", MusicSearchSource.MUSIC_SEARCH_DOWNLOADS.key, "FEmusic_library_privately_owned_landing", MusicSearchSource.MUSIC_SEARCH_UPLOAD.key, "FEmusic_library_sideloaded_tracks", MusicSearchSource.MUSIC_SEARCH_SIDELOADED.key);
    public Flowable connectionState;
    public TabCoordinator tabAdapter;
    /**
     * Text of the current search, read from the search endpoint in executeSearch. It becomes the
     * reload token suffix for the local tabs and the query in the retry command built by
     * handleSearchError.
     */
    public String query;
    /**
     * Created empty in every onCreate, so it never outlives the fragment instance. Keys come from
     * getSearchCacheKey, and executeSearch checks it before sending a request. onNewSearchModel
     * clears it whenever the query text changes.
     */
    public Map searchResponseCache;
    public TabbedView tabbedView;
    /**
     * Model currently shown. It is replaced by onNewSearchModel, handleModelChange and
     * renderModelState, saved as a parcelable in onSaveInstanceState and restored in onCreate.
     */
    public MusicModel searchModel;
    public NetworkStatus networkStatus;
    public SlowLoadingNotifier slowLoadingNotifier;
    public PivotBarController searchLogger;
    public ExperimentFlags layoutExperiments;
    public ExperimentFlags searchExperiments;
    public ExperimentFlags recyclerExperiments;
    public ExperimentFlags backgroundExperiments;
    public StartPageController layoutHelper;
    public ElementsProvider elementsProvider;
    /**
     * Tab state saved by onDestroyView while the model is LOADED. populateTab reads data sources
     * and scroll states from it, and showSearchResults rebuilds its tabs. addSections clears it
     * after one rebuild, and executeSearch clears it before a new search so stale tabs are never
     * restored.
     */
    SavedTabState cachedLayout;
    public IntentLauncher intentLauncher;
    public WebLoginHelper errorFormatter;
    public ValueHolder7 parentVisualElement;
    public ConnectivityChecker connectivityChecker;
    private Disposable pauseSubscription;
    private VoiceSearchLauncher suggestionsController;
    private VoiceSearchView historyController;
    private VoiceSearchController clearButtonController;
    private SearchToolbarView searchToolbar;
    private LoadingFrameLayout loadingLayout;
    private SectionListController tabSectionController;
    private ComponentFactory recyclerViewPool;
    private ViewGroup emptyContainer;
    private ViewTreeObserver.OnGlobalLayoutListener configChangeListener;
    /**
     * Command of the first model this fragment received. submitSearchQuery copies its tracking
     * params, params, filter params and page type into later queries, and it is persisted as bytes
     * across recreation.
     */
    private CommandProto startSearchCommand;
    private Toolbar toolbar;
    /**
     * Read from the model's flag 2 only while the toolbar is still null, which means before
     * onCreateView. onCreateView then uses it to hide the navigation button.
     */
    private boolean hasSearchBar;
    /**
     * True after a fresh creation or when a different model instance arrives. startSearchSession
     * attaches the model's command to the new interaction only while it is true.
     */
    private boolean modelChanged;
    private Disposable resumeSubscription;
    private Disposable tabSearchSubscription;
    private View leftPadding;
    private View rightPadding;
    private RecyclerView primaryRecycler;
    private RecyclerView contentContainer;
    private SearchRequestOptions speechRequest;
    /**
     * Future scheduled while a downloads-enabled search loads. A new schedule cancels the previous
     * one first, and cancelPendingSearch cancels it when loading ends.
     */
    private ListenableFuture pendingFuture;
    public ErrorMessageResolver errorHandler;
    public EventBus eventBus;
    public ModelWrapper rendererRegistry;
    public InteractionLogger clientLogger;
    public SearchService searchRequestSender;
    public Clock5 clock;
    public CommandRouter commandRouter;
    public Handler handler;
    public ComponentFactoryBuilder componentFactoryBuilder;
    public SectionControllerFactory adapterFactory;
    public TabPageListener tabChangeHandler;
    public PlaybackService searchHistoryStore;
    public SpeechSettings speechSettings;
    public SideloadedSearchService searchIcons;
    public StatusBarColorController themeProvider;
    public DownloadsSearchFetcher searchSession;
    public LocalSearchEligibility featureCheck;
    public Flowable signedInState;
    public BackStackNavigator backStackManager;
    public Scheduler mainScheduler;
    public ListeningScheduledExecutorService scheduledExecutor;
    public SuggestionLoader suggestionLoader;
    public HapticsController textChangeHelper;
    public DownloadsRepository accountSource;
    public SearchBarAskButtonPlacementResolver toolbarStyler;
    /**
     * Browse id that addSections looks up in LIBRARY_TAB_IDS when the library-search flag is on.
     * If it has no entry, that branch selects nothing and the first tab stays selected.
     */
    public String selectedTabKey;
    /**
     * Both local-search switches are read from LocalSearchEligibility in onCreate. While either
     * one is on, errors are shown as tabs rather than as a loading-layout message.
     */
    private boolean sideloadedSearchEnabled;
    private boolean downloadsSearchEnabled;
    /**
     * Tab the next search should open on. onNewSearchModel, onTabSelected and the offline branch
     * of executeSearch update it, and submitSearchQuery and voice results pass its key on.
     */
    public MusicSearchSource selectedTab;

    public SearchResultFragment() {
        super();
        selectedTabKey = "";
        sideloadedSearchEnabled = false;
        downloadsSearchEnabled = false;
        // Until onCreate reads eligibility, both local searches stay off and the catalog tab is
        // the default.
        selectedTab = MusicSearchSource.MUSIC_SEARCH_CATALOG;
    }

    /**
     * Uses the page padding value from StartPageController as the minimum width of both side
     * gutters. onCreateView and onConfigurationChanged call it so the gutters follow the current
     * configuration, and the null checks allow calls before the gutter views are found.
     */
    private final void updateGutterWidth() {
        int playerHeight = StartPageController.getPlayerHeight(this.requireContext());
        View leftPadding = this.leftPadding;
        if(leftPadding != null) {
            leftPadding.setMinimumWidth(playerHeight);
        }

        View rightPadding = this.rightPadding;
        if(rightPadding != null) {
            rightPadding.setMinimumWidth(playerHeight);
        }
    }

    /**
     * Gives the model a placeholder sideloaded tab whose section list holds only a reload
     * continuation. The sideloaded fetcher chosen by getTabStyle loads the real rows from that
     * token. A loaded model that already has the tab gets its content replaced. An errored model,
     * or any model while the connectivity flag is unset, gets a new titled tab appended. Otherwise
     * the model is left unchanged.
     */
    private final void addSideloadedSection(MusicModel searchModel) {
        GeneratedMessageLite.Builder builder = TabContent.DEFAULT_INSTANCE.newBuilderForType();
        String query = this.query;

        GeneratedMessageLite.Builder builder1 = ReloadContinuationData.DEFAULT_INSTANCE.newBuilderForType();
        // String.valueOf turns a null query into "null". A query of jazz yields the continuation
        // reload_token_jazz.
        String valueOf = String.valueOf(query);
        // Each direct field write below follows copyOnWrite, so the builder's instance is mutable
        // before its fields are assigned and the has-bit is ORed in.
        BuilderAccess.copyOnWrite(builder1);
        ReloadContinuationData continuationData = (ReloadContinuationData) BuilderAccess.instance(builder1);
        continuationData.bitField |= 1;
        continuationData.continuation = "reload_token_".concat(valueOf);

        ReloadContinuationData build1 = (ReloadContinuationData) builder1.build();
        GeneratedMessageLite.Builder builder2 = SectionListRenderer.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder builder3 = SectionListContinuation.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder3);
        SectionListContinuation sectionListContinuation = (SectionListContinuation) BuilderAccess.instance(builder3);
        // getClass acts as a null check here: a null message throws NullPointerException before it
        // can be stored in the continuation.
        build1.getClass();
        sectionListContinuation.reloadContinuation = build1;
        sectionListContinuation.bitField |= 4;
        builder2.addContinuation(builder3);

        SectionListRenderer build2 = (SectionListRenderer) builder2.build();

        BuilderAccess.copyOnWrite(builder);
        TabContent tabContent = (TabContent) BuilderAccess.instance(builder);
        build2.getClass();
        tabContent.sectionList = build2;
        tabContent.bitField |= 1;

        TabContent build3 = (TabContent) builder.build();
        // Replacing content only applies to a LOADED model that already lists the sideloaded tab.
        // Other models fall through to the error test below.
        boolean hasSideloadedTab = searchModel.loadState == LoadState.LOADED && searchModel.hasTab(MusicSearchSource.MUSIC_SEARCH_SIDELOADED);

        boolean addErrorTab = false;
        // Adding a tab covers a failed search, and also a model that never reached the network
        // because the connectivity flag is unset (see executeSearch).
        if(searchModel.loadState == LoadState.ERROR || this.connectivityChecker.isFlagUnset()) {
            addErrorTab = true;
        }

        if(hasSideloadedTab) {
            searchModel.replaceTabContent(MusicSearchSource.MUSIC_SEARCH_SIDELOADED, build3);
        } else if(addErrorTab) {
            GeneratedMessageLite.Builder builder4 = TabRenderer.DEFAULT_INSTANCE.newBuilderForType();
            String key1 = MusicSearchSource.MUSIC_SEARCH_SIDELOADED.key;
            BuilderAccess.copyOnWrite(builder4);
            TabRenderer tabRenderer = (TabRenderer) BuilderAccess.instance(builder4);
            key1.getClass();
            tabRenderer.bitField |= 1;
            tabRenderer.tabId = key1;
            BuilderAccess.copyOnWrite(builder4);
            TabRenderer tabRenderer1 = (TabRenderer) BuilderAccess.instance(builder4);
            build3.getClass();
            tabRenderer1.content = build3;
            tabRenderer1.bitField |= 0x4000;
            String string = this.getContext().getString(2132019462);
            BuilderAccess.copyOnWrite(builder4);
            TabRenderer tabRenderer2 = (TabRenderer) BuilderAccess.instance(builder4);
            string.getClass();

            tabRenderer2.bitField |= 4;
            tabRenderer2.title = string;
            searchModel.addTab((TabRenderer) builder4.build());
        }
    }


    /**
     * Returns the message renderer carried by a response whose renderer case number is 58508690,
     * or null for a null response, a missing response holder or any other case. A missing renderer
     * is read as the default instance, whose case does not match. showSearchResults uses a
     * non-null result to show one message instead of tabs.
     */
    private static final MessageRenderer extractRendererCommand(SearchResponse searchResponse) {
        if(searchResponse != null) {
            RendererCommandHolder responseHolder = searchResponse.response;
            if(responseHolder != null) {
                RendererCommand renderer = responseHolder.renderer;
                if((renderer == null ? RendererCommand.DEFAULT_INSTANCE : renderer).kind == 58508690) {
                    RendererCommand renderer1 = searchResponse.response.renderer;
                    if(renderer1 == null) {
                        renderer1 = RendererCommand.DEFAULT_INSTANCE;
                    }

                    return renderer1.kind == 58508690 ? (MessageRenderer) renderer1.payload : MessageRenderer.DEFAULT_INSTANCE;
                }
            }
        }

        return null;
    }

    /**
     * Chooses which fetcher later loads continuations for a tab. The sideloaded key goes to
     * searchIcons, a downloads id goes to searchSession, and every other tab goes to
     * searchRequestSender.
     */
    private final SectionFetcher getTabStyle(SectionTabBuilder tab) {
        String tabId = ((TabRenderer) tab.actionNonce).tabId;
        return TextUtils.equals(tabId, MusicSearchSource.MUSIC_SEARCH_SIDELOADED.key) ? searchIcons : SearchTabIds.isDownloadsSearch(tabId) ? searchSession : searchRequestSender;
    }

    /**
     * Adds one tab that carries section content. A special tab is flattened unless its page layout
     * has bit 8 set and the boolean resource is true. The section list comes from the tab itself
     * or from the chip-cloud primary content. When neither exists, only a severe log entry is
     * written and no tab is added.
     */
    private final void addTab(SectionTabBuilder tab) {
        if(isSpecialTab(tab)) {
            if(isSpecialTab(tab)) {
                TabContent content = ((TabRenderer) tab.actionNonce).content;
                TabPageLayout pageLayout = (content == null ? TabContent.DEFAULT_INSTANCE : content).pageLayout;
                // The tab keeps its layout only when both the layout bit and the resource flag are
                // on. A missing content or page layout reads as the default instance, whose bit is
                // clear, so such tabs are flattened.
                if(((pageLayout == null ? TabPageLayout.DEFAULT_INSTANCE : pageLayout).bitField & 8) == 0 || !this.requireContext().getResources().getBoolean(2131034123)) {
                    tab = TabUtils.flattenTab(tab);
                }
            } else {
                tab = TabUtils.flattenTab(tab);
            }
        }

        SectionList sectionContents = tab.getSectionContents();
        if(sectionContents == null) {
            SectionList chipCloudList;
            if(hasChipCloudLayout(tab)) {
                TabContent content = ((TabRenderer) tab.actionNonce).content;
                TabPageLayout pageLayout = (content == null ? TabContent.DEFAULT_INSTANCE : content).pageLayout;
                ExtendableMessage primaryContent = (pageLayout == null ? TabPageLayout.DEFAULT_INSTANCE : pageLayout).primaryContent;
                if(primaryContent == null) {
                    primaryContent = ContentHolder.DEFAULT_INSTANCE;
                }

                // Extension read pattern used throughout: verify the extension belongs to the
                // message, read the raw field, and use the extension's default value when it is
                // absent. hasChipCloudLayout has already confirmed that the field is set.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SectionListExtension.sectionListRenderer);
                ExtensionAccess.verifyExtensionContainingType(primaryContent, extension);
                Object value = ExtensionAccess.getField(primaryContent, extension);
                SectionListRenderer renderer = (SectionListRenderer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
                chipCloudList = new SectionList(renderer);
            } else {
                chipCloudList = null;
            }

            if(chipCloudList != null) {
                this.populateTab(tab, chipCloudList);
            } else {
                ((LoggingApi) ((LoggingApi) LOGGER.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/search/ui/SearchResultFragment", "addSectionListTab", 1049, "SearchResultFragment.java")).log("Failed to retrieve SectionList from tab.");
            }
        } else {
            this.populateTab(tab, sectionContents);
        }
    }

    /**
     * Builds the views and section controller for one tab. Each call creates a new RecyclerView
     * and stores it in primaryRecycler, so the field refers to the tab built last. A saved data
     * source from cachedLayout, matched by tab, lets the controller reuse loaded content. Ordinary
     * tabs go straight to the TabCoordinator. Special tabs are wrapped in a MusicShelfPresenter
     * view that can also hold a secondary section list.
     */
    private final void populateTab(SectionTabBuilder sectionFragment, SectionList sectionList) {
        (this.primaryRecycler = new RecyclerView(this.requireContext())).addOnScrollListener(new TabScrollListener(this));
        this.primaryRecycler.setId(2131430130);
        SavedTabState savedState = this.cachedLayout;
        DataSource dataSource;
        if(savedState != null) {
            dataSource = (DataSource) ((ImmutableMap) savedState.dataSources).get(sectionFragment);
        } else {
            dataSource = null;
        }

        FrameLayout headerContainer;
        // The header container is omitted only in portrait on a large screen. In every other case
        // a FrameLayout is created and passed to the controller and the TabCoordinator.
        if(!ScreenUtils.isLandscape(this.requireContext()) && CommonUtils.isLargeScreen(this.requireContext())) {
            headerContainer = null;
        } else {
            Context context = this.requireContext();
            headerContainer = new FrameLayout(context);
        }

        SectionControllerFactory adapterFactory = this.adapterFactory;
        SectionListComponentBuilder builder = new SectionListComponentBuilder();
        builder.setDataSource(dataSource);
        builder.setRecyclerView(this.primaryRecycler);
        builder.setElementsProvider(this.elementsProvider);
        builder.setParent(this.parentVisualElement);
        builder.setConfig(new SectionListConfig(0));
        builder.setFetcher(this.getTabStyle(sectionFragment));
        builder.setComponentFactory(this.recyclerViewPool);
        builder.setRendererModel(this.rendererRegistry.model);
        builder.setInteractionLogger(this.clientLogger);
        builder.setHeaderContainer(headerContainer);
        SectionController controller = adapterFactory.build(builder.build());
        ViewGroup paddedContainer;
        // Ordinary tabs pick up thumbnail observers from two boolean resources. A third resource,
        // in landscape only, wraps the list in side padding instead of using the ItemBinder.
        if(!isSpecialTab(sectionFragment)) {
            if(this.requireContext().getResources().getBoolean(2131034122)) {
                controller.registerObserver(new ThumbnailConfigurator(4));
            }

            if(this.requireContext().getResources().getBoolean(2131034121)) {
                controller.registerObserver(new ThumbnailConfigurator(5));
            }

            if(this.requireContext().getResources().getBoolean(2131034120) && ScreenUtils.isLandscape(this.requireContext())) {
                // Padding is three grid columns plus an offset. For example, a 1080 px screen with
                // a 48 px page padding gives a column of (1080 - 96) / 12 = 82, so the padding is
                // 246 plus the offset on each side.
                int padding = this.getGridColumnWidth() * 3 + StartPageController.getPlayerHeightOffset(this.requireContext());
                Context context = this.requireContext();
                FrameLayout layout = new FrameLayout(context);
                paddedContainer = layout;
                layout.setPadding(padding, 0, padding, 0);
                layout.addView(this.primaryRecycler);
            } else {
                Context context = this.requireContext();
                controller.registerObserver(new ItemBinder(context, 9));
                paddedContainer = null;
            }
        } else {
            paddedContainer = null;
        }

        // Without a saved data source the controller is fed the fresh section list. With one, the
        // content is already in the data source and only the scroll position is restored, and only
        // when the recycler already has a layout manager.
        if(dataSource == null) {
            controller.onResponseReceived(sectionList);
        } else if(this.primaryRecycler.getLayoutManager() != null) {
            SavedTabState savedState1 = this.cachedLayout;
            Parcelable scrollState;
            if(savedState1 != null) {
                scrollState = (Parcelable) ((ImmutableMap) savedState1.scrollStates).get(sectionFragment);
            } else {
                scrollState = null;
            }

            if(scrollState != null) {
                this.primaryRecycler.getLayoutManager().onRestoreInstanceState(scrollState);
            }
        }

        // An ordinary tab is added with its padded wrapper when one was created and the bare
        // recycler otherwise. If the TabCoordinator is gone, for example after onDestroyView,
        // nothing is added.
        if(!isSpecialTab(sectionFragment)) {
            TabCoordinator tabAdapter = this.tabAdapter;
            if(tabAdapter != null) {
                tabAdapter.addTab(sectionFragment, headerContainer, paddedContainer == null ? this.primaryRecycler : paddedContainer, controller);
                return;
            }
        } else {
            TabContent content = ((TabRenderer) sectionFragment.actionNonce).content;
            TabPageLayout pageLayout = (content == null ? TabContent.DEFAULT_INSTANCE : content).pageLayout;
            if(pageLayout == null) {
                pageLayout = TabPageLayout.DEFAULT_INSTANCE;
            }

            // A special tab is presented by a shelf presenter built from its page layout. If no
            // presenter can be created, the tab is never added to the coordinator.
            MusicShelfPresenter presenter = (MusicShelfPresenter) Presenters.createPresenter(this.rendererRegistry.model, pageLayout, null);
            if(presenter != null) {
                View footerView = presenter.footerView;
                if(footerView != null) {
                    footerView.setVisibility(0);
                }
            }

            // These values configure how the presenter binds: chip-cloud padding set to the page
            // padding value, centered chips, thumbnail above in card shelves, and a header and
            // divider shown.
            ValueMap values = new ValueMap();
            values.put("chipCloudPagePadding", StartPageController.getPlayerHeight(this.requireContext()));
            Boolean trueValue = Boolean.TRUE;
            values.put("chipCloudCentered", trueValue);
            values.setInteractionLogger(this.clientLogger);
            values.put("musicCardShelfLayout", ThumbnailPosition.THUMBNAIL_ABOVE);
            values.put("musicCardShelfPresentHeaderAndDivider", trueValue);
            if(presenter != null) {
                presenter.bind(values, pageLayout);
                RecyclerView primaryRecycler = this.primaryRecycler;
                ViewGroup tertiaryContainer = presenter.tertiaryContainer;
                tertiaryContainer.addView(primaryRecycler);
                tertiaryContainer.setVisibility(0);
                SectionList secondaryList;
                // A secondary section list gets its own RecyclerView and controller in the
                // presenter's secondary container. Only the latest ones stay in contentContainer
                // and tabSectionController, which onDestroyView releases.
                if(hasSecondaryLayout(sectionFragment)) {
                    TabContent content1 = ((TabRenderer) sectionFragment.actionNonce).content;
                    TabPageLayout pageLayout1 = (content1 == null ? TabContent.DEFAULT_INSTANCE : content1).pageLayout;
                    ExtendableMessage secondaryContent = (pageLayout1 == null ? TabPageLayout.DEFAULT_INSTANCE : pageLayout1).secondaryContent;
                    if(secondaryContent == null) {
                        secondaryContent = ContentHolder.DEFAULT_INSTANCE;
                    }

                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SectionListExtension.sectionListRenderer);
                    ExtensionAccess.verifyExtensionContainingType(secondaryContent, extension);
                    Object value = ExtensionAccess.getField(secondaryContent, extension);
                    SectionListRenderer renderer = (SectionListRenderer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
                    secondaryList = new SectionList(renderer);
                } else {
                    secondaryList = null;
                }

                if(secondaryList != null) {
                    SectionFetcher fetcher = this.getTabStyle(sectionFragment);
                    this.contentContainer = new RecyclerView(this.requireContext());
                    SectionControllerFactory adapterFactory1 = this.adapterFactory;
                    SectionListComponentBuilder builder1 = new SectionListComponentBuilder();
                    builder1.setRecyclerView(this.contentContainer);
                    builder1.setElementsProvider(this.elementsProvider);
                    builder1.setParent(this.parentVisualElement);
                    builder1.setFetcher(fetcher);
                    builder1.setComponentFactory(this.recyclerViewPool);
                    builder1.setRendererModel(this.rendererRegistry.model);
                    builder1.setInteractionLogger(this.clientLogger);
                    (this.tabSectionController = adapterFactory1.build(builder1.build())).bindSectionList(secondaryList);
                    RecyclerView contentContainer = this.contentContainer;
                    ViewGroup secondaryContainer = presenter.secondaryContainer;
                    secondaryContainer.addView(contentContainer);
                    secondaryContainer.setVisibility(0);
                }
            }

            TabCoordinator tabAdapter = this.tabAdapter;
            if(tabAdapter != null && presenter != null) {
                tabAdapter.addTab(sectionFragment, null, presenter.getView(), controller);
            }
        }

    }

    /**
     * A tab is special when its content has bit 0x800000 set. A tab with no content reads as the
     * default instance and is not special.
     */
    private static boolean isSpecialTab(SectionTabBuilder tab) {
        TabContent content = ((TabRenderer) tab.actionNonce).content;
        return ((content == null ? TabContent.DEFAULT_INSTANCE : content).bitField & 0x800000) != 0;
    }

    /**
     * True only for a special tab whose page layout has bit 0x10 and whose primary content
     * actually carries a section-list renderer extension.
     */
    private static boolean hasChipCloudLayout(SectionTabBuilder sectionVisualElementTab) {
        if(isSpecialTab(sectionVisualElementTab)) {
            TabContent content = ((TabRenderer) sectionVisualElementTab.actionNonce).content;
            TabPageLayout pageLayout = (content == null ? TabContent.DEFAULT_INSTANCE : content).pageLayout;
            if(((pageLayout == null ? TabPageLayout.DEFAULT_INSTANCE : pageLayout).bitField & 0x10) != 0) {
                TabContent content1 = ((TabRenderer) sectionVisualElementTab.actionNonce).content;
                TabPageLayout pageLayout1 = (content1 == null ? TabContent.DEFAULT_INSTANCE : content1).pageLayout;
                ExtendableMessage primaryContent = (pageLayout1 == null ? TabPageLayout.DEFAULT_INSTANCE : pageLayout1).primaryContent;
                if(primaryContent == null) {
                    primaryContent = ContentHolder.DEFAULT_INSTANCE;
                }

                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SectionListExtension.sectionListRenderer);
                ExtensionAccess.verifyExtensionContainingType(primaryContent, extension);
                if(ExtensionAccess.hasField(primaryContent, extension)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same test as hasChipCloudLayout, but with page-layout bit 0x20 and the secondary content
     * slot.
     */
    private static boolean hasSecondaryLayout(SectionTabBuilder tab) {
        if(isSpecialTab(tab)) {
            TabContent content = ((TabRenderer) tab.actionNonce).content;
            TabPageLayout pageLayout = (content == null ? TabContent.DEFAULT_INSTANCE : content).pageLayout;
            if(((pageLayout == null ? TabPageLayout.DEFAULT_INSTANCE : pageLayout).bitField & 0x20) != 0) {
                TabContent content1 = ((TabRenderer) tab.actionNonce).content;
                TabPageLayout pageLayout1 = (content1 == null ? TabContent.DEFAULT_INSTANCE : content1).pageLayout;
                ExtendableMessage secondaryContent = (pageLayout1 == null ? TabPageLayout.DEFAULT_INSTANCE : pageLayout1).secondaryContent;
                if(secondaryContent == null) {
                    secondaryContent = ContentHolder.DEFAULT_INSTANCE;
                }

                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SectionListExtension.sectionListRenderer);
                ExtensionAccess.verifyExtensionContainingType(secondaryContent, extension);
                if(ExtensionAccess.hasField(secondaryContent, extension)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Cache key made of query, params and request type number joined by double colons. For query
     * jazz, params x and a request type numbered n, the key is jazz::x::n. Numbers that forNumber
     * does not know collapse to the unspecified type, so such requests share a key.
     */
    public static final String getSearchCacheKey(SearchMessage searchMessage) {
        String query = searchMessage.query;
        String params = searchMessage.params;
        MusicSearchRequestType requestType = MusicSearchRequestType.forNumber(searchMessage.requestType);
        if(requestType == null) {
            requestType = MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED;
        }

        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(query);
        keyBuilder.append("::");
        keyBuilder.append(params);
        keyBuilder.append("::");
        keyBuilder.append(requestType.number);
        return keyBuilder.toString();
    }

    private final int getScreenWidth() {
        return this.requireContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * One twelfth of the width left after removing the page padding from both sides, using integer
     * division. For example, a 1080 px width with 48 px padding gives (1080 - 96) / 12 = 82.
     */
    private final int getGridColumnWidth() {
        int pagePadding = StartPageController.getPlayerHeight(this.requireContext()) << 1;
        return (this.getScreenWidth() - pagePadding) / 12;
    }

    /**
     * Builds a full-page view for a message renderer. If there is no presenter, or the presenter
     * produces no view, it returns an empty View so callers always get something to add. Otherwise
     * the rendered view is centered in a full-size frame inside a fill-viewport ScrollView: short
     * messages stay centered and long ones can scroll.
     */
    private final View createRendererView(ViewGroup parent, MessageRenderer renderer) {
        ItemPresenter binder = Presenters.createPresenter(this.rendererRegistry.model, renderer, parent);
        View view;
        if(binder == null) {
            view = new View(this.requireContext());
        } else {
            ValueMap values = new ValueMap();
            values.put("messageRendererHideDivider", Boolean.TRUE);
            values.setInteractionLogger(this.clientLogger);
            binder.bind(values, renderer);
            View rendererView = binder.getView2();
            if(rendererView == null) {
                view = new View(this.requireContext());
            } else {
                // The presenter may return a view that is still attached elsewhere, and an Android
                // view cannot be added while it has a parent, so it is detached first.
                if(rendererView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) rendererView.getParent()).removeView(rendererView);
                }

                FrameLayout layout = new FrameLayout(this.requireContext());
                layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // MATCH_PARENT width, WRAP_CONTENT height and CENTER gravity center the message
                // horizontally and vertically within the frame.
                layout.addView(rendererView, new FrameLayout.LayoutParams(-1, -2, 17));
                layout.setPadding(0, 0, 0, this.requireContext().getResources().getDimensionPixelSize(2131168092));
                ScrollView scrollView = new ScrollView(this.requireContext());
                view = scrollView;
                scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                scrollView.setFillViewport(true);
                scrollView.addView(layout);
            }
        }

        return view;
    }

    /**
     * Opens a logging interaction with visual element type 4724. The model's command is attached
     * only when modelChanged is set. The clear-button impression is logged only after onCreateView
     * has created that controller, so the call from onCreate skips it.
     */
    private final void startSearchSession() {
        this.clientLogger.createInteraction(VeType.of(4724), this.modelChanged ? this.searchModel.command : null, null);
        VoiceSearchController clearButtonController = this.clearButtonController;
        if(clearButtonController != null) {
            clearButtonController.logImpression();
        }

        if(this.searchExperiments.getBooleanFlagSafe(0, 45712947L, false)) {
            this.searchLogger.initInteractionLogging(this.clientLogger);
        }

    }

    /**
     * Logs a stage tag ("sr_s" when a request starts, "sr_r" when a response or error arrives)
     * only while channel 48 is enabled in the store.
     */
    private final void logSearchEvent(String eventStage) {
        if(this.searchHistoryStore.isEnabled(48)) {
            this.searchHistoryStore.logEvent(eventStage, 48);
        }

    }

    /**
     * While the connectivity flag is unset, the model is forced to LOADED with no error, so the
     * local tabs are shown instead of an error. It then renders the model.
     */
    private final void notifyModelUpdated() {
        if(this.connectivityChecker.isFlagUnset()) {
            this.searchModel.setLoadState(LoadState.LOADED);
            this.searchModel.error = null;
        }

        this.renderModelState(this.searchModel);
    }

    /**
     * Fills the page for a model that has results. Tabs come from one of three sources, in order:
     * saved tab state from cachedLayout, a single message renderer shown in the empty container,
     * or tabs derived from the response. It then re-registers the global layout listener and puts
     * the loading layout into state 3.
     */
    private final void showSearchResults(MusicModel searchModel) {
        SearchToolbarView searchToolbar = this.searchToolbar;
        if(searchToolbar != null) {
            String query = this.query;
            searchToolbar.searchEditText.setText(query);
        }

        SavedTabState savedState = this.cachedLayout;
        if(savedState != null) {
            this.addSections((List) savedState.tabs);
        } else if(extractRendererCommand((SearchResponse) searchModel.response) != null) {
            MessageRenderer messageRenderer = extractRendererCommand((SearchResponse) searchModel.response);
            if(messageRenderer != null) {
                ViewGroup emptyContainer = this.emptyContainer;
                if(emptyContainer != null) {
                    View rendererView = this.createRendererView(emptyContainer, messageRenderer);
                    this.emptyContainer.addView(rendererView);
                    this.emptyContainer.setVisibility(0);
                }
            }
        } else {
            this.clientLogger.registerElement(new VisualElementWrapper(((SearchResponse) searchModel.response).getRequestData()));
            SearchResponse searchResponse = (SearchResponse) searchModel.response;
            // The derived tab list is stored on the response, so a response served again from the
            // cache skips rebuilding it.
            if(searchResponse.items == null) {
                searchResponse.items = new ArrayList<>();
                RendererCommand renderer = searchResponse.response.renderer;
                if(renderer == null) {
                    renderer = RendererCommand.DEFAULT_INSTANCE;
                }

                // Only a renderer with case 60498879 holds a result list; any other case iterates
                // the empty default list. Only items with case 58174010 become tabs.
                for(SearchFilter item : (Iterable<SearchFilter>) (renderer.kind == 60498879 ? (SearchResultList) renderer.payload : SearchResultList.DEFAULT_INSTANCE).items) {
                    int kind = item.b;
                    if(kind == 58174010) {
                        searchResponse.items.add(new SectionTabBuilder(kind == 58174010 ? (TabRenderer) item.c : TabRenderer.DEFAULT_INSTANCE));
                    }
                }
            }

            List items = searchResponse.items;
            if(!items.isEmpty()) {
                this.addSections(items);
            } else {
                GeneratedMessageLite.Builder tabBuilder = TabRenderer.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder contentBuilder = TabContent.DEFAULT_INSTANCE.newBuilderForType();
                RendererCommand renderer = ((SearchResponse) searchModel.response).response.renderer;
                if(renderer == null) {
                    renderer = RendererCommand.DEFAULT_INSTANCE;
                }

                SectionListRenderer sectionListRenderer;
                if(renderer.kind == 49399797) {
                    sectionListRenderer = (SectionListRenderer) renderer.payload;
                } else {
                    sectionListRenderer = SectionListRenderer.DEFAULT_INSTANCE;
                }

                BuilderAccess.copyOnWrite(contentBuilder);
                TabContent tabContent = (TabContent) BuilderAccess.instance(contentBuilder);
                sectionListRenderer.getClass();
                tabContent.sectionList = sectionListRenderer;
                tabContent.bitField |= 1;
                TabContent builtContent = (TabContent) contentBuilder.build();
                BuilderAccess.copyOnWrite(tabBuilder);
                TabRenderer tabRenderer = (TabRenderer) BuilderAccess.instance(tabBuilder);
                builtContent.getClass();
                tabRenderer.content = builtContent;
                tabRenderer.bitField |= 0x4000;
                TabRenderer builtTab = (TabRenderer) tabBuilder.build();
                this.addSections(ImmutableList.of(new SectionTabBuilder(builtTab)));
            }

            // Posted at the front of the handler queue so it runs before other messages already
            // waiting there.
            this.handler.postAtFrontOfQueue(new FragmentRunnable(this, 4));
        }

        // Removing the previous listener before adding a new one keeps repeated renders from
        // stacking listeners on the same view tree.
        if(this.configChangeListener != null) {
            TabbedView view = this.tabbedView;
            if(view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this.configChangeListener);
            }

            this.configChangeListener = null;
        }

        this.configChangeListener = new GlobalLayoutCallback(this, 8);
        TabbedView view = this.tabbedView;
        if(view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this.configChangeListener);
        }

        LoadingFrameLayout loadingLayout = this.loadingLayout;
        if(loadingLayout != null) {
            loadingLayout.setState(3);
        }

    }

    /**
     * Stores the model and, only when an activity and the fragment view both exist, renders it
     * according to its load state ordinal. Ordinals 0 and 1 reset to the loading state, ordinal 2
     * shows results, and ordinal 3 handles a failure. Any other ordinal only stores the model.
     * Ordinals 2 and 3 first cancel the pending timeout.
     */
    private final void renderModelState(MusicModel sectionPresenter) {
        this.searchModel = sectionPresenter;
        if(this.getActivity() != null && !MusicUtils.isFragmentViewNull(this)) {
            int ordinal = sectionPresenter.loadState.ordinal();
            if(ordinal != 0 && ordinal != 1) {
                if(ordinal != 2) {
                    if(ordinal == 3) {
                        this.cancelPendingSearch();
                        // Without local search, a failure shows a loading-layout message. If the
                        // model has no error text, that message is a formatted string built from
                        // the search endpoint's query. With local search enabled, the error tab
                        // built by handleSearchError is shown through showSearchResults instead.
                        if(!this.sideloadedSearchEnabled && !this.downloadsSearchEnabled) {
                            if(TextUtils.isEmpty(sectionPresenter.error)) {
                                Resources resources = this.getActivity().getResources();
                                ExtendableMessage command = sectionPresenter.command;
                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
                                ExtensionAccess.verifyExtensionContainingType(command, extension);
                                Object value = ExtensionAccess.getField(command, extension);
                                sectionPresenter.error = resources.getString(2132019454, ((SearchMessage) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).query);
                            }

                            LoadingFrameLayout loadingLayout = this.loadingLayout;
                            if(loadingLayout != null) {
                                String error = sectionPresenter.error;
                                if(error != null) {
                                    loadingLayout.showMessage(error, true, false, false);
                                }
                            }
                        } else {
                            this.showSearchResults(sectionPresenter);
                        }

                        this.eventBus.post(new SearchFailedEvent(0));
                    }
                } else {
                    this.cancelPendingSearch();
                    this.showSearchResults(sectionPresenter);
                }
            } else {
                // Entering the loading state clears the old tabs and any message view, so content
                // from a previous query never shows beside the spinner.
                TabCoordinator tabAdapter = this.tabAdapter;
                if(tabAdapter != null) {
                    tabAdapter.resetTabs();
                }

                ViewGroup emptyContainer = this.emptyContainer;
                if(emptyContainer != null) {
                    emptyContainer.removeAllViews();
                    this.emptyContainer.setVisibility(8);
                }

                LoadingFrameLayout loadingLayout = this.loadingLayout;
                if(loadingLayout != null) {
                    loadingLayout.setState(2);
                }

                SearchToolbarView toolbarView = this.searchToolbar;
                if(toolbarView != null) {
                    String queryString = this.query;
                    toolbarView.searchEditText.setText(queryString);
                }

                // Only downloads-enabled searches schedule the timeout future. Any earlier one is
                // cancelled first so only one is ever pending.
                if(this.downloadsSearchEnabled) {
                    ListenableFuture pendingFuture = this.pendingFuture;
                    if(pendingFuture != null) {
                        pendingFuture.cancel(false);
                    }

                    FutureCallbacks.addCallback(this, this.pendingFuture = Futures.scheduleAsync(new DelayedFutureSupplier(2), TIMEOUT.toSeconds(), TimeUnit.SECONDS, this.scheduledExecutor), new ErrorLogger(4), new FragmentCallback(this, 4));
                }
            }
        }
    }

    /**
     * Adds local-search tabs to a model that was not cancelled, then always renders through
     * notifyModelUpdated. With downloads search on, a loaded model that has the downloads tab gets
     * a reload placeholder, and an errored model gets a new downloads tab. Unlike the sideloaded
     * tab, the downloads tab is not added when the connectivity flag is unset.
     */
    private final void handleModelChange(MusicModel searchModel) {
        this.searchModel = searchModel;
        if(searchModel.loadState != LoadState.CANCELED) {
            if(this.downloadsSearchEnabled) {
                GeneratedMessageLite.Builder contentBuilder = TabContent.DEFAULT_INSTANCE.newBuilderForType();
                String query = this.query;
                GeneratedMessageLite.Builder continuationBuilder = ReloadContinuationData.DEFAULT_INSTANCE.newBuilderForType();
                String valueOf = String.valueOf(query);
                BuilderAccess.copyOnWrite(continuationBuilder);
                ReloadContinuationData continuationData = (ReloadContinuationData) BuilderAccess.instance(continuationBuilder);
                continuationData.bitField |= 1;
                // Same reload token form as addSideloadedSection: the query appended to
                // reload_token_.
                continuationData.continuation = "reload_token_".concat(valueOf);
                ReloadContinuationData builtContinuationData = (ReloadContinuationData) continuationBuilder.build();
                GeneratedMessageLite.Builder sectionListBuilder = SectionListRenderer.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder sectionContinuationBuilder = SectionListContinuation.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(sectionContinuationBuilder);
                SectionListContinuation sectionListContinuation = (SectionListContinuation) BuilderAccess.instance(sectionContinuationBuilder);
                builtContinuationData.getClass();
                sectionListContinuation.reloadContinuation = builtContinuationData;
                sectionListContinuation.bitField |= 4;
                sectionListBuilder.addContinuation(sectionContinuationBuilder);
                SectionListRenderer sectionListRenderer = (SectionListRenderer) sectionListBuilder.build();
                BuilderAccess.copyOnWrite(contentBuilder);
                TabContent tabContent = (TabContent) BuilderAccess.instance(contentBuilder);
                sectionListRenderer.getClass();
                tabContent.sectionList = sectionListRenderer;
                tabContent.bitField |= 1;
                TabContent builtContent = (TabContent) contentBuilder.build();
                boolean hasDownloadsTab = searchModel.loadState == LoadState.LOADED && searchModel.hasTab(MusicSearchSource.MUSIC_SEARCH_DOWNLOADS);

                LoadState loadState = searchModel.loadState;
                LoadState errorState = LoadState.ERROR;
                if(hasDownloadsTab) {
                    searchModel.replaceTabContent(MusicSearchSource.MUSIC_SEARCH_DOWNLOADS, builtContent);
                } else if(loadState == errorState) {
                    GeneratedMessageLite.Builder tabBuilder = TabRenderer.DEFAULT_INSTANCE.newBuilderForType();
                    String tabId = MusicSearchSource.MUSIC_SEARCH_DOWNLOADS.key;
                    BuilderAccess.copyOnWrite(tabBuilder);
                    TabRenderer tabRenderer = (TabRenderer) BuilderAccess.instance(tabBuilder);
                    tabId.getClass();
                    tabRenderer.bitField |= 1;
                    tabRenderer.tabId = tabId;
                    BuilderAccess.copyOnWrite(tabBuilder);
                    TabRenderer tabRenderer1 = (TabRenderer) BuilderAccess.instance(tabBuilder);
                    builtContent.getClass();
                    tabRenderer1.content = builtContent;
                    tabRenderer1.bitField |= 0x4000;
                    String title = this.getContext().getString(2132019461);
                    BuilderAccess.copyOnWrite(tabBuilder);
                    TabRenderer tabRenderer2 = (TabRenderer) BuilderAccess.instance(tabBuilder);
                    title.getClass();
                    tabRenderer2.bitField |= 4;
                    tabRenderer2.title = title;
                    searchModel.addTab((TabRenderer) tabBuilder.build());
                }
            }

            if(this.sideloadedSearchEnabled) {
                this.addSideloadedSection(searchModel);
            }
        }

        this.notifyModelUpdated();
    }

    /**
     * cancel(false) leaves an already running task uninterrupted, and cancelling a finished future
     * has no effect. The slow-loading notifier is dismissed in either case.
     */
    private final void cancelPendingSearch() {
        ListenableFuture pendingFuture = this.pendingFuture;
        if(pendingFuture != null) {
            pendingFuture.cancel(false);
        }

        this.slowLoadingNotifier.dismiss();
    }

    /**
     * Under the same flag that enables pivot-bar logging, it sets the toolbar's end padding to the
     * page padding value and keeps its other paddings.
     */
    private final void updateToolbarPadding() {
        if(this.searchExperiments.getBooleanFlagSafe(0, 45712947L, false)) {
            SearchToolbarView toolbarView = this.searchToolbar;
            if(toolbarView != null) {
                toolbarView.setPaddingRelative(toolbarView.getPaddingStart(), this.searchToolbar.getPaddingTop(), StartPageController.getPlayerHeight(this.requireContext()), this.searchToolbar.getPaddingBottom());
            }
        }

    }

    /**
     * Rebuilds every tab from a tab list and selects one. Tabs with sections or a chip cloud go
     * through addTab. Tabs with only a secondary layout are flattened first. Tabs whose content
     * has only a message renderer (bit 0x400) become a message page, and the rest are skipped. The
     * selected index is then scrolled to, and the tab strip's margins are set unless the layout
     * flag is on.
     */
    private final void addSections(List sectionPresenters) {
        if(this.tabAdapter != null) {
            this.tabAdapter.resetTabs();
        }

        // If no tab matches, the first tab is selected. When several match, the last one wins
        // because the loop keeps going. The index counts positions in the input list, including
        // skipped entries.
        int selectedIndex = 0;
        for(int index = 0; index < sectionPresenters.size(); index++) {
            SectionTabBuilder tab = (SectionTabBuilder) sectionPresenters.get(index);
            if(tab.getSectionContents() == null && !hasChipCloudLayout(tab)) {
                if(hasSecondaryLayout(tab)) {
                    this.addTab(TabUtils.flattenTab(tab));
                } else {
                    // A skipped entry never reaches the selection test below, so it can never be
                    // the selected tab.
                    Object tabRenderer = tab.actionNonce;
                    if(tabRenderer == null) {
                        continue;
                    }

                    TabContent content = ((TabRenderer) tabRenderer).content;
                    if(content == null) {
                        content = TabContent.DEFAULT_INSTANCE;
                    }

                    if((content.bitField & 0x400) == 0) {
                        continue;
                    }

                    TabContent content1 = ((TabRenderer) tab.actionNonce).content;
                    if(content1 == null) {
                        content1 = TabContent.DEFAULT_INSTANCE;
                    }

                    MessageRenderer messageRenderer = content1.messageRenderer;
                    if(messageRenderer == null) {
                        messageRenderer = MessageRenderer.DEFAULT_INSTANCE;
                    }

                    View rendererView = this.createRendererView(null, messageRenderer);
                    TabCoordinator tabCoordinator = this.tabAdapter;
                    if(tabCoordinator != null) {
                        tabCoordinator.addTab(tab, null, rendererView, null);
                    }
                }
            } else {
                this.addTab(tab);
            }

            // With the library-search flag on and a model that did not fail, selection follows the
            // LIBRARY_TAB_IDS entry for selectedTabKey. Otherwise it follows the key of
            // selectedTab.
            if(this.searchExperiments.getBooleanFlagSafe(1, 45715026L, false) && this.searchModel.loadState != LoadState.ERROR) {
                String libraryTabId = (String) LIBRARY_TAB_IDS.get(this.selectedTabKey);
                if(libraryTabId == null || !libraryTabId.equals(((TabRenderer) tab.actionNonce).tabId)) {
                    continue;
                }
            } else if(!this.selectedTab.key.equals(((TabRenderer) tab.actionNonce).tabId)) {
                continue;
            }

            selectedIndex = index;
        }

        TabCoordinator tabCoordinator = this.tabAdapter;
        if(tabCoordinator != null) {
            // Saved state, when present, overrides the computed index so a recreated view returns
            // to the tab the user had open.
            SavedTabState savedState = this.cachedLayout;
            if(savedState != null) {
                tabCoordinator.scrollToTab(savedState.selectedIndex);
            } else {
                tabCoordinator.scrollToTab(selectedIndex);
            }
        }

        // The saved state is used for a single rebuild. Later renders compute the selection again.
        this.cachedLayout = null;
        if(!this.layoutExperiments.getBooleanFlagSafe(197, 45733885L, false)) {
            TabbedView view = this.tabbedView;
            if(view != null) {
                TabLayout tabLayout = view.tabLayout;
                int margin;
                // When the resource is true and there are at most four tabs, the strip is centered
                // with three grid columns per tab. For example, 3 tabs with a column width of 82
                // on a 1080 px screen give 738 px of tabs and margins of (1080 - 738) / 2 = 171.
                // Otherwise both margins equal the page padding value.
                if(this.requireContext().getResources().getBoolean(2131034119) && tabLayout.getTabCount() <= 4) {
                    int tabsWidth = tabLayout.getTabCount() * (this.getGridColumnWidth() * 3);
                    margin = (this.getScreenWidth() - tabsWidth) / 2;
                } else {
                    margin = StartPageController.getPlayerHeight(this.requireContext());
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
                if(layoutParams != null) {
                    layoutParams.leftMargin = margin;
                    layoutParams.rightMargin = margin;
                }

                this.tabbedView.requestLayout();
            }

        }
    }

    /**
     * StatusSource answers are fixed: restricted, not offline, not premium.
     */
    @Override
    public final boolean isRestricted() {
        return true;
    }

    @Override
    public final boolean isOffline() {
        return false;
    }

    @Override
    public final boolean isPremium() {
        return false;
    }



    /**
     * Handles a tab change while the view exists. A change made by the user, not a restore,
     * records the tab's search source and, on the first downloads tab, subscribes once to the
     * merged downloads streams. Every change then hides the content area for special tabs and
     * shows it for ordinary ones.
     */
    @Override
    public final void onTabSelected(int position, boolean restored) {
        if(!MusicUtils.isFragmentViewNull(this)) {
            if(!restored) {
                TabCoordinator tabCoordinator = this.tabAdapter;
                if(tabCoordinator != null) {
                    String tabId = ((TabRenderer) ((SectionTabBuilder) tabCoordinator.getTabs().get(position)).actionNonce).tabId;
                    MusicSearchSource catalog = MusicSearchSource.MUSIC_SEARCH_CATALOG;
                    // Unknown tab ids fall back to the catalog source, and the extra null check
                    // keeps selectedTab non-null even if the lookup returns null.
                    MusicSearchSource source = (MusicSearchSource) MusicSearchSource.keyLookup.getOrDefault(tabId, catalog);
                    this.selectedTab = source != null ? source : catalog;
                    // The null check makes the merged subscription start only once per view.
                    // onDestroyView disposes it and clears the field so a new view can subscribe
                    // again.
                    if(SearchTabIds.isDownloadsSearch(tabId) && this.tabSearchSubscription == null) {
                        DownloadsRepository repository = this.accountSource;
                        TrackKeyAttributesBuilder attributesBuilder = TrackKeyAttributes.builder();
                        attributesBuilder.setIncludeSmartDownloadedSingleTracks(true);
                        attributesBuilder.setIncludeManualDownloadedSingleMusicTracks(true);
                        attributesBuilder.setIncludeManualDownloadedEpisodes(true);
                        // Downloaded tracks, albums, artists, playlist metadata and playback
                        // records are merged into one stream delivered on the main scheduler, so
                        // the consumer can touch views.
                        this.tabSearchSubscription = Observable.merge(ImmutableList.of(MusicUtils.observeWithRequest(repository, attributesBuilder.build()).map(new ResultMapper(15)),
                                MusicUtils.observeWithOptional(repository, Optional.of(AlbumEntry.class)).map(new ResultMapper(17)),
                                MusicUtils.observeWithOptional(repository, Optional.of(ArtistEntry.class)).map(new ResultMapper(16)), MusicUtils.observeTypedItems(repository, MusicPlaylistDownloadMetadataEntityModel.class),
                                MusicUtils.observeTypedItems(repository, PlaybackRecord.class))).observeOn(this.mainScheduler).subscribe(new MultiCaseConsumer(this, 10), new ErrorLoggingConsumer(8));
                    }
                }
            }

            TabCoordinator tabCoordinator = this.tabAdapter;
            if(tabCoordinator != null && this.tabbedView != null) {
                boolean specialTab = isSpecialTab((SectionTabBuilder) tabCoordinator.getTabs().get(position));
                TabbedView view = this.tabbedView;
                if(specialTab) {
                    view.hideContent();
                } else {
                    view.contentHidden = false;
                    view.contentView.setVisibility(0);
                }
            }
        }

    }

    @Override
    public final void onTabsCleared() {
    }

    @Override
    public final InteractionLogger getLayersInteractionLogger() {
        return this.clientLogger;
    }

    /**
     * Returns the current model's command, or empty when there is no model or its command is null.
     */
    @Override
    public final Optional getUser() {
        Optional modelOptional = Optional.ofNullable(this.searchModel);
        Optional result;
        if(modelOptional.isPresent()) {
            result = Optional.ofNullable(((MusicModel) modelOptional.get()).command);
        } else {
            result = modelOptional;
        }

        return result;
    }

    /**
     * Runs the search for a model whose command passes hasPlaylistExtension. With no network and
     * downloads search enabled, it opens the downloads tab and reports an offline error instead of
     * sending a request. A model already LOADING is left alone, which stops duplicate requests.
     * Otherwise the model is set to LOADING and rendered, then either sent over the network or,
     * while the connectivity flag is unset, filled with the local sideloaded tab.
     */
    public final void executeSearch(MusicModel model) {
        if(model != null && SearchCommands.hasPlaylistExtension(model.command)) {
            ExtendableMessage command = model.command;
            GeneratedMessageLite.GeneratedExtension searchExtension = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(command, searchExtension);
            Object value = ExtensionAccess.getField(command, searchExtension);
            this.query = ((SearchMessage) (value == null ? searchExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension, value))).query;
            if(!this.networkStatus.isNetworkAvailable() && this.downloadsSearchEnabled) {
                MusicSearchSource downloads = MusicSearchSource.MUSIC_SEARCH_DOWNLOADS;
                model.setDefaultTab(downloads);
                this.selectedTab = downloads;
                this.handleSearchError(model, new IOException(this.getContext().getString(2132017723)));
                return;
            }

            this.cachedLayout = null;
            LoadState loadState = model.loadState;
            LoadState loading = LoadState.LOADING;
            if(loadState != loading) {
                model.setLoadState(loading);
                this.renderModelState(model);
                if(!this.connectivityChecker.isFlagUnset()) {
                    // renderModelState has just stored the model in this.searchModel, so the reads
                    // below are from the model passed in.
                    SearchRequest request = this.searchRequestSender.newSearchRequest();
                    ExtendableMessage currentCommand = this.searchModel.command;
                    GeneratedMessageLite.GeneratedExtension searchExtension1 = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
                    ExtensionAccess.verifyExtensionContainingType(currentCommand, searchExtension1);
                    Object value1 = ExtensionAccess.getField(currentCommand, searchExtension1);
                    SearchMessage searchMessage = (SearchMessage) (value1 == null ? searchExtension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension1, value1));
                    request.query = SearchRequest.sanitize(searchMessage.query);
                    request.params = SearchRequest.sanitize(searchMessage.params);
                    // The request is marked as coming from a suggestion whenever the endpoint
                    // carries a non-empty suggestion id.
                    request.fromSuggestion = !searchMessage.suggestionId.isEmpty();
                    GeneratedMessageLite.GeneratedExtension extraParamsExtension = ExtensionAccess.checkIsLite(SearchEndpointExtensions.extraParams);
                    ExtensionAccess.verifyExtensionContainingType(searchMessage, extraParamsExtension);
                    Object value2 = ExtensionAccess.getField(searchMessage, extraParamsExtension);
                    String extraParams = (String) (value2 == null ? extraParamsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extraParamsExtension, value2));
                    // Extra params are attached only when their sanitized form is non-empty, and
                    // the value stored is the one read from the extension.
                    if(!SearchRequest.sanitize(extraParams).isEmpty()) {
                        request.extraParams = extraParams;
                    }

                    if(!this.searchModel.command.clickTrackingParams.isEmpty()) {
                        request.setClickTrackingParams(this.searchModel.command.clickTrackingParams);
                    } else {
                        request.clearClickTrackingParams();
                    }

                    // Stats serialized by buildVoiceRequestBytes are parsed back here. A parse
                    // failure is logged and the request goes out without them.
                    byte[] searchboxStats = this.searchModel.searchboxStats;
                    if(searchboxStats != null) {
                        try {
                            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                            request.searchboxStats = (SearchboxStats) MessageAccess.parseFrom(SearchboxStats.DEFAULT_INSTANCE, searchboxStats, generatedRegistry);
                        } catch (InvalidProtocolBufferException parseException) {
                            SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Could not parse searchbox stats", "com/google/android/apps/youtube/music/search/ui/SearchResultFragment", "executeInnerTubeSearch", '\u02af', "SearchResultFragment.java", parseException);
                        }
                    }

                    if(this.searchExperiments.getBooleanFlagSafe(1, 45715026L, false)) {
                        MusicSearchRequestType requestType = MusicSearchRequestType.forNumber(searchMessage.requestType);
                        if(requestType == null) {
                            requestType = MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED;
                        }

                        // An explicit request type is sent as is. An unspecified one becomes
                        // LIBRARY when the search started from the library landing browse id, and
                        // CATALOG otherwise.
                        if(requestType != MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED) {
                            request.requestType = requestType;
                        } else {
                            MusicModel currentModel = this.searchModel;
                            if(currentModel != null) {
                                request.requestType = currentModel.sourceBrowseId.equals("FEmusic_library_landing")
                                        ? MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_LIBRARY
                                        : MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_CATALOG;
                            }
                        }
                    }

                    // The start tag is logged before the cache lookup, so cached answers also
                    // produce a start and a response event.
                    this.logSearchEvent("sr_s");
                    ExtendableMessage commandForKey = this.searchModel.command;
                    GeneratedMessageLite.GeneratedExtension searchExtension2 = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
                    ExtensionAccess.verifyExtensionContainingType(commandForKey, searchExtension2);
                    Object value3 = ExtensionAccess.getField(commandForKey, searchExtension2);
                    SearchMessage searchMessage2 = (SearchMessage) (value3 == null ? searchExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension2, value3));
                    SearchResponse cachedResponse = (SearchResponse) this.searchResponseCache.get(getSearchCacheKey(searchMessage2));
                    // A cache hit completes synchronously through onSearchResponse. A miss sends
                    // the request with a callback bound to this model, and onSearchResponse drops
                    // the answer if the model has been cancelled in the meantime.
                    if(cachedResponse != null) {
                        this.onSearchResponse(this.searchModel, cachedResponse);
                    } else {
                        SearchService searchService = this.searchRequestSender;
                        SearchResponseCallback callback = new SearchResponseCallback(this, this.searchModel);
                        searchService.prepareRequest(request);
                        searchService.searchRequester.send(request, callback, searchService.getRequestOptions());
                        this.eventBus.post(new SearchRequestSentEvent(0));
                    }

                    Map extras = this.searchModel.extras;
                    // A search launched with this extra pops the back stack up to the fragment
                    // stored under that key.
                    if(extras != null && extras.containsKey("remove_previous_fragment_from_back_stack")) {
                        this.backStackManager.popUntil((Fragment) this.searchModel.extras.get("remove_previous_fragment_from_back_stack"));
                    }
                } else {
                    // While the connectivity flag is unset, no request is sent: the sideloaded tab
                    // is added and notifyModelUpdated marks the model LOADED.
                    this.addSideloadedSection(model);
                    this.notifyModelUpdated();
                }
            }
        }

    }

    /**
     * Enables the voice button and marks the toolbar initialized to match the given value.
     * onResume passes the current network availability.
     */
    public final void setToolbarEnabled(Boolean enabled) {
        SearchToolbarView toolbarView = this.searchToolbar;
        if(toolbarView != null) {
            boolean booleanValue = enabled;
            toolbarView.voiceSearchButton.setEnabled(booleanValue);
            this.searchToolbar.setInitialized(enabled);
        }

    }

    /**
     * Records a failure unless the model was cancelled. Without local search, the error becomes a
     * text message shown by renderModelState. With local search, the error is instead shown as a
     * catalog tab holding a message renderer with an icon and a button that runs a browse command
     * for the query. handleModelChange then adds the downloads and sideloaded tabs beside it.
     */
    public final void handleSearchError(MusicModel model, Throwable error) {
        this.logSearchEvent("sr_r");
        if(model.loadState != LoadState.CANCELED) {
            model.setLoadState(LoadState.ERROR);
            if(!this.sideloadedSearchEnabled && !this.downloadsSearchEnabled) {
                model.error = this.errorHandler.getErrorMessage(error);
            } else {
                WebLoginHelper formatter = this.errorFormatter;
                CommandProto browseCommand = SearchCommands.buildBrowseEndpoint(Preconditions.checkNotNull(this.query));
                ErrorDetails details = ((ErrorMessageResolver) formatter.primary).toErrorDetails(error);
                Object message = details.message;
                // An empty error message falls back to a string formatted with the query text from
                // the browse command, or to a generic string when that text is empty.
                if(TextUtils.isEmpty((CharSequence) message)) {
                    String queryText = SearchCommands.getStringExtension(browseCommand);
                    if(!TextUtils.isEmpty(queryText)) {
                        Object context = formatter.context;
                        Object[] formatArgs = {queryText};
                        message = ((Context) context).getString(2132019454, formatArgs);
                    } else {
                        message = ((Context) formatter.context).getString(2132017720);
                    }
                }

                // Error code 1 picks the offline cloud icon, and every other code picks the
                // generic error icon.
                IconType iconType = details.code == 1 ? IconType.OFFLINE_CLOUD : IconType.ERROR_BLACK;
                GeneratedMessageLite.Builder buttonBuilder = (GeneratedMessageLite.Builder) ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
                FormattedText buttonText = TextFormatter.format(((Context) formatter.context).getString(2132020060));
                BuilderAccess.copyOnWrite(buttonBuilder);
                ButtonRenderer button = (ButtonRenderer) BuilderAccess.instance(buttonBuilder);
                buttonText.getClass();
                button.text = buttonText;
                button.bitField |= 0x40;
                BuilderAccess.copyOnWrite(buttonBuilder);
                ButtonRenderer button1 = (ButtonRenderer) BuilderAccess.instance(buttonBuilder);
                button1.style = 7;
                button1.styleCase = 1;
                BuilderAccess.copyOnWrite(buttonBuilder);
                ButtonRenderer button2 = (ButtonRenderer) BuilderAccess.instance(buttonBuilder);
                browseCommand.getClass();
                button2.command = browseCommand;
                button2.bitField |= 0x2000;
                ButtonRenderer retryButton = (ButtonRenderer) buttonBuilder.build();
                GeneratedMessageLite.Builder messageBuilder = MessageRenderer.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder textBuilder = (GeneratedMessageLite.Builder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.ExtendableBuilder runBuilder = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(runBuilder);
                TextRun textRun = (TextRun) BuilderAccess.instance(runBuilder);
                message.getClass();
                textRun.bitField |= 1;
                textRun.name = (String) message;
                BuilderAccess.copyOnWrite(runBuilder);
                TextRun textRun1 = (TextRun) BuilderAccess.instance(runBuilder);
                textRun1.textStyle = 2;
                textRun1.bitField |= 0x400;
                textBuilder.addRun(runBuilder);
                BuilderAccess.copyOnWrite(messageBuilder);
                MessageRenderer messageRenderer = (MessageRenderer) BuilderAccess.instance(messageBuilder);
                FormattedText messageText = (FormattedText) textBuilder.build();
                messageText.getClass();
                messageRenderer.text = messageText;
                messageRenderer.bitField |= 1;
                GeneratedMessageLite.Builder iconBuilder = Icon.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(iconBuilder);
                Icon icon = (Icon) BuilderAccess.instance(iconBuilder);
                icon.iconType = iconType.number;
                icon.bitField |= 1;
                BuilderAccess.copyOnWrite(messageBuilder);
                MessageRenderer messageRenderer1 = (MessageRenderer) BuilderAccess.instance(messageBuilder);
                Icon builtIcon = (Icon) iconBuilder.build();
                builtIcon.getClass();
                messageRenderer1.icon = builtIcon;
                messageRenderer1.iconCase = 2;
                GeneratedMessageLite.Builder buttonHolderBuilder = ButtonHolder.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(buttonHolderBuilder);
                ButtonHolder buttonHolder = (ButtonHolder) BuilderAccess.instance(buttonHolderBuilder);
                retryButton.getClass();
                buttonHolder.buttonRenderer = retryButton;
                buttonHolder.bitField |= 1;
                BuilderAccess.copyOnWrite(messageBuilder);
                MessageRenderer messageRenderer2 = (MessageRenderer) BuilderAccess.instance(messageBuilder);
                ButtonHolder builtButtonHolder = (ButtonHolder) buttonHolderBuilder.build();
                builtButtonHolder.getClass();
                messageRenderer2.button = builtButtonHolder;
                messageRenderer2.bitField |= 0x10;
                MessageRenderer errorMessage = (MessageRenderer) messageBuilder.build();
                WebLoginHelper formatter1 = this.errorFormatter;
                MusicSearchSource catalog = MusicSearchSource.MUSIC_SEARCH_CATALOG;
                CommandProto command = model.command;
                GeneratedMessageLite.Builder contentBuilder = TabContent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(contentBuilder);
                TabContent tabContent = (TabContent) BuilderAccess.instance(contentBuilder);
                errorMessage.getClass();
                tabContent.messageRenderer = errorMessage;
                tabContent.bitField |= 0x400;
                TabContent builtContent = (TabContent) contentBuilder.build();
                GeneratedMessageLite.Builder tabBuilder = TabRenderer.DEFAULT_INSTANCE.newBuilderForType();
                String tabId = catalog.key;
                BuilderAccess.copyOnWrite(tabBuilder);
                TabRenderer tabRenderer = (TabRenderer) BuilderAccess.instance(tabBuilder);
                tabId.getClass();
                tabRenderer.bitField |= 1;
                tabRenderer.tabId = tabId;
                // The title resource depends on the catalog constant's ordinal. catalog is fixed
                // here, so the same branch runs on every call.
                if(catalog.ordinal() != 2) {
                    String title = ((Context) formatter1.context).getString(2132019460);
                    BuilderAccess.copyOnWrite(tabBuilder);
                    TabRenderer tabRenderer1 = (TabRenderer) BuilderAccess.instance(tabBuilder);
                    title.getClass();
                    tabRenderer1.bitField |= 4;
                    tabRenderer1.title = title;
                } else {
                    String title = ((Context) formatter1.context).getString(2132018306);
                    BuilderAccess.copyOnWrite(tabBuilder);
                    TabRenderer tabRenderer1 = (TabRenderer) BuilderAccess.instance(tabBuilder);
                    title.getClass();
                    tabRenderer1.bitField |= 4;
                    tabRenderer1.title = title;
                }

                // The tab links back to the failed search's command when the model has one.
                if(command != null) {
                    BuilderAccess.copyOnWrite(tabBuilder);
                    TabRenderer tabRenderer1 = (TabRenderer) BuilderAccess.instance(tabBuilder);
                    tabRenderer1.endpoint = command;
                    tabRenderer1.bitField |= 2;
                }

                if(builtContent != null) {
                    BuilderAccess.copyOnWrite(tabBuilder);
                    TabRenderer tabRenderer1 = (TabRenderer) BuilderAccess.instance(tabBuilder);
                    tabRenderer1.content = builtContent;
                    tabRenderer1.bitField |= 0x4000;
                }

                model.addTab((TabRenderer) tabBuilder.build());
            }

            this.eventBus.post(new SearchFailedEvent(0));
            this.handleModelChange(model);
        }
    }

    /**
     * Accepts a response only for a model that was not cancelled. It logs the response tag, stores
     * the response with no error as LOADED, announces it, and lets handleModelChange add local
     * tabs and render.
     */
    public final void onSearchResponse(MusicModel searchModel, SearchResponse newSearchResponse) {
        if(searchModel.loadState != LoadState.CANCELED) {
            this.logSearchEvent("sr_r");
            searchModel.setLoadState(LoadState.LOADED);
            searchModel.response = newSearchResponse;
            searchModel.error = null;
            this.eventBus.post(new SearchLoadedEvent(0));
            this.handleModelChange(searchModel);
        }
    }

    /**
     * Takes over a new model. If it matches the current model's query, params and request type,
     * and the current model has not failed, it only records the default tab and returns without
     * searching again. A different query clears the response cache. A previous model that never
     * finished loading is cancelled. The search runs only while the fragment is attached to an
     * activity, and otherwise waits for onCreate.
     */
    public final void onNewSearchModel(MusicModel searchModel) {
        this.selectedTab = searchModel.defaultTab;
        MusicModel currentModel = this.searchModel;
        if(currentModel == null) {
            this.startSearchCommand = searchModel.command;
        }

        if(this.toolbar == null) {
            this.hasSearchBar = searchModel.hasFlag(2);
        }

        if(currentModel != null) {
            if(currentModel != searchModel) {
                this.modelChanged = true;
            }

            // For example, current and new both searching jazz with params x and the same type
            // means no new request. Changing the query to rock passes this check and also clears
            // the cache below.
            if(TextUtils.equals(currentModel.getSearchEndpoint(searchModel).query, currentModel.getSearchEndpoint(currentModel).query) && TextUtils.equals(currentModel.getSearchEndpoint(searchModel).params, currentModel.getSearchEndpoint(currentModel).params)) {
                MusicSearchRequestType newType = MusicSearchRequestType.forNumber(currentModel.getSearchEndpoint(searchModel).requestType);
                if(newType == null) {
                    newType = MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED;
                }

                MusicSearchRequestType currentType = MusicSearchRequestType.forNumber(currentModel.getSearchEndpoint(currentModel).requestType);
                if(currentType == null) {
                    currentType = MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED;
                }

                if(Objects.equals(newType, currentType) && this.searchModel.loadState != LoadState.ERROR) {
                    return;
                }
            }

            MusicModel previousModel = this.searchModel;
            if(!TextUtils.equals(previousModel.getSearchEndpoint(searchModel).query, previousModel.getSearchEndpoint(previousModel).query)) {
                this.searchResponseCache.clear();
            }
        }

        LoadableModel previous = this.searchModel;
        // Marking the old model CANCELED makes onSearchResponse and handleSearchError ignore any
        // late answer for it.
        if(previous != null && previous.loadState != LoadState.LOADED) {
            previous.setLoadState(LoadState.CANCELED);
        }

        this.searchModel = searchModel;
        if(this.getActivity() != null) {
            this.startSearchSession();
            this.executeSearch(searchModel);
        }

    }

    /**
     * Dispatches a new search for typed text. When a first command exists, its tracking params,
     * params, filter params and page type are carried over, so follow-up queries stay in the same
     * search context. Unknown page types become SEARCH_PAGE_TYPE_UNKNOWN. The current tab key and
     * hasSearchBar travel with the request.
     */
    public final void submitSearchQuery(String searchQuery) {
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) SearchCommands.buildSearchCommand(searchQuery, this.clientLogger.getSessionId(), 4724).toBuilder();
        CommandProto startSearchCommand = this.startSearchCommand;
        if(startSearchCommand != null) {
            ByteString clickTrackingParams = startSearchCommand.trackingParams;
            BuilderAccess.copyOnWrite(commandBuilder);
            CommandProto command = (CommandProto) BuilderAccess.instance(commandBuilder);
            clickTrackingParams.getClass();
            command.bitField |= 1;
            command.trackingParams = clickTrackingParams;
            ExtendableMessage startCommand = this.startSearchCommand;
            GeneratedMessageLite.GeneratedExtension searchExtension = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(startCommand, searchExtension);
            Object value = ExtensionAccess.getField(startCommand, searchExtension);
            String params = ((SearchMessage) (value == null ? searchExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension, value))).params;
            ExtendableMessage startCommand1 = this.startSearchCommand;
            GeneratedMessageLite.GeneratedExtension searchExtension1 = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(startCommand1, searchExtension1);
            Object value1 = ExtensionAccess.getField(startCommand1, searchExtension1);
            String filterParams = ((SearchMessage) (value1 == null ? searchExtension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension1, value1))).filterParams;
            ExtensionLite searchEndpoint = SearchEndpoints.searchEndpoint;
            GeneratedMessageLite.Builder searchBuilder = (GeneratedMessageLite.Builder) ((SearchMessage) commandBuilder.getExtension(searchEndpoint)).toBuilder();
            BuilderAccess.copyOnWrite(searchBuilder);
            SearchMessage searchMessage = (SearchMessage) BuilderAccess.instance(searchBuilder);
            params.getClass();
            searchMessage.bitField |= 8;
            searchMessage.params = params;
            BuilderAccess.copyOnWrite(searchBuilder);
            SearchMessage searchMessage1 = (SearchMessage) BuilderAccess.instance(searchBuilder);
            filterParams.getClass();
            searchMessage1.bitField |= 0x10;
            searchMessage1.filterParams = filterParams;
            ExtendableMessage startCommand2 = this.startSearchCommand;
            GeneratedMessageLite.GeneratedExtension searchExtension2 = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(startCommand2, searchExtension2);
            Object value2 = ExtensionAccess.getField(startCommand2, searchExtension2);
            SearchPageType pageType = SearchPageType.forNumber(((SearchMessage) (value2 == null ? searchExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension2, value2))).searchPageType);
            SearchPageType resolvedPageType = pageType == null ? SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN : pageType;
            BuilderAccess.copyOnWrite(searchBuilder);
            SearchMessage searchMessage2 = (SearchMessage) BuilderAccess.instance(searchBuilder);
            searchMessage2.searchPageType = resolvedPageType.number;
            searchMessage2.bitField |= 2;
            commandBuilder.setExtension(searchEndpoint, (SearchMessage) searchBuilder.build());
        }

        CommandRouter router = this.commandRouter;
        CommandProto builtCommand = (CommandProto) commandBuilder.build();
        if(builtCommand == null) {
            throw new NullPointerException("Null command");
        }

        boolean hasSearchBar = this.hasSearchBar;
        String defaultTab = this.selectedTab.key;
        if(defaultTab == null) {
            throw new NullPointerException("Null defaultSearchTab");
        }

        router.dispatch(new StartSearchDetails(builtCommand, hasSearchBar, defaultTab));
    }

    /**
     * Serializes searchbox stats for a voice query. speechRequest is created in onCreateView, so
     * this needs a view to have been built. The session duration is the clock's current time minus
     * the start time, cast to int: a start at 1000 ms and a current time of 4500 ms give 3500. The
     * result is parsed back into request.searchboxStats by executeSearch.
     */
    public final byte[] buildVoiceRequestBytes() {
        SearchRequestOptions options = this.speechRequest;
        options.inputMethod = 16;
        options.addCategory(RequestCategory.SPEECH);
        SearchRequestOptions speechOptions = this.speechRequest;
        speechOptions.zeroPrefixShown = false;
        SearchSessionBuilder sessionBuilder = SearchboxStatsWrapper.createDefaultBuilder();
        sessionBuilder.setYoutubeMusicClient();
        sessionBuilder.queryId = "";
        sessionBuilder.setAssistedQueryIndex(-1);
        sessionBuilder.setFirstEditTimeMillis(speechOptions.firstEditTimeMillis);
        sessionBuilder.setLastEditTimeMillis(speechOptions.lastEditTimeMillis);
        sessionBuilder.setSessionDurationMillis((int) (speechOptions.clock.getMillis() - speechOptions.startTimeMillis));
        sessionBuilder.setZeroPrefixSuggestionsEnabled(speechOptions.zeroPrefixShown);
        sessionBuilder.markZeroPrefixShown();
        sessionBuilder.setInputMethod(speechOptions.inputMethod);
        sessionBuilder.setCategories(ImmutableSet.copyOf(speechOptions.categories));
        return sessionBuilder.build().toProto().toByteArray();
    }

    /**
     * Handles the speech recognizer's result for request 1000 with RESULT_OK. The first,
     * top-ranked transcript becomes the query of a new model that carries the current tab, the
     * voice stats and, when a page visual element exists, a logging context. The model is
     * submitted through the router. No transcript cancels the channel 48 event, and any other
     * result goes to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1000 && resultCode == -1 && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if(results != null && !results.isEmpty()) {
                this.searchHistoryStore.logEvent("voz_mf", 48);
                String spokenQuery = results.get(0);
                byte[] searchboxStats = this.buildVoiceRequestBytes();
                MusicModel model = new MusicModel();
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) SearchCommands.buildBrowseEndpoint("").toBuilder();
                if(this.clientLogger.getPageVisualElement() != null) {
                    ExtensionLite loggingContextExtension = LoggingContextExtension.loggingContext;
                    // An existing logging context on the command is kept. Only a missing one is
                    // filled with the session id and the page's visual element type.
                    if(!commandBuilder.hasExtension(loggingContextExtension)) {
                        GeneratedMessageLite.Builder contextBuilder = LoggingContext.DEFAULT_INSTANCE.newBuilderForType();
                        String sessionId = this.clientLogger.getSessionId();
                        int veType = this.clientLogger.getPageVisualElement().veType;
                        BuilderAccess.copyOnWrite(contextBuilder);
                        LoggingContext loggingContext = (LoggingContext) BuilderAccess.instance(contextBuilder);
                        sessionId.getClass();
                        loggingContext.bitField |= 1;
                        loggingContext.sessionId = sessionId;
                        BuilderAccess.copyOnWrite(contextBuilder);
                        LoggingContext loggingContext1 = (LoggingContext) BuilderAccess.instance(contextBuilder);
                        loggingContext1.bitField |= 2;
                        loggingContext1.veType = veType;
                        commandBuilder.setExtension(loggingContextExtension, (LoggingContext) contextBuilder.build());
                    }
                }

                GeneratedMessageLite.Builder searchBuilder = (GeneratedMessageLite.Builder) ((SearchMessage) commandBuilder.getExtension(SearchEndpoints.searchEndpoint)).toBuilder();
                BuilderAccess.copyOnWrite(searchBuilder);
                SearchMessage searchMessage = (SearchMessage) BuilderAccess.instance(searchBuilder);
                spokenQuery.getClass();
                searchMessage.bitField |= 1;
                searchMessage.query = spokenQuery;
                SearchMessage builtSearchMessage = (SearchMessage) searchBuilder.build();
                commandBuilder.setExtension(SearchEndpoints.searchEndpoint, builtSearchMessage);
                model.setCommand((CommandProto) commandBuilder.build());
                model.setDefaultTab(this.selectedTab);
                model.searchboxStats = searchboxStats;
                this.commandRouter.submitModel(model);
                return;
            }

            this.searchHistoryStore.cancel(48);
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After the configuration changes, the gutters are resized, the tabs cleared and the model
     * rendered again. When the state leads to showSearchResults, the orientation-dependent choices
     * in populateTab and addSections are recomputed. The toolbar padding is also reapplied.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.updateGutterWidth();
        TabCoordinator tabCoordinator = this.tabAdapter;
        if(tabCoordinator != null) {
            tabCoordinator.resetTabs();
        }

        this.renderModelState(this.searchModel);
        this.updateToolbarPadding();
    }

    /**
     * Restores the model and first command when recreated, with an unparseable command treated as
     * absent. It creates a fresh response cache, reads local-search eligibility and starts a
     * search. A restored model that is already LOADING sends no request because of executeSearch's
     * guard. Rendering waits for onViewCreated, since no view exists yet.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            MusicModel savedModel = (MusicModel) savedInstanceState.getParcelable("search_model");
            if(savedModel != null) {
                this.searchModel = savedModel;
            }

            try {
                byte[] byteArray = savedInstanceState.getByteArray("start_search_session_command");
                if(byteArray != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    this.startSearchCommand = (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, byteArray, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException parseException) {
                this.startSearchCommand = null;
            }
        }

        this.searchResponseCache = new ConcurrentHashMap<>();
        // A fresh start counts as a model change, so startSearchSession attaches the command. A
        // restore does not.
        this.modelChanged = savedInstanceState == null;
        this.sideloadedSearchEnabled = this.featureCheck.isSideloadedSearchEligible(this.getContext());
        this.downloadsSearchEnabled = this.featureCheck.isDownloadsSearchEligible();
        this.startSearchSession();
        this.executeSearch(this.searchModel);
    }



    /**
     * Inflates the page, wires the tabbed view to a new TabCoordinator, sizes the gutters and sets
     * up the toolbar. The resolved layout mode decides which controllers are created: the voice
     * launcher unless the mode is 2, the sound search view unless it is 3, and the clear button
     * unless it is 1. The search text field cannot be edited here, and tapping it dispatches to
     * the search box listener.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131624876, container, false);
        if(this.backgroundExperiments.getBooleanFlagSafe(30, 45757116L, false)) {
            view.setBackgroundColor(this.requireContext().getColor(2131102695));
        }

        this.searchToolbar = (SearchToolbarView) view.findViewById(2131428207);
        this.emptyContainer = (ViewGroup) view.findViewById(2131429466);
        (this.loadingLayout = (LoadingFrameLayout) view.findViewById(2131430129)).setMessageAction(new RetryListener(this, 6));
        this.loadingLayout.setState(1);
        (this.tabbedView = (TabbedView) view.findViewById(2131430630)).setPageListener(this.tabChangeHandler);
        this.tabbedView.setAdapterEnabled(false);
        // The default tab layout wins. Otherwise a custom tab layout is inflated, unless the
        // layout flag is on, in which case the existing tab layout stays.
        if(this.layoutHelper.useDefaultTabLayout()) {
            this.tabbedView.resetTabLayout();
        } else if(!this.layoutExperiments.getBooleanFlagSafe(197, 45733885L, false)) {
            TabLayout tabLayout = (TabLayout) LayoutInflater.from(this.requireContext()).inflate(2131624009, null);
            this.tabbedView.replaceTabLayout(tabLayout);
        }

        this.tabAdapter = new TabCoordinator(this.tabbedView, this, this, this.clientLogger);
        this.recyclerViewPool = this.componentFactoryBuilder.create(this.searchRequestSender, this.clientLogger);
        this.speechRequest = new SearchRequestOptions(this.clock);
        this.toolbar = (Toolbar) view.findViewById(2131430199);
        this.leftPadding = view.findViewById(2131429446);
        this.rightPadding = view.findViewById(2131431064);
        this.updateGutterWidth();
        this.toolbar.setContentInsetsRelative(0, 0);
        this.tabbedView.setTabBackgroundColor(this.getContext().getColor(2131099738));
        SearchToolbarView toolbarView = this.searchToolbar;
        toolbarView.toolbarMode = 3;
        toolbarView.updateVisibility(false);
        toolbarView.updatePadding();
        this.searchToolbar.setNavigationHidden(this.hasSearchBar);
        SearchBarAskButtonPlacementResolver resolver = this.toolbarStyler;
        CommandProto startSearchCommand = this.startSearchCommand;
        MusicSearchSource selectedTab = this.selectedTab;
        LoadableModel currentModel = this.searchModel;
        boolean isLibrarySearch;
        if(currentModel != null) {
            CommandProto command = currentModel.command;
            if(SearchCommands.hasPlaylistExtension(command)) {
                GeneratedMessageLite.GeneratedExtension searchExtension = ExtensionAccess.checkIsLite(SearchEndpoints.searchEndpoint);
                ExtensionAccess.verifyExtensionContainingType(command, searchExtension);
                Object value = ExtensionAccess.getField(command, searchExtension);
                SearchMessage searchMessage = (SearchMessage) (value == null ? searchExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension, value));
                // Only a request type whose presence bit 0x1000000 is set counts. The toolbar is
                // treated as library search only when that type is LIBRARY.
                if((searchMessage.bitField & 0x1000000) != 0) {
                    MusicSearchRequestType requestType = MusicSearchRequestType.forNumber(searchMessage.requestType);
                    isLibrarySearch = (requestType == null ? MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED : requestType)
                            == MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_LIBRARY;
                } else {
                    isLibrarySearch = false;
                }
            } else {
                isLibrarySearch = false;
            }
        } else {
            isLibrarySearch = false;
        }

        int layoutMode = resolver.resolve(startSearchCommand, selectedTab, isLibrarySearch);
        this.searchToolbar.setLayoutMode(layoutMode);
        if(layoutMode != 2 && this.searchToolbar != null) {
            SpeechLauncher speechLauncher = new SpeechLauncher(this, 0);
            (this.suggestionsController = new VoiceSearchLauncher(this, this.clientLogger, this.intentLauncher, this.searchHistoryStore, this.speechSettings, speechLauncher, this.searchToolbar.voiceSearchButton, VoiceSearchLauncher.visualElement, null, this.textChangeHelper)).show();
        }

        if(layoutMode != 3 && this.searchToolbar != null) {
            (this.historyController = new VoiceSearchView(this, this.clientLogger, this.intentLauncher, this.suggestionLoader, this.searchToolbar.soundSearchButton, null, this.textChangeHelper)).show();
        }

        if(layoutMode != 1 && this.searchToolbar != null) {
            SearchToolbarView clearToolbarView;
            (this.clearButtonController = new VoiceSearchController(this.clientLogger, this.suggestionLoader, (clearToolbarView = this.searchToolbar).clearButton, clearToolbarView.searchEditText, this.textChangeHelper)).bind();
        }

        if(this.searchExperiments.getBooleanFlagSafe(9, 45780438L, false)) {
            ViewGroup.LayoutParams layoutParams = this.toolbar.getLayoutParams();
            if(layoutParams != null) {
                layoutParams.height = this.getContext().getResources().getDimensionPixelSize(2131168997);
                this.toolbar.setLayoutParams(layoutParams);
            }
        }

        this.searchToolbar.navigationButton.setOnClickListener(new ClickDispatcher(this, 20));
        this.searchToolbar.searchEditText.setOnClickListener(new SearchBoxClickListener(this, 1));
        // Without focus, an input type or a key listener, no keyboard opens here. The field only
        // shows the query and reacts to taps.
        this.searchToolbar.searchEditText.setFocusable(false);
        this.searchToolbar.searchEditText.setInputType(0);
        this.searchToolbar.searchEditText.setKeyListener(null);
        this.updateToolbarPadding();
        return view;
    }

    /**
     * Cancels the current model so responses or errors arriving after destruction are ignored by
     * onSearchResponse and handleSearchError.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LoadableModel currentModel = this.searchModel;
        if(currentModel != null) {
            currentModel.setLoadState(LoadState.CANCELED);
        }

    }

    /**
     * Saves tab state only for a LOADED model, so the next view can restore its tabs, data and
     * scroll positions. It then detaches the listeners, releases controllers, drops view
     * references and disposes the downloads subscription. Unless the recycler flag is on, scroll
     * listeners are cleared before the recyclers are dropped.
     */
    @Override
    public final void onDestroyView() {
        LoadableModel currentModel = this.searchModel;
        if(currentModel != null && currentModel.loadState == LoadState.LOADED) {
            TabCoordinator tabCoordinator = this.tabAdapter;
            if(tabCoordinator != null) {
                this.cachedLayout = tabCoordinator.saveState();
            }
        }

        if(this.configChangeListener != null) {
            TabbedView view = this.tabbedView;
            if(view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this.configChangeListener);
            }

            this.configChangeListener = null;
        }

        TabCoordinator tabCoordinator = this.tabAdapter;
        if(tabCoordinator != null) {
            tabCoordinator.clearAll();
            this.tabAdapter = null;
        }

        this.tabbedView = null;
        ReleasableController sectionController = this.tabSectionController;
        if(sectionController != null) {
            sectionController.release();
            this.tabSectionController = null;
        }

        if(!this.recyclerExperiments.getBooleanFlagSafe(320, 45719181L, false)) {
            RecyclerView primaryRecycler = this.primaryRecycler;
            if(primaryRecycler != null) {
                primaryRecycler.clearOnScrollListeners();
                this.primaryRecycler = null;
            }

            RecyclerView contentContainer = this.contentContainer;
            if(contentContainer != null) {
                contentContainer.clearOnScrollListeners();
                this.contentContainer = null;
            }
        } else {
            this.primaryRecycler = null;
            this.contentContainer = null;
        }

        this.toolbar = null;
        this.loadingLayout = null;
        this.emptyContainer = null;
        this.suggestionsController = null;
        this.historyController = null;
        this.clearButtonController = null;
        this.searchToolbar = null;
        Disposable tabSearchSubscription = this.tabSearchSubscription;
        if(tabSearchSubscription != null) {
            DisposableHelper.dispose((AtomicReference) tabSearchSubscription);
            this.tabSearchSubscription = null;
        }

        super.onDestroyView();
    }

    /**
     * Cancels both subscriptions that onResume creates, so each resume starts a single new pair.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Disposable resumeSubscription = this.resumeSubscription;
        if(resumeSubscription != null) {
            SubscriptionHelper.cancel((AtomicReference) resumeSubscription);
        }

        Disposable pauseSubscription = this.pauseSubscription;
        if(pauseSubscription != null) {
            SubscriptionHelper.cancel((AtomicReference) pauseSubscription);
        }

    }

    /**
     * Sets the status bar color and subscribes to sign-in and connection state on the main
     * scheduler. distinctUntilChanged passes on only changed values. The toolbar is enabled
     * according to network availability at resume time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.themeProvider.setStatusBarColor(this.getContext().getColor(2131099738));
        this.resumeSubscription = this.signedInState.distinctUntilChanged().observeOn(this.mainScheduler).subscribe(new MultiCaseConsumer(this, 8), new ErrorLoggingConsumer(7));
        this.setToolbarEnabled(this.networkStatus.isNetworkAvailable());
        this.pauseSubscription = this.connectionState.distinctUntilChanged().observeOn(this.mainScheduler).subscribe(new MultiCaseConsumer(this, 9), new ErrorLoggingConsumer(7));
    }

    /**
     * The start command is stored as serialized bytes and parsed back in onCreate with the
     * generated extension registry, so its extensions are read again.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("search_model", this.searchModel);
        MessageLite startSearchCommand = this.startSearchCommand;
        if(startSearchCommand != null) {
            outState.putByteArray("start_search_session_command", startSearchCommand.toByteArray());
        }

    }

    /**
     * First render with a view present, which shows the state of any search that started in
     * onCreate.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.renderModelState(this.searchModel);
    }
}
