/*
 * Receives an optional eligibility record for the reporter's video and may queue up to two entity
 * updates through the reporter's eventLogger. The first update stores the last playback position,
 * with an update time when timestamps are enabled. The second applies only to externally hosted
 * tracks, and replaces the stored length when its whole seconds differ from durationSeconds. Each
 * update is an ActionItem with type 4, a key derived from the video id, and entity data that
 * carries the matching extension. The two updates sit in separate try blocks, so an
 * AdditionException in the first still lets the duration check run, and each failure is logged at
 * warning.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackPositionStorer
implements ResultCallback {
    public final OfflinePlaybackPositionReporter reporter;
    /**
     * This value is copied unchanged into lastPosition.
     */
    public final long position;
    /**
     * An Optional of Long seconds, read through get() only on the externally hosted path.
     */
    public final Optional durationSeconds;

    public PlaybackPositionStorer(OfflinePlaybackPositionReporter reporter, long position, Optional durationSeconds) {
        this.reporter = reporter;
        this.position = position;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final void onResult(Object object) {
        Optional optional = (Optional) object;
        boolean empty = optional.isEmpty();
        OfflinePlaybackPositionReporter reporter = this.reporter;
        long position = this.position;
        Optional durationSeconds = this.durationSeconds;
        // An empty result ends the callback without queueing anything.
        if (!empty) {
            EligibilityInfo eligibilityInfo = (EligibilityInfo) optional.get();
            // When the video is not eligible, neither update is sent, not even the duration
            // correction.
            if (eligibilityInfo.getEligibleForResumption()) {
                try {
                    GeneratedMessageLite.Builder positionBuilder = PlaybackPositionEntity.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(positionBuilder);
                    PlaybackPositionEntity positionEntity = (PlaybackPositionEntity) BuilderAccess.instance(positionBuilder);
                    // Bit 1 is set together with the value, so a position of 0 is still stored as
                    // present.
                    positionEntity.bitField |= 1;
                    positionEntity.lastPosition = position;
                    if (reporter.playerState.isTimestampEnabled()) {
                        // The update time is the reporter clock's instant in epoch milliseconds,
                        // and bit 2 marks it present.
                        long toEpochMilli = reporter.clock.getInstant().toEpochMilli();
                        BuilderAccess.copyOnWrite(positionBuilder);
                        PlaybackPositionEntity timedEntity = (PlaybackPositionEntity) BuilderAccess.instance(positionBuilder);
                        timedEntity.bitField |= 2;
                        timedEntity.updatedAtMs = toEpochMilli;
                    }
                    QueueHolder eventLogger = reporter.eventLogger;
                    GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem action = (ActionItem) BuilderAccess.instance(actionBuilder);
                    // Both updates use action type 4 and set bit 1 to mark it.
                    action.actionType = 4;
                    action.bitField0 |= 1;
                    // The position entity is keyed through getGenreKey, while the duration update
                    // below uses getShowKey on the same video id.
                    String key = ApiHelpers.getGenreKey(reporter.videoId);
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem keyedAction = (ActionItem) BuilderAccess.instance(actionBuilder);
                    key.getClass();
                    keyedAction.bitField0 |= 2;
                    keyedAction.entityKey = key;
                    GeneratedMessageLite.ExtendableBuilder entityBuilder = (GeneratedMessageLite.ExtendableBuilder) EntityData.DEFAULT_INSTANCE.newBuilderForType();
                    entityBuilder.setExtension(PlaybackPositionEntity.ENTITY_EXTENSION, (PlaybackPositionEntity) positionBuilder.build());
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionItem entityAction = (ActionItem) BuilderAccess.instance(actionBuilder);
                    EntityData entity = (EntityData) entityBuilder.build();
                    entity.getClass();
                    entityAction.entity = entity;
                    entityAction.bitField0 |= 4;
                    // If submit throws AdditionException, the catch below logs it, and execution
                    // moves on to the duration check.
                    eventLogger.submit((ActionItem) actionBuilder.build());
                } catch (AdditionException e) {
                    SharedHelpers.logDebugWithCause(OfflinePlaybackPositionReporter.logger.atWarning(), "Failed to report video playback position update.",
                            "com/google/android/apps/youtube/music/player/offline/MusicOfflinePlaybackPositionTrackingReporter",
                            "storeLastPlaybackPosition", 'g', "MusicOfflinePlaybackPositionTrackingReporter.java",
                            e);
                }
                try {
                    durationSeconds.isPresent();
                    // Only externally hosted tracks get their stored length compared with
                    // durationSeconds.
                    if (eligibilityInfo.getExternallyHostedMetadata().isExternal) {
                        long storedSeconds = (Long) durationSeconds.get();
                        // The stored length is truncated to whole seconds before comparing. For
                        // example, 215400 ms gives 215, so 215 sends no update and 216 sends one.
                        if (Duration.ofMillis(eligibilityInfo.getLengthMs().longValue()).toSeconds() != storedSeconds) {
                            long updatedSeconds = (Long) durationSeconds.get();
                            QueueHolder eventLogger = reporter.eventLogger;
                            GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(actionBuilder);
                            ActionItem action = (ActionItem) BuilderAccess.instance(actionBuilder);
                            action.actionType = 4;
                            action.bitField0 |= 1;
                            String key = ApiHelpers.getShowKey(reporter.videoId);
                            BuilderAccess.copyOnWrite(actionBuilder);
                            ActionItem keyedAction = (ActionItem) BuilderAccess.instance(actionBuilder);
                            key.getClass();
                            keyedAction.bitField0 |= 2;
                            keyedAction.entityKey = key;
                            GeneratedMessageLite.ExtendableBuilder entityBuilder = (GeneratedMessageLite.ExtendableBuilder) EntityData.DEFAULT_INSTANCE.newBuilderForType();
                            GeneratedMessageLite.GeneratedExtension metadataExtension = TrackMetadata.ENTITY_EXTENSION;
                            GeneratedMessageLite.Builder metadataBuilder = TrackMetadata.DEFAULT_INSTANCE.newBuilderForType();
                            // The seconds are turned back into milliseconds, so a corrected length
                            // is a whole number of seconds, for example 216 gives 216000.
                            long toMillis = Duration.ofSeconds(updatedSeconds).toMillis();
                            BuilderAccess.copyOnWrite(metadataBuilder);
                            TrackMetadata metadata = (TrackMetadata) BuilderAccess.instance(metadataBuilder);
                            // Bit 0x1000 in b marks lengthMs as present.
                            metadata.b |= 0x1000;
                            metadata.lengthMs = toMillis;
                            entityBuilder.setExtension(metadataExtension, (TrackMetadata) metadataBuilder.build());
                            BuilderAccess.copyOnWrite(actionBuilder);
                            ActionItem entityAction = (ActionItem) BuilderAccess.instance(actionBuilder);
                            EntityData entity = (EntityData) entityBuilder.build();
                            entity.getClass();
                            entityAction.entity = entity;
                            entityAction.bitField0 |= 4;
                            eventLogger.submit((ActionItem) actionBuilder.build());
                        }
                    }
                } catch (AdditionException e) {
                    SharedHelpers.logDebugWithCause(OfflinePlaybackPositionReporter.logger.atWarning(), "Failed to update duration.",
                            "com/google/android/apps/youtube/music/player/offline/MusicOfflinePlaybackPositionTrackingReporter",
                            "storeLastPlaybackPosition", 'v', "MusicOfflinePlaybackPositionTrackingReporter.java",
                            e);
                }
            }
        }
    }
}
