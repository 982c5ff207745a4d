/*
 * Adapts a PlaybackSession3 to the PlaybackContext, LiveChatHost and ReelCallback interfaces, so
 * handlers can reach the session's components, look up per-message values and receive responses.
 * Accessors for session components either throw IllegalStateException or return null when no
 * session is set, depending on the method. lookup answers two keys: the client message id, or a
 * FormattedText rebuilt from the held ItemListMessage5, with SessionController2's map resolving
 * attachment ids. onResponse may apply a delay to the banner manager and passes the payload to
 * pair.process with this object as context, and onError forwards to errorHandler.
 */
package unnamed;

import android.text.TextUtils;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import java.util.Map;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LiveChatMessageContext implements PlaybackContext, LiveChatHost, ReelCallback {
    /**
     * Fallback value returned by lookup and getDefaultText; the six-argument constructor sets it
     * to the empty string, and the five-argument one takes it from the caller.
     */
    private final String empty;
    private final PlaybackSession3 session;
    private final Pair2 pair;
    private final ErrorHandler4 errorHandler;
    /**
     * sessionController and message stay null under the five-argument constructor, so lookup with
     * MessageKey then returns the fallback.
     */
    private SessionController2 sessionController;
    private ItemListMessage5 message;
    private final String clientMessageId;

    public LiveChatMessageContext(PlaybackSession3 playbackSession3, Pair2 pair, ErrorHandler4 errorHandler, SessionController2 sessionController2, ItemListMessage5 itemListMessage5, String str) {
        this.empty = "";
        this.session = playbackSession3;
        this.pair = pair;
        this.errorHandler = errorHandler;
        this.sessionController = sessionController2;
        this.message = itemListMessage5;
        this.clientMessageId = str;
    }

    /**
     * Throws when no session is set, as do getActionHandler, getMessageStore and getAnimationHost;
     * getChatState, getBuyFlowHost, getEngagementController, getOverlayController and
     * getSubscriptionState return null instead.
     */
    @Override
    public final ConsumerCounter getPresenter() {
        PlaybackSession3 playbackSession3 = this.session;
        if (playbackSession3 != null) {
            return playbackSession3.itemAdapter;
        }
        throw new IllegalStateException();
    }

    @Override
    public final PlaybackSession3 getChatState() {
        PlaybackSession3 playbackSession3 = this.session;
        return playbackSession3 == null ? null : playbackSession3;
    }

    @Override
    public final DelayedActionScheduler getActionHandler() {
        PlaybackSession3 playbackSession3 = this.session;
        if (playbackSession3 != null) {
            return playbackSession3.eventHandler;
        }
        throw new IllegalStateException();
    }

    @Override
    public final InteractivityWidgetManager getBuyFlowHost() {
        PlaybackSession3 playbackSession3 = this.session;
        return playbackSession3 != null ? playbackSession3.panelController : null;
    }

    @Override
    public final void onResponse(Object obj) {
        SearchRequestMeta searchRequestMeta = (SearchRequestMeta) obj;
        PlaybackSession3 playbackSession3 = this.session;
        // Without a session the response is dropped entirely, including its payload.
        if (playbackSession3 != null) {
            long j = searchRequestMeta.delayMicros;
            // delayMicros is read as microseconds, so 2,500,000 becomes a 2.5 second Duration.
            // Zero or negative values skip the delay, and a positive delay is applied only when
            // the session's overrides enable the given flag.
            if (j > 0) {
                Duration of = Duration.of(j, ChronoUnit.MICROS);
                ExperimentOverrides cachedOverrides = playbackSession3.experimentOverrides;
                if (cachedOverrides.isEnabled(23, 45798386L)) {
                    playbackSession3.bannerManager.applyDelay(of);
                }
            }

            // The payload is processed whether or not a delay applied, with this context and true
            // passed along.
            this.pair.process(searchRequestMeta.payload, this, true);
            SearchQuery queryResult = searchRequestMeta.status;
            if (queryResult == null)
                queryResult = SearchQuery.DEFAULT_INSTANCE;

            int message = queryResult.kind;
        }

    }

    @Override
    public final CommandHandler7 getMessageStore() {
        PlaybackSession3 playbackSession3 = this.session;
        if (playbackSession3 != null) {
            return playbackSession3.getMessageStore();
        }
        throw new IllegalStateException();
    }

    @Override
    public final LiveChatUi getEngagementController() {
        PlaybackSession3 playbackSession3 = this.session;
        return playbackSession3 != null ? playbackSession3.bannerManager : null;
    }

    @Override
    public final PlaybackContext asPlaybackContext() {
        return this;
    }

    @Override
    public final LiveChatAnimationHost getAnimationHost() {
        PlaybackSession3 playbackSession3 = this.session;
        if (playbackSession3 != null) {
            return playbackSession3.chatToolbar;
        }
        throw new IllegalStateException();
    }

    @Override
    public final ItemListMessage5 getMessage() {
        return this.message;
    }

    /**
     * Keys are compared with TextUtils.equals, so a null key matches neither and raises
     * IllegalArgumentException, as does any other unknown key.
     */
    @Override
    public final Object lookup(String str) {
        if (TextUtils.equals(str, "ClientMessageIdKey")) {
            return this.clientMessageId;
        }
        if (!TextUtils.equals(str, "MessageKey")) {
            throw new IllegalArgumentException();
        }
        ItemListMessage5 liveChatMessage = this.message;
        // Needs both a message and a sessionController; if either is null the fallback string is
        // returned instead of a FormattedText, so callers can get either type back.
        if (liveChatMessage != null) {
            SessionController2 sessionController = this.sessionController;
            if (sessionController != null) {
                GeneratedMessageLite.Builder root = (GeneratedMessageLite.Builder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
                // Each list item becomes one TextRun, in order, chosen by payloadCase. Case 1 with
                // non-empty text sets name; otherwise case 2 with a non-empty id attaches the
                // RunAttachment mapped to that id; otherwise case 3 with non-empty text sets name
                // and marks the run hidden. An item matching none of these still adds an empty
                // run.
                int size = liveChatMessage.values.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        GeneratedMessageLite.ExtendableBuilder entry = (GeneratedMessageLite.ExtendableBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
                        ListItemMessage item = (ListItemMessage) liveChatMessage.values.get(i);
                        int payloadCase = item.payloadCase;
                        // Items that are not case 1 read as empty text here, which sends them on
                        // to the id checks below.
                        String text = payloadCase == 1 ? (String) item.payload : "";
                        if (!text.isEmpty()) {
                            ListItemMessage item2 = (ListItemMessage) liveChatMessage.values.get(i);

                            String name = "";
                            if (item2.payloadCase == 1)
                                name = (String) item2.payload;
                            BuilderAccess.copyOnWrite(entry);
                            TextRun instance = (TextRun) BuilderAccess.instance(entry);
                            name.getClass();
                            instance.bitField |= 1;
                            instance.name = name;
                        } else {
                            ListItemMessage item2 = (ListItemMessage) liveChatMessage.values.get(i);

                            String id = "";
                            if (item2.payloadCase == 2)
                                id = (String) item2.payload;
                            if (!id.isEmpty()) {
                                GeneratedMessageLite.GeneratedExtension extension = RunAttachment.extension;
                                ListItemMessage item3 = (ListItemMessage) liveChatMessage.values.get(i);
                                id = "";
                                if (item3.payloadCase == 2)
                                    id = (String) item3.payload;
                                // guard is read as a map from id to RunAttachment; an id missing
                                // from the map passes null to setExtension.
                                entry.setExtension(extension, (RunAttachment) ((Map) sessionController.guard).get(id));
                            } else {
                                ListItemMessage item3 = (ListItemMessage) liveChatMessage.values.get(i);

                                String id2 = "";
                                if (item3.payloadCase == 3)
                                    id2 = (String) item3.payload;
                                if (!id2.isEmpty()) {
                                    ListItemMessage item4 = (ListItemMessage) liveChatMessage.values.get(i);

                                    String str2 = "";
                                    if (item4.payloadCase == 3)
                                        str2 = (String) item4.payload;
                                    BuilderAccess.copyOnWrite(entry);
                                    TextRun instance = (TextRun) BuilderAccess.instance(entry);
                                    str2.getClass();
                                    instance.bitField |= 1;
                                    instance.name = str2;
                                    BuilderAccess.copyOnWrite(entry);
                                    TextRun instance2 = (TextRun) BuilderAccess.instance(entry);
                                    // Bit mask 2 records that isHidden is set, alongside bit mask
                                    // 1 for name.
                                    instance2.bitField |= 2;
                                    instance2.isHidden = true;
                                }
                            }
                        }
                        // Runs for every item, including ones that set nothing, so the run count
                        // always equals the list size: three items give three runs.
                        BuilderAccess.copyOnWrite(root);
                        ((FormattedText) BuilderAccess.instance(root)).ensureRunsIsMutable();
                        ((FormattedText) BuilderAccess.instance(root)).items.add((TextRun) entry.build());
                    }
                }

                // The message's ready flag is copied into enabled, with bit mask 2 marking it as
                // set.
                boolean ready = liveChatMessage.ready;
                BuilderAccess.copyOnWrite(root);
                FormattedText instance3 = (FormattedText) BuilderAccess.instance(root);
                instance3.bitField |= 2;
                instance3.enabled = ready;
                return (FormattedText) root.build();
            }
        }

        // Reached when message or sessionController is null.
        return this.empty;
    }

    @Override
    public final String getDefaultText() {
        return this.empty;
    }

    @Override
    public final LiveChatPlaybackControls getOverlayController() {
        PlaybackSession3 playbackSession3 = this.session;
        return playbackSession3 != null ? playbackSession3.chatView : null;
    }

    @Override
    public final ReelCallback asCallback() {
        return this;
    }

    @Override
    public final String getClientMessageId() {
        return this.clientMessageId;
    }

    @Override
    public final void onError(ChunkError clientError) {
        // Client errors go straight to errorHandler, and onComplete below ignores completion.
        this.errorHandler.report(clientError);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final LiveChatPollManager getSubscriptionState() {
        PlaybackSession3 playbackSession3 = this.session;
        return playbackSession3 != null ? playbackSession3.adapter : null;
    }


    /**
     * For contexts with no message: sessionController and message stay null, and the fallback text
     * comes from str.
     */
    public LiveChatMessageContext(PlaybackSession3 playbackSession3, Pair2 pair, ErrorHandler4 errorHandler, String str, String str2) {
        this.session = playbackSession3;
        this.pair = pair;
        this.errorHandler = errorHandler;
        this.empty = str;
        this.clientMessageId = str2;
    }
}
