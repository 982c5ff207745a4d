/*
 * Callback that decides whether a single track may be saved for offline use, then starts the save.
 * It receives a two-element list holding an optional id-lists entity and an offline playback
 * model. A model in an error state is allowed only when the resolver finds it retryable; an
 * unmarked, healthy one is refused when its key already appears in the download or video ids. A
 * refusal shows a message and stops. Otherwise a non-offlineable track fetches the downloads
 * library and hands off to CallbackDispatcher5 with the state's upload request or message. An
 * offlineable track is instead sent as an ActionItem protobuf to the download orchestrator, whose
 * progress events are delivered via host.scheduler.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.Optional;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class TrackSaveAction implements BitmapCallback {
    public final OfflineTrackActionsController host;
    /**
     * May be null; in that case onResult shows a message and saves nothing.
     */
    public final Region2 track;
    public final String videoId;
    public final LayersInteractionLogger downloadSink;
    /**
     * May be null. Only its mode, when bit 2 marks it present, feeds the logged interaction code.
     */
    public final VideoDimensions settings;

    public TrackSaveAction(OfflineTrackActionsController host, Region2 track, String videoId, LayersInteractionLogger downloadSink, VideoDimensions settings) {
        this.host = host;
        this.track = track;
        this.videoId = videoId;
        this.downloadSink = downloadSink;
        this.settings = settings;
    }

    @Override
    public final void onResult(Object o) {
        // Expected as [Optional of the id-lists entity, OfflinePlaybackModel]. A null list skips
        // every check and goes straight to the save.
        List list = (List) o;
        OfflineTrackActionsController host = this.host;
        l1: {
            if (list != null) {
                Optional optional = (Optional) list.get(0);
                OfflinePlaybackModel playbackModel = (OfflinePlaybackModel) list.get(1);
                // Checks run only when the model, its backing model and its download metadata are
                // all present; otherwise the save proceeds unchecked.
                if (playbackModel != null && !playbackModel.backingModel().isEmpty() && !playbackModel.downloadMetadata().isEmpty()) {
                    boolean allowed;
                    // A marked entry that is not in an error state needs no check. An entry in an
                    // error state, marked or not, is allowed only if the resolver deems its
                    // transfer retryable under its offline policy.
                    if (((ItemEntry) playbackModel.downloadMetadata().get()).isMarked()) {
                        PlayabilityResolver resolver = host.entityLookup;
                        if (!resolver.isErrorState(playbackModel)) {
                            break l1;
                        }
                        allowed = resolver.isRetryable(playbackModel.transfer(), playbackModel.offlineVideoPolicy());
                    } else {
                        PlayabilityResolver resolver = host.entityLookup;
                        if (resolver.isErrorState(playbackModel)) {
                            allowed = resolver.isRetryable(playbackModel.transfer(), playbackModel.offlineVideoPolicy());
                        } else {
                            String s = ((Entity2) playbackModel.backingModel().get()).getKey();
                            // A null Optional skips the check and saves. An empty Optional counts
                            // as allowed through orElse(TRUE).
                            if (optional == null) {
                                break l1;
                            }
                            // Repeats the kind 2 test of CaseFunction2 on the captured key: saving
                            // is allowed only when the key is in neither the download ids nor the
                            // video ids. For example, a key already among the video ids gives
                            // false and the message below.
                            CaseFunction2 predicate = new CaseFunction2(s, 2);
                            if (true == optional.isPresent()) {
                                Object o1 = optional.get();
                                Object key = predicate.captured;
                                IdListsEntity idLists = (IdListsEntity) (Entity2) o1;
                                optional = Optional.ofNullable(!idLists.getDownloadIds().contains(key) && !idLists.getVideoIds().contains(key));
                            }
                            allowed = (Boolean) optional.orElse(Boolean.TRUE);
                        }
                    }
                    // A refusal shows the message and returns before anything is saved.
                    if (!allowed) {
                        host.toaster.showMessage(2132019992);
                        return;
                    }
                }
            }
        }
        Region2 track = this.track;
        if (track == null) {
            host.toaster.showMessage(2132017460);
            return;
        }
        LayersInteractionLogger downloadSink = this.downloadSink;
        String videoId = this.videoId;
        // Non-offlineable tracks take the library path, and offlineable ones take the orchestrated
        // save.
        if (!track.offlineable) {
            OfflineState info = track.state;
            GeneratedMessageLite image;
            // Bit 2 of the state selects the upload request and bit 1 the state message, with the
            // upload request winning when both are set. A null state reads as the default
            // instance, and a null field as its default message. When neither bit is set, image
            // stays null and the method ends without saving.
            if (((info == null ? OfflineState.DEFAULT_INSTANCE : info).bitField0 & 2) != 0) {
                OfflineState info2 = track.state;
                image = (info2 == null ? OfflineState.DEFAULT_INSTANCE : info2).uploadRequest;
                if (image == null) {
                    image = ShortsUploadRequest.defaultInstance;
                }
            } else {
                OfflineState info2 = track.state;
                if (((info2 == null ? OfflineState.DEFAULT_INSTANCE : info2).bitField0 & 1) != 0) {
                    image = (info2 == null ? OfflineState.DEFAULT_INSTANCE : info2).message;
                    if (image == null) {
                        image = StateMessage.DEFAULT_INSTANCE;
                    }
                } else {
                    image = null;
                }
            }
            if (image != null) {
                // Fetches the downloads library entry for the account and passes the host, video
                // id, chosen message and sink to CallbackDispatcher5 kind 0. Errors go to
                // ErrorLogConsumer kind 15.
                FutureCallbacks.addCallback(host.context, host.accountIdentity.fetch(ApiHelpers.getDownloadsLibraryKey()), new ErrorLogConsumer(15), new CallbackDispatcher5(host, videoId, image, downloadSink, 0));
                return;
            }
        } else {
            FormatType formatType = host.networkMonitor.getFormatType();
            // The params bytes come from the track only when bit 0x100 is set; otherwise
            // ByteTable.EMPTY is used.
            byte[] bytes = (track.bitField0 & 0x100) != 0 ? track.params.G() : ByteTable.EMPTY;
            VideoDimensions settings = this.settings;
            TransferCondition transferCondition = TransferCondition.OFFLINE_IMMEDIATELY;
            int code;
            // The interaction code is 0 when there is no settings mode; otherwise it is the mapped
            // mode, with 0 raised to 1. For example, a mode mapping to 0 logs 1, and one mapping
            // to 3 logs 3.
            if (settings != null && (settings.b & 2) != 0) {
                code = EnumNumberHelpers.mapInt9(settings.mode);
                if (code == 0) {
                    code = 1;
                }
            } else {
                code = 0;
            }
            // The click is logged before the request is built and submitted, so it is recorded
            // even when submission fails.
            OfflineVideoUtils.logClickInteraction(track, downloadSink, videoId, null, formatType, transferCondition, code);
            MusicTrackDownloadController controller = host.trackDownloadController;
            // Builds an ActionItem with action type 4 and the entity key derived from PPSV. Its
            // RequestPayload carries the manual-offline source code and, as an extension, a
            // TrackDownloadRequest with the video id, the params and OFFLINE_IMMEDIATELY. Each
            // field write sets its matching presence bit.
            GeneratedMessageLite.Builder builder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ActionItem instance = (ActionItem) BuilderAccess.instance(builder);
            instance.actionType = 4;
            instance.bitField0 |= 1;
            String key = ApiHelpers.toEntityKey("PPSV");
            BuilderAccess.copyOnWrite(builder);
            ActionItem instance1 = (ActionItem) BuilderAccess.instance(builder);
            // This getClass call, and the later ones on videoId, byteString and payload, throw
            // NullPointerException before a null value can be stored.
            key.getClass();
            instance1.bitField0 |= 2;
            instance1.entityKey = key;
            GeneratedMessageLite.ExtendableBuilder sourceBuilder = (GeneratedMessageLite.ExtendableBuilder) RequestPayload.DEFAULT_INSTANCE.newBuilderForType();
            int errorCode = MusicVideoUtils.getDownloadErrorCode(5, controller.accountIndex, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE);
            BuilderAccess.copyOnWrite(sourceBuilder);
            RequestPayload instance2 = (RequestPayload) BuilderAccess.instance(sourceBuilder);
            instance2.bitField0 |= 1;
            instance2.source = errorCode;
            GeneratedMessageLite.GeneratedExtension extension = TrackDownloadRequest.musicPlaylistExtension;
            GeneratedMessageLite.Builder trackBuilder = TrackDownloadRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(trackBuilder);
            TrackDownloadRequest instance3 = (TrackDownloadRequest) BuilderAccess.instance(trackBuilder);
            videoId.getClass();
            // idCase 6 records which alternative id holds, so it is set together with id.
            instance3.idCase = 6;
            instance3.id = videoId;
            ByteString byteString = ByteString.copyFrom(bytes);
            BuilderAccess.copyOnWrite(trackBuilder);
            TrackDownloadRequest instance4 = (TrackDownloadRequest) BuilderAccess.instance(trackBuilder);
            byteString.getClass();
            instance4.bitField0 |= 1;
            instance4.params = byteString;
            int value = transferCondition.number;
            BuilderAccess.copyOnWrite(trackBuilder);
            TrackDownloadRequest instance5 = (TrackDownloadRequest) BuilderAccess.instance(trackBuilder);
            instance5.bitField0 |= 8;
            instance5.transferCondition = value;
            sourceBuilder.e(extension, (TrackDownloadRequest) trackBuilder.build());
            BuilderAccess.copyOnWrite(builder);
            ActionItem instance6 = (ActionItem) BuilderAccess.instance(builder);
            RequestPayload payload = (RequestPayload) sourceBuilder.build();
            payload.getClass();
            instance6.payload = payload;
            instance6.bitField0 |= 4;
            ActionItem action = (ActionItem) builder.build();
            Observable result;
            try {
                if (false) {
                    throw (AdditionException) null;
                }
                result = controller.orchestrator.submit(action);
            } catch (AdditionException exception) {
                SharedHelpers.logErrorWithCause(MusicTrackDownloadController.LOGGER.atSevere().with(LogTags.TAG, "Offline"), "Couldn't save single track through orchestration: %s", videoId,
                        "com/google/android/apps/youtube/music/offline/orchestration/MusicTrackDownloadController",
                        "saveSingleTrack", '|', "MusicTrackDownloadController.java", exception);
                result = Observable.just(new ProgressEvent(action, ProgressEventType.FAILED));
            }
            // Progress events pass SwitchingPredicate kind 2, then am, then s with host.scheduler.
            // E receives DispatchConsumer3 kind 10 and kind 11, both bound to the host and the
            // video id.
            result.filter(new SwitchingPredicate(host, 2)).am().s(host.scheduler).E(new DispatchConsumer3(host, videoId, 10), new DispatchConsumer3(host, videoId, 11));
        }
    }
}
