/*
 * Runs one of eleven actions on each accepted value, chosen by caseId. Each constructor stores its
 * four arguments in the primary to quaternary slots in its own order, so a branch only works when
 * built with a constructor whose slot types match its casts. Cases 0 and 3 fan the entries of an
 * EntryBatch out to ResultCollectors. Cases 1 and 2 turn an auto-offline playlist command into a
 * download, refresh or smart-download action, and record handled playlists in a caller-owned Set;
 * case 2 also spends a shared int[] budget. The remaining cases forward to player listeners, view
 * binding, interaction logging, error reporting, and the end of a suspense continuation request.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;

public final class OfflinePlaylistConsumer implements Consumer {
    private final int caseId;
    /**
     * Each slot's meaning depends on the constructor: for example, the first constructor puts a
     * SuspenseController here, while the second puts a FrameLayout here.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Fills the slots the default branch reads: the controller, a flag checked when no error
     * arrives, the cache key, and the entry removed from pendingRequests.
     */
    public OfflinePlaylistConsumer(SuspenseController failureTracker, AtomicBoolean isChained, String cacheKeyString, Subscription3 future, int caseId) {
        this.caseId = caseId;
        this.primary = failureTracker;
        this.secondary = isChained;
        this.tertiary = cacheKeyString;
        this.quaternary = future;
    }

    /**
     * Matches case 5, which reads the root from primary, the endpoint from secondary, the wrapper
     * from tertiary and the grid from quaternary.
     */
    public OfflinePlaylistConsumer(ViewAttributes openedContainerWrapper, Endpoint3 closeHeaderEndpoint, FrameLayout root, RecyclerView gridLayout, int caseId) {
        this.caseId = caseId;
        this.tertiary = openedContainerWrapper;
        this.secondary = closeHeaderEndpoint;
        this.primary = root;
        this.quaternary = gridLayout;
    }

    /**
     * Matches cases 0 and 3: quaternary holds the handler and primary the context, while the two
     * untyped values go unchanged to each ResultCollector.
     */
    public OfflinePlaylistConsumer(FutureCallbackHandler futureCallbackHandler, Object obj, Object obj2, CollectionContext context, int caseId) {
        this.caseId = caseId;
        this.quaternary = futureCallbackHandler;
        this.tertiary = obj;
        this.secondary = obj2;
        this.primary = context;
    }

    /**
     * Matches case 1: tertiary maps playlist ids to track models, primary is the account, and
     * secondary collects the handled playlist ids.
     */
    public OfflinePlaylistConsumer(DefaultMusicAutoOfflineController consumer, ImmutableMap videoIdToEntityMap, OfflineAccount account, Set set, int caseId) {
        this.caseId = caseId;
        this.quaternary = consumer;
        this.tertiary = videoIdToEntityMap;
        this.primary = account;
        this.secondary = set;
    }

    /**
     * Matches case 2. remainingCount is a one-element array used as a mutable song budget, shared
     * by every call that uses the same array.
     */
    public OfflinePlaylistConsumer(SmartDownloadTriggerController smartDownloadTriggerController, int[] remainingCount, ImmutableMap trackModels, Set set, int caseId) {
        this.caseId = caseId;
        this.quaternary = smartDownloadTriggerController;
        this.secondary = remainingCount;
        this.primary = trackModels;
        this.tertiary = set;
    }

    /**
     * Untyped, so branches whose slot types fit no typed constructor are built through it; case 4,
     * for example, needs an InsetsAnimationState in quaternary.
     */
    public OfflinePlaylistConsumer(Object obj, Object obj2, Object context, Object maybeTarget, int caseId) {
        this.caseId = caseId;
        this.quaternary = obj;
        this.primary = obj2;
        this.tertiary = context;
        this.secondary = maybeTarget;
    }

    /**
     * Places the logger in quaternary and the element in primary, where the logging branches read
     * them.
     */
    public OfflinePlaylistConsumer(InteractionLogger2 interactionLogger, ElementInfo visualElementWithParent, Object maybeParent, EventContext context, int caseId) {
        this.caseId = caseId;
        this.quaternary = interactionLogger;
        this.primary = visualElementWithParent;
        this.secondary = maybeParent;
        this.tertiary = context;
    }

    /**
     * Matches case 9: primary is the severity, quaternary the category, tertiary the caller and
     * secondary the error.
     */
    public OfflinePlaylistConsumer(Severity severity, LogCategory2 logCategory, String caller, Throwable error, int caseId) {
        this.caseId = caseId;
        this.primary = severity;
        this.quaternary = logCategory;
        this.tertiary = caller;
        this.secondary = error;
    }

    @Override
    public final void accept(Object input) {
        // Input and slots are cast to the types each branch expects, so a mismatched caseId or
        // constructor throws ClassCastException.
        switch (this.caseId) {
            case 0:
                {
                    // Cases 0 and 3 are the same except for the caseId given to each
                    // ResultCollector (1 here, 0 in case 3).
                    EntryBatch batch = (EntryBatch) input;
                    Stream stream = batch.entries.stream();
                    Object primary = this.primary;
                    Object secondary = this.secondary;
                    Object tertiary = this.tertiary;
                    FutureCallbackHandler handler = (FutureCallbackHandler) this.quaternary;
                    CollectionContext context = (CollectionContext) primary;
                    // One ResultCollector runs per entry, each holding the same handler, context
                    // and batch.
                    stream.forEach(new ResultCollector(handler, tertiary, secondary, batch, context, 1));
                    break;
                }
            case 1:
                {
                    // A missing command payload is replaced by the default instance, so the reads
                    // below never see null.
                    AutoOfflinePlaylistCommandData commandData = ((AutoOfflinePlaylistCommand) input).volume;
                    if (commandData == null) {
                        commandData = AutoOfflinePlaylistCommandData.DEFAULT_INSTANCE;
                    }

                    Object playlistId = CommonUtils.getOptionalName(commandData).get();
                    int songLimit = DefaultMusicAutoOfflineController.getItemCount(commandData);
                    // A song limit of zero or less skips the command completely, and nothing is
                    // added to the set.
                    if (songLimit > 0) {
                        // A playlist without an entry in the model map counts as not
                        // smart-downloaded.
                        ContainerTracksModel model = (ContainerTracksModel) ((ImmutableMap) this.tertiary).get(playlistId);
                        boolean isSmartDownloaded;
                        if (model != null && PlaylistDataLoader.getSmartDownloadMetadata((Entity2) model.downloadMetadataEntity.get()).isPresent()) {
                            isSmartDownloaded = true;
                        } else {
                            isSmartDownloaded = false;
                        }

                        // PlaylistSyncState works as a builder. Bit value 1 in presenceBits marks
                        // the song limit, and bit value 2 is reported below as isSmartDownloaded;
                        // the second setForceSyncRequested call replaces the earlier false.
                        PlaylistSyncState state = new PlaylistSyncState();
                        state.setForceSyncRequested(false);
                        state.label = (String) playlistId;
                        if (commandData == null) {
                            throw new NullPointerException("Null autoOfflinePlaylistCommandData");
                        }

                        state.payload = commandData;
                        // The song limit travels in retryCount and is read back as songLimit when
                        // the parameters are built.
                        state.retryCount = songLimit;
                        state.presenceBits |= 1;
                        state.setForceSyncRequested(isSmartDownloaded);
                        // Both the song limit and the smart-download flag have been set.
                        if (state.presenceBits == 3) {
                            String label = state.label;
                            if (label != null) {
                                Object payload = state.payload;
                                if (payload != null) {
                                    // Parameters are built only when the label, payload and both
                                    // presence bits are set; otherwise control falls through to
                                    // the missing-properties exception.
                                    AutoOfflinePlaylistParameters parameters = new AutoOfflinePlaylistParameters(label, (AutoOfflinePlaylistCommandData) payload, state.retryCount, state.forceSync);
                                    AutoOfflinePlaylistCommandData data = parameters.autoOfflinePlaylistCommandData;
                                    float gain = data.gain;
                                    boolean normalized = data.normalized;
                                    DefaultMusicAutoOfflineController controller = (DefaultMusicAutoOfflineController) this.quaternary;
                                    // When the controller refuses sync for this gain and
                                    // normalization, control skips to the smart-download check
                                    // below.
                                    if (controller.shouldOfflineSync(gain, normalized)) {
                                        FormatType formatType;
                                        // A muted command forces audio-only; otherwise the
                                        // controller's configured format is used.
                                        if (data.muted) {
                                            formatType = FormatType.AUDIO_ONLY;
                                        } else {
                                            formatType = controller.offlineSettings.getFormatType();
                                        }

                                        OfflineAccount account = (OfflineAccount) this.primary;
                                        String id = parameters.playlistId;
                                        // A smart-downloaded playlist is refreshed rather than
                                        // enqueued. The library key is used when the selection is
                                        // explicit, the playlist key otherwise. The id is added to
                                        // the set straight away, without waiting for the refresh
                                        // callback.
                                        if (parameters.isSmartDownloaded) {
                                            int limit = parameters.songLimit;
                                            TrackSelection selection = CommonUtils.getOptionalDetails(data);
                                            boolean explicit;
                                            if (selection != null && ((OfflineLabelFormatter) controller.mediaStore.get()).isExplicit(selection)) {
                                                explicit = true;
                                            } else {
                                                explicit = false;
                                            }

                                            Futures.addCallback(controller.playlistRefresher.refresh(explicit ? ApiHelpers.getLibraryKey(id) : ApiHelpers.getPlaylistKey(id)),
                                                    new PlaylistTrackKeysCallback(controller, id, limit, selection, account), controller.executor);
                                            ((Set) this.secondary).add(playlistId);
                                            return;
                                        }

                                        // A zero result from enqueueOrchestrationAction counts as
                                        // success and records the playlist; any other result
                                        // leaves the set unchanged unless the playlist is
                                        // smart-downloaded.
                                        ActionItem action = BuilderUtils.buildDownloadAction(id, parameters.songLimit, formatType, CommonUtils.getOptionalDetails(data));
                                        if (controller.enqueueOrchestrationAction(action, ImmutableList.of(), account) == 0) {
                                            ((Set) this.secondary).add(playlistId);
                                            return;
                                        }
                                    }

                                    // If sync was refused or enqueueing failed, a smart-downloaded
                                    // playlist is still recorded as handled.
                                    if (isSmartDownloaded) {
                                        ((Set) this.secondary).add(playlistId);
                                        return;
                                    }
                                    break;
                                }
                            }
                        }

                        // Lists each missing property, so presenceBits of 1 with a label and
                        // payload gives "Missing required properties: isSmartDownloaded".
                        StringBuilder missing = new StringBuilder();
                        if (state.label == null) {
                            missing.append(" playlistId");
                        }

                        if (state.payload == null) {
                            missing.append(" autoOfflinePlaylistCommandData");
                        }

                        if ((state.presenceBits & 1) == 0) {
                            missing.append(" songLimit");
                        }

                        if ((state.presenceBits & 2) == 0) {
                            missing.append(" isSmartDownloaded");
                        }

                        throw new IllegalStateException("Missing required properties:" + missing.toString());
                    }
                    break;
                }
            case 2:
                {
                    AutoOfflinePlaylistCommandData commandData = ((AutoOfflinePlaylistCommand) input).volume;
                    if (commandData == null) {
                        commandData = AutoOfflinePlaylistCommandData.DEFAULT_INSTANCE;
                    }

                    Object playlistId = CommonUtils.getOptionalName(commandData).get();
                    TrackSelection selection = CommonUtils.getOptionalDetails(commandData);
                    // The requested size is the number of track ids in the selection, or 0 without
                    // a selection.
                    int size;
                    if (selection != null) {
                        size = selection.trackIds.size();
                    } else {
                        size = 0;
                    }

                    SmartDownloadTriggerController controller = (SmartDownloadTriggerController) this.quaternary;
                    TrackSelection checkedSelection = CommonUtils.getOptionalDetails(commandData);
                    boolean explicit;
                    if (checkedSelection != null && controller.downloadScheduler.isExplicit(checkedSelection)) {
                        explicit = true;
                    } else {
                        explicit = false;
                    }

                    // When the request is larger than the remaining budget, a non-explicit
                    // playlist is cut down to the budget, and dropped if that is below its
                    // minimum. For example, with a budget of 15 and a request of 20, size becomes
                    // 15, which is at least 10; with a budget of 5, size becomes 0. An explicit
                    // selection over budget is always dropped.
                    int[] remaining = (int[]) this.secondary;
                    if (remaining[0] < size) {
                        if (!explicit) {
                            int minimum;
                            // Only these two playlist ids may be cut down to as little as 1 song;
                            // all others need at least 10.
                            if (!TextUtils.equals((CharSequence) playlistId, "PPOM") && !TextUtils.equals((CharSequence) playlistId, "LM")) {
                                minimum = 10;
                            } else {
                                minimum = 1;
                            }

                            size = remaining[0];
                            if (size < minimum) {
                                size = 0;
                            }
                        } else {
                            size = 0;
                        }
                    }

                    if (size > 0) {
                        ContainerTracksModel model = (ContainerTracksModel) ((ImmutableMap) this.primary).get(playlistId);
                        int downloadedCount;
                        if (model != null) {
                            // The count of tracks already downloaded is what the budget is charged
                            // when a smart-downloaded playlist cannot be triggered.
                            downloadedCount = model.trackDownloadMetadataList.size();
                        } else {
                            downloadedCount = 0;
                        }

                        boolean isSmartDownloaded;
                        if (model != null && PlaylistDataLoader.getSmartDownloadMetadata((Entity2) model.downloadMetadataEntity.get()).isPresent()) {
                            isSmartDownloaded = true;
                        } else {
                            isSmartDownloaded = false;
                        }

                        // The key form follows the explicit check and is what gets recorded in the
                        // set.
                        String key;
                        if (explicit) {
                            key = ApiHelpers.getLibraryKey((String) playlistId);
                        } else {
                            key = ApiHelpers.getPlaylistKey((String) playlistId);
                        }

                        Set keys = (Set) this.tertiary;
                        float gain = commandData.gain;
                        boolean normalized = commandData.normalized;
                        // Leaving this block, whether canTrigger refused or an AdditionException
                        // was caught, leads to the smart-download fallback below.
                        triggered: {
                            if (controller.canTrigger(gain, normalized)) {
                                FormatType formatType;
                                if (commandData.muted) {
                                    formatType = FormatType.AUDIO_ONLY;
                                } else {
                                    formatType = controller.deviceInfo.getFormatType();
                                }

                                ActionItem action;
                                if (isSmartDownloaded) {
                                    TrackSelection details = CommonUtils.getOptionalDetails(commandData);
                                    // Smart-downloaded playlists get a smart-download action with
                                    // the fixed value 24 instead of a format type.
                                    action = BuilderUtils.buildSmartDownloadAction((String) playlistId, size, 24, details);
                                } else {
                                    TrackSelection details = CommonUtils.getOptionalDetails(commandData);
                                    action = BuilderUtils.buildDownloadAction((String) playlistId, size, formatType, details);
                                }

                                try {
                                    // The call below can throw this checked exception without declaring it.
                                    if (false) {
                                        throw (AdditionException) null;
                                    }
                                    // The handler's result is disposed right after the action is
                                    // created; an AdditionException falls through to the fallback.
                                    DisposableHelper.dispose((AtomicReference) controller.actionHandlerFactory.createHandler(action).getResult());
                                } catch (AdditionException exception) {
                                    break triggered;
                                }

                                // A successful trigger charges the full size: with a budget of 15
                                // and a size of 15 the budget drops to 0, so later non-explicit
                                // commands are cut to 0 and skipped.
                                remaining[0] -= size;
                                keys.add(key);
                                return;
                            }
                        }

                        // An untriggered smart-downloaded playlist is charged only its downloaded
                        // count; an untriggered ordinary playlist changes neither the budget nor
                        // the set.
                        if (isSmartDownloaded) {
                            remaining[0] -= downloadedCount;
                            keys.add(key);
                            return;
                        }
                    }
                    break;
                }
            case 3:
                {
                    EntryBatch batch = (EntryBatch) input;
                    Stream stream = batch.entries.stream();
                    Object primary = this.primary;
                    Object secondary = this.secondary;
                    Object tertiary = this.tertiary;
                    FutureCallbackHandler handler = (FutureCallbackHandler) this.quaternary;
                    CollectionContext context = (CollectionContext) primary;
                    stream.forEach(new ResultCollector(handler, tertiary, secondary, batch, context, 0));
                    return;
                }
            case 4:
                {
                    PlayerListener2 listener = (PlayerListener2) input;
                    InsetsAnimationState animationState = (InsetsAnimationState) this.quaternary;
                    Optional first = (Optional) this.primary;
                    Optional second = (Optional) this.tertiary;
                    Optional third = (Optional) this.secondary;
                    // Slots are passed in the order primary, tertiary, secondary.
                    listener.onCaptionsChanged(animationState, first, second, third);
                    return;
                }
            case 5:
                {
                    LayoutSpec layoutSpec = (LayoutSpec) input;
                    Endpoint3 endpoint = (Endpoint3) this.secondary;
                    float ratio;
                    // The endpoint's ratio is used only when its presence bit is set in fieldBits;
                    // otherwise the ratio is 0.
                    if ((endpoint.fieldBits & 1048576) != 0) {
                        ratio = endpoint.ratio;
                    } else {
                        ratio = 0.0F;
                    }

                    FrameLayout root = (FrameLayout) this.primary;
                    RecyclerView gridLayout = (RecyclerView) this.quaternary;
                    // The ratio is set before binding so that the binder reads the updated layout
                    // spec.
                    layoutSpec.setRatio(ratio);
                    ((ContainerBinder) ((ViewAttributes) this.tertiary).source).bindContainer(root, gridLayout, endpoint, layoutSpec);
                    return;
                }
            case 6:
                {
                    VisibilityState2 visibilityState = (VisibilityState2) input;
                    ((InteractionLogger2) this.quaternary).builder.record((ElementInfo) this.primary, Optional.empty(), (SessionState) this.secondary, visibilityState, (EventContext) this.tertiary);
                    return;
                }
            case 7:
                {
                    VisibilityState2 visibilityState = (VisibilityState2) input;
                    VisualElement element = ((ElementInfo) this.primary).getVisualElement();
                    VisualElement parentElement = ((ElementInfo) this.tertiary).getVisualElement();
                    InteractionLogger2 logger = (InteractionLogger2) this.quaternary;
                    EventContext context = (EventContext) this.secondary;
                    // Logs the transition between the element and its parent's element, then
                    // records it with a null session state.
                    logger.eventSink.logTransition(visibilityState, element, parentElement, context);
                    logger.builder.record((ElementInfo) this.primary, Optional.empty(), (SessionState) null, visibilityState, context);
                    return;
                }
            case 8:
                {
                    VisualElement element = ((LoggableElement) this.primary).element;
                    VisibilityState2 visibilityState = (VisibilityState2) input;
                    ImpressionLogger eventSink = ((InteractionLogger2) this.quaternary).eventSink;
                    // The impression is logged only when the validity check passes; otherwise the
                    // value is ignored.
                    if (ImpressionLogger.areAllVisualElementsValid(eventSink.getConfig(), visibilityState, element)) {
                        eventSink.logImpression(visibilityState, element, (String) this.secondary, (EventContext) this.tertiary);
                        return;
                    }
                    break;
                }
            case 9:
                {
                    Map details = (Map) input;
                    ErrorReporter5 reporter = ErrorReportConfig.defaultReporter;
                    Throwable error = (Throwable) this.secondary;
                    String caller = (String) this.tertiary;
                    LogCategory2 logCategory = (LogCategory2) this.quaternary;
                    // Reports through the default reporter, with the accepted map as the error
                    // details.
                    GlUtil.logError(reporter, (Severity) this.primary, logCategory, caller, error, details);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) input;
                    SuspenseController controller = (SuspenseController) this.primary;
                    finished: {
                        // A null error with the flag set skips the cache check. A null error with
                        // the flag clear, or any error, goes on to clear a cached suspense error
                        // for the key.
                        if (error == null) {
                            if (((AtomicBoolean) this.secondary).get()) {
                                break finished;
                            }
                        } else {
                            EventLogger logger = controller.logger;
                            BlockContext block = controller.block;
                            // The message falls back to "Unknown error" when the throwable has no
                            // message.
                            logger.logVerboseWithContext(LogType.LOG_TYPE_INTERNAL_ERROR, block, "Error requesting Suspense continuation for %s: %s",
                                    controller.defaultKey, error.getMessage() != null ? error.getMessage() : "Unknown error");
                        }

                        String cacheKey = (String) this.tertiary;
                        if (controller.hasError(cacheKey)) {
                            UiHelpers.clearSuspenseError(controller.cache, cacheKey);
                        }
                    }

                    // Runs on every path, including the labelled break, so the pending request is
                    // always removed.
                    controller.pendingRequests.remove(this.quaternary);
                    break;
                }
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // The returned consumer runs this accept first and then the argument's.
        return Consumer.super.andThen(consumer);
    }
}
