package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * Keeps every bound like and dislike view in step with the current renderer. It binds the views,
 * wires clicks, and applies like events whose target matches.
 */
public final class LikeButtonController {
    public ValuePair2 lastLikeVideoEvent;
    public GeneratedMessageLite.ExtendableBuilder currentLike;
    public CloseConfirmationHost pendingTask;
    public final RequestServices requestManager;
    public final ResultSource3 scheduler;
    public final Executor executor;
    public final List listeners;
    public final PlaybackService accountStore;
    public final PlaybackNavigator flags;
    public final ShuffleModeController providerQ;
    public final ShuffleModeController providerP;
    public final ShuffleModeController providerR;
    public final CommandRouter2 eventSink;
    public LayersInteractionLogger eventLogger;
    private final ImpressionLogger impressionLogger;
    private final NetworkStateMonitor offlineCheck;
    private final ShelfPresenter3 authState;
    public final PlayerWarmupController redirectHelper;
    private final DelayedRunner debouncer;
    public final DelayedRunner foregroundDebouncer;
    public Map extraParams;
    private final EventBus eventBus;
    public final ExperimentFlags experiments;
    private final ExperimentFlags secondaryExperiments;
    public final HapticsController dislikeFlow;
    private final Listener2 videoLikeBus;
    private final Listener2 playlistLikeBus;

    public LikeButtonController(ResultSource3 scheduler, RequestServices requestManager, EventBus eventBus, PlaybackService accountStore, PlaybackNavigator flags, ShuffleModeController providerQ, ShuffleModeController providerP, ShuffleModeController providerR, CommandRouter2 eventSink, LayersInteractionLogger eventLogger, Executor executor, ImpressionLogger impressionLogger, NetworkStateMonitor offlineCheck, ShelfPresenter3 authState, PlayerWarmupController redirectHelper, SideloadedPlaylistHelper playlistHelper, ExperimentFlags experiments, ExperimentFlags secondaryExperiments, HapticsController dislikeFlow, Listener2 videoLikeBus, Listener2 playlistLikeBus) {
        requestManager.getClass();
        this.requestManager = requestManager;
        scheduler.getClass();
        this.scheduler = scheduler;
        this.executor = executor;
        this.listeners = new ArrayList<>();
        accountStore.getClass();
        this.accountStore = accountStore;
        this.flags = flags;
        this.providerQ = providerQ;
        this.providerP = providerP;
        this.providerR = providerR;
        this.eventSink = eventSink;
        this.eventLogger = eventLogger;
        this.impressionLogger = impressionLogger;
        this.offlineCheck = offlineCheck;
        this.authState = authState;
        this.redirectHelper = redirectHelper;
        debouncer = playlistHelper.createThrottle();
        foregroundDebouncer = playlistHelper.createThrottle();
        extraParams = null;
        this.eventBus = eventBus;
        this.experiments = experiments;
        this.secondaryExperiments = secondaryExperiments;
        this.dislikeFlow = dislikeFlow;
        this.videoLikeBus = videoLikeBus;
        this.playlistLikeBus = playlistLikeBus;
    }

    /**
     * Returns false for null or when bit 1 of b is unset; otherwise it follows hasPrimaryItems. A
     * true result selects the keyed event on endpoint d and description labels. A false result
     * selects the video event on endpoint c and per-kind labels.
     */
    private static boolean isLikeable(LikeButtonRenderer response) {
        if (response != null) {
            int bits = response.b;
            boolean matched = true;
            if ((bits & 1) != 0) {
                LikeEndpoint endpoint = response.c;
                if (MusicRendererUtils.hasPrimaryItems(endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint)) return matched;
            }
        }
        return false;
    }

    public final void notifyLikeStatus(LikeStatus status) {
        GeneratedMessageLite.ExtendableBuilder like = this.currentLike;
        // Nothing is published unless a renderer is bound and its bit 1 is set.
        if (like != null && (((LikeButtonRenderer) BuilderAccess.instance(like)).b & 1) != 0) {
            if (isLikeable((LikeButtonRenderer) like.build())) {
                LikeEndpoint endpoint = ((LikeButtonRenderer) BuilderAccess.instance(like)).c;
                String key = (endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).d;
                KeyedValue3 event = new KeyedValue3(key, status);
                // When flag (205, 45745584) is on, only the dedicated bus receives the event. When
                // it is off, eventBus gets it first, then the bus.
                if (secondaryExperiments.getBooleanFlagSafe(205, 45745584L, false)) playlistLikeBus.publish(event);
                else {
                    // The event types posted here are the ones the @EventSubscriber methods below
                    // accept.
                    eventBus.post(event);
                    playlistLikeBus.publish(event);
                }
            } else {
                LikeEndpoint endpoint = ((LikeButtonRenderer) BuilderAccess.instance(like)).c;
                String id = (endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).c;
                ValuePair2 event = new ValuePair2(id, status);
                if (secondaryExperiments.getBooleanFlagSafe(205, 45745584L, false)) videoLikeBus.publish(event);
                else {
                    eventBus.post(event);
                    videoLikeBus.publish(event);
                }
            }
        }
    }

    public final void register() {
        eventBus.register(this);
    }

