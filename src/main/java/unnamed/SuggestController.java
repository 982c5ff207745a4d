/*
 * Runs a suggestion panel for one trigger prefix: it fetches results through a QueryFetcher and
 * renders them with a RecyclerViewSectionListController. attach must come first because it builds
 * the list controller; until then updateSuggestions does nothing and getSuggestion returns null.
 * onShow opens a session, shows any already finished zero-prefix result from SuggestService, and
 * logs. setQuery hands each query to the fetcher's executor, and onHide cancels an unfinished
 * fetch. Flow events are logged for every prefix. MentionBoxEvents are logged only after onShow
 * has run with prefix "@", since only that sets mentionSessionId.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;

public final class SuggestController implements SuggestionPresenter2 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/metadataeditor/elements/suggest/SocialSuggestControllerImpl");
    private final LayersInteractionLoggerProvider uiContext;
    private final AdapterFactory adapterFactory;
    public final QueryFetcher suggestFetcher;
    private final SuggestService suggestService;
    private final AbstractEventLogger loggingHelper;
    private final ComponentRegistry optionsSupplier;
    private final ElementLogger2 decorator;
    private final ItemList3 headerFactory;
    private final SharedHelper idGenerator;

    /**
     * Null until attach; each attach replaces it with a new controller.
     */
    RecyclerViewSectionListController suggestionsAdapter;
    private MentionSuggestionController listener;
    private final ExperimentFlags experiments;
    private final String triggerPrefix;
    private final Context context;
    private final EventBus emptyStateFactory;
    private RecyclerView recyclerView;
    private final ElementRendererFactory layoutHelper;
    private final CachedEntityStore spanProvider;
    private final Flowable animator;
    private final FlowEventLogger eventSink;
    /**
     * Gets a new token on every onShow; all flow events are logged under its current value.
     */
    private String sessionId;
    private final ExperimentFlags displayConfig;
    /**
     * Set by updateSuggestions: from the last non-empty response's backing string, and false after
     * an empty result. onSelect reports it when the flag is on.
     */
    private boolean queryEmpty;
    /**
     * Set only by onShow when the prefix is "@"; while null, no MentionBoxEvent is sent.
     */
    private String mentionSessionId;

    public SuggestController(final AdapterFactory adapterFactory, final ComponentRegistry optionsSupplier,
                             final ItemList3 headerFactory, final EventBus emptyStateFactory, final PresenterFactoryProvider presenterFactoryProvider, final LayersInteractionLoggerProvider uiContext,
                             final ElementLogger2 decorator, final CachedEntityStore spanProvider, final Flowable animator,
                             final ExecutorSuppliers executors, final AbstractEventLogger loggingHelper, final FlowEventLogger eventSink,
                             final SharedHelper idGenerator, final ExperimentFlags experiments, final ExperimentFlags displayConfig,
                             final Context context, final SuggestService suggestService, final SuggestFetcher fetcher, final String triggerPrefix) {
        this.context = context;
        this.adapterFactory = adapterFactory;
        this.optionsSupplier = optionsSupplier;
        this.headerFactory = headerFactory;
        this.emptyStateFactory = emptyStateFactory;
        // The list's presenter factory gets a no-op dispatcher and the layers interaction logger.
        layoutHelper = presenterFactoryProvider.create(Dispatcher3.NOOP, uiContext.getLayersInteractionLogger());
        this.uiContext = uiContext;
        this.decorator = decorator;
        this.spanProvider = spanProvider;
        this.animator = animator;
        this.loggingHelper = loggingHelper;
        this.eventSink = eventSink;
        this.idGenerator = idGenerator;
        this.experiments = experiments;
        // Both executors come from providers; requireNonNull fails construction if either provider
        // yields null.
        suggestFetcher = new QueryFetcher(fetcher, Objects.requireNonNull((Executor) ((Provider) executors.requestExecutor).get()), Objects.requireNonNull((Executor) ((Provider) executors.resultExecutor).get()));
        this.suggestService = suggestService;
        this.triggerPrefix = triggerPrefix;
        this.listener = null;
        this.recyclerView = null;
        this.sessionId = "";
        this.displayConfig = displayConfig;
    }

    /**
     * Logs flow event eventType - 1 with constant 20. Unlike the presenter's version it does not
     * check sessionId, so calls before onShow use the initial value.
     */
    private final void logSuggestEvent(final int eventType, final int selection) {
        final FlowEvent flowEvent = new FlowEvent(eventType - 1, 20);
        final GeneratedMessageLite.Builder eventBuilder = TripleIntMessage2.DEFAULT_INSTANCE.newBuilderForType();
        // Trigger type: 2 for "#", 3 for "@", 1 for anything else.
        int triggerType;
        // A one-character string's hashCode is its char value: 35 for "#" and 64 for "@". equals
        // guards against collisions, and a failed check falls through case by case to default.
        switch (triggerPrefix.hashCode()) {
            case 35: {
                if (triggerPrefix.equals("#")) {
                    triggerType = 2;
                    break;
                }
            }
            case 64: {
                if (triggerPrefix.equals("@")) {
                    triggerType = 3;
                    break;
                }
            }
            default: {
                triggerType = 1;
                break;
            }
        }
        BuilderAccess.copyOnWrite(eventBuilder);
        final TripleIntMessage2 eventMessage = (TripleIntMessage2) BuilderAccess.instance(eventBuilder);
        // Stored one lower: "@" gives 2, "#" gives 1, and any other prefix gives 0.
        eventMessage.triggerType = triggerType - 1;
        eventMessage.b |= 0x1;
        // A selection of -1 means none; any other value sets bit 0x2 and selectedIndex.
        if (selection != -1) {
            BuilderAccess.copyOnWrite(eventBuilder);
            final TripleIntMessage2 detailedEvent = (TripleIntMessage2) BuilderAccess.instance(eventBuilder);
            detailedEvent.b |= 0x2;
            detailedEvent.selectedIndex = selection;
        }
        final GeneratedMessageLite.Builder videoDetailsBuilder = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(videoDetailsBuilder);
        final ExtendedVideoDetails videoDetailsMessage = (ExtendedVideoDetails) BuilderAccess.instance(videoDetailsBuilder);
        final TripleIntMessage2 builtEvent = (TripleIntMessage2) eventBuilder.build();
        builtEvent.getClass();
        videoDetailsMessage.suggestEvent = builtEvent;
        videoDetailsMessage.bitField0 |= 0x1000;
        flowEvent.details = (ExtendedVideoDetails) videoDetailsBuilder.build();
        eventSink.logFlowEvent(flowEvent, FlowType.FLOW_TYPE_SOCIAL_SUGGESTIONS, sessionId);
    }

    private final void logEvent(final int eventType) {
        final GeneratedMessageLite.Builder eventBuilder = createEventBuilder(eventType);
        if (eventBuilder != null) {
            sendEvent(eventBuilder);
        }
    }

    /**
     * legacyEnabled chooses between two paths. One registers a pending action on its policy's
     * dispatcher, starting at the dispatcher's creation time. The other logs the built
     * MentionBoxEvent at once inside a ClientErrorEvent, with b set to 227.
     */
    private final void sendEvent(final GeneratedMessageLite.Builder eventBuilder) {
        if (loggingHelper.legacyEnabled) {
            final PendingAction pendingAction = loggingHelper.createEvent(eventBuilder, EventKind.USER_MENTION_AUTO_COMPLETE_BOX_EVENT);
            final DelayedEventHandle policyDispatcher = pendingAction.policy.dispatcher;
            pendingAction.startTime = policyDispatcher.getCreatedTime();
            policyDispatcher.addListener(pendingAction);
        } else {
            final ClientErrorEventBuilder clientErrorBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(clientErrorBuilder);
            final ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(clientErrorBuilder);
            final MentionBoxEvent messageEvent = (MentionBoxEvent) eventBuilder.build();
            messageEvent.getClass();
            clientErrorEvent.d = messageEvent;
            clientErrorEvent.b = 227;
            loggingHelper.logEvent((ClientErrorEvent) clientErrorBuilder.build());
        }
    }

    /**
     * Returns null until an "@" onShow sets mentionSessionId. Otherwise it returns a builder with
     * that id as title and eventType - 1 as first, setting count bits 0x1 and 0x2; for example,
     * event 7 is stored as 6.
     */
    private final GeneratedMessageLite.Builder createEventBuilder(final int eventType) {
        GeneratedMessageLite.Builder eventBuilder = null;
        if (mentionSessionId != null) {
            eventBuilder = MentionBoxEvent.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            final String title = mentionSessionId;
            final MentionBoxEvent eventData = (MentionBoxEvent) BuilderAccess.instance(eventBuilder);
            title.getClass();
            eventData.count |= 0x1;
            eventData.title = title;
            BuilderAccess.copyOnWrite(eventBuilder);
            final MentionBoxEvent eventData2 = (MentionBoxEvent) BuilderAccess.instance(eventBuilder);
            eventData2.first = eventType - 1;
            eventData2.count |= 0x2;
        }
        return eventBuilder;
    }

    /**
     * A null response or a missing first response counts as empty. A non-empty item list counts as
     * non-empty, except when its only item is an LazyItemList whose flattened items are empty.
     * Flattening fills that builder's cache as a side effect.
     */
    private static boolean isResultEmpty(final SessionController response) {
        boolean empty = true;
        if (response != null && response.getFirstResponse() != null) {
            final PanelState6 suggestResponse = response.getFirstResponse();
            if (!suggestResponse.getItems().isEmpty()) {
                empty = false;
                // A lone LazyItemList is judged by its flattened content. For example, a section
                // whose only entry has bit 0x2 but a complex request without bit 0x1000000
                // flattens to nothing and counts as empty.
                if (suggestResponse.getItems().size() == 1 && suggestResponse.getItems().get(0) instanceof LazyItemList) {
                    final LazyItemList compositeItem = (LazyItemList) suggestResponse.getItems().get(0);
                    // Flattens the section's entries into items once and caches them.
                    if (compositeItem.items == null) {
                        compositeItem.items = new ArrayList(compositeItem.source.contents.size());
                        for (final ItemWrapperMessage suggestItem : (Iterable<ItemWrapperMessage>) compositeItem.source.contents) {
                            // Entries with bit 0x2 use their complex request, or its default
                            // instance when it is null. They contribute only when that request has
                            // bit 0x1000000.
                            if ((suggestItem.flags & 0x2) != 0x0) {
                                final ComplexRequestMessage actions = suggestItem.complexRequest;
                                final ComplexRequestMessage instance = (actions == null) ? ComplexRequestMessage.defaultInstance : actions;
                                if ((instance.flags & 0x1000000) != 0x0) {
                                    final ServiceRefsMessage payload = instance.l;
                                    final ServiceRefsMessage instance2 = (payload == null) ? ServiceRefsMessage.defaultInstance : payload;
                                    // Bit 0x4 of the service refs is checked before 0x8; with
                                    // neither bit set, the entry adds nothing.
                                    if ((instance2.flags & 0x4) != 0x0) {
                                        compositeItem.items.add(new PlaylistRequestParser(instance));
                                        continue;
                                    }
                                    final ServiceRefsMessage payload2 = instance.l;
                                    final ServiceRefsMessage instance3 = (payload2 == null) ? ServiceRefsMessage.defaultInstance : payload2;
                                    if ((instance3.flags & 0x8) != 0x0) {
                                        compositeItem.items.add(new PlaylistRequestChecker(instance));
                                    }
                                }
                            } else {
                                // Other entries are converted by SpanUtils, and a null conversion
                                // is dropped.
                                final MessageLite unwrappedItem = SpanUtils.toMessage(suggestItem);
                                if (unwrappedItem != null) {
                                    compositeItem.items.add(unwrappedItem);
                                }
                            }
                        }
                    }
                    empty = compositeItem.items.isEmpty();
                }
            }
        }
        return empty;
    }

    @Override
    public final SuggestItem getSuggestion(final int index) {
        // Bounds come from the list controller's items. Case id 1 makes the wrapper return an
        // empty title, description and index, and read the image URL from the DetailRenderer
        // label.
        if (suggestionsAdapter != null && index >= 0 && index < suggestionsAdapter.items.size2()) {
            return new SuggestItemWrapper(((MessageItem) suggestionsAdapter.items.get2(index)).message, 1);
        }
        return null;
    }

    /**
     * Nothing to reset; attach builds the list.
     */
    @Override
    public final void onReset() {
    }

    @Override
    public final void setQuery(final String query) {
        final QueryFetcher fetcher = suggestFetcher;
        // Each query is dispatched straight away with no debounce, unlike MentionSuggestPresenter.
        final FetcherRunnable fetchTask = new FetcherRunnable(fetcher, query, 18);
        ((Executor) fetcher.executor).execute(fetchTask);
        // Event 6 goes to both logs for every query.
        logEvent(6);
        logSuggestEvent(6, -1);
    }

    @Override
    public final void onSelect(final int eventSelection) {
        // Event 4. The MentionBoxEvent needs a mention session, but the flow event at the end is
        // logged regardless, so "#" selections are still recorded there.
        final GeneratedMessageLite.Builder eventBuilder = createEventBuilder(4);
        if (eventBuilder != null) {
            final GeneratedMessageLite.Builder mentionDetailBuilder = MentionSelection.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(mentionDetailBuilder);
            final MentionSelection mentionDetailEvent = (MentionSelection) BuilderAccess.instance(mentionDetailBuilder);
            mentionDetailEvent.width |= 0x1;
            mentionDetailEvent.height = eventSelection;
            // Under the same flag as hasQuery, the selection also records queryEmpty in enabled,
            // with bit 0x2.
            if (experiments.getBooleanFlagFromProvider(5, 45617552L)) {
                final boolean emptyQuery = queryEmpty;
                BuilderAccess.copyOnWrite(mentionDetailBuilder);
                final MentionSelection mentionDetailEvent2 = (MentionSelection) BuilderAccess.instance(mentionDetailBuilder);
                mentionDetailEvent2.width |= 0x2;
                mentionDetailEvent2.enabled = emptyQuery;
            }
            BuilderAccess.copyOnWrite(eventBuilder);
            final MentionBoxEvent eventData = (MentionBoxEvent) BuilderAccess.instance(eventBuilder);
            final MentionSelection payload = (MentionSelection) mentionDetailBuilder.build();
            final MentionBoxEvent defaultInstance = MentionBoxEvent.defaultInstance;
            payload.getClass();
            eventData.payload = payload;
            eventData.mode = 3;
            sendEvent(eventBuilder);
        }
        logSuggestEvent(4, eventSelection);
    }

    @Override
    public final void onShow() {
        // Only "@" gets a mention session id, while the flow session id is renewed on every show.
        if (triggerPrefix.equals("@")) {
            mentionSessionId = idGenerator.randomBase64Token(16);
        }
        sessionId = idGenerator.randomBase64Token(16);
        logEvent(2);
        logSuggestEvent(2, -1);
        try {
            // getDone does not wait, so the zero-prefix future for "" must already be complete. A
            // failed future is logged as a warning instead of being thrown.
            final SessionController zeroPrefixResponse = (SessionController) Futures.getDone(suggestService.getTokenFuture(""));
            // An empty zero-prefix result leaves the list untouched, so neither event 5 nor event
            // 7 is logged.
            if (!isResultEmpty(zeroPrefixResponse)) {
                updateSuggestions(zeroPrefixResponse);
            }
        } catch (ExecutionException ex) {
            SharedHelpers.logDebugWithCause(logger.atWarning(), "Error getting zero-prefix", "com/google/android/libraries/youtube/metadataeditor/elements/suggest/SocialSuggestControllerImpl", "startSuggestionsFlow", '\u00d6', "SocialSuggestControllerImpl.java", ex);
        }
    }

    @Override
    public final void onHide() {
        final QueryFetcher fetcher = suggestFetcher;
        final Object current = fetcher.current;
        // Cancels, with interruption allowed, only a fetch that is still running. Shown
        // suggestions and session ids stay as they are.
        if (current != null && !((ListenableFuture) current).isCancelled() && !((ListenableFuture) fetcher.current).isDone()) {
            ((ListenableFuture) fetcher.current).cancel(true);
        }
        logEvent(3);
        logSuggestEvent(3, -1);
    }

    @Override
    public final boolean hasQuery() {
        // True for "#", true for "@" only when the experiment flag is on, and false for any other
        // prefix.
        return triggerPrefix.equals("#") || (triggerPrefix.equals("@") && experiments.getBooleanFlagFromProvider(5, 45617552L));
    }

    @Override
    public final boolean hasResults() {
        return triggerPrefix.equals("@");
    }

    @Override
    public final void attach(final MentionSuggestionController listener, final RecyclerView recyclerView) {
        // Each call replaces the listener, view and list controller. A null view skips the styling
        // but is still handed to the presenter builder.
        this.listener = listener;
        this.recyclerView = recyclerView;
        // Same top padding, clipping, animator and touch setup as MentionSuggestPresenter.onReset.
        final int paddingTop = context.getResources().getDimensionPixelSize(2131169478);
        if (this.recyclerView != null) {
            this.recyclerView.setPadding(0, paddingTop, 0, 0);
            this.recyclerView.setClipToPadding(false);
            this.recyclerView.setItemAnimator(null);
            this.recyclerView.setMotionEventSplittingEnabled(false);
        }
        final Object defaultBinderFactory = RecyclerViewSectionListController.DEFAULT_BINDER_FACTORY;
        final ConfigBuilder listControllerConfigBuilder = new ConfigBuilder();
        // optionsSupplier is read twice: once for the controller's view pool and once for the
        // adapter, where null is rejected.
        listControllerConfigBuilder.setViewPool((ViewPool) optionsSupplier.get());
        final PresenterBuilder listPresenterBuilder = new PresenterBuilder();
        listPresenterBuilder.setView(recyclerView);
        final AdapterFactory adapterFactory = this.adapterFactory;
        final Object value = optionsSupplier.get();
        value.getClass();
        listPresenterBuilder.setPresenterAdapter(adapterFactory.createAdapter((ViewPool) value));
        listPresenterBuilder.setCurrentSlot(headerFactory);
        listPresenterBuilder.setEventBus(emptyStateFactory);
        listPresenterBuilder.setUiControllerFactory(layoutHelper);
        listPresenterBuilder.setErrorHelper(decorator);
        listPresenterBuilder.setInteractionLogger(uiContext.getLayersInteractionLogger());
        listPresenterBuilder.setHotConfigSupplier(spanProvider);
        listPresenterBuilder.setSectionListContinuationEventFlowable(animator);
        listPresenterBuilder.setExperiments(displayConfig);
        listControllerConfigBuilder.setPresenterConfig(listPresenterBuilder.build());
        final RecyclerViewSectionListControllerConfig controllerConfig = listControllerConfigBuilder.build();
        suggestionsAdapter = new RecyclerViewSectionListController(controllerConfig);
    }

    /**
     * Applies a response to the list and logs it; does nothing before attach.
     */
    public final void updateSuggestions(final SessionController response) {
        if (suggestionsAdapter == null) {
            return;
        }
        // Read before the response is applied, so event 5 fires only on a change from an empty
        // list to results. For example, two non-empty responses in a row log event 5 once and
        // event 7 twice.
        final boolean wasEmpty = suggestionsAdapter.items.isEmpty();
        final boolean resultEmpty = isResultEmpty(response);
        if (resultEmpty) {
            if (recyclerView != null) {
                // Visibility 4 is View.INVISIBLE, which keeps the view's layout space; 0 below is
                // View.VISIBLE.
                recyclerView.setVisibility(4);
            }
            suggestionsAdapter.onPrepare(false);
            queryEmpty = false;
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(0);
            }
            suggestionsAdapter.onContinuation(response.getFirstResponse());
            // Records whether this response's backing string is empty, for onSelect's flag-gated
            // field.
            queryEmpty = ((String) response.backing).isEmpty();
        }
        if (listener != null) {
            // The listener receives resultEmpty, which is true when nothing is shown.
            listener.setPanelVisible(resultEmpty);
        }
        if (wasEmpty && !resultEmpty) {
            logEvent(5);
            logSuggestEvent(5, -1);
        }
        // Event 7 is logged on every update, empty or not.
        logEvent(7);
        logSuggestEvent(7, -1);
    }
}
