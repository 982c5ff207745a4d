/*
 * Drives a search input screen: a toolbar with a text field and voice buttons sits above a
 * recycler of suggestions, and a command is dispatched when a query is submitted.
 * setSearchArguments stores the incoming command and options. onCreateView builds the views and
 * the section list controller. onResume resets the session timer, focuses the input and calls
 * fetchSuggestions, whose callbacks lead to renderSuggestions. submitSearch merges the query into
 * a copy of the stored command, attaches session statistics from serializeSearchState and hands
 * the result to the dispatcher. The stored command, the timer and the view fields are shared
 * across these calls, and onDestroyView nulls the view fields.
 */
package unnamed;
import io.reactivex.internal.disposables.DisposableHelper;
import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.landadex.extension.music.patches.components.LayoutComponentsFilter;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.OnBackPressedCallback;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.activity.OnBackPressedDispatcher;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Answers the StatusSource queries with fixed values: isRestricted is always true, isPremium and
 * isOffline are always false, and getUser wraps the stored command.
 */
public final class SearchInputFragment extends HiltInjectableFragment2 implements StatusSource {
    public ZeroPrefixResponseCache suggestionRepository;
    public ServiceHelper toolbarPresenterProvider;
    public PageNavigator searchTabFactory;
    public LoadingFrameLayout loadingFrame;
    public HapticsController searchInputModel;
    public ModelWrapper layoutConfig;
    public PanelSubscriptions suggestionsSection;
    public SessionClient endpointResolver;
    public SearchToolbarView searchToolbar;
    public RecyclerView suggestionsRecycler;
    public TooltipController accessibilityAnnouncer;
    public LayersInteractionLogger visualLogger;
    public PlaybackService accessibilityHelper;
    public StatusBarColorController windowStyler;
    public LatencyActionLoggerFactory voiceLogger;
    public CommandRouter2 navigationPresenter;
    public PivotBarController loggingHelper;
    public NetworkStateMonitor accountStatus;
    public PresenterDependencies recyclerControllerFactory;
    public EventBus uiEventRegistrar;
    public ExperimentFlags experimentFlags;
    public AccountManager accountManager;
    public TypographyStyler sectionFilter;
    public ViewTagCache impressionTracker;
    /**
     * Stream observed only between onResume, which subscribes to it, and onPause, which disposes
     * the subscription.
     */
    public Flowable dataServiceProvider;
    public PlaybackEventListener2 searchDispatcher;
    /**
     * Holds the scheduled suggestion timeout; fetchSuggestions cancels and replaces it, and
     * resetSuggestionFetch cancels it.
     */
    public CancellableTimeout suggestionTimeoutController;
    public Clock5 clock;
    public ExecutorService executor;
    public NoResultsView noResultsView;
    public PresenterFactoryProvider recyclerAdapterFactory;
    public Scheduler scheduler;
    public ObservedList renderTracker;
    public ValueHolder7 loggingContext;
    public ExperimentFlags secondaryExperimentFlags;
    private Toolbar toolbar;
    private LinearLayoutManager layoutManager;
    public ExperimentFlags layoutExperimentFlags;
    public HandoffClient searchRequestService;
    /**
     * Session timing state. timestamp is set in onResume. count and flags hold the first and last
     * edit offsets in milliseconds and stay -1 until set. serializeSearchState reads them along
     * with maxPriority, state and categories.
     */
    public SearchRequestOptions searchTimer;
    public SearchBarAskButtonPlacementResolver toolbarStateResolver;
    /**
     * Query text shown in the edit field. It is seeded in onCreateView from the stored command,
     * used by onResume for the first fetch, and used by serializeSearchState as the session label.
     */
    public String currentQuery;
    private VoiceSearchLauncher voiceSearchLauncher;

    private VoiceSearchView voiceSearchView;

    private VoiceSearchController voiceSearchController;
    /**
     * Original query of the stored command, captured by setSearchArguments and again in
     * onCreateView; it is passed with every search service request.
     */
    private String initialQuery;
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/search/ui/SearchInputFragment");
    /**
     * Titles registered with impressionTracker in renderSuggestions; clearPendingRequests removes
     * each one from the tracker, so titles from an earlier render are dropped before new ones are
     * added.
     */
    private final Set pendingRequestTokens = new HashSet();
    /**
     * The current search command, null until setSearchArguments runs. The private getters fall
     * back to empty strings when it is null, and submitSearch replaces it with the command it just
     * built.
     */
    private CommandProto searchResponse;
    /**
     * Landing query captured with initialQuery; it is sent to the search service only when the
     * screen is a landing page and the typed text is empty.
     */
    private String initialParams;
    /**
     * Subscription created in onResume and disposed in onPause.
     */
    private Disposable searchDisposable;
    /**
     * Catalog set on every submitted model; it starts as MUSIC_SEARCH_CATALOG and can be replaced
     * through the default_search_tab_id argument.
     */
    private MusicSearchSource defaultSearchTab = MusicSearchSource.MUSIC_SEARCH_CATALOG;
    /**
     * Identifier of the screen that opened search, taken from the search_launched_from_fragment
     * argument. It is compared with FEmusic_library_landing to choose library mode and is copied
     * into each submitted model's query field.
     */
    public String launchedFromFragment = "";
    /**
     * True when the stored command's page type is SEARCH_PAGE_TYPE_LANDING. It changes toolbar
     * activation, back handling, the hint and the suggestion request parameters.
     */
    public boolean isSearchLanding = false;
    /**
     * The scroll listeners are created once per fragment and reused for every view; onDestroyView
     * detaches them unless a flag is on.
     */
    private final RecyclerView.OnScrollListener scrollListener = new SearchScrollListener(this);
    private final OnBackPressedCallback backPressedCallback = new BackPressHandler(this);
    private final RecyclerView.OnScrollListener recyclerEventListener = new ScrollToTopListener(this);

    @Override
    public final boolean isRestricted() {
        return true;
    }

    @Override
    public final Optional getUser() {
        // Empty until a command has been stored.
        return Optional.ofNullable(searchResponse);
    }

