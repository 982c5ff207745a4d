/*
 * Logs the restoration of the music queue. It hands sets of visual-element types to the
 * interaction logger controller, collects tracking payloads and attaches them to its logger, logs
 * the current screen key, and sends flow events with one session token. startRestore saves the
 * watch-next params, passes the recreate set to removeListeners, sets awaitingScreenChange and
 * adds the tracking params to payloadQueue. onStateChanged then passes the current set once the
 * screen reaches LOGGED_NEW_SCREEN. One flag chooses the type-set variants that add watchKeys. A
 * second flag changes screen-key logging from once per send to once per distinct key, tracked in
 * loggedScreenKey.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.collection.ArraySet;

public final class QueueLoggingTracker implements ActionCallback6, StateListener {
    public byte[] pendingPayload;
    public ActionCallback7 navigationState;
    private String sessionToken;
    public boolean hasPendingCommand;
    public final List pendingPayloads;
    public final PublishProcessor pendingQueue;
    public String screenKey;
    public String previousScreenKey;
    public final ArraySet payloadQueue;
    /**
     * Only startRestore sets this, and onStateChanged clears it after its first call at or past
     * LOGGED_NEW_SCREEN, so each restore leads to at most one removeListeners call from
     * onStateChanged.
     */
    private boolean awaitingScreenChange = false;

    private final InteractionFlowLogger loggingClient;

    private static final ImmutableList watchKeys = ImmutableList.of(
            VeTypeRegistry.createVeType(99176), VeTypeRegistry.createVeType(99175), VeTypeRegistry.createVeType(173811), VeTypeRegistry.createVeType(173810));

    /**
     * Empty set that resetTracking passes to addListeners.
     */
    private static final VeTypeSet emptyEventType = new MessageListHolder(new VeType[0]);
    static final VeTypeSet defaultEventType = new VeTypeSet(VeTypeRegistry.createVeType(22156), VeTypeRegistry.createVeType(36840), VeTypeRegistry.createVeType(36841));
    /**
     * The same three types as defaultEventType, with watchKeys as a second argument. This set
     * replaces defaultEventType when the flag read in currentEventType is on.
     */
    static final VeTypeSet alternateEventType = new VeTypeSet(ImmutableList.of(VeTypeRegistry.createVeType(22156), VeTypeRegistry.createVeType(36840), VeTypeRegistry.createVeType(36841)), watchKeys);
    /**
     * The default three types plus a fourth. startRestore passes it, or its watchKeys variant
     * below, to removeListeners.
     */
    static final VeTypeSet recreateEventType = new ListVeTypeSet(new VeType[]{VeTypeRegistry.createVeType(22156), VeTypeRegistry.createVeType(36840), VeTypeRegistry.createVeType(36841), VeTypeRegistry.createVeType(26627)});
    static final VeTypeSet alternateRecreateEventType = new ListVeTypeSet(ImmutableList.of(VeTypeRegistry.createVeType(22156), VeTypeRegistry.createVeType(36840), VeTypeRegistry.createVeType(36841), VeTypeRegistry.createVeType(26627)), watchKeys);
    public final InteractionLoggerController screenManager;
    public final EventLogger logger;
    public final ExperimentFlags flags;
    public boolean ignoreNextCall = false;
    public String lastTrackingKey;
    public final CompositeDisposable listeners = new CompositeDisposable();
    WatchNextParams currentWatchParams;
    public String loggedScreenKey;

    public QueueLoggingTracker(final InteractionLoggerController screenManager, final EventLogger logger, final ExperimentFlags flags, final InteractionFlowLogger loggingClient) {
        this.screenManager = screenManager;
        this.logger = logger;
        this.pendingQueue = PublishProcessor.create();
        this.pendingPayloads = new ArrayList();
        this.payloadQueue = new ArraySet(0);
        this.flags = flags;
        this.loggingClient = loggingClient;
    }

    /**
     * onFailure and onStateChanged both pick their type set here, so both follow the same flag.
     */
    private VeTypeSet currentEventType() {
        if (this.flags.getBooleanFlagSafe(117, 45828708L, false)) {
            return QueueLoggingTracker.alternateEventType;
        }
        return QueueLoggingTracker.defaultEventType;
    }

    @Override
    public final void onSuccess() {
        // Uses PlaybackTracker's base set rather than one of this class's sets.
        this.screenManager.removeListeners(PlaybackTracker.baseEventType);
    }

    @Override
    public void onFailure() {
        this.screenManager.removeListeners(currentEventType());
    }

    /**
     * A null command gives an empty string, and startRestore takes an empty string to mean there
     * is no parent info to set.
     */
    public String extractWatchKey(final CommandProto commandProto) {
        if (commandProto == null) {
            return "";
        }
        ExtensionMessage extensionMessage;
        if (MusicRendererUtils.hasExplicitExtension(commandProto)) {
            final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionType.extension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
            final Object value = ExtensionAccess.getField(commandProto, extension);
            // An unset extension field falls back to the extension's default message, so the key
            // read below is never taken from a null message.
            extensionMessage = (ExtensionMessage) ((value == null) ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        }
        else {
            extensionMessage = ExtensionMessage.defaultInstance;
        }
        return extensionMessage.trackingKey;
    }

    /**
     * The payload is sent at once, together with anything already waiting in payloadQueue, such as
     * the tracking params that startRestore added. ArraySet compares byte[] by identity, so two
     * arrays with equal contents are both kept.
     */
    public void addPayload(final byte[] obj) {
        this.payloadQueue.add(obj);
        this.flushPayloads();
    }

    /**
     * Removing each entry through the iterator before sending it empties the set as it goes, with
     * no concurrent-modification failure, and a payload that fails partway is not sent again by
     * the next flush.
     */
    public void flushPayloads() {
        final Iterator iterator = this.payloadQueue.iterator();
        while (iterator.hasNext()) {
            final byte[] payload = (byte[]) iterator.next();
            iterator.remove();
            this.sendPayload(payload);
        }
    }

    /**
     * A null array skips the attach but still logs the screen key. With the flag read here off,
     * the key is logged on every call. With it on, logScreenIfNew logs each distinct key once.
     */
    public void sendPayload(final byte[] array) {
        if (array != null) {
            this.screenManager.getLogger().attach(new VisualElementWrapper(array));
        }
        if (!this.flags.getBooleanFlagSafe(116, 45828707L, false)) {
            if (this.screenKey != null) {
                this.screenManager.getLogger().logScreenKey(this.screenKey);
            }
        } else {
            this.logScreenIfNew(null);
        }
    }

    /**
     * Logs only when the flag is on, a key exists, the key differs from loggedScreenKey, and the
     * state is at least LOGGED_NEW_SCREEN. The state is fetched from screenManager when none is
     * passed. Recording loggedScreenKey afterwards makes later calls for the same key do nothing.
     */
    public void logScreenIfNew(ScreenState state) {
        if (this.flags.getBooleanFlagSafe(116, 45828707L, false) && this.screenKey != null) {
            if (!TextUtils.equals(this.screenKey, this.loggedScreenKey)) {
                if (state == null) {
                    state = this.screenManager.getState();
                }
                if (state != null && state.isAtLeast(ScreenState.LOGGED_NEW_SCREEN)) {
                    this.screenManager.getLogger().logScreenKey(this.screenKey);
                    this.loggedScreenKey = this.screenKey;
                }
            }
        }
    }

    public void resetTracking() {
        this.screenManager.addListeners(emptyEventType);
    }

    @Override
    public void onStateChanged(final ScreenState state) {
        final ExperimentFlags flags = this.flags;
        // When a NEW screen starts and the current key has already been logged, commitScreenKey
        // moves it into previousScreenKey. The key is then null, so the logScreenIfNew call below
        // logs nothing for the new screen.
        if (flags.getBooleanFlagSafe(116, 45828707L, false) && state == ScreenState.NEW && TextUtils.equals(this.screenKey, this.loggedScreenKey)) {
            this.commitScreenKey();
        }
        // Happens once per startRestore, because the flag is cleared right away and later state
        // changes skip this step.
        if (this.awaitingScreenChange && state.isAtLeast(ScreenState.LOGGED_NEW_SCREEN)) {
            this.screenManager.removeListeners(this.currentEventType());
            this.awaitingScreenChange = false;
        }
        if (flags.getBooleanFlagSafe(116, 45828707L, false)) {
            this.logScreenIfNew(state);
        }
    }

    public void logQueueState(final LocalQueueSnapshot localQueueSnapshot, final boolean b) {
        // Maps the outcome to a flow code. b forces 4, a missing snapshot gives 7, a snapshot with
        // items gives 5 and an empty one gives 6. The second argument is always 2, which
        // logFlowEvent stores as 1.
        int n;
        if (b) {
            n = 4;
        } else if (localQueueSnapshot == null) {
            n = 7;
        } else {
            if (!localQueueSnapshot.items.isEmpty()) {
                n = 5;
            } else {
                n = 6;
            }
        }
        this.logFlowEvent(n, 2);
    }

    /**
     * The snapshot must be non-null, since its fields are read directly. The tracking key of its
     * watch-page command becomes the parent info.
     */
    public void logQueueStarted(final LocalQueueSnapshot localQueueSnapshot) {
        final MetadataKey logSite = LogTags.TAG;
        final CommandProto q = localQueueSnapshot.watchPageCommand;
        this.startRestore(new WatchNextParams(localQueueSnapshot.trackingParams, q), this.extractWatchKey(q));
    }

    public void logWatchNextResult(final WatchNextResult watchNextResult, final boolean failed, final boolean retried) {
        // Failure gives code 9 whatever the result. A null result gives 12, an empty queue gives
        // 11, and anything else gives 10. The count is 3 when retried and 2 otherwise. Example: a
        // successful result with items and no retry gives logFlowEvent(10, 2).
        this.logFlowEvent(failed ? 9 : watchNextResult != null ? this.hasEmptyQueue(watchNextResult) ? 11 : 10 : 12, true != retried ? 2 : 3);
    }

    public void startRestore(final WatchNextParams currentWatchParams, final String parentInfo) {
        this.currentWatchParams = currentWatchParams;
        // Picks the recreate variant with watchKeys under the same flag that currentEventType
        // reads, so this removal and the later one in onStateChanged use matching variants.
        final VeTypeSet obj = this.flags.getBooleanFlagSafe(117, 45828708L, false) ? alternateRecreateEventType : recreateEventType;
        final InteractionLoggerController screenManager = this.screenManager;
        screenManager.removeListeners(obj);
        this.awaitingScreenChange = true;
        // An empty key leaves the parent info as it was.
        if (!parentInfo.isEmpty()) {
            screenManager.setParentInfo(new ScreenParentInfo(parentInfo, null));
        }
        // The params are only added here. They are sent by the next addPayload or flushPayloads
        // call.
        this.payloadQueue.addAll(currentWatchParams.trackingParams);
    }

    /**
     * Does nothing unless the once-per-key flag is on, so with the flag off screenKey is never
     * cleared here.
     */
    public void commitScreenKey() {
        if (this.flags.getBooleanFlagSafe(116, 45828707L, false) && this.screenKey != null) {
            this.previousScreenKey = this.screenKey;
            this.screenKey = null;
        }
    }

    public void refreshSessionToken() {
        this.sessionToken = this.loggingClient.newSessionToken();
    }

    public boolean hasEmptyQueue(final WatchNextResult watchNextResult) {
        final Icon3 renderer = MusicRendererUtils.findRenderer(watchNextResult.response);
        // A response with no renderer counts as empty, the same as a renderer with no items.
        return renderer == null || renderer.items.isEmpty();
    }

    public void logFlowEvent(final int n, final int count) {
        // Both values are stored one lower than passed. For example, code 10 is stored as 9 and
        // count 2 as 1.
        final FlowEvent flowEvent = new FlowEvent(n - 1, 77);
        final GeneratedMessageLite.Builder createBuilder = ExpiryLimitProto.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        ((ExpiryLimitProto) BuilderAccess.instance(createBuilder)).count = count - 1;
        ((ExpiryLimitProto) BuilderAccess.instance(createBuilder)).bitField |= 0x1;
        // The token is created on first use and kept, so every flow event shares it until
        // refreshSessionToken replaces it.
        if (this.sessionToken == null) {
            this.sessionToken = this.loggingClient.newSessionToken();
        }
        final InteractionFlowLogger loggingClient = this.loggingClient;
        final GeneratedMessageLite.Builder createBuilder2 = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        final ExtendedVideoDetails extendedVideoDetails = (ExtendedVideoDetails) BuilderAccess.instance(createBuilder2);
        final ExpiryLimitProto expiryLimitProto = (ExpiryLimitProto) createBuilder.build();
        expiryLimitProto.getClass();
        extendedVideoDetails.extras = expiryLimitProto;
        extendedVideoDetails.rank |= 131072;
        flowEvent.details = (ExtendedVideoDetails) createBuilder2.build();
        loggingClient.logFlow(flowEvent, FlowType.FLOW_TYPE_MUSIC_QUEUE_RESTORATION, this.sessionToken);
    }
}
