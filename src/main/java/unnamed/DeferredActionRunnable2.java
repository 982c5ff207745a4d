/*
 * Packs up to five collaborators and a case number into one Runnable so one of several unrelated
 * deferred actions can be posted to a handler or executor. run() switches on the case number and
 * casts the five generic Object fields back to the types the matching constructor stored. Each
 * constructor fills the fields in a different order, so the field a value lands in depends on
 * which constructor built the instance, and the case number passed must fit that layout. Case 6
 * re-posts a case 5 instance to the main looper, and MultiplexCallback case 0 builds case 0
 * instances.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.common.flogger.GoogleLogger;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DeferredActionRunnable2 implements Runnable {
    /**
     * Generic slots whose meaning depends on the constructor used and on caseId; see the branches
     * of run() for how each is read.
     */
    public final Object target;
    public final Object subject;
    public final Object action;
    public final Object extra;
    public final Object payload;

    /**
     * Selects the branch in run(); 0 to 9 have their own case and any other value takes the
     * default branch, which expects the layout of the third constructor.
     */
    private final int caseId;

    /**
     * Layout for case 7: service in target, descriptor in subject, parameters in action, list
     * token in extra and script string in payload.
     */
    public DeferredActionRunnable2(PlayerService playerService, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, String auxData, String script, int caseId) {
        this.caseId = caseId;
        this.target = playerService;
        this.subject = descriptor;
        this.action = parameters;
        this.extra = auxData;
        this.payload = script;
    }

    /**
     * Layout for case 8, which passes all five values straight to loadPayload on the service held
     * in action.
     */
    public DeferredActionRunnable2(PlayerService action, String primaryKey, String secondaryKey, byte[] trustedServers, Callback9 callback9, int caseId) {
        this.caseId = caseId;
        this.action = action;
        this.target = primaryKey;
        this.extra = secondaryKey;
        this.payload = trustedServers;
        this.subject = callback9;
    }

    /**
     * Layout for the default branch: loader in extra, controls in payload, response in subject,
     * descriptor in target and latency logger in action.
     */
    public DeferredActionRunnable2(PlaybackLoader success, PlayerControls failure, PlayerResponse result, PlaybackStartDescriptor startDescriptor, ActionLoggerInstance metricsLogger2, int caseId) {
        this.caseId = caseId;
        this.extra = success;
        this.payload = failure;
        this.subject = result;
        this.target = startDescriptor;
        this.action = metricsLogger2;
    }

    /**
     * Untyped layout for branches whose values fit no typed constructor, such as case 4 reading a
     * FallbackReason from extra and case 9 reading a loader from target and a playability result
     * from action.
     */
    public DeferredActionRunnable2(Object callback, Object listener, Object playerResponse, Object playabilityResult, Object currentTrackContainer, int caseId) {
        this.caseId = caseId;
        this.target = callback;
        this.subject = listener;
        this.payload = playerResponse;
        this.extra = playabilityResult;
        this.action = currentTrackContainer;
    }

    /**
     * Layout for case 0; MultiplexCallback case 0 builds it with the batch it receives.
     */
    public DeferredActionRunnable2(EventLoggingConfigManager eventConfig, EventLoggingConfigManagerV2 logConfig, EventConfig eventConfig2, EventBatch batch, Key2 key, int caseId) {
        this.caseId = caseId;
        this.action = eventConfig;
        this.target = logConfig;
        this.subject = eventConfig2;
        this.payload = batch;
        this.extra = key;
    }

    /**
     * Layout for case 1: controller in target, item list in payload, fragment in action, offset
     * value in extra and visibility listener in subject.
     */
    public DeferredActionRunnable2(InputPanelController source, List destination, StickerCatalogFragment spanCount, OffsetValue columnWidth, VisibilityListener3 offset, int caseId) {
        this.caseId = caseId;
        this.target = source;
        this.payload = destination;
        this.action = spanCount;
        this.extra = columnWidth;
        this.subject = offset;
    }

    /**
     * Layout matching the casts of case 3: state in extra, request in subject, result in payload,
     * stream request in action and config in target.
     */
    public DeferredActionRunnable2(PlayerState4 playerState, MediaRequest mediaRequest, ElementResult mediaSourceElement, StreamRequest trackContainer, PlayerConfig6 playerConfig, int caseId) {
        this.caseId = caseId;
        this.extra = playerState;
        this.subject = mediaRequest;
        this.payload = mediaSourceElement;
        this.action = trackContainer;
        this.target = playerConfig;
    }

    /**
     * Layout matching how case 2 reads target, subject, extra and payload.
     */
    public DeferredActionRunnable2(PlayerState4 playerState, MediaRequest request, ElementResult resultArray, PlaybackSession5 session5, PlayerConfig6 playerConfig, int caseId) {
        this.caseId = caseId;
        this.target = playerState;
        this.subject = request;
        this.extra = resultArray;
        this.payload = session5;
        this.action = playerConfig;
    }

    /**
     * Layout for cases 5 and 6; case 6 copies these same five fields into a new case 5 instance.
     */
    public DeferredActionRunnable2(SuggestEditableText editText, ComponentContext activity, ExperimentFlags prefsHelper, CommandProto command, CommandConverter2 appBar, int caseId) {
        this.caseId = caseId;
        this.extra = editText;
        this.subject = activity;
        this.target = prefsHelper;
        this.payload = command;
        this.action = appBar;
    }



    /**
     * Dispatches on caseId; each branch casts fields back to the types its constructor stored, so
     * a caseId that does not match the constructor ends in a ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                Object key = this.extra;
                Object batch = this.payload;
                Object eventConfig = this.subject;
                Object configManagerV2 = this.target;
                Object configManager = this.action;
                GoogleLogger logger = EventLogger.LOGGER;
                // Hands the stored config managers, event config, batch and key to
                // SpanUtils.logEvent on whatever thread runs this.
                SpanUtils.logEvent(
                        (EventLoggingConfigManager) configManager,
                        (EventLoggingConfigManagerV2) configManagerV2,
                        (EventConfig) eventConfig,
                        (EventBatch) batch,
                        (Key2) key
                );
                break;
            }
            case 1: {
                Object items = this.payload;
                // Logs each item's log-entry extension through the controller's interaction logger
                // before the catalog is changed.
                Iterator iterator = ((List) items).iterator();
                while (iterator.hasNext()) {
                    GeneratedMessageLite.ExtendableMessage item = (ItemProto) iterator.next();
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(LogEntryExtension.logEntry);
                    ExtensionAccess.verifyExtensionContainingType(item, extension);
                    Object rawValue = ExtensionAccess.getField(item, extension);
                    // An item without the extension set yields the extension's default value
                    // instead of null, so entry always has a value to convert.
                    Object value = rawValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, rawValue);
                    Object keys = ((InputPanelController) this.target).keys;
                    LogEntry entry = (LogEntry) value;
                    ((InteractionLoggerProvider) keys).getLayersInteractionLogger().log(SpanUtils.toLogEntry(entry));
                }
                // The span count is applied from the offset value's count before the listener is
                // told false and the same list that was just logged is submitted.
                OffsetValue spanCount = (OffsetValue) this.extra;
                int correction = spanCount.count;
                StickerCatalogFragment stickerCatalogFragment = (StickerCatalogFragment) this.action;
                stickerCatalogFragment.setSpanCount(correction);
                ((VisibilityListener3) this.subject).onVisibilityChanged(false);
                stickerCatalogFragment.submitStickers((List) this.payload);
                break;
            }
            case 2: {
                PlayerState4 playerState4 = (PlayerState4) this.target;
                MediaRequest mediaRequest = (MediaRequest) this.subject;
                ElementResult element = (ElementResult) this.extra;
                // Applies the result with reason NEW_SURFACE, then starts the session and fills
                // the settings with the request and a position at the result's timestamp, the
                // other two position values being zero.
                playerState4.applyResult(mediaRequest, element, FallbackReason.NEW_SURFACE);
                PlaybackSession5 playbackSession5 = (PlaybackSession5) this.payload;
                playbackSession5.start();
                PlayerSettings2 playerSettings = (PlayerSettings2) this.action;
                playerSettings.mediaRequest = mediaRequest;
                playerSettings.position = new PlaybackPosition2(element.getTimestamp(), 0L, 0L);
                playerSettings.apply(2);
                PlayerConfig6 playerConfig = (PlayerConfig6) this.action;
                playerConfig.flags = playerState4.stateFlags;
                ForwardingPlayer forwardingPlayer = (ForwardingPlayer) this.target;
                // prepare() runs on the delegate before resolveSource receives the config.
                forwardingPlayer.delegate.prepare();
                VideoPlayerControls delegate = forwardingPlayer.delegate;
                delegate.resolveSource(playerConfig);
                break;
            }
            case 3: {
                StreamRequest flags = (StreamRequest) this.action;
                MediaRequest trackContainer = (MediaRequest) this.subject;
                ElementResult captionBuffer = (ElementResult) this.payload;
                PlayerState4 mPreviousSelectedAudioTrackList = (PlayerState4) this.extra;
                // Same restart as case 2 but with reason CACHE_PURGE, plus removal of cached data
                // for the stream's video id before the source is resolved again.
                mPreviousSelectedAudioTrackList.applyResult(trackContainer, captionBuffer, FallbackReason.CACHE_PURGE);
                String onItemsSelected = flags.videoId;
                // A null or empty video id skips the purge, since TextUtils.isEmpty treats both
                // alike.
                if (!TextUtils.isEmpty(onItemsSelected)) {
                    VideoCacheManager preprocessedBuffer = mPreviousSelectedAudioTrackList.cacheManager;
                    CacheStorage sampleOffsetMap = (CacheStorage) preprocessedBuffer.spanSource.get();

                    // spanSource may hold no storage, in which case nothing is removed.
                    if (sampleOffsetMap != null) {
                        // Keys are collected first so that removal happens outside the loop over
                        // the storage's key set.
                        List keysToRemove = new ArrayList();
                        // Disk storage with the span index enabled lists the id's spans directly;
                        // otherwise every key is scanned and kept only when the id extracted from
                        // it equals the video id.
                        if (sampleOffsetMap instanceof DiskCacheStorage && preprocessedBuffer.settings.useSpanIndex()) {
                            List spans = ((DiskCacheStorage) sampleOffsetMap).getSpanList(onItemsSelected);
                            int spanCount = spans.size();
                            for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                                String spanKey = ((YoutubeCacheKey) spans.get(spanIndex)).toCacheString();
                                keysToRemove.add(spanKey);
                            }
                        } else {
                            Iterator<String> it = ((Set<String>) sampleOffsetMap.getKeys()).iterator();
                            while (it.hasNext()) {
                                String cacheKey = it.next();
                                if (onItemsSelected.equals(StreamingUtils.extractVideoId(cacheKey))) {
                                    keysToRemove.add(cacheKey);
                                }
                            }
                        }
                        for (String key : (List<String>) keysToRemove) {
                            MusicVideoUtils.removeAllDownloads(sampleOffsetMap, key);
                        }
                    }
                }
                // The position starts at the result's timestamp with the other two values zero,
                // then the settings are applied with 2 and the config goes to resolveSource.
                PlayerSettings2 configBuilder = (PlayerSettings2) this.target;
                configBuilder.mediaRequest = trackContainer;
                configBuilder.position = new PlaybackPosition2(captionBuffer.getTimestamp(), 0L, 0L);
                configBuilder.apply(2);
                PlayerConfig6 playerConfig = (PlayerConfig6) this.target;
                playerConfig.flags = mPreviousSelectedAudioTrackList.stateFlags;
                ((ForwardingPlayer) this.extra).delegate.resolveSource(playerConfig);
                break;
            }
            case 4: {
                // Restart with a reason chosen by whoever built this instance; unlike cases 2 and
                // 3 it also sets the track container on the state's own config and resolves with
                // that config.
                FallbackReason restartReason = (FallbackReason) this.extra;
                MediaRequest originalRequest = (MediaRequest) this.subject;
                ElementResult playerResponse = (ElementResult) this.payload;
                PlayerState4 state = (PlayerState4) this.target;
                state.applyResult(originalRequest, playerResponse, restartReason);
                PlayerConfig6 settings = state.playerConfig;
                settings.mediaRequest = originalRequest;
                settings.trackContainer = (StreamRequest) this.action;
                settings.position = new PlaybackPosition2(playerResponse.getTimestamp(), 0L, 0L);
                // The state's flags are written into the config after apply(2) runs.
                settings.apply(2);
                settings.flags = state.stateFlags;
                ForwardingPlayer player = (ForwardingPlayer) this.target;
                VideoPlayerControls engine = player.delegate;
                engine.resolveSource(state.playerConfig);
                break;
            }
            case 5: {
                // Measures the text and pushes its line count and line height into the component
                // state so the component can remeasure.
                int lineCount = ((SuggestEditableText) this.extra).getLineCount();
                int textVersion = TextStateUtil.NONE;
                int build = Build.VERSION.SDK_INT;
                // On API 29 and above an empty field's line count comes from LineCountUtil instead
                // of getLineCount.
                if (build >= 29 && ((SuggestEditableText) this.extra).getText().length() == 0) {
                    lineCount = LineCountUtil.countLines(
                            (EditText) this.extra
                    );
                }
                int lineCountForPlaceholder = lineCount;
                ComponentContext logContext = (ComponentContext) this.subject;
                int lineHeight = ((SuggestEditableText) this.extra).getLineHeight();
                int updateFlag = TextRenderFlags.DEFAULT_FLAGS;
                // State is only updated while the context has a component scope; otherwise the
                // measured values are dropped.
                if (logContext.getComponentScope() != null) {
                    Object[] metricSpecData = {lineCountForPlaceholder, lineHeight};
                    // Metric spec 0 carries {lineCount, lineHeight}, for example {3, 48} for three
                    // lines each 48 pixels tall.
                    MetricSpec metricSpec = new MetricSpec(0, metricSpecData);
                    logContext.updateStateAsync(metricSpec, "updateState:SuggestEditableText.remeasureForUpdatedText");
                }
                ExperimentFlags experimentFlags = (ExperimentFlags) this.target;
                // The command runs only when this flag is on, a command exists and the view is
                // attached, laid out and wider than zero; any failed check ends the branch without
                // dispatching.
                if (experimentFlags.getBooleanFlagSafe(17, 45872467L, false)) {
                    Object command = this.payload;
                    if (command != null) {
                        SuggestEditableText view2 = (SuggestEditableText) this.extra;
                        if (view2.isAttachedToWindow()) {
                            if (
                                    view2.getWidth() > 0 &&
                                            view2.getLayout() != null
                            ) {
                                CommandConverter2 appBar = (CommandConverter2) this.action;
                                // The converter gets a snapshot of the view's text state taken
                                // after all the checks above passed.
                                CommandContext commandContext = TextStateUtil.createStateSnapshot(view2);
                                TypingTracker typingTracker = appBar.convert(
                                        (CommandProto) this.payload,
                                        commandContext
                                );
                                typingTracker.dispatch();
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                CommandProto command = (CommandProto) this.payload;
                CommandConverter2 typingTracker = (CommandConverter2) this.action;
                ComponentContext renderContext = (ComponentContext) this.subject;
                SuggestEditableText editableText = (SuggestEditableText) this.extra;
                ExperimentFlags experimentFlags = (ExperimentFlags) this.target;
                int versionNumber = TextStateUtil.NONE;
                // Posts a case 5 instance with the same fields to the main looper, so the
                // measuring and view checks of case 5 run on the main thread after the current
                // message.
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                handler.post(new DeferredActionRunnable2(editableText, renderContext, experimentFlags, command, typingTracker, 5));
                break;
            }
            case 7: {
                PlaybackStartDescriptor descriptor = (PlaybackStartDescriptor) this.subject;
                PlaybackStartParameters parameters = (PlaybackStartParameters) this.action;
                String listToken = (String) this.extra;
                PlayerService playerService = (PlayerService) this.target;
                // Builds the start request; playback starts only when that request is non-null and
                // the script is non-empty, otherwise the method returns with no effect.
                OnesieRequest onesieRequest = playerService.createRequest(descriptor, parameters, listToken, null);
                Object script = this.payload;
                if (onesieRequest == null || TextUtils.isEmpty((CharSequence) script)) {
                    return;
                }
                onesieRequest.setPayload((String) script);
                onesieRequest.priority = 4;
                PlaybackRequestFactory requestFactory = playerService.requestFactory;
                Set localTrackIds = playerService.trackIds;
                ActionLoggerInstance metricsLogger = parameters.latencyActionLogger;
                // The playback request uses index -1 and the service's track ids, and both
                // requests go to startPlayback with the same script, token, logger and descriptor.
                PlaybackRequest playbackRequest = requestFactory.createFromSource(descriptor, -1, null, localTrackIds, metricsLogger, listToken);
                playerService.startPlayback((String) script, listToken, playbackRequest, onesieRequest, true, false, metricsLogger, descriptor, false);
                break;
            }
            // Passes the two key strings, the byte array and the callback straight to loadPayload
            // on the service.
            case 8: {
                ((PlayerService) this.action).loadPayload((String) this.target, (String) this.extra, (byte[]) this.payload, (Callback9) this.subject);
                break;
            }
            case 9: {
                PlaybackLoader playbackLoader = (PlaybackLoader) this.target;
                PlaybackLoadHandler controller = playbackLoader.loader;
                LoadListener listener = (LoadListener) this.extra;
                PlayerControls player = (PlayerControls) this.payload;
                PlayerResponse masterResponse = (PlayerResponse) this.subject;
                // Unless the loader's handler says to skip this response, player and listener, a
                // wrapped SwitchRunnable5 built from the loader, response, playability result and
                // controls runs on the handler's executor.
                if (!controller.shouldSkip(masterResponse, player, listener)) {
                    controller.executor.execute(RunnableWrapper.wrap(new SwitchRunnable5(
                            playbackLoader,
                            (PlayerResponse) this.subject,
                            (PlayabilityResult) this.action,
                            (PlayerControls) this.payload,
                            17
                    )));
                }
                break;
            }
            default: {
                PlayerControls player2 = (PlayerControls) this.payload;
                // The loader is started only while the player reports playing; a player that is
                // not playing makes this branch a no-op.
                if (player2.isPlaying()) {
                    ((PlaybackLoader) this.extra).loader.start(
                            (PlayerResponse) this.subject,
                            (PlaybackStartDescriptor) this.target,
                            (ActionLoggerInstance) this.action,
                            player2
                    );
                    break;
                }
                break;
            }
        }
    }
}
