/*
 * Implements one Consumer whose behaviour is chosen by caseId. target is cast to whatever type
 * that case needs, so a mismatched target or value fails with ClassCastException only when accept
 * runs. The cases build entity requests for a request handler, request manual or auto offline for
 * an entity id, queue playlist orchestration actions with manual-offline payloads, remove
 * playlists, update like and dislike button state, submit work to a host's executor with a
 * callback, and attach video items to a record source. Any caseId outside 0 to 19 falls into the
 * default branch.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchingConsumer6 implements Consumer {
    /**
     * Fixed at construction, so one instance performs the same case for every value it receives.
     */
    private final int caseId;
    /**
     * Receiver of the case's action; its required runtime type depends on caseId, for example
     * EntityRequestHandler for case 0 and ResultCallback8 for cases 14 to 17.
     */
    public final Object target;

    public DispatchingConsumer6(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (caseId) {
            // Wraps the id in an EntityRef (presence bit 1) inside an EntityRequest (presence bit
            // 1) and passes it to the handler. The raw value goes through parseEntityId first, so
            // the stored id may differ from the input.
            case 0: {
                String videoId = (String) value;
                GeneratedMessageLite.Builder builder = EntityRequest.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder entityRefBuilder = EntityRef.DEFAULT_INSTANCE.newBuilderForType();
                String videoIdStr = EntityProtos.parseEntityId(videoId);
                BuilderAccess.copyOnWrite(entityRefBuilder);
                EntityRef entityRef = (EntityRef) BuilderAccess.instance(entityRefBuilder);
                // The presence bit is raised before the id is assigned. Both writes land on the
                // builder's private copy, so the order has no effect.
                entityRef.presenceBits |= 1;
                entityRef.id = videoIdStr;
                EntityRef builtEntityRef = (EntityRef) entityRefBuilder.build();
                BuilderAccess.copyOnWrite(builder);
                EntityRequest entitySpec = (EntityRequest) BuilderAccess.instance(builder);
                builtEntityRef.getClass();
                entitySpec.entityRef = builtEntityRef;
                entitySpec.presenceBits |= 1;
                EntityRequest request = (EntityRequest) builder.build();
                EntityRequestHandler requestHandler = (EntityRequestHandler) target;
                requestHandler.handle(request);
                break;
            }
            // Builds an ItemKey2 from the entity and publishes it on the controller's itemKeys
            // before the refresh by the entity's key is requested.
            case 1: {
                Entity2 navEntity = (Entity2) value;
                SourceBuilder2 sourceBuilder = new SourceBuilder2(0);
                sourceBuilder.setEntity(navEntity);
                ItemKey2 itemKey = sourceBuilder.buildEntity();
                LibrarySyncController controller = (LibrarySyncController) target;
                controller.itemKeys.publish(itemKey);
                controller.refresh(navEntity.getKey());
                break;
            }
            // Cases 2, 7 and 12 all request manual offline for the id; cases 3, 8 and 9 all
            // request auto offline.
            case 2: {
                String entityId = (String) value;
                EntityRequestHandler requestHandler = (EntityRequestHandler) target;
                SharedHelpers.requestManualOffline(requestHandler, entityId);
                break;
            }
            case 3: {
                String entityId = (String) value;
                EntityRequestHandler requestHandler = (EntityRequestHandler) target;
                SharedHelpers.requestAutoOffline(requestHandler, entityId);
                break;
            }
            // Subscribes to the entity store observation for the id under the literal tag and
            // immediately hands the returned reference to DisposableRefs.dispose. Case 11 does the
            // same on the smart download trigger controller.
            case 4: {
                DefaultMusicAutoOfflineController controller = (DefaultMusicAutoOfflineController) target;
                String entityId = (String) value;
                DisposableRefs.dispose((AtomicReference) controller.entityStore.observe(entityId, "PPSDST").subscribe());
                break;
            }
            // Submits a DispatchRunnable4 carrying the batch to the host's executor and attaches a
            // FailureCallback3 to the resulting future. Both are built around the same target,
            // which must also be a WorkerHost.
            case 5: {
                UpdateBatch list = (UpdateBatch) value;
                Object instance = target;
                DispatchRunnable4 task = new DispatchRunnable4(instance, list, 17);
                ListenableFuture future = FutureHelpers.submitAsync(task, ((WorkerHost) instance).executor);
                Object errorRef = instance;
                FailureCallback3 callback = new FailureCallback3(errorRef, 18);
                FutureCallbacks.addCallback(future, callback);
                break;
            }
            // A null throwable is ignored. Otherwise it is given to a DispatchRunnable4 run on the
            // host's executor and also to the ErrorHandler2 attached to that future.
            case 6: {
                Throwable throwable = (Throwable) value;
                if (throwable != null) {
                    Object instance = target;
                    DispatchRunnable4 task = new DispatchRunnable4(instance, throwable, 18);
                    ListenableFuture future = FutureHelpers.submitAsync(task, ((WorkerHost) instance).executor);
                    Object errorRef = instance;
                    ErrorHandler2 handler = new ErrorHandler2(errorRef, throwable, 11);
                    FutureCallbacks.addCallback(future, handler);
                }
                break;
            }
            case 7: {
                String entityId = (String) value;
                Object instance = target;
                GoogleLogger controllerLogger = DefaultMusicSmartDownloadTriggerController.logger;
                EntityRequestHandler requestHandler = (EntityRequestHandler) instance;
                SharedHelpers.requestManualOffline(requestHandler, entityId);
                break;
            }
            case 8: {
                String entityId = (String) value;
                Object instance = target;
                GoogleLogger controllerLogger = DefaultMusicSmartDownloadTriggerController.logger;
                EntityRequestHandler requestHandler = (EntityRequestHandler) instance;
                SharedHelpers.requestAutoOffline(requestHandler, entityId);
                break;
            }
            case 9: {
                String entityId = (String) value;
                Object instance = target;
                GoogleLogger controllerLogger = DefaultMusicSmartDownloadTriggerController.logger;
                EntityRequestHandler requestHandler = (EntityRequestHandler) instance;
                SharedHelpers.requestAutoOffline(requestHandler, entityId);
                break;
            }
            // Builds the same request as case 0. Here the request builder is copied before the
            // reference is built, which does not change the resulting message.
            case 10: {
                String entityId = (String) value;
                GoogleLogger controllerLogger = DefaultMusicSmartDownloadTriggerController.logger;
                GeneratedMessageLite.Builder builder = EntityRequest.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder entityRefBuilder = EntityRef.DEFAULT_INSTANCE.newBuilderForType();
                String videoIdStr = EntityProtos.parseEntityId(entityId);
                BuilderAccess.copyOnWrite(entityRefBuilder);
                EntityRef entityRef = (EntityRef) BuilderAccess.instance(entityRefBuilder);
                entityRef.presenceBits |= 1;
                entityRef.id = videoIdStr;
                BuilderAccess.copyOnWrite(builder);
                EntityRequest entitySpec = (EntityRequest) BuilderAccess.instance(builder);
                EntityRef builtEntityRef = (EntityRef) entityRefBuilder.build();
                builtEntityRef.getClass();
                entitySpec.entityRef = builtEntityRef;
                entitySpec.presenceBits |= 1;
                EntityRequest request = (EntityRequest) builder.build();
                EntityRequestHandler requestHandler = (EntityRequestHandler) target;
                requestHandler.handle(request);
                break;
            }
            case 11: {
                DefaultMusicSmartDownloadTriggerController controller = (DefaultMusicSmartDownloadTriggerController) target;
                String entityId = (String) value;
                DisposableRefs.dispose((AtomicReference) controller.entityStore.observe(entityId, "PPSDST").subscribe());
                break;
            }
            case 12: {
                String entityId = (String) value;
                Object instance = target;
                GoogleLogger controllerLogger = DefaultMusicSmartDownloadTriggerController.logger;
                EntityRequestHandler requestHandler = (EntityRequestHandler) instance;
                SharedHelpers.requestManualOffline(requestHandler, entityId);
                break;
            }
            case 13: {
                // Builds a LabelledItem keyed by getShowKey of the track's video id (presence bit
                // 1). Its SizeInfo value holds the track's lastUpdatedTimestampMs (presence bit
                // 2). The item is then added to the collector.
                TrackEntry track = (TrackEntry) value;
                GeneratedMessageLite.Builder builder = LabelledItem.DEFAULT_INSTANCE.newBuilderForType();
                String trackId = track.videoId;
                String entityId = ApiHelpers.getShowKey(trackId);
                BuilderAccess.copyOnWrite(builder);
                LabelledItem labelledItem = (LabelledItem) BuilderAccess.instance(builder);
                // A null derived key throws NullPointerException here, before any field of the
                // item is set.
                entityId.getClass();
                labelledItem.presenceBits |= 1;
                labelledItem.key = entityId;
                GeneratedMessageLite.Builder sizeInfoBuilder = SizeInfo.DEFAULT_INSTANCE.newBuilderForType();
                long lastUpdated = track.lastUpdatedTimestampMs;
                BuilderAccess.copyOnWrite(sizeInfoBuilder);
                SizeInfo sizeInfo = (SizeInfo) BuilderAccess.instance(sizeInfoBuilder);
                sizeInfo.presenceBits |= 1;
                sizeInfo.value = lastUpdated;
                BuilderAccess.copyOnWrite(builder);
                LabelledItem labelledItemSize = (LabelledItem) BuilderAccess.instance(builder);
                SizeInfo sizeInfoBuilt = (SizeInfo) sizeInfoBuilder.build();
                sizeInfoBuilt.getClass();
                labelledItemSize.sizeInfo = sizeInfoBuilt;
                labelledItemSize.presenceBits |= 2;
                LabelledItem labelledItemBuilt = (LabelledItem) builder.build();
                LabelledItemCollector fetcher = (LabelledItemCollector) target;
                fetcher.addEntity(labelledItemBuilt);
                break;
            }
            // The target is a ResultCallback8 whose own target must be the
            // MusicPlaylistDownloadController. After an optional removal, an action of type 2 (the
            // type cancelAutoOffline also sends) for the playlist's entity key is enqueued with a
            // manual-offline payload. A thrown AdditionException is logged with the parsed id.
            case 14: {
                String playlistEntityIdStr = (String) value;
                Object instance = target;
                try {
                    // Keeps the checked AdditionException catchable below.
                    if (false) {
                        throw (AdditionException) null;
                    }
                    ResultCallback8 callback = (ResultCallback8) instance;
                    MusicPlaylistDownloadController controller = (MusicPlaylistDownloadController) callback.target;
                    // Removal runs before the enqueue, so while the policy is enabled, matching
                    // entries already queued are cleared before the new action is added.
                    if (controller.downloadPolicy.isEnabled()) {
                        QueueHolder queue = controller.orchestrator2;
                        FilterPredicate2 predicate = new FilterPredicate2(playlistEntityIdStr, 18);
                        queue.removeMatching(predicate);
                    }
                    QueueHolder queue = controller.orchestrator2;
                    GeneratedMessageLite.Builder itemBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ActionItem actionItem = (ActionItem) BuilderAccess.instance(itemBuilder);
                    actionItem.actionType = 2;
                    actionItem.bitField0 |= 1;
                    // The raw value is parsed and turned into an entity key; case 15 instead
                    // stores the value unchanged as the key.
                    String playlistEntityId = EntityProtos.parseEntityId(playlistEntityIdStr);
                    String downloadUrl = ApiHelpers.entityKeyFor(playlistEntityId);
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(itemBuilder);
                    downloadUrl.getClass();
                    actionItem2.bitField0 |= 2;
                    actionItem2.entityKey = downloadUrl;
                    OfflineRequestSource region = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
                    ActionPayload regionPayload = controller.buildPayload(region, 10);
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ActionItem actionItemPayload = (ActionItem) BuilderAccess.instance(itemBuilder);
                    regionPayload.getClass();
                    actionItemPayload.payload = regionPayload;
                    actionItemPayload.bitField0 |= 4;
                    ActionItem actionItemBuilt = (ActionItem) itemBuilder.build();
                    queue.enqueue(actionItemBuilt);
                } catch (AdditionException e) {
                    SharedHelpers.logErrorWithCause(
                            MusicPlaylistDownloadController.logger.atWarning().with(LogTags.TAG, "Offline"),
                            "Couldn't delete playlist through orchestration: %s",
                            EntityProtos.parseEntityId(playlistEntityIdStr),
                            "com/google/android/apps/youtube/music/offline/orchestration/MusicPlaylistDownloadController$1",
                            "onSuccess", '\u00e3', "MusicPlaylistDownloadController.java", e);
                }
                break;
            }
            // Differs from case 14 only in the filter variant used for removal and in storing the
            // value itself as entityKey. The failure log still parses the value.
            case 15: {
                String whatShowId = (String) value;
                Object instance = target;
                try {
                    // Keeps the checked AdditionException catchable below.
                    if (false) {
                        throw (AdditionException) null;
                    }
                    ResultCallback8 callback = (ResultCallback8) instance;
                    MusicPlaylistDownloadController controller = (MusicPlaylistDownloadController) callback.target;
                    if (controller.downloadPolicy.isEnabled()) {
                        QueueHolder queue = controller.orchestrator2;
                        FilterPredicate2 predicate = new FilterPredicate2(whatShowId, 19);
                        queue.removeMatching(predicate);
                    }
                    QueueHolder queue = controller.orchestrator2;
                    GeneratedMessageLite.Builder itemBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ActionItem actionItem = (ActionItem) BuilderAccess.instance(itemBuilder);
                    actionItem.actionType = 2;
                    actionItem.bitField0 |= 1;
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(itemBuilder);
                    whatShowId.getClass();
                    actionItem2.bitField0 |= 2;
                    actionItem2.entityKey = whatShowId;
                    OfflineRequestSource region = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
                    ActionPayload regionPayload = controller.buildPayload(region, 10);
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ActionItem actionItemPayload = (ActionItem) BuilderAccess.instance(itemBuilder);
                    regionPayload.getClass();
                    actionItemPayload.payload = regionPayload;
                    actionItemPayload.bitField0 |= 4;
                    ActionItem actionItemBuilt = (ActionItem) itemBuilder.build();
                    queue.enqueue(actionItemBuilt);
                } catch (AdditionException e) {
                    SharedHelpers.logErrorWithCause(
                            MusicPlaylistDownloadController.logger.atWarning().with(LogTags.TAG, "Offline"),
                            "Couldn't delete playlist through orchestration: %s",
                            EntityProtos.parseEntityId(whatShowId),
                            "com/google/android/apps/youtube/music/offline/orchestration/MusicPlaylistDownloadController$1",
                            "onSuccess", '\u00ff', "MusicPlaylistDownloadController.java", e);
                }
                break;
            }
            // Cases 16 and 17 are identical. The callback's target is cast to both
            // DefaultPlaylistDownloadController and MusicPlaylistDownloadController, so that one
            // object must be of both types. Its accountIndex is passed to removePlaylist together
            // with the parsed id and a manual-offline source.
            case 16: {
                String joinedOfflineId = EntityProtos.parseEntityId((String) value);
                ResultCallback8 callback = (ResultCallback8) target;
                Object instance = callback.target;
                DefaultPlaylistDownloadController downloadCtrl = (DefaultPlaylistDownloadController) instance;
                MusicPlaylistDownloadController playlistCtrl = (MusicPlaylistDownloadController) instance;
                Integer accountId = playlistCtrl.accountIndex;
                OfflineRequestSource region = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
                downloadCtrl.removePlaylist(joinedOfflineId, region, accountId);
                break;
            }
            case 17: {
                String offlineId = EntityProtos.parseEntityId((String) value);
                ResultCallback8 callback = (ResultCallback8) target;
                Object instance = callback.target;
                DefaultPlaylistDownloadController downloadCtrl = (DefaultPlaylistDownloadController) instance;
                MusicPlaylistDownloadController playlistCtrl = (MusicPlaylistDownloadController) instance;
                Integer accountId = playlistCtrl.accountIndex;
                OfflineRequestSource region = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
                downloadCtrl.removePlaylist(offlineId, region, accountId);
                break;
            }
            // Cases 18 and 19 only store the new status on the button; accept does nothing else
            // with it.
            case 18: {
                LikeStatus status = (LikeStatus) value;
                NotificationDislikeButton button = (NotificationDislikeButton) target;
                button.likeStatus = status;
                break;
            }
            case 19: {
                LikeStatus status = (LikeStatus) value;
                NotificationLikeButton button = (NotificationLikeButton) target;
                button.likeStatus = status;
                break;
            }
            // Only JamVideoItem values are attached to the target as a RecordSource. Other
            // StateItem values are ignored, and a value that is not a StateItem throws
            // ClassCastException.
            default: {
                StateItem stateItem = (StateItem) value;
                if (stateItem instanceof JamVideoItem) {
                    JamVideoItem videoItem = (JamVideoItem) stateItem;
                    Object recordSource = target;
                    videoItem.attach((RecordSource) recordSource);
                }
                break;
            }
        }
    }

    /**
     * Every caseId uses the default Consumer composition, which runs this consumer and then the
     * given one.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (caseId) {
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