    /**
     * Logs the deletion failure at severe level, with the throwable as cause, under the
     * onSuggestionDeleted log site.
     */
    public static void reportSuggestionDeleteError(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOG.atSevere(), "Error deleting suggestion", "com/google/android/apps/youtube/music/search/ui/SearchInputFragment", "onSuggestionDeleted", '\u046c', "SearchInputFragment.java", throwable);
    }

    /**
     * Reads the SearchContext extension of the stored command. When the extension is absent,
     * getField yields null and the extension's default instance is used instead, so the default
     * originalQuery is returned rather than an exception being thrown. Returns an empty string
     * when no command is stored.
     */
    private final String getSearchQueryText() {
        String originalQuery;
        if (this.searchResponse != null) {
            GeneratedMessageLite.ExtendableMessage message = this.searchResponse;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            Object value = ExtensionAccess.getField(message, extension);
            originalQuery = ((SearchContext) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).originalQuery;
        } else {
            originalQuery = "";
        }
        return originalQuery;
    }

    /**
     * Uses the same extension lookup as getSearchQueryText but returns landingQuery.
     */
    private final String getSearchParams() {
        String landingQuery;
        if (this.searchResponse != null) {
            GeneratedMessageLite.ExtendableMessage message = this.searchResponse;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            Object value = ExtensionAccess.getField(message, extension);
            landingQuery = ((SearchContext) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).landingQuery;
        } else {
            landingQuery = "";
        }
        return landingQuery;
    }

    /**
     * Undoes the impression bookkeeping of the last render: each stored title is removed from
     * impressionTracker, the set is emptied and the announcer state is cleared. It runs before new
     * suggestions are rendered and when the view is destroyed.
     */
    private final void clearPendingRequests() {
        String token;
        Iterator it = this.pendingRequestTokens.iterator();
        while (it.hasNext()) {
            token = (String) it.next();
            this.impressionTracker.removePending(token);
        }
        this.pendingRequestTokens.clear();
        this.accessibilityAnnouncer.clearState();
    }

    /**
     * Only under the flag: keeps the start, top and bottom padding of the toolbar's root layout
     * and sets the end padding to StartPageController.getPlayerHeight; onCreateView and
     * onConfigurationChanged both call it.
     */
    private final void updateToolbarPadding() {
        if (this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false)) {
            SearchToolbarView toolbarView = this.searchToolbar;
            if (toolbarView != null) {
                RelativeLayout rootLayout = toolbarView.rootLayout;
                rootLayout.setPaddingRelative(rootLayout.getPaddingStart(), this.searchToolbar.rootLayout.getPaddingTop(), StartPageController.getPlayerHeight(requireContext()), this.searchToolbar.rootLayout.getPaddingBottom());
            }
        }
    }

    /**
     * Gives the content and action containers the same minimum width, taken from
     * StartPageController.getPlayerHeight for the current context; it runs again on every
     * configuration change.
     */
    private final void updateToolbarMinimumWidth() {
        int playerHeight = StartPageController.getPlayerHeight(requireContext());
        SearchToolbarView toolbarView = this.searchToolbar;
        if (toolbarView != null) {
            toolbarView.contentContainer.setMinimumWidth(playerHeight);
            this.searchToolbar.actionContainer.setMinimumWidth(playerHeight);
        }
    }

    /**
     * Adds bottom padding from a dimension resource and turns off clipToPadding, so the last rows
     * can scroll into the padded area instead of being cut at its edge. Skipped when the fragment
     * has no view.
     */
    private final void updateRecyclerPadding() {
        if (!UiHelpers3.isFragmentViewNull(this)) {
            RecyclerView recyclerView = this.suggestionsRecycler;
            if (recyclerView != null) {
                recyclerView.setClipToPadding(false);
                this.suggestionsRecycler.setPaddingRelative(0, 0, 0, getContext().getResources().getDimensionPixelSize(2131168092));
            }
        }
    }

    /**
     * True only when its flag is on, search was launched from FEmusic_library_landing and the
     * screen is not a landing search; it drives the hint text and the toolbar layout mode.
     */
    private final boolean isLibraryLandingPage() {
        return this.experimentFlags.getBooleanFlagSafe(1, 45715026L, false) && this.launchedFromFragment.equals("FEmusic_library_landing") && !this.isSearchLanding;
    }

    /**
     * Maps the adapter position of the last visible row to its index among playback items only.
     * Example: the items are [header, A, B, C], only A, B and C pass isPlaybackItem, and the last
     * visible position is 2 (B); the filtered list is [A, B, C] and the method returns 1. Returns
     * -1 when there is no layout manager or section, or when the last visible row is not a
     * playback item.
     */
    public final int getLastVisibleSuggestionIndex() {
        ImmutableList.Builder build;
        int index;
        if (this.layoutManager == null) {
            return -1;
        }
        int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
        PanelSubscriptions suggestionsSection = this.suggestionsSection;
        if (suggestionsSection == null) {
            return -1;
        }
        // builderWithExpectedSize only presizes; the list grows past 4 entries as needed.
        build = ImmutableList.builderWithExpectedSize(4);
        index = 0;
        while (index < this.suggestionsSection.sectionItems.size2()) {
            if (MusicUtils.isPlaybackItem(this.suggestionsSection.sectionItems.get2(index))) {
                build.add(this.suggestionsSection.sectionItems.get2(index));
            }
            index++;
        }
        ImmutableList build2 = build.build();
        index = ((ImmutableList) build2).size() - 1;
        // The scan runs from the end, so when two items are equal the later index wins.
        while (index >= 0) {
            if (build2.get(index).equals(this.suggestionsSection.sectionItems.get2(findLastVisibleItemPosition))) {
                return index;
            }
            index--;
        }
        return -1;
    }

    /**
     * Called from onResume with the connectivity state; it enables the voice button and passes the
     * same value to setInitialized. The argument is unboxed, so it must not be null.
     */
    public final void setSearchButtonEnabled(Boolean bool) {
        SearchToolbarView toolbarView = this.searchToolbar;
        if (toolbarView != null) {
            toolbarView.voiceSearchButton.setEnabled(bool.booleanValue());
            this.searchToolbar.setInitialized(bool);
        }
    }

    /**
     * Records edit timing relative to the session start set in onResume. The first call after a
     * reset stores the elapsed milliseconds in count, which onResume sets to -1, and every call
     * overwrites flags. Example: timestamp 10000 and calls at 10500 and 12000 leave count 500 and
     * flags 2000. The int cast truncates elapsed times beyond about 24 days.
     */
    public final void updateTimingState() {
        SearchRequestOptions searchRequestOptions = this.searchTimer;
        long millis = searchRequestOptions.owner.getMillis() - searchRequestOptions.timestamp;
        if (searchRequestOptions.count == -1) {
            searchRequestOptions.count = (int) millis;
        }
        searchRequestOptions.flags = (int) millis;
    }

    /**
     * Builds a new command for query str and dispatches it. num, when non-null, is the
     * assisted-query index passed to serializeSearchState; voice results pass -1. Does nothing
     * once the view or the toolbar is gone.
     */
    public final void submitSearch(String str, Integer num, CommandProto commandProto) {
        if (!UiHelpers3.isFragmentViewNull(this) && this.searchToolbar != null) {
            // With this flag on, the input is locked before the keyboard is hidden; onResume sets
            // the same lock.
            if (this.experimentFlags.getBooleanFlagSafe(8, 45764180L, false)) {
                this.searchToolbar.inputLocked = true;
            }
            this.searchToolbar.hideKeyboard();
            MusicModel musicModel = new MusicModel();

            // The base is chosen in order: the passed command, then the stored one, then an
            // endpoint from buildBrowseEndpoint.
            GeneratedMessageLite.ExtendableBuilder createBuilder = commandProto != null ? (GeneratedMessageLite.ExtendableBuilder) commandProto.toBuilder() : this.searchResponse != null ? (GeneratedMessageLite.ExtendableBuilder) this.searchResponse.toBuilder() : (GeneratedMessageLite.ExtendableBuilder) MusicRendererUtils.buildBrowseEndpoint("").toBuilder();
            // The interaction fields are added only when no command was passed or currentQuery is
            // empty, and only if the logger has a current interaction. An ExtensionMessage gets
            // sessionId (mask 0x1) and interactionType (mask 0x2), then goes to the builder call
            // below with ExtensionType.extension.
            if (commandProto == null || this.currentQuery.isEmpty()) {
                if (this.visualLogger.getCurrentInteraction() != null) {
                    GeneratedMessageLite.Builder createBuilder2 = ExtensionMessage.defaultInstance.newBuilderForType();
                    String sessionId = this.visualLogger.getSessionId();
                    int interactionType = this.visualLogger.getCurrentInteraction().interactionType;
                    // copyOnWrite must come before each direct field write, so that the builder's
                    // instance is not shared with an already built message.
                    BuilderAccess.copyOnWrite(createBuilder2);
                    ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(createBuilder2);
                    // getClass acts as a null check: a null session id throws NullPointerException
                    // before it is stored.
                    sessionId.getClass();
                    extensionMessage.bitField |= 1;
                    extensionMessage.sessionId = sessionId;
                    BuilderAccess.copyOnWrite(createBuilder2);
                    ExtensionMessage extensionMessage2 = (ExtensionMessage) BuilderAccess.instance(createBuilder2);
                    extensionMessage2.bitField |= 2;
                    extensionMessage2.interactionType = interactionType;
                    createBuilder.e(ExtensionType.extension, (ExtensionMessage) createBuilder2.build());
                }
            }

            // Edits the SearchContext of the chosen base; the new query always replaces the
            // context's query.
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ((SearchContext) createBuilder.getExtension(ExtensionHolder8.commandExtension)).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            SearchContext searchContext = (SearchContext) BuilderAccess.instance(builder);
            str.getClass();
            searchContext.b |= 1;
            searchContext.query = str;
            // When the passed command has no original query, the stored command's original query,
            // if it is non-empty, is copied into the new context.
            if (commandProto != null) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
                Object value = ExtensionAccess.getField(commandProto, extension);
                if (((SearchContext) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).originalQuery.isEmpty()) {
                    if (!getSearchQueryText().isEmpty()) {
                        String searchQueryText = getSearchQueryText();
                        BuilderAccess.copyOnWrite(builder);
                        SearchContext searchContext2 = (SearchContext) BuilderAccess.instance(builder);
                        searchQueryText.getClass();
                        searchContext2.b |= 8;
                        searchContext2.originalQuery = searchQueryText;
                    }
                }
            }

            // Landing state is read from the stored command, not from commandProto.
            if (this.searchResponse != null) {
                GeneratedMessageLite.ExtendableMessage message = this.searchResponse;
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                Object value = ExtensionAccess.getField(message, extension);
                SearchPageType forNumber = SearchPageType.forNumber(((SearchContext) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).pageType);
                if (forNumber == null) {
                    forNumber = SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN;
                }
                if (forNumber.equals(SearchPageType.SEARCH_PAGE_TYPE_LANDING)) {
                    // Landing searches carry the landing query and page type over to the new request.
                    String searchParams = getSearchParams();
                    BuilderAccess.copyOnWrite(builder);
                    SearchContext searchContext2 = (SearchContext) BuilderAccess.instance(builder);
                    searchParams.getClass();
                    searchContext2.b |= 0x10;
                    searchContext2.landingQuery = searchParams;
                    GeneratedMessageLite.ExtendableMessage message2 = this.searchResponse;
                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
                    ExtensionAccess.verifyExtensionContainingType(message2, extension2);
                    Object value2 = ExtensionAccess.getField(message2, extension2);
                    // The page type is read again from the stored command. Because this branch
                    // runs only for a landing page, the value written back is the landing type.
                    SearchPageType forNumber2 = SearchPageType.forNumber(((SearchContext) (value2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value2))).pageType);
                    if (forNumber2 == null) {
                        forNumber2 = SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN;
                    }
                    BuilderAccess.copyOnWrite(builder);
                    SearchContext searchContext3 = (SearchContext) BuilderAccess.instance(builder);
                    searchContext3.pageType = forNumber2.number;
                    searchContext3.b |= 2;
                    // On the outer command, metadata is set to null and the 0x2 bit of bitField is
                    // cleared; the mask -3 keeps every other bit.
                    BuilderAccess.copyOnWrite(createBuilder);
                    CommandProto command = (CommandProto) BuilderAccess.instance(createBuilder);
                    command.metadata = null;
                    command.bitField &= -3;
                }
            }

            // The edited context goes back into the builder, which is built twice: once for the
            // model and once for searchResponse, so later submissions start from this command.
            createBuilder.setExtension(ExtensionHolder8.commandExtension, (SearchContext) builder.build());
            musicModel.setCommand((CommandProto) createBuilder.build());
            musicModel.setCatalog(this.defaultSearchTab);
            // A null result, which occurs when num is null, leaves the model's payload unset.
            byte[] serializeSearchState = serializeSearchState(num);
            if (serializeSearchState != null) {
                musicModel.payload = serializeSearchState;
            }
            // The model's query field gets launchedFromFragment, not the typed text; the typed
            // text travels inside the command.
            musicModel.query = this.launchedFromFragment;
            this.searchResponse = (CommandProto) createBuilder.build();
            this.searchDispatcher.dispatch(musicModel);
        }
    }

    /**
     * Event-bus handler, registered in onCreateView, that runs a DispatchingRunnable2 task (case
     * 3) against the suggestion repository on the executor. getClass throws early if the
     * repository is null.
     */
    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder nonNullHolder) {
        ExecutorService executorService = this.executor;
        ZeroPrefixResponseCache zeroPrefixResponseCache = this.suggestionRepository;
        zeroPrefixResponseCache.getClass();
        executorService.execute(RunnableWrapper.wrap(new DispatchingRunnable2(zeroPrefixResponseCache, 3)));
    }

    /**
     * Issues up to two requests for str. A cached zero-prefix read is made only when the
     * lowercased text is empty and library mode is off; a search service request is always made.
     * The search failure callback gets str, the cache future (null when no read was made) and the
     * lowercased text. Nothing happens without an activity or while accountManager.isFlagUnset()
     * is true.
     */
    public final void fetchSuggestions(String str) {
        ListenableFuture submit;
        if (getActivity() != null) {
            if (!this.accountManager.isFlagUnset()) {
                // Lowercasing uses the resources' configuration locale when it is available and
                // the default locale otherwise.
                Locale locale = Locale.getDefault();
                Locale locale2 = locale;
                if (getActivity().getResources() != null && getActivity().getResources().getConfiguration() != null) {
                    locale2 = getActivity().getResources().getConfiguration().locale;
                }
                // nullToEmpty makes a null str count as empty text for the zero-prefix test.
                String lowerCase = TextUtils2.nullToEmpty(str).toLowerCase(locale2);
                submit = null;
                if ((lowerCase.isEmpty()) && !isLibrarySearchMode()) {
                    ZeroPrefixResponseCache zeroPrefixResponseCache = this.suggestionRepository;
                    submit = ((ListeningExecutorService) zeroPrefixResponseCache.byteStore).submit(RunnableWrapper.wrap(new DispatchCallable(zeroPrefixResponseCache, 10)));
                    FutureCallbacks.addCallback(this, submit, new CallbackRouter2(this, 2), new CallbackRouter2(this, 3));
                }
                // An empty query on a landing screen makes the request carry initialParams and the
                // landing page type; otherwise it carries empty params and a null page type.
                boolean landingRequest = this.isSearchLanding && str.isEmpty();
                // Under the flag, any earlier timeout is cancelled and a new one is scheduled for
                // CancellableTimeout.TIMEOUT in whole seconds; toSeconds truncates, so a 2.5 s
                // duration waits 2 s. The success callback is CallbackRouter2 case 0.
                // renderSuggestions cancels the timeout through resetSuggestionFetch.
                if (this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false)) {
                    CancellableTimeout cancellableTimeout = this.suggestionTimeoutController;
                    Duration timeout = CancellableTimeout.TIMEOUT;
                    timeout.getClass();
                    cancellableTimeout.cancelPending();
                    FutureTimeout futureTimeout = new FutureTimeout(0);
                    ListeningScheduledExecutorService dispatcher = cancellableTimeout.dispatcher;
                    FutureCallbacks.addCallback(this, cancellableTimeout.pendingFuture = Futures.scheduleAsync(futureTimeout, timeout.toSeconds(), TimeUnit.SECONDS, dispatcher), new ErrorLogger(3), new CallbackRouter2(this, 0));
                }
                FutureCallbacks.addCallback(this, this.searchRequestService.search(str, this.initialQuery, (this.isSearchLanding && str.isEmpty()) ? this.initialParams : "", this.executor, landingRequest ? SearchPageType.SEARCH_PAGE_TYPE_LANDING : null, isLibrarySearchMode() ? MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_LIBRARY : null), new CallbackRouter2(this, 1), new CallbackDispatcher5(this, str, submit, lowerCase, 2));
            }
        }
    }

    /**
     * Shows a suggestions response. It cancels the pending timeout, drops the last render's
     * impressions, may register the header's command for impressions and logs the response's
     * visual element. It then gives the first section of the matching kind to the section
     * controller and moves the loading frame from state 2 to 3. It does nothing if the view,
     * recycler or layout manager is gone, and renders nothing if no section matches.
     */
    public final void renderSuggestions(SuggestionsResponse suggestionsResponse) {
        if (!UiHelpers3.isFragmentViewNull(this)) {
            if (this.suggestionsRecycler != null) {
                if (this.layoutManager != null) {
                    resetSuggestionFetch();
                    clearPendingRequests();
                    // Header handling needs the flag, the header bit (mask 64) and a header kind
                    // that selects CommandDetails. A non-empty title is stored in
                    // pendingRequestTokens, so clearPendingRequests can remove it later, and the
                    // command is bound in impressionTracker.
                    if (this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false) && (suggestionsResponse.bitField & 64) != 0) {
                        SuggestionsHeader suggestionsHeader = suggestionsResponse.header;
                        if ((suggestionsHeader != null ? suggestionsHeader : SuggestionsHeader.DEFAULT_INSTANCE).kindCase == 152873793) {
                            CommandDetails commandDetails;
                            SuggestionsHeader suggestionsHeader2 = suggestionsResponse.header;
                            if (suggestionsHeader2 == null) {
                                suggestionsHeader2 = SuggestionsHeader.DEFAULT_INSTANCE;
                            }
                            if (suggestionsHeader2.kindCase == 152873793) {
                                commandDetails = (CommandDetails) suggestionsHeader2.kindValue;
                            } else {
                                commandDetails = CommandDetails.DEFAULT_INSTANCE;
                            }
                            String extractTitle = UiHelpers3.extractTitle(commandDetails);
                            if (!TextUtils.isEmpty(extractTitle)) {
                                this.pendingRequestTokens.add(extractTitle);

                                ViewTagCache viewTagCache = this.impressionTracker;

                                ImpressionOptions impressionOptions = new ImpressionOptions(15);
                                viewTagCache.bindOrDefer(commandDetails, impressionOptions, true);
                            }
                        }
                    }

                    // setRecycleChildrenOnDetach makes the layout manager recycle its rows into
                    // the shared view pool when the recycler is detached from the window.
                    this.layoutManager.setRecycleChildrenOnDetach(true);
                    this.visualLogger.logVisualElement(new VisualElementWrapper(suggestionsResponse.visualElement, null));

                    // Only the first section list renderer is shown.
                    for (SuggestionsSection section : suggestionsResponse.sections) {
                        if (section.kindCase == 49399797) {
                            // The severe log only reports a response that has more than one
                            // section; rendering still goes ahead with this one.
                            if (suggestionsResponse.sections.size() > 1) {
                                ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/search/ui/SearchInputFragment", "renderSuggestions", 837, "SearchInputFragment.java")).log("Search Suggestions Response has Section List but also more than one renderer.");
                            }
                            Endpoint3 endpoint;
                            if (section.kindCase == 49399797) {
                                endpoint = (Endpoint3) section.kindValue;
                            } else {
                                endpoint = Endpoint3.DEFAULT_INSTANCE;
                            }
                            RecyclerViewSectionListController controller = this.suggestionsSection;
                            if (controller != null) {
                                controller.registerObserver(new ItemBinder(this, 8));
                                RecyclerViewSectionListController recyclerViewSectionListController = this.suggestionsSection;
                                // patch_hideYouMayAlsoLikeSection may replace the endpoint's item
                                // lists before PanelState6 wraps it, so the controller renders the
                                // filtered lists.
                                patch_hideYouMayAlsoLikeSection(this, endpoint);
                                PanelState6 panelState6 = new PanelState6(endpoint);
                                recyclerViewSectionListController.refreshWith(panelState6);
                            }
                            LoadingFrameLayout loadingFrameLayout = this.loadingFrame;
                            if (loadingFrameLayout != null) {
                                if (loadingFrameLayout.state == 0) {
                                    throw null;
                                }
                                // Only a frame still in state 2, as set in onCreateView while
                                // waiting, switches to 3; a frame in any other nonzero state is
                                // left alone.
                                if (loadingFrameLayout.state == 2) {
                                    loadingFrameLayout.setState(3);
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the timeout scheduled by fetchSuggestions; it is called on render and on view
     * teardown.
     */
    public final void resetSuggestionFetch() {
        this.suggestionTimeoutController.cancelPending();
    }

    /**
     * Stores the incoming command and recomputes initialQuery and initialParams from it. Each of
     * the three optional arguments is applied only if its key is present with the expected type;
     * otherwise the current value stays. The hide_search_back_action value reaches the toolbar
     * only if the toolbar exists at call time.
     */
    public final void setSearchArguments(CommandProto commandProto, Map map) {
        this.searchResponse = commandProto;
        this.initialQuery = getSearchQueryText();
        this.initialParams = getSearchParams();
        if (map.containsKey("hide_search_back_action") && (map.get("hide_search_back_action") instanceof Boolean)) {
            Boolean bool = (Boolean) map.get("hide_search_back_action");
            SearchToolbarView toolbarView = this.searchToolbar;
            if (toolbarView != null) {
                toolbarView.setNavigationHidden(bool);
            }
        }

        if (map.containsKey("default_search_tab_id") && (map.get("default_search_tab_id") instanceof MusicSearchSource)) {
            this.defaultSearchTab = (MusicSearchSource) map.get("default_search_tab_id");
        }

        if (map.containsKey("search_launched_from_fragment") && (map.get("search_launched_from_fragment") instanceof String)) {
            this.launchedFromFragment = (String) map.get("search_launched_from_fragment");
        }

        // The hint depends on launchedFromFragment, so it is refreshed after that argument may
        // have changed.
        updateHintText();
    }

    /**
     * Picks one of three hint strings: the library hint when isLibraryLandingPage is true,
     * otherwise one of two strings chosen by a flag. Does nothing without a toolbar.
     */
    public final void updateHintText() {
        if (this.searchToolbar != null) {
            if (isLibraryLandingPage()) {
                SearchToolbarView toolbarView = this.searchToolbar;
                if (toolbarView == null) {
                    return;
                }
                toolbarView.setSearchHint(requireContext().getString(2132018319));
            } else {
                if (this.experimentFlags.getBooleanFlagSafe(9, 45780438L, false)) {
                    this.searchToolbar.setSearchHint(requireContext().getString(2132019457));
                } else {
                    this.searchToolbar.setSearchHint(requireContext().getString(2132019456));
                }
            }
        }
    }

    /**
     * Same test as isLibraryLandingPage, but under a separate flag. When true, fetchSuggestions
     * skips the zero-prefix cache read and sends the library request type.
     */
    public final boolean isLibrarySearchMode() {
        return this.experimentFlags.getBooleanFlagSafe(7, 45758343L, false) && this.launchedFromFragment.equals("FEmusic_library_landing") && !this.isSearchLanding;
    }

    /**
     * Builds the search session statistics for a submission and returns them as proto bytes, or
     * null when num is null. Each section item that passes isPlaybackItem and is one of three
     * renderer types becomes a TextSpan with its formatted text and the number 0 (ContactRecord2)
     * or 35 (the other two); all other items are skipped.
     */
    public final byte[] serializeSearchState(Integer num) {
        if (num == null) {
            return null;
        }
        // The last visible playback index is passed to searchTimer.updateMaxPriority before
        // maxPriority is read for the clamp below.
        this.searchTimer.updateMaxPriority(getLastVisibleSuggestionIndex());
        SearchRequestOptions searchRequestOptions = this.searchTimer;
        String str = this.currentQuery;
        ImmutableList.Builder build = ImmutableList.builderWithExpectedSize(4);
        PanelSubscriptions panelSubscriptions = this.suggestionsSection;
        if (panelSubscriptions != null) {
            for (int i = 0; i < panelSubscriptions.sectionItems.size2(); i++) {
                build.add(panelSubscriptions.sectionItems.get2(i));
            }
        }
        List build2 = build.build();
        int i2 = ((ImmutableList) build2).size();
        ArrayList arrayList = new ArrayList(i2);
        for (int i3 = 0; i3 < i2; i3++) {
            Object obj = build2.get(i3);
            Optional empty;
            if (!MusicUtils.isPlaybackItem(obj)) {
                empty = Optional.empty();
            } else if (obj instanceof ContactRecord2) {
                ContactRecord2 contactRecord = (ContactRecord2) obj;
                FormattedText formattedText = contactRecord.text;
                if (formattedText == null) {
                    formattedText = FormattedText.DEFAULT_INSTANCE;
                }
                empty = Optional.of(new TextSpan(TextFormatter.format(null, formattedText, null, false).toString(), 0));
            } else if (obj instanceof ProtoEnvelope) {
                ProtoEnvelope musicVideoRendererData = (ProtoEnvelope) obj;
                FormattedText formattedText2 = null;
                // The body text is used only when mask 0x2 of flags is set; otherwise null is
                // passed to TextFormatter.format.
                if ((musicVideoRendererData.flags & 2) != 0) {
                    formattedText2 = musicVideoRendererData.body;
                    if (formattedText2 == null) {
                        formattedText2 = FormattedText.DEFAULT_INSTANCE;
                    }
                }
                empty = Optional.of(new TextSpan(TextFormatter.format(null, formattedText2, null, false).toString(), 35));
            } else if (obj instanceof PhoneBrowseItemData) {
                PhoneBrowseItemData musicResponsiveListItemRendererData = (PhoneBrowseItemData) obj;
                FormattedText formattedText3 = musicResponsiveListItemRendererData.g;
                if (formattedText3 == null) {
                    formattedText3 = FormattedText.DEFAULT_INSTANCE;
                }
                empty = Optional.of(new TextSpan(TextFormatter.format(null, formattedText3, null, false).toString(), 35));
            } else {
                empty = Optional.empty();
            }
            // TaggedConsumer (case 9) wraps arrayList as its target, and present spans are
            // appended to it directly, so arrayList holds only the items that produced a span, in
            // section order.
            TaggedConsumer taggedConsumer = new TaggedConsumer(arrayList, 9);
            if (empty.isPresent()) {
                ((List) taggedConsumer.target).add(empty.get());
            }
        }
        int assistedQueryIndex = num.intValue();
        // The last visible index is clamped to the span list: 3 spans and maxPriority 5 give
        // min(2, 5) = 2. With no spans, size() - 1 is -1, so the result is -1 whatever maxPriority
        // is.
        int lastVisibleIndex = Math.min(arrayList.size() - 1, searchRequestOptions.maxPriority);
        SearchSessionBuilder createDefaultBuilder = SearchboxStatsWrapper.createDefaultBuilder();
        createDefaultBuilder.setYoutubeMusicClient();
        createDefaultBuilder.label = str;
        createDefaultBuilder.suggestions = arrayList;
        createDefaultBuilder.setAssistedQueryIndex(assistedQueryIndex);
        createDefaultBuilder.setLastVisibleSuggestionIndex(lastVisibleIndex);
        // count and flags stay -1 until updateTimingState runs after onResume, so a submission
        // with no recorded edit, such as a voice result, reports -1 for both edit times.
        createDefaultBuilder.setFirstEditTimeMillis(searchRequestOptions.count);
        createDefaultBuilder.setLastEditTimeMillis(searchRequestOptions.flags);
        // Session duration is measured from the onResume timestamp to now and truncated to int.
        createDefaultBuilder.setSessionDurationMillis((int) (searchRequestOptions.owner.getMillis() - searchRequestOptions.timestamp));
        createDefaultBuilder.setZeroPrefixSuggestionsEnabled(searchRequestOptions.enabled);
        createDefaultBuilder.markZeroPrefixShown();
        // state is 1 after onResume and 16 after a voice result; categories collects input methods
        // added through addCategory, such as SPEECH.
        createDefaultBuilder.setSearchMethod(searchRequestOptions.state);
        createDefaultBuilder.setInputMethods(ImmutableSet.copyOf(searchRequestOptions.categories));
        return createDefaultBuilder.build().toProto().toByteArray();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // 1000 is the speech recognition request.
        if (i == 1000) {
            // -1 is Activity.RESULT_OK. The timer records speech as the method and input category,
            // then the first recognized string is submitted with assisted index -1. An OK result
            // with a missing or empty list logs a no-result event, a null intent returns silently,
            // and any other result code goes to super.
            if (i2 == -1) {
                if (intent != null) {
                    ArrayList stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (stringArrayListExtra != null) {
                        if (!stringArrayListExtra.isEmpty()) {
                            this.voiceLogger.logVoiceEvent("voz_mf", 48);
                            SearchRequestOptions searchRequestOptions = this.searchTimer;
                            searchRequestOptions.state = 16;
                            searchRequestOptions.addCategory(SearchCategory.SPEECH);
                            submitSearch((String) stringArrayListExtra.get(0), Integer.valueOf(-1), null);
                            return;
                        }
                    }
                    this.voiceLogger.logVoiceNoResult(48);
                }
                return;
            }
            i = 1000;
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        PanelSubscriptions panelSubscriptions = this.suggestionsSection;
        if (panelSubscriptions != null) {
            panelSubscriptions.onConfigurationChanged(configuration);
        }
        updateToolbarMinimumWidth();
        updateRecyclerPadding();
        updateToolbarPadding();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayersInteractionLogger layersInteractionLogger = this.visualLogger;
        VeType createDefaultVeType = StringResources.createDefaultVeType(62985);
        CommandProto commandProto = this.searchResponse;
        CommandProto interactionCommand;
        if (commandProto != null && (commandProto.bitField & 1) != 0) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionType.extension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
            if (ExtensionAccess.hasField(commandProto, extension)) {
                interactionCommand = this.searchResponse;
            } else {
                interactionCommand = null;
            }
        } else {
            interactionCommand = null;
        }
        layersInteractionLogger.createInteraction(createDefaultVeType, interactionCommand, null);
        // Under the flag, the pivot bar helper starts interaction logging with the same visual
        // logger.
        if (this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false)) {
            this.loggingHelper.initInteractionLogging(this.visualLogger);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        this.uiEventRegistrar.register(this);
        View inflate = layoutInflater.inflate(2131624874, viewGroup, false);

        if (this.layoutExperimentFlags.getBooleanFlagSafe(30, 45757116L, false)) {
            inflate.setBackgroundColor(requireContext().getColor(2131102695));
        }
        this.searchToolbar = (SearchToolbarView) inflate.findViewById(2131428207);
        // getClass acts as a null check, so a layout without the toolbar fails here rather than at
        // a later access.
        this.searchToolbar.getClass();
        this.loadingFrame = (LoadingFrameLayout) inflate.findViewById(2131430586);
        this.toolbar = (Toolbar) inflate.findViewById(2131430204);
        this.suggestionsRecycler = (RecyclerView) inflate.findViewById(2131430583);
        updateToolbarMinimumWidth();
        PresenterFactory2 presenterFactory = this.recyclerAdapterFactory.create(Dispatcher3.NOOP, this.visualLogger);
        this.layoutManager = new LinearLayoutManager(getContext());
        this.renderTracker = new ObservedList();
        this.noResultsView = new NoResultsView(inflate.findViewById(2131430826));


        // Each view gets a fresh timer with zero-prefix suggestions marked as enabled; onResume
        // resets its timestamp and counters.
        this.searchTimer = new SearchRequestOptions(this.clock);
        this.searchTimer.enabled = true;
        SearchToolbarView searchToolbarView = this.searchToolbar;
        // Navigation is hidden when the first flag is on and the input-lock flag is off;
        // onViewCreated later writes navigationHidden = false on the toolbar field directly.
        boolean z = this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false) && !this.experimentFlags.getBooleanFlagSafe(8, 45764180L, false);
        searchToolbarView.setNavigationHidden(z);
        updateRecyclerPadding();
        if (this.searchResponse != null) {

            GeneratedMessageLite.ExtendableMessage message = this.searchResponse;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            Object value = ExtensionAccess.getField(message, extension);
            SearchPageType forNumber = SearchPageType.forNumber(((SearchContext) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).pageType);
            if (forNumber == null) {
                forNumber = SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN;
            }
            z = forNumber.equals(SearchPageType.SEARCH_PAGE_TYPE_LANDING);
        } else {
            z = false;
        }
        this.isSearchLanding = z;
        // The resolved layout mode decides which voice controls are created. Mode 2 skips
        // VoiceSearchLauncher, mode 3 skips VoiceSearchView and mode 1 skips
        // VoiceSearchController; any other mode creates all three.
        int layoutMode = this.toolbarStateResolver.resolve(this.searchResponse, this.defaultSearchTab, isLibraryLandingPage());
        this.searchToolbar.setLayoutMode(layoutMode);
        if (layoutMode != 2 && this.searchToolbar != null) {
            SpeechLauncher speechLauncher = new SpeechLauncher(this, 1);
            this.voiceSearchLauncher = new VoiceSearchLauncher(this, this.visualLogger, this.toolbarPresenterProvider, this.voiceLogger, this.accessibilityHelper, speechLauncher, this.searchToolbar.voiceSearchButton, VoiceSearchLauncher.visualElement, this.searchToolbar.searchEditText, this.searchInputModel);
            this.voiceSearchLauncher.show();
        }
        if (layoutMode != 3) {
            if (this.searchToolbar != null) {
                this.voiceSearchView = new VoiceSearchView(this, this.visualLogger, this.toolbarPresenterProvider, this.navigationPresenter, this.searchToolbar.soundSearchButton, this.searchToolbar.searchEditText, this.searchInputModel);
                this.voiceSearchView.show();
                // Under the flag, the sound button's root view is attached to the announcer and
                // the button is registered with impressionTracker under the sound_search_button
                // key.
                if (this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false) && this.searchToolbar.soundSearchButton != null) {
                    this.accessibilityAnnouncer.attach(this.searchToolbar.soundSearchButton.getRootView());
                    this.impressionTracker.setViewKey("sound_search_button", this.searchToolbar.soundSearchButton);
                }
            }
        }
        if (layoutMode != 1 && this.searchToolbar != null) {
            this.voiceSearchController = new VoiceSearchController(this.visualLogger, this.navigationPresenter, this.searchToolbar.spacerView, this.searchToolbar.searchEditText, this.searchInputModel);
            this.voiceSearchController.bind();
        }
        PresenterDependencies controllerFactory = this.recyclerControllerFactory;
        SectionListComponentBuilder componentBuilder = new SectionListComponentBuilder();
        componentBuilder.setRecyclerView(this.suggestionsRecycler);
        componentBuilder.setLayoutManager(this.layoutManager);
        componentBuilder.setSectionListLayoutControllerFactory(this.sectionFilter);
        componentBuilder.setRxLifecycle(this.loggingContext);
        componentBuilder.setUiControllerFactory(presenterFactory);
        componentBuilder.setViewPool(this.layoutConfig.model);
        componentBuilder.setInteractionLogger(this.visualLogger);
        // The section list controller is built from the recycler, the layout manager and the
        // factories gathered above; renderSuggestions, serializeSearchState and
        // getLastVisibleSuggestionIndex read its items.
        this.suggestionsSection = controllerFactory.build(componentBuilder.build());
        SearchToolbarView searchToolbarView2 = this.searchToolbar;
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 18);
        searchToolbarView2.searchIcon.setOnClickListener(clickDispatcher);
        // Recomputed from the stored command, whichever order setSearchArguments and view creation
        // ran in.
        this.initialQuery = getSearchQueryText();
        this.initialParams = getSearchParams();
        if (this.experimentFlags.getBooleanFlagSafe(9, 45780438L, false)) {
            ViewGroup.LayoutParams layoutParams = this.toolbar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = getContext().getResources().getDimensionPixelSize(2131168997);
                this.toolbar.setLayoutParams(layoutParams);
            }
        }
        // A landing screen activates search and, unless a flag is on, keeps the keyboard hidden;
        // it also adds the back-press callback to the activity's dispatcher. onDestroyView removes
        // that callback.
        if (this.isSearchLanding) {
            if (!this.experimentFlags.getBooleanFlagSafe(4, 45733117L, false)) {
                SearchToolbarView searchToolbarView3 = this.searchToolbar;
                if (searchToolbarView3 != null) {
                    searchToolbarView3.hideKeyboard();
                }
            }
            this.searchToolbar.activateSearch();
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
            qm callbackHandle = onBackPressedCallback.e(new dai(onBackPressedCallback, null));
            onBackPressedDispatcher.a().a.c(callbackHandle);
        }

        // Icons are tinted only on landing screens.
        this.searchToolbar.tintEnabled = this.isSearchLanding;
        this.searchToolbar.updateIcons();
        // currentQuery comes from the stored command's string extension. It is put into the edit
        // field before the text watcher is attached, so setting it does not reach that watcher.
        this.currentQuery = MusicRendererUtils.getStringExtension(this.searchResponse);
        // With the flag on and no library landing page, the frame goes through state 1 to state 2
        // and waits for renderSuggestions to move it to 3; otherwise it goes straight to 3.
        if (this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false) && !isLibraryLandingPage()) {
            if (this.loadingFrame != null) {
                this.loadingFrame.setMessageAction(new CallbackDispatcher3(this, 5));
                this.loadingFrame.setState(1);
                this.loadingFrame.setState(2);
            }
        } else if (this.loadingFrame != null) {
            this.loadingFrame.setState(3);
        }
        this.searchToolbar.searchEditText.setText(this.currentQuery);
        this.searchToolbar.searchEditText.addTextChangedListener(new MultiplexTextWatcher(this, 3));
        this.searchToolbar.searchEditText.setOnEditorActionListener(new EditorActionHandler(this, 1));
        this.searchToolbar.searchEditText.setOnFocusChangeListener(new FocusChangeListener(this, 2));
        ContextualCallback contextualCallback = new ContextualCallback(this, 4);
        // Window insets for the root view are handled by ContextualCallback (case 4).
        ViewCompat.setOnApplyWindowInsetsListener(inflate, contextualCallback);
        this.suggestionsRecycler.addOnScrollListener(this.scrollListener);
        this.suggestionsRecycler.addOnScrollListener(this.recyclerEventListener);
        // Content insets are cleared before updateToolbarPadding applies its end padding.
        this.toolbar.setContentInsetsRelative(0, 0);
        updateToolbarPadding();
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        clearPendingRequests();
        PanelSubscriptions panelSubscriptions = this.suggestionsSection;
        if (panelSubscriptions != null) {
            panelSubscriptions.release();
            this.suggestionsSection = null;
        }
        if (this.suggestionsRecycler != null) {
            // When this flag is on, the scroll listeners stay attached; the recycler reference is
            // dropped either way.
            if (!this.secondaryExperimentFlags.getBooleanFlagSafe(320, 45719181L, false)) {
                this.suggestionsRecycler.removeOnScrollListener(this.scrollListener);
                this.suggestionsRecycler.removeOnScrollListener(this.recyclerEventListener);
            }
            this.suggestionsRecycler = null;
        }
        this.layoutManager = null;
        this.renderTracker = null;
        this.toolbar = null;
        this.searchToolbar = null;
        this.voiceSearchLauncher = null;
        this.voiceSearchView = null;
        this.voiceSearchController = null;
        this.noResultsView = null;
        this.loadingFrame = null;
        this.uiEventRegistrar.unregister(this);
        this.backPressedCallback.remove();
        resetSuggestionFetch();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        SearchToolbarView searchToolbarView = this.searchToolbar;
        if (searchToolbarView != null) {
            searchToolbarView.hideKeyboard();
        }
        Disposable subscription = this.searchDisposable;
        if (subscription != null) {
            DisposableHelper.dispose((AtomicReference) subscription);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SearchRequestOptions searchRequestOptions = this.searchTimer;
        searchRequestOptions.timestamp = searchRequestOptions.owner.getMillis();
        searchRequestOptions.count = -1;
        searchRequestOptions.flags = -1;
        searchRequestOptions.state = 1;
        searchRequestOptions.categories.clear();
        if (this.searchResponse != null) {

            GeneratedMessageLite.ExtendableMessage message = this.searchResponse;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            Object value = ExtensionAccess.getField(message, extension);
            SearchPageType forNumber = SearchPageType.forNumber(((SearchContext) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).pageType);
            if (forNumber == null) {
                forNumber = SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN;
            }
            // This only ever sets isSearchLanding to true; it does not clear a value set earlier.
            if (forNumber.equals(SearchPageType.SEARCH_PAGE_TYPE_LANDING)) {
                this.isSearchLanding = true;
            }
        }
        // Non-landing screens, and landing screens with the flag on, activate search here;
        // onCreateView already activates landing screens.
        if (!this.isSearchLanding || this.experimentFlags.getBooleanFlagSafe(4, 45733117L, false)) {
            if (this.searchToolbar != null) {
                this.searchToolbar.activateSearch();
            }
        }

        SearchToolbarView searchToolbarView = this.searchToolbar;
        if (searchToolbarView != null) {
            View view2 = searchToolbarView.searchEditText;
            // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, so accessibility focus moves
            // to the edit field before the soft keyboard is requested.
            view2.performAccessibilityAction(64, null);
            UiUtil.showSoftInput2(view2);
            if (this.experimentFlags.getBooleanFlagSafe(8, 45764180L, false)) {
                this.searchToolbar.inputLocked = true;
            }
        }

        PanelSubscriptions panelSubscriptions;
        // Suggestions are fetched unless this is a landing screen whose section controller reports
        // that it is still loading.
        if (!this.isSearchLanding || (panelSubscriptions = this.suggestionsSection) == null || !panelSubscriptions.loading) {
            fetchSuggestions(this.currentQuery);
        }

        this.windowStyler.setLightColor(getContext().getColor(2131099738));
        // Only distinct values reach MultiCaseConsumer (case 7), delivered on scheduler; errors go
        // to ErrorLoggingConsumer3.
        this.searchDisposable = this.dataServiceProvider.distinctUntilChanged().observeOn(this.scheduler).subscribe(new MultiCaseConsumer(this, 7), new ErrorLoggingConsumer3(6));
        // The voice button follows network connectivity as it is at resume time.
        setSearchButtonEnabled(this.accountStatus.isConnected());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        SearchToolbarView searchToolbarView = this.searchToolbar;
        if (searchToolbarView != null) {
            searchToolbarView.navigationHidden = false;
        }
        updateHintText();
    }

    @Override
    public final boolean isPremium() {
        return false;
    }

    @Override
    public final boolean isOffline() {
        return false;
    }

    /**
     * Called on each render before the endpoint is wrapped. When
     * LayoutComponentsFilter.hideYouMayAlsoLikeSection returns true for the recycler, both item
     * lists of the endpoint are replaced in place by filtered lists.
     */
    private static void patch_hideYouMayAlsoLikeSection(SearchInputFragment context, Endpoint3 endpoint) {
        if (LayoutComponentsFilter.hideYouMayAlsoLikeSection(context.suggestionsRecycler)) {
            endpoint.primaryItems = patch_removeSuggestedSearchShelves(endpoint.primaryItems);
            endpoint.secondaryItems = patch_removeSuggestedSearchShelves(endpoint.secondaryItems);
        }
    }

    // Drops grid shelves whose items all have a body renderer and no title renderer.
    private static Internal.ProtobufList patch_removeSuggestedSearchShelves(Internal.ProtobufList list) {
        // Returns the same list object when nothing is removed and a new list otherwise. Example:
        // [gridA whose items are all body-only, other, gridB with one titled item] keeps other and
        // gridB.
        int size = list.size();
        ArrayList newList = new ArrayList(size);
        boolean filtered = false;
        for (int i = 0; i < size; ++i) {
            Object element = list.get(i);

            boolean keep = true;

            // Only ProtoRootMessage elements with a non-null gridPage are candidates for removal;
            // all other elements are kept.
            if (element instanceof ProtoRootMessage) {
                GridPage grid = ((ProtoRootMessage) element).gridPage;
                if (grid != null) {
                    boolean found = false;
                    // found ends true only if every item has a bodyRenderer and no titleRenderer;
                    // the first item that fails resets it and stops the scan. An empty grid leaves
                    // found false, so empty grids are kept.
                    for (PageProto item : grid.items) {
                        if (item.titleRenderer != null || item.bodyRenderer == null) {
                            found = false;
                            break;
                        }
                        found = true;
                    }

                    keep = !found;
                }
            }

            if (keep) {
                newList.add(element);
            } else {
                filtered = true;
            }
        }

        // mutableCopyWithCapacity gives a new mutable list of the same kind, which is cleared and
        // refilled with the kept elements in their original order.
        if (filtered) {
            Internal.ProtobufList result = list.mutableCopyWithCapacity(size);
            result.clear();
            result.addAll(newList);
            return result;
        }

        return list;
    }
}
