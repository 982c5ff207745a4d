/*
 * Shows mention suggestions in a RecyclerView given at construction and logs the suggestion box's
 * lifecycle. onReset must run first: it builds the MentionSuggestAdapter that getSuggestion reads
 * and binds it to the view. setQuery and onShow post queries through a main-thread Handler that
 * keeps only the latest one, and onHide drops anything pending. Each lifecycle call logs twice: a
 * MentionBoxEvent keyed by mentionSessionId and a flow event keyed by sessionId. Both ids are
 * created in onShow, so nothing is logged before the first show.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MentionSuggestPresenter implements SuggestionPresenter2 {
    private final Context context;
    private final RecyclerView recyclerView;
    public final InteractionLogger2 interactionLogger;
    public final RequestServices services;
    private final AdapterFactory adapterFactory;
    private final ComponentRegistry optionsSupplier;
    private final AbstractEventLogger loggingHelper;
    public final MentionSuggestionController callbacks;
    private final SharedHelper idGenerator;
    private final FlowEventLogger eventSink;
    /**
     * Bound to the main looper, so delayed queries run on the UI thread whichever thread builds
     * the presenter. Only scheduleQuery posts to it, so clearing it wholesale removes nothing
     * else.
     */
    private final Handler mainHandler;
    private final ExperimentFlags experiments;
    /**
     * Null until onReset creates it; getSuggestion treats null as having no items.
     */
    public ObservedList adapter;
    /**
     * onHide clears it; while it is non-null, setQuery schedules even a blank query.
     */
    public String pendingQuery;
    /**
     * Random tokens created by onShow. While null, createEventBuilder returns null and
     * logSuggestEvent skips logging.
     */
    private String mentionSessionId;
    private String sessionId;

    public MentionSuggestPresenter(final AdapterFactory adapterFactory, final ComponentRegistry optionsSupplier, final AbstractEventLogger loggingHelper,
                                   final FlowEventLogger eventSink, final SharedHelper idGenerator, final RequestServices services,
                                   final ExperimentFlags experiments, final Context context, final MentionSuggestionController callbacks, final RecyclerView recyclerView, final InteractionLogger2 interactionLogger) {
        mainHandler = new Handler(Looper.getMainLooper());
        this.services = services;
        this.context = context;
        this.adapterFactory = adapterFactory;
        this.optionsSupplier = optionsSupplier;
        this.loggingHelper = loggingHelper;
        this.eventSink = eventSink;
        this.idGenerator = idGenerator;
        this.callbacks = callbacks;
        this.recyclerView = recyclerView;
        this.interactionLogger = interactionLogger;
        this.experiments = experiments;
        adapter = null;
        pendingQuery = null;
        mentionSessionId = null;
        sessionId = null;
    }

    // Debounces queries: only the last one posted within 200 ms runs.
    private final void scheduleQuery(final String pendingQuery) {
        // Clears every callback on this handler, which cancels the previous query's delayed run.
        // For example, queries posted at 0 ms and 150 ms leave only the second, which fires at 350
        // ms.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new DispatchRunnable28((Object) this, (Object) pendingQuery, 6), 200L);
    }

    /**
     * legacyEnabled chooses between two logging paths. The legacy path wraps the builder as a
     * pending action, gives it the dispatcher's creation time as its start, and registers it on
     * its policy's dispatcher. The other path builds the MentionBoxEvent now and logs it at once
     * inside a ClientErrorEvent, with b set to 227.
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
     * Returns null until onShow sets mentionSessionId. Otherwise it returns a MentionBoxEvent
     * builder with that id as title and eventType - 1 as first, setting count bits 0x1 and 0x2
     * alongside them; for example, onHide's 3 is stored as 2.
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

    @Override
    public final SuggestItem getSuggestion(final int index) {
        // An out-of-range index or a missing adapter gives null rather than throwing.
        if (index < 0 || adapter == null || index >= adapter.size()) {
            return null;
        }
        // Case id 3 makes SuggestItemWrapper read the item as a MentionSuggestion.
        return new SuggestItemWrapper((MentionSuggestion) adapter.get(index), 3);
    }

    @Override
    public final void onReset() {
        // Each reset builds a fresh list, observed by ItemBinder and shown by the factory's
        // adapter, which has clear-on-detach set.
        final ObservedList mentionAdapter = new MentionSuggestAdapter();
        mentionAdapter.addObserver(new ItemBinder(this, 20));
        final Object value = optionsSupplier.get();
        final PresenterAdapter adapter = adapterFactory.createAdapter((ViewPool) value);
        adapter.setClearOnDetach(true);
        adapter.setCollection(mentionAdapter, null);
        this.adapter = mentionAdapter;
        // Top padding with setClipToPadding(false) lets rows scroll through the padded strip.
        // Disabling motion splitting keeps a multi-touch gesture on one child.
        final int paddingTop = context.getResources().getDimensionPixelSize(2131169478);
        recyclerView.setPadding(0, paddingTop, 0, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setMotionEventSplittingEnabled(false);
    }

    @Override
    public final void setQuery(final String pendingQuery) {
        // Schedules when a query is already pending, when the new text is non-blank, or when the
        // experiment flag in hasQuery is on. A blank query with none of these is neither run nor
        // logged.
        if (this.pendingQuery != null || !pendingQuery.trim().isEmpty() || this.hasQuery()) {
            this.scheduleQuery(pendingQuery);
            logEvent(6);
            logSuggestEvent(6, -1);
        }
    }

    @Override
    public final void onSelect(final int eventSelection) {
        // Event 4. Without a mention session, neither log records the selection.
        final GeneratedMessageLite.Builder eventBuilder = createEventBuilder(4);
        if (eventBuilder != null) {
            final GeneratedMessageLite.Builder mentionDetailBuilder = MentionSelection.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(mentionDetailBuilder);
            final MentionSelection mentionDetailEvent = (MentionSelection) BuilderAccess.instance(mentionDetailBuilder);
            // Bit 0x1 of width accompanies height, which carries the selected index.
            mentionDetailEvent.width |= 0x1;
            mentionDetailEvent.height = eventSelection;
            BuilderAccess.copyOnWrite(eventBuilder);
            final MentionBoxEvent eventData = (MentionBoxEvent) BuilderAccess.instance(eventBuilder);
            final MentionSelection payload = (MentionSelection) mentionDetailBuilder.build();
            final MentionBoxEvent defaultInstance = MentionBoxEvent.defaultInstance;
            payload.getClass();
            eventData.payload = payload;
            eventData.mode = 3;
            sendEvent(eventBuilder);
            logSuggestEvent(4, eventSelection);
        }
    }

    @Override
    public final void onShow() {
        // Every show creates new ids, so events from separate openings are grouped apart.
        mentionSessionId = idGenerator.randomBase64Token(16);
        sessionId = idGenerator.randomBase64Token(16);
        // With the flag on, an empty query is scheduled as soon as the box shows, before any text
        // arrives.
        if (hasQuery()) {
            scheduleQuery("");
        }
        logEvent(2);
        logSuggestEvent(2, -1);
    }

    @Override
    public final void onHide() {
        logEvent(3);
        logSuggestEvent(3, -1);
        // A query posted just before hiding never runs, and afterwards a blank setQuery is ignored
        // unless the flag is on.
        pendingQuery = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean hasQuery() {
        // Reads experiment flag 45617552 through provider 5. The same check gates blank queries in
        // setQuery and the empty query in onShow.
        return experiments.getBooleanFlagFromProvider(5, 45617552L);
    }

    @Override
    public final boolean hasResults() {
        return true;
    }

    @Override
    public final void attach(final MentionSuggestionController controller, final RecyclerView view) {
    }

    /**
     * Flow-log counterpart of logEvent, skipped until onShow sets sessionId. It records eventType
     * - 1 with constant 20 and trigger type 2, and records the selection (bit 0x2 in b) only when
     * it is not -1. The message is nested in ExtendedVideoDetails under bit 0x1000. For example,
     * onSelect(3) stores event 3 with selectedIndex 3.
     */
    public final void logSuggestEvent(final int eventType, final int selection) {
        if (sessionId != null) {
            final FlowEvent flowEvent = new FlowEvent(eventType - 1, 20);
            final GeneratedMessageLite.Builder eventBuilder = TripleIntMessage2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            final TripleIntMessage2 eventMessage = (TripleIntMessage2) BuilderAccess.instance(eventBuilder);
            eventMessage.triggerType = 2;
            eventMessage.b |= 0x1;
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
    }

    public final void logEvent(final int eventType) {
        final GeneratedMessageLite.Builder eventBuilder = createEventBuilder(eventType);
        if (eventBuilder != null) {
            sendEvent(eventBuilder);
        }
    }
}
