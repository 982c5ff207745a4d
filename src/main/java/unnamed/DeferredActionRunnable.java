/*
 * Carries one of ten deferred actions in a single Runnable: the constructor stores a target, a
 * payload and a case number, and run() casts target and payload to the types that case expects and
 * performs that action. The cases finish a media-tree refresh once its combined future has
 * completed, apply a queue request under two locks, answer a load-children request, hand
 * continuations, queue state, an id snapshot or a queue source to the persistent queue controller,
 * set a listener, run a payload and then release a resource, or, for any other number, send a
 * caption track and its style to a remote session. Nothing is checked at construction, so a
 * mismatched target or payload type shows up only as a ClassCastException when run() executes.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class DeferredActionRunnable implements Runnable {
    /**
     * The object the action works on; its type depends on caseId, for example LocalMediaTree for
     * cases 0 and 2 and QueueManagerState for case 1.
     */
    final Object target;
    /**
     * Selects the branch in run(); cases 0 to 8 have their own branch, and every other value,
     * negatives included, falls to the caption-track branch.
     */
    private final int caseId;
    /**
     * The action's argument; only the default branch checks it for null.
     */
    private final Object payload;
    
    public DeferredActionRunnable(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        switch (caseId) {
            case 0:
            try {
                LocalMediaTree localMediaTree = (LocalMediaTree) target;
                ListenableFuture listenableFuture = localMediaTree.combinedFuture;
                // Acts only when the combined future exists, was not cancelled and has completed,
                // so Futures.getDone neither blocks nor fails on an unfinished future; in every
                // other case the run ends with no effect.
                if (listenableFuture != null && !listenableFuture.isCancelled() && listenableFuture.isDone()) {
                    // The future holds a Boolean; on true the payload name is turned into a media
                    // id, applied through the playback provider's builder and then removed from
                    // pendingRefreshIds, while on false the id stays in that set.
                    if (((Boolean) Futures.getDone(listenableFuture)).booleanValue()) {
                        ((PlaylistBuilder) localMediaTree.playbackProvider.get()).applyVisualState(((MediaClientName) payload).toMediaId());
                        localMediaTree.pendingRefreshIds.remove(payload);
                    }
                }
                return;
            } catch (ExecutionException e) {
                // A failed future is reported as a warning with its message, nullToEmpty turning a
                // missing message into an empty string, and the exception is not rethrown.
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.music, Strings.nullToEmpty(e.getMessage()));
                }
            return;
            
            case 1:
            // The request's lock is taken before the target's monitor; the request is applied to
            // the shared state only when the tracker accepts it, but notifyChanged runs either
            // way.
            synchronized (((QueueRequest) payload).getLock()) {
                synchronized (target) {
                    if (((QueueManagerState) target).tracker.shouldApply((QueueRequest) payload)) {
                        try {
                            ((QueueRequest) payload).apply(((QueueManagerState) target).state);
                        } catch (Throwable e) {
                            // Any Throwable from apply, Errors included, is wrapped in
                            // QueueException, and throwing it here skips notifyChanged for this
                            // run.
                            throw new QueueException(e);
                        }
                    }
                    ((QueueManagerState) target).notifyChanged();
                }
            }
            return;
            
            case 2:
            LocalMediaTree localMediaTree = (LocalMediaTree) target;
            ListenableFuture listenableFuture = localMediaTree.combinedFuture;
            // A done future, whether it succeeded, failed or was cancelled, sends the current
            // items at once; otherwise the items are sent only when the flag checked below reads
            // true, and the result is left unsent if it does not.
            if (listenableFuture != null) {
                if (listenableFuture.isDone()) {
                    
                    ((LoadChildrenResult) payload).sendResult(localMediaTree.getItems(), null);
                    return;
                }
            }
            if (!(localMediaTree.secondaryFlags.getBooleanFlagSafe(6, 45680102L, false))) {
                return;
            }
            ((LoadChildrenResult) payload).sendResult(localMediaTree.getItems(), null);
            return;
            
            case 3:
            PersistentMusicQueueController persistentMusicQueueController = (PersistentMusicQueueController) target;
            // Under low memory the continuations are dropped with a warning; otherwise the whole
            // payload map is merged into the store with putAll.
            if (AudioDeviceUtils.isLowMemory(persistentMusicQueueController.context)) {
    
                ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentMusicQueueController.LOG.atWarning().with(LogTags.TAG, "PersistentQueueCtlrImpl")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/PersistentMusicPlaybackQueueControllerImpl$SaveContinuationsRunnable", "run", 667, "PersistentMusicPlaybackQueueControllerImpl.java")).log("Stop saving continuations, low on memory");
                return;
            }
            MetadataKey continuationsTag = LogTags.TAG;
            persistentMusicQueueController.store.putAll((Map) payload);
            return;
            
            case 4:
            GoogleLogger logger = PersistentMusicQueueController.LOG;
            MetadataKey stateTag = LogTags.TAG;
            QueueStateProto state = (QueueStateProto) payload;
            // An expired state is replaced by the default proto instance before the expiry policy
            // is updated, so this path never passes expired state on.
            if (ExpiryPolicy.isExpired(state)) {
                
                ((PersistentMusicQueueController) target).expiryPolicy.update(QueueStateProto.DEFAULT_INSTANCE);
                return;
                }
            else { 
                ((PersistentMusicQueueController) target).expiryPolicy.update(state);
                return;
                }
            
            case 5:
            // Builds an IdListRecord from the snapshot: for each repeated field, copyOnWrite gives
            // the builder its own message, and a list that is not modifiable is swapped for a
            // mutable copy before the ids are appended, so a snapshot with primary ids [a, b] and
            // secondary ids [c] yields a record holding exactly those lists.
            GeneratedMessageLite.Builder builder = IdListRecord.DEFAULT_INSTANCE.newBuilderForType();
            
            BuilderAccess.copyOnWrite(builder);
            IdListRecord idListRecord = (IdListRecord) BuilderAccess.instance(builder);
            ProtobufList primaryList = idListRecord.primary;
            if (!primaryList.isModifiable()) {
                idListRecord.primary = MessageAccess.mutableCopy(primaryList);
            }
            MessageAccess.addAll(((QueueSnapshotData) payload).primaryIds, idListRecord.primary);
            
            BuilderAccess.copyOnWrite(builder);
            IdListRecord idListRecord2 = (IdListRecord) BuilderAccess.instance(builder);
            ProtobufList secondaryList = idListRecord2.secondary;
            if (!secondaryList.isModifiable()) {
                idListRecord2.secondary = MessageAccess.mutableCopy(secondaryList);
            }
            QueueSnapshotData queueSnapshotData = (QueueSnapshotData) payload;
            ImmutableList secondaryIds = queueSnapshotData.secondaryIds;
            PersistentMusicQueueController queueController = (PersistentMusicQueueController) target;
            MessageAccess.addAll(secondaryIds, idListRecord2.secondary);
            IdListRecord idListRecord4 = (IdListRecord) builder.build();
            IpcClient ipcClient = queueController.connectionSource;
            // The built record is wrapped in a DispatchFunction2 with the client and the constant
            // 17 and submitted through the client's source; the direct executor runs it inline
            // rather than on a separate pool.
            DispatchFunction2 task = new DispatchFunction2(ipcClient, idListRecord4, 17);
            Executor executor = MoreExecutors.directExecutor();
            ((Task2) ipcClient.source).submit(task, executor);
            return;
            
            case 6:
            PersistentMusicQueueController persistentMusicQueueController2 = (PersistentMusicQueueController) target;
            // Same low-memory guard as the continuations branch: under low memory the snapshot is
            // not stored.
            if (AudioDeviceUtils.isLowMemory(persistentMusicQueueController2.context)) {
                
                ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentMusicQueueController.LOG.atWarning().with(LogTags.TAG, "PersistentQueueCtlrImpl")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/PersistentMusicPlaybackQueueControllerImpl$SaveQueueSnapshotRunnable", "run", 639, "PersistentMusicPlaybackQueueControllerImpl.java")).log("Stop saving queue snapshot, low on memory.");
                return;
            }
            MetadataKey snapshotTag = LogTags.TAG;
            QueueItemWrapper queueItemWrapper = (QueueItemWrapper) payload;
            // prepare() is called on the wrapper before it becomes the store's source.
            queueItemWrapper.prepare();
            PersistentQueueStore persistentQueueStore = persistentMusicQueueController2.store;
            persistentQueueStore.setSource(queueItemWrapper);
            // With this flag on, the feature source's preference is also added to the store;
            // getPreference is called twice, and only the second result is stored.
            if (persistentMusicQueueController2.flags.isEnabled(45, 45690433L, false)) {
                IpcClient featureSource = persistentMusicQueueController2.featureSource;
                featureSource.getPreference();
                persistentQueueStore.addItem(featureSource.getPreference());
            }
            return;
            
            case 7:
            ((QueueHydrationController) target).queueSink.listener = (ListenerConfig) payload;
            return;
            
            case 8:
            // The finally block releases the resource even when the payload throws, and the
            // exception still propagates to the caller.
            try {
                
                ((Runnable) payload).run();
            } finally {
                ((ResourceReleaser) target).release();
            }
            return;
            
            default:
            MdxSessionImpl mdxSessionImpl = (MdxSessionImpl) target;
            // The pending request is cleared before the connection and session checks, so it is
            // cleared even when nothing is sent.
            mdxSessionImpl.pendingRequest = null;
            if (!mdxSessionImpl.isConnected()) {
                
                return;
            }
            CaptionTrack captionTrack = (CaptionTrack) payload;
            MdxSessionState mdxSessionState = mdxSessionImpl.sessionState;
            if (!mdxSessionState.isActive()) {
                
                return;
            }
            Params2 params2 = new Params2();
            // Full track parameters and a style are sent only for a non-null track that is neither
            // the disable option nor already enabled; a null, disable-option or enabled track
            // sends only the videoId.
            if (captionTrack != null && !captionTrack.isDisableOption() && !captionTrack.enabled) {
                String str = captionTrack.languageCode;
                // Fields map as written: languageCode and sourceLanguageCode both get optionName,
                // trackName gets languageCode, and captionId gets sourceLanguage.
                params2.put("format", String.valueOf(captionTrack.kind));
                String str2 = captionTrack.optionName;
                params2.put("languageCode", str2);
                params2.put("languageName", captionTrack.displayName);
                params2.put("sourceLanguageCode", str2);
                params2.put("trackName", str);
                params2.put("vss_id", captionTrack.trackId);
                params2.put("videoId", mdxSessionState.videoId);
                params2.put("captionId", captionTrack.sourceLanguage);
                CaptionStyleProvider captionStyleProvider = mdxSessionImpl.styleProvider;
                float f = captionStyleProvider.getFontScale();
                CaptionStyle b = captionStyleProvider.getStyle();
                LinkedHashMap jSONMap = new LinkedHashMap();
                jSONMap.put("background", CaptionStyle.toColorString(b.backgroundColor));
                jSONMap.put("backgroundOpacity", CaptionStyle.toOpacityString(b.backgroundColor));
                jSONMap.put("color", CaptionStyle.toColorString(b.textColor));
                jSONMap.put("textOpacity", CaptionStyle.toOpacityString(b.textColor));
                // Formatted with two decimals in Locale.US, so the separator is always a dot, for
                // example 1.5f becomes "1.50".
                jSONMap.put("fontSizeRelative", String.format(Locale.US, "%.2f", f));
                jSONMap.put("windowColor", CaptionStyle.toColorString(b.windowColor));
                jSONMap.put("windowOpacity", CaptionStyle.toOpacityString(b.windowColor));
                // Edge types map 3 to raised, 4 to depressed, 1 to uniform, and 5 or 2 to
                // dropShadow; every other value gives none, so an edge type of 0 sends "none".
                jSONMap.put("charEdgeStyle", b.edgeType != 3 ? b.edgeType != 4 ? b.edgeType != 1 ? b.edgeType != 5 && b.edgeType != 2 ? "none" : "dropShadow" : "uniform" : "depressed" : "raised");
                String fontFamilyOption;
                // Font families 0 to 6 each map to a named option, and any other value sends an
                // empty string.
                switch (b.fontFamily) {
                    case 1: 
                        fontFamilyOption = "propSerif";
                        break;
                    case 2: 
                        fontFamilyOption = "monoSans";
                        break;
                    case 3: 
                        fontFamilyOption = "propSans";
                        break;
                    case 4: 
                        fontFamilyOption = "casual";
                        break;
                    case 5: 
                        fontFamilyOption = "cursive";
                        break;
                    case 6: 
                        fontFamilyOption = "smallCaps";
                        break;
                    case 0: 
                        fontFamilyOption = "monoSerif";
                        break;
                    default: 
                        fontFamilyOption = "";
                }  
                jSONMap.put("fontFamilyOption", fontFamilyOption);
                // The style map becomes one JSON string stored under the "style" parameter.
                params2.put("style", new JSONObject(jSONMap).toString());
                
            }
            else {
                
                params2.put("videoId", mdxSessionState.videoId);
                }
            // Both branches end with the same SET_SUBTITLES_TRACK request, carrying whatever
            // parameters were built.
            mdxSessionImpl.send(ChannelRequest.SET_SUBTITLES_TRACK, params2);
            
        }
    }
}