    public final void removeButton(View view, int id) {
        View target = view.findViewById(id);
        List current;
        // The loop iterates a copy so removals from listeners don't disturb it. Views are compared
        // by identity. A missing id gives null, which matches no button, because a null view would
        // already have thrown in the LikeButtonView constructor.
        List list = new ArrayList<>(current = this.listeners);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            LikeButtonView button = (LikeButtonView) list.get(index);
            if (button.view == target) current.remove(button);
        }
    }

    public final void unregister() {
        eventBus.unregister(this);
    }

    /**
     * True puts a button into the disabled INDIFFERENT state in bindButton. That happens when
     * authState is not enabled and either no renderer is bound or offlineCheck reports connected.
     */
    public final boolean canShowLikes() {
        return !authState.isEnabled() && (currentLike == null || !offlineCheck.isConnected());
    }

    public final void addButton(View view, boolean isDislike) {
        LikeButtonView button = new LikeButtonView(view, isDislike);
        // The button is bound before it joins listeners, so its state is set before the event
        // handlers start updating it.
        bindButton(button, currentLike);
        listeners.add(button);
    }

    public final void bindButton(LikeButtonView button, GeneratedMessageLite.ExtendableBuilder like) {
        if (canShowLikes()) {
            button.setVisibility(0);
            button.setStateWithLabels(LikeStatus.INDIFFERENT, false);
            button.setEnabled(false);
            return;
        }
        // With no renderer, or with f false on it, the button is hidden with GONE.
        if (like != null && ((LikeButtonRenderer) BuilderAccess.instance(like)).f) {
            button.setEnabled(true);
            boolean isDislike = button.isDislike;
            LayersInteractionLogger logger = this.eventLogger;
            if (isDislike) {
                boolean active = button.active;
                VeType veType = StringResources.createVeType(98173);
                logger.addVisualElementContainer(new VisualElementWrapper(veType));
            } else {
                boolean active = button.active;
                VeType veType = StringResources.createVeType(98171);
                logger.addVisualElementContainer(new VisualElementWrapper(veType));
            }
            button.setVisibility(0);
            View view = button.view;
            view.setAlpha(1.0F);
            LikeStatus status = isDislike ? LikeStatus.DISLIKE : LikeStatus.LIKE;
            boolean active = button.active;
            // The listener captures this builder, not whatever currentLike holds at click time.
            view.setOnClickListener(new LikeButtonClickListener(this, like, status));
            // This uses the same split as the event handlers: keyed targets get descriptions and
            // video targets get per-kind labels.
            if (isLikeable((LikeButtonRenderer) like.build())) button.setStateWithDescription(SpanUtils.getLikeStatus(like), false);
            else button.setStateWithLabels(SpanUtils.getLikeStatus(like), false);
            // An impression is logged only for the like view, and only when it is shown.
            if (!isDislike && view.isShown()) impressionLogger.logImpression(like.build(), view);
        } else button.setVisibility(8);
    }

    public final void scheduleUpdate(GeneratedMessageLite.ExtendableBuilder like, boolean force) {
        DispatchRunnable5 runnable = new DispatchRunnable5(this, like, force, 0);
        boolean empty = like == null;
        // The second argument is true only when the update clears the renderer (like is null).
        debouncer.schedule(runnable, empty);
    }

    @EventSubscriber
    void handleLikePlaylistActionEvent(KeyedValue3 event) {
        GeneratedMessageLite.ExtendableBuilder like = this.currentLike;
        if (like != null) {
            LikeButtonRenderer instance = (LikeButtonRenderer) BuilderAccess.instance(like);
            if ((instance.b & 1) != 0) {
                String key = event.key;
                LikeEndpoint endpoint = instance.c;
                // event.key must be non-null here. The video handler uses TextUtils.equals and
                // accepts null.
                if (key.equals((endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).d)) {
                    LikeStatus status = event.value;
                    // The builder is written only when the status differs, but every button is
                    // refreshed with animation either way.
                    if (SpanUtils.getLikeStatus(like) != status) SpanUtils.setLikeStatus(like, status);
                    for (LikeButtonView button : (List<LikeButtonView>) this.listeners) button.setStateWithDescription(status, true);
                }
            }
        }
    }

    @EventSubscriber
    void handleLikeVideoActionEvent(ValuePair2 event) {
        GeneratedMessageLite.ExtendableBuilder like = this.currentLike;
        if (like != null) {
            LikeButtonRenderer instance = (LikeButtonRenderer) BuilderAccess.instance(like);
            if ((instance.b & 1) != 0) {
                String key = event.key;
                LikeEndpoint endpoint = instance.c;
                if (TextUtils.equals(key, (endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).c)) {
                    // Holds the last event that matched the bound target. Any unmatched or unbound
                    // event clears it below.
                    this.lastLikeVideoEvent = event;
                    LikeStatus status = event.value;
                    if (SpanUtils.getLikeStatus(like) != status) SpanUtils.setLikeStatus(like, status);
                    for (LikeButtonView button : (List<LikeButtonView>) this.listeners) button.setStateWithLabels(status, true);
                    return;
                }
            }
        }
        this.lastLikeVideoEvent = null;
    }
}
