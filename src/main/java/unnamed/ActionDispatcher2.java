/*
 * Runs actions on an Android Handler and reports their outcome. scheduleAction either posts a
 * delayed DispatchRunnable5 or hands off to runAction, which posts a DispatchRunnable after the
 * action's limit. pendingTask keeps the most recently posted runnable, so cancelPendingTask can
 * remove it. reportError shows a snackbar and reportSkip asks the player for playback; both end in
 * logEvent. logEvent copies action fields and the playlist state into an ActionStats message and
 * sends it through one of two logger paths.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;

public final class ActionDispatcher2 {
    private final Handler handler;
    public final DisposableList disposables;
    public final PlaybackHost watchLogger;
    public final PlaybackService playerUi;
    public final InteractionTracker lifecycleObservable;
    private final AbstractEventLogger eventLogger;
    private final LayersInteractionLogger sessionIdProvider;
    public final CommandRouter2 watchDispatcher;
    public final ElementsManager clientEventLog;
    /**
     * Empty string means no playlist; logEvent copies it into the stats only when it is non-null
     * and non-empty.
     */
    public String playlistId;
    /**
     * -1 means no index. Otherwise it is recorded only for event types 3 and 23.
     */
    public int playlistIndex;
    public boolean isSeeking;
    public boolean isBuffering;

    public final BehaviorProcessor subscriptions = BehaviorProcessor.create();
    public ActionDetail pendingCommand = null;
    /**
     * Only the last posted runnable is kept here, so cancelPendingTask can remove only that one.
     */
    public Runnable pendingTask = null;

    public ActionDispatcher2(Handler handler, PlaybackHost watchLogger, PlaybackService playerUi, InteractionTracker lifecycleObservable,
                             AbstractEventLogger eventLogger, LayersInteractionLogger sessionIdProvider, CommandRouter2 watchDispatcher, ElementsManager clientEventLog) {
        this.handler = handler;
        this.disposables = new DisposableList(0);
        this.watchLogger = watchLogger;
        this.playerUi = playerUi;
        this.lifecycleObservable = lifecycleObservable;
        this.eventLogger = eventLogger;
        this.sessionIdProvider = sessionIdProvider;
        this.watchDispatcher = watchDispatcher;
        this.clientEventLog = clientEventLog;
        this.playlistId = "";
        this.playlistIndex = -1;
    }

    /**
     * Does nothing when nothing is pending. Otherwise it removes the runnable from the handler
     * queue and forgets it.
     */
    public final void cancelPendingTask() {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }

    public final void scheduleAction(ActionProto action, boolean skipFlag) {
        // Bit 0x8000 selects the DispatchRunnable5 path. Bit 4 then makes sourceType the delay,
        // else the delay is 0. For example, priority 0x8004 with sourceType 500 posts after 500
        // ms, and 0x8000 alone posts with no delay.
        if ((action.priority & 0x8000) != 0) {
            long delay = (action.priority & 4) != 0 ? action.sourceType : 0;
            pendingTask = new DispatchRunnable5(this, skipFlag, action, 9);
            handler.postDelayed(pendingTask, delay);
        } else {
            // Without bit 0x8000, timing comes from action.limit instead.
            runAction(action);
        }
    }

    public final void reportError(ActionProto action) {
        // The delayed check is posted before the pending task is cancelled. It is not stored in
        // pendingTask, so that cancel does not remove it.
        postDelayedCheck();
        cancelPendingTask();
        ItemList itemList = null;
        // With bit 0x4000, the snackbar text comes from quaternaryTarget, or from the default
        // ItemList when that is absent. Without the bit, the formatter gets null.
        if ((action.priority & 0x4000) != 0) {
            itemList = action.quaternaryTarget;
            if (itemList == null) {
                itemList = ItemList.DEFAULT_INSTANCE;
            }
        }
        Spanned message = TextFormatter.format(null, itemList, null, false);
        // The snackbar appears only for non-empty text, but the event is logged either way.
        if (!TextUtils.isEmpty(message)) {
            Object host = clientEventLog.host;
            SnackbarBuilder builder = SnackbarPresenter.newBuilder();
            SnackbarBuilderImpl snackbar = (SnackbarBuilderImpl) builder;
            snackbar.setDurationValue(-1);
            snackbar.setTextValue(message);
            ((SnackbarController) host).show(builder.build5());
        }
        // Event type 5 becomes shard 4 in logEvent.
        logEvent(5, action);
    }

    public final void reportSkip(ActionProto action) {
        // Requests playback with false and 43, then logs event type 4 (shard 3).
        playerUi.requestPlayback(false, 43);
        logEvent(4, action);
    }

    /**
     * Fire-and-forget check posted 300 ms later; no reference is kept, so it cannot be cancelled
     * here.
     */
    public final void postDelayedCheck() {
        MultiTaskRunnable task = new MultiTaskRunnable(this, 18);
        long delay = 300;
        handler.postDelayed(task, delay);
    }

    public final void runAction(ActionProto action) {
        pendingTask = new DispatchRunnable(this, action, 18, null);
        // Replaces pendingTask without removing any earlier runnable still queued.
        handler.postDelayed(pendingTask, action.limit);
    }

    public final void observeUntilLoaded(ActionProto action) {
        ScreenConfigObserver observer = new ScreenConfigObserver(this, action);
        // Adds an observer for this action to lifecycleObservable.
        lifecycleObservable.addObserver(observer);
    }

    /**
     * Each field is set in the same way: copyOnWrite, fetch the builder's instance, assign, then
     * OR that field's presence bit into count. The builder is copied before every write, so a
     * message already built from it is not changed.
     */
    public final void logEvent(int eventType, ActionProto action) {
        ActionStatsBuilder builder = ActionStats.DEFAULT_INSTANCE.newBuilderForType();

        // Shard is eventType minus one. For example, reportError's 5 gives shard 4.
        int shard = eventType - 1;
        BuilderAccess.copyOnWrite(builder);
        ActionStats stats = (ActionStats) BuilderAccess.instance(builder);
        stats.shard = shard;
        stats.count |= 0x00000001;

        String sessionId = sessionIdProvider.getSessionId();
        BuilderAccess.copyOnWrite(builder);
        stats = (ActionStats) BuilderAccess.instance(builder);
        // getClass throws NullPointerException on a null session id before anything is assigned.
        sessionId.getClass();
        stats.source = sessionId;
        stats.count |= 0x00000008;

        int errors = action.durationMillis;
        BuilderAccess.copyOnWrite(builder);
        stats = (ActionStats) BuilderAccess.instance(builder);
        stats.errors = errors;
        stats.count |= 0x00000010;

        long total = action.timestampMillis;
        BuilderAccess.copyOnWrite(builder);
        stats = (ActionStats) BuilderAccess.instance(builder);
        stats.total = total;
        stats.count |= 0x00000002;

        int level = EnumNumberHelpers.mapInt9(action.flags);
        // A mapped value of 0 is treated as 1, so peak is never negative. For example, 0 gives
        // peak 0 and 3 gives peak 2.
        if (level == 0) level = 1;
        BuilderAccess.copyOnWrite(builder);
        stats = (ActionStats) BuilderAccess.instance(builder);
        stats.peak = level - 1;
        stats.count |= 0x00000100;

        long seq = action.sequenceNumber;
        BuilderAccess.copyOnWrite(builder);
        stats = (ActionStats) BuilderAccess.instance(builder);
        stats.elapsed = seq;
        stats.count |= 0x00000040;

        if (playlistId != null && !"".equals(playlistId)) {
            String id = playlistId;
            BuilderAccess.copyOnWrite(builder);
            stats = (ActionStats) BuilderAccess.instance(builder);
            stats.region = id;
            stats.count |= 0x00000200;
        }

        // Only event types 3 and 23 carry the playlist index, and only when it is not -1.
        if (playlistIndex != -1 && (eventType == 3 || eventType == 23)) {
            int index = playlistIndex;
            BuilderAccess.copyOnWrite(builder);
            stats = (ActionStats) BuilderAccess.instance(builder);
            stats.retries = index;
            stats.count |= 0x00000020;
        }

        AbstractEventLogger eventLogger = this.eventLogger;
        // On the legacy path, the unbuilt builder goes to createEvent. The event's start time is
        // taken from its dispatcher's creation time, and the event is then registered as that
        // dispatcher's listener.
        if (eventLogger.legacyEnabled) {
            AbstractLazyItem event = eventLogger.createEvent(builder, EventKind.YOU_THERE);
            DelayedEventHandle task = event.policy.dispatcher;
            event.startTime = task.getCreatedTime();
            task.addListener(event);
        } else {
            // Otherwise the built stats are wrapped in a ClientErrorEvent with b set to 21 and
            // logged directly.
            ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();

            ActionStats protoData = (ActionStats) builder.build();
            protoData.getClass();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
            errorEvent.d = protoData;
            errorEvent.b = 21;

            eventLogger.logEvent((ClientErrorEvent) eventBuilder.build());
        }
    }
}
