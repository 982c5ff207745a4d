/*
 * Rebuilds a SelectedTrackBuilder from a Parcel, reading values in exactly the order
 * SelectedTrackBuilder.writeToParcel writes them. It starts from the builder returned by
 * ShortsCreationSelectedTrack.createDefault, marks it as read from a parcel, and overwrites fields
 * as they are read. Each primitive goes through its setter, so all ten setFlags bits end up set.
 * Optional protobuf messages are decoded from byte arrays; a decode failure is logged and leaves
 * that field as it was.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class SelectedTrackCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SelectedTrackBuilder builder = ShortsCreationSelectedTrack.createDefault();
        // This value is not in the parcel. Setting it to true means a later build with neither
        // videoId nor asset logs an error instead of throwing the missing-ID exception.
        builder.setWasReadFromParcel(true);
        builder.videoId = parcel.readString();
        builder.title = parcel.readString();
        builder.setStartTimeMs(parcel.readLong());
        // artist, musicTrackId, segmentId and associatedVideoFilePath replace the builder's value
        // only when non-null, so the createDefault values survive a null. videoId and title are
        // assigned even when null.
        String artist = parcel.readString();
        if (artist != null) {
            builder.artist = artist;
        }
        // A marker of 1 means a byte array follows. createByteArray consumes the whole array
        // before parsing, so a parse failure still leaves the parcel positioned at the next value.
        if (parcel.readInt() == 1) {
            try {
                byte[] bytes = parcel.createByteArray();
                if (bytes != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    builder.audioMetadata = (ArtworkThumbnail) MessageAccess.parseFrom(ArtworkThumbnail.DEFAULT_INSTANCE, bytes, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack.Builder",
                        "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$Builder$1",
                        "createFromParcel", '\u0207', "ShortsCreationSelectedTrack.java", e);
            }
        }
        String musicTrackId = parcel.readString();
        if (musicTrackId != null) {
            builder.musicTrackId = musicTrackId;
        }
        builder.audioUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        long audioDurationMs = parcel.readLong();
        // A value of -1 means absent and keeps the builder's existing audioDurationMs.
        if (audioDurationMs != -1L) {
            builder.audioDurationMs = Optional.of(audioDurationMs);
        }
        // The string is read only when the marker is 1, matching the writer.
        if (parcel.readInt() == 1) {
            String displayName = parcel.readString();
            if (displayName != null) {
                builder.displayName = Optional.of(displayName);
            }
        }
        // A length of -1 means no waveform. Otherwise the length sizes the array, and
        // readByteArray consumes the array the writer wrote.
        int waveformLength = parcel.readInt();
        if (waveformLength != -1) {
            byte[] arrby = new byte[waveformLength];
            parcel.readByteArray(arrby);
            builder.fallbackWaveform = Optional.of(arrby);
        }
        if (parcel.readInt() == 1) {
            try {
                byte[] bytes = parcel.createByteArray();
                if (bytes != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    builder.sourceAudioProto = (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, bytes, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack.Builder",
                        "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$Builder$1",
                        "createFromParcel", '\u022b', "ShortsCreationSelectedTrack.java", e);
            }
        }
        if (parcel.readInt() == 1) {
            try {
                byte[] bytes = parcel.createByteArray();
                if (bytes != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    builder.trimmedAudioProto = (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, bytes, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack.Builder",
                        "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$Builder$1",
                        "createFromParcel", '\u023a', "ShortsCreationSelectedTrack.java", e);
            }
        }
        // This goes through the clamping setter, but the parcel's asset is read further down. Any
        // clamping therefore acts only on whatever asset the builder already held, and the
        // parcelled asset keeps its stored endDuration.
        builder.setSelectedAudioDurationAndClampAsset(parcel.readLong());
        builder.setMaxAudioDurationMs(parcel.readLong());
        builder.setInitialSelectedDurationMs(parcel.readLong());
        if (parcel.readInt() == 1) {
            try {
                byte[] bytes = parcel.createByteArray();
                if (bytes != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    builder.assetProto = (ShortsDraftText) MessageAccess.parseFrom(ShortsDraftText.DEFAULT_INSTANCE, bytes, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack.Builder",
                        "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$Builder$1",
                        "createFromParcel", '\u024e', "ShortsCreationSelectedTrack.java", e);
            }
        }
        if (parcel.readInt() == 1) {
            try {
                byte[] bytes = parcel.createByteArray();
                if (bytes != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    builder.extraAssetProto = (ExtraAsset) MessageAccess.parseFrom(ExtraAsset.DEFAULT_INSTANCE, bytes, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack.Builder",
                        "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$Builder$1",
                        "createFromParcel", '\u025d', "ShortsCreationSelectedTrack.java", e);
            }
        }
        String segmentId = parcel.readString();
        if (segmentId != null) {
            builder.segmentId = segmentId;
        }
        // The asset is assigned directly here without clamping; build later reconciles it with the
        // start and duration values.
        if (parcel.readInt() == 1) {
            try {
                byte[] bytes = parcel.createByteArray();
                if (bytes != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    builder.dynamicMusicAsset = (DynamicMusicAsset) MessageAccess.parseFrom(DynamicMusicAsset.DEFAULT_INSTANCE, bytes, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack.Builder",
                        "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$Builder$1",
                        "createFromParcel", '\u0273', "ShortsCreationSelectedTrack.java", e);
            }
        }
        String associatedVideoFilePath = parcel.readString();
        if (associatedVideoFilePath != null) {
            builder.associatedVideoFilePath = associatedVideoFilePath;
        }
        // Milliseconds are turned back into Duration values. The setters reject null, which cannot
        // occur here.
        builder.setRelativeStartTime(Duration.ofMillis(parcel.readLong()));
        builder.setRelativeDuration(Duration.ofMillis(parcel.readLong()));
        // A marker of 1 means true; any other value means false.
        builder.setLinkedToVideoInternal(parcel.readInt() == 1);
        builder.setVolume(parcel.readFloat());
        // effect and overlay are read only when their marker is 1; otherwise the builder keeps its
        // existing value.
        if (parcel.readInt() == 1) {
            builder.effect = (AccountSource) parcel.readParcelable(AccountSource.class.getClassLoader());
        }
        if (parcel.readInt() == 1) {
            builder.overlay = (TrackOverlay) parcel.readParcelable(TrackOverlay.class.getClassLoader());
        }
        if (parcel.readInt() == 1) {
            try {
                byte[] bytes = parcel.createByteArray();
                if (bytes != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    builder.aiProvenance = (IntPairMessage2) MessageAccess.parseFrom(IntPairMessage2.defaultInstance, bytes, generatedRegistry);
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack.Builder aiProvenance",
                        "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$Builder$1",
                        "createFromParcel", '\u0296', "ShortsCreationSelectedTrack.java", e);
            }
        }
        // The final three booleans are read in the writer's order. Together with the earlier
        // setters, these calls complete all ten setFlags bits.
        builder.setPendingResponse(parcel.readInt() == 1);
        builder.setHasHandledNavigationCommand(parcel.readInt() == 1);
        builder.setTrackBuildTryCatchEnabled(parcel.readInt() == 1);
        return builder;
    }

    /**
     * Returns a builder array, matching the builders that createFromParcel produces.
     */
    @Override
    public final Object[] newArray(int n) {
        return new SelectedTrackBuilder[n];
    }

    public SelectedTrackCreator2() {
    }
}
