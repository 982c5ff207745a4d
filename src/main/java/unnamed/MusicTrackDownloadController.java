/*
 * Removes one downloaded track by building an ActionItem of type 4 keyed to the playlist key. The
 * item's payload is OfflineActionMetadata whose music extension carries the video id. When an
 * experiment flag is on, a QueueRemovalFilter follow-up is registered before the action is
 * submitted to the orchestrator. An AdditionException from either step is logged and turned into
 * an Observable of a single FAILED ActionResult, so callers always get an Observable.
 */
package unnamed;
import io.reactivex.Observable;

import app.landadex.extension.music.sponsorblock.MusicSponsorBlockConfig;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicTrackDownloadController extends ErrorCodes {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/orchestration/MusicTrackDownloadController");
    public final QueueHolder orchestrator;
    public final Integer accountIndex;
    private final ExperimentFlags experiments;

    public MusicTrackDownloadController(
            QueueHolder orchestrator,
            Integer accountIndex,
            ExperimentFlags experiments
    ) {
        // The parent class is constructed with a null byte array.
        super((byte[]) null);
        this.orchestrator = orchestrator;
        this.accountIndex = accountIndex;
        this.experiments = experiments;
    }

    public Observable removeSingleTrack(String videoId, String playlistId) {
        // Notify SponsorBlock that the offline video is removed
        MusicSponsorBlockConfig.offlineVideoRemoved(videoId);
        // The show key of the video is what the follow-up dequeues, and the playlist key becomes
        // both the action's entity key and the follow-up's contingent id.
        String dequeueId = ApiHelpers.getShowKey(videoId);
        String contingentId = ApiHelpers.getPlaylistKey(playlistId);
        // Construct the action item
        GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(actionBuilder);

        ActionItem instance = (ActionItem) BuilderAccess.instance(actionBuilder);
        instance.actionType = 4;
        instance.bitField0 |= 1;
        BuilderAccess.copyOnWrite(actionBuilder);
        instance = (ActionItem) BuilderAccess.instance(actionBuilder);
        // getClass throws NullPointerException if the playlist key is null, before the field is
        // set.
        contingentId.getClass();
        instance.bitField0 |= 2;
        instance.entityKey = contingentId;

        GeneratedMessageLite.ExtendableBuilder metadataBuilder = (GeneratedMessageLite.ExtendableBuilder) OfflineActionMetadata.DEFAULT_INSTANCE.newBuilderForType();
        int classification = MusicVideoUtils.getDownloadErrorCode(5, accountIndex, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE);
        BuilderAccess.copyOnWrite(metadataBuilder);

        OfflineActionMetadata meta = (OfflineActionMetadata) BuilderAccess.instance(metadataBuilder);
        meta.bitField0 |= 1;
        meta.actionCode = classification;
        GeneratedMessageLite.GeneratedExtension ext = MusicOfflineExtension.musicPlaylistExtension;

        GeneratedMessageLite.Builder extBuilder = MusicOfflineExtension.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(extBuilder);
        MusicOfflineExtension config = (MusicOfflineExtension) BuilderAccess.instance(extBuilder);
        videoId.getClass();
        // entityCase 7 marks which member of the oneof the video id fills.
        config.entityCase = 7;
        config.entity = videoId;
        metadataBuilder.setExtension(ext, (MusicOfflineExtension) extBuilder.build());


        OfflineActionMetadata removalMetadata = (OfflineActionMetadata) metadataBuilder.build();
        BuilderAccess.copyOnWrite(actionBuilder);
        instance = (ActionItem) BuilderAccess.instance(actionBuilder);
        removalMetadata.getClass();
        instance.payload = removalMetadata;
        instance.bitField0 |= 4;
        ActionItem action = (ActionItem) actionBuilder.build();

        Observable result;
        try {
            // Add post-dispatch filter if required
            if (experiments.getBooleanFlagSafe(183, 45716163L, false)) {
                orchestrator.addFollowUp(new QueueRemovalFilter(
                        dequeueId, // item to remove
                        contingentId    // contingent entry
                ));
            }
            result = orchestrator.submit(action);
        } catch (AdditionException e) {
            SharedHelpers.logErrorWithCause(
                    LOGGER.atSevere().with(LogTags.TAG, "Offline"),
                    "Couldn't delete single track through orchestration: %s",
                    videoId,
                    "com/google/android/apps/youtube/music/offline/orchestration/MusicTrackDownloadController",
                    "removeSingleTrack", 'o', "MusicTrackDownloadController.java",
                    e
            );
            // On failure, the observable emits the same action marked FAILED instead of raising
            // the exception to the caller.
            result = Observable.just(new ActionResult(action, ActionStatus.FAILED));
        }
        return result;
    }
}
