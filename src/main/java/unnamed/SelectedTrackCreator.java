/*
 * Rebuilds a selected-track object from a Parcel by reading fields in a fixed sequence into a
 * builder and then building it. The read order is the wire format: each read consumes the next
 * value, so adding, dropping or reordering one read shifts every later field. Optional values use
 * two conventions: an int flag equal to 1 written before the value, or a sentinel such as -1
 * written in its place. Embedded protobuf messages arrive as byte arrays; a parse failure is
 * logged, that field keeps the builder default, and reading continues.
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

final class SelectedTrackCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		SelectedTrackBuilder builder = ShortsCreationSelectedTrack.createDefault();
		builder.setWasReadFromParcel(true);
		builder.videoId = parcel.readString();
		builder.title = parcel.readString();
		builder.setStartTimeMs(parcel.readLong());
		// A null string keeps the builder's default artist rather than overwriting it with null;
		// the other nullable strings below follow the same rule.
		String artist = parcel.readString();
		if (artist != null) {
			builder.artist = artist;
		}
		// Flag 1 means serialized audio metadata follows; any other value means nothing was
		// written for it, so no byte array is read.
		if (parcel.readInt() == 1) {
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}
				// createByteArray returns null when a null array was written, and in that case the
				// field is simply left unset.
				byte[] bytes = parcel.createByteArray();
				if (bytes != null) {
					ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
					// Parsing with the generated extension registry keeps extension fields inside
					// the message instead of leaving them unknown.
					builder.audioMetadata = (ArtworkThumbnail) MessageAccess.parseFrom(ArtworkThumbnail.DEFAULT_INSTANCE, bytes, generatedRegistry);
				}
			} catch (InvalidProtocolBufferException e) {
				// Only a log is written for a bad payload. The parcel position is already past the
				// array, so later fields still line up.
				SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack", "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$1", "createFromParcel", '\u0496', "ShortsCreationSelectedTrack.java", e);
			}
		}
		String musicTrackIdValue = parcel.readString();
		if (musicTrackIdValue != null) {
			builder.musicTrackId = musicTrackIdValue;
		}
		// A null Uri is stored as is, unlike the strings above.
		builder.audioUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
		long audioDuration = parcel.readLong();
		// -1 stands for no duration; any other value, including 0, is stored as present.
		if (audioDuration != -1) {
			builder.audioDurationMs = Optional.of(audioDuration);
		}
		Optional optional2;
		// The display name needs both flag 1 and a non-null string; otherwise the builder keeps
		// its default.
		if (parcel.readInt() == 1) {
			String displayNameValue = parcel.readString();
			if (displayNameValue != null) {
				optional2 = Optional.of(displayNameValue);
				builder.displayName = optional2;
			}
		}
		Optional optional3;
		// A length of -1 means no waveform. Otherwise readByteArray fills the preallocated array,
		// and Parcel throws if the stored array length differs from it.
		int waveformLength = parcel.readInt();
		if (waveformLength != -1) {
			byte[] waveform = new byte[waveformLength];
			parcel.readByteArray(waveform);
			optional3 = Optional.of(waveform);
			builder.fallbackWaveform = optional3;
		}

		CommandProto commandProto;
		// Source and trimmed audio both parse as CommandProto through the same steps, but into
		// separate builder fields.
		if (parcel.readInt() == 1) {
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}

				byte[] sourceBytes = parcel.createByteArray();
				if (sourceBytes != null) {
					ExtensionRegistryLite sourceRegistry = ExtensionAccess.generatedRegistry();
					commandProto = (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, sourceBytes, sourceRegistry);
					builder.sourceAudioProto = commandProto;
				}
			} catch (InvalidProtocolBufferException sourceError) {
				SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack", "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$1", "createFromParcel", '\u04b9', "ShortsCreationSelectedTrack.java", sourceError);
			}
		}

		if (parcel.readInt() == 1) {
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}

				byte[] trimmedBytes = parcel.createByteArray();
				if (trimmedBytes != null) {
					ExtensionRegistryLite trimmedRegistry = ExtensionAccess.generatedRegistry();
					commandProto = (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, trimmedBytes, trimmedRegistry);
					builder.trimmedAudioProto = commandProto;
				}
			} catch (InvalidProtocolBufferException trimmedError) {
				SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack", "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$1", "createFromParcel", '\u04c7', "ShortsCreationSelectedTrack.java", trimmedError);
			}
		}

		// These three longs are read unconditionally, with no flag, and passed straight to builder
		// setters.
		builder.setStartTimeAndClampAsset(parcel.readLong());
		builder.setMaxAudioDurationMs(parcel.readLong());
		builder.setInitialSelectedDurationMs(parcel.readLong());

		ShortsDraftText assetProto;
		if (parcel.readInt() == 1) {
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}

				byte[] assetBytes = parcel.createByteArray();
				if (assetBytes != null) {
					ExtensionRegistryLite assetRegistry = ExtensionAccess.generatedRegistry();
					assetProto = (ShortsDraftText) MessageAccess.parseFrom(ShortsDraftText.DEFAULT_INSTANCE, assetBytes, assetRegistry);
					builder.assetProto = assetProto;
				}
			} catch (InvalidProtocolBufferException assetError) {
				SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack", "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$1", "createFromParcel", '\u04d9', "ShortsCreationSelectedTrack.java", assetError);
			}
		}

		ParallelData extraAssetProto;
		if (parcel.readInt() == 1) {
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}

				byte[] extraAssetBytes = parcel.createByteArray();
				if (extraAssetBytes != null) {
					ExtensionRegistryLite extraAssetRegistry = ExtensionAccess.generatedRegistry();
					extraAssetProto = (ParallelData) MessageAccess.parseFrom(ParallelData.DEFAULT_INSTANCE, extraAssetBytes, extraAssetRegistry);
					builder.extraAssetProto = extraAssetProto;
				}
			} catch (InvalidProtocolBufferException extraAssetError) {
				SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack", "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$1", "createFromParcel", '\u04e7', "ShortsCreationSelectedTrack.java", extraAssetError);
			}
		}

		String segmentIdValue = parcel.readString();
		if (segmentIdValue != null) {
			builder.segmentId = segmentIdValue;
		}

		DynamicMusicProto dynamicMusicAsset;
		if (parcel.readInt() == 1) {
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}

				byte[] dynamicMusicBytes = parcel.createByteArray();
				if (dynamicMusicBytes != null) {
					ExtensionRegistryLite dynamicMusicRegistry = ExtensionAccess.generatedRegistry();
					dynamicMusicAsset = (DynamicMusicProto) MessageAccess.parseFrom(DynamicMusicProto.DEFAULT_INSTANCE, dynamicMusicBytes, dynamicMusicRegistry);
					builder.dynamicMusicAsset = dynamicMusicAsset;
				}
			} catch (InvalidProtocolBufferException dynamicMusicError) {
				SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack", "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$1", "createFromParcel", '\u04fc', "ShortsCreationSelectedTrack.java", dynamicMusicError);
			}
		}

		String videoFilePath = parcel.readString();
		if (videoFilePath != null) {
			builder.associatedVideoFilePath = videoFilePath;
		}

		// The relative start and duration travel as milliseconds and are converted to Duration
		// here.
		Duration relativeStartTime = Duration.ofMillis(parcel.readLong());
		builder.setRelativeStartTime(relativeStartTime);
		Duration relativeDuration = Duration.ofMillis(parcel.readLong());
		builder.setRelativeDuration(relativeDuration);
		// Linked-to-video is stored as an int, and only 1 means true.
		builder.setLinkedToVideoInternal(parcel.readInt() == 1);
		builder.setVolume(parcel.readFloat());
		AccountSource effect;
		// Effect and overlay are Parcelables, each read with its own class's loader and each
		// guarded by its own flag.
		if (parcel.readInt() == 1) {
			effect = (AccountSource) parcel.readParcelable(AccountSource.class.getClassLoader());
			builder.effect = effect;
		}

		if (parcel.readInt() == 1) {
			TrackOverlay overlay = (TrackOverlay) parcel.readParcelable(TrackOverlay.class.getClassLoader());
			builder.overlay = overlay;
		}

		// aiProvenance parses against IntPairMessage2 and logs under its own message, but
		// otherwise follows the flagged byte-array pattern above.
		if (parcel.readInt() == 1) {
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}

				byte[] provenanceBytes = parcel.createByteArray();
				if (provenanceBytes != null) {
					ExtensionRegistryLite provenanceRegistry = ExtensionAccess.generatedRegistry();
					builder.aiProvenance = (IntPairMessage2) MessageAccess.parseFrom(IntPairMessage2.defaultInstance, provenanceBytes, provenanceRegistry);
				}
			} catch (InvalidProtocolBufferException provenanceError) {
				SharedHelpers.logDebugWithCause(ShortsCreationSelectedTrack.logger.atSevere(), "Error parsing ShortsCreationSelectedTrack aiProvenance", "com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack$1", "createFromParcel", '\u051d', "ShortsCreationSelectedTrack.java", provenanceError);
			}
		}

		// build() runs after every read, so the whole record has been consumed even if some
		// payloads failed to parse.
		return builder.build();
	}

	/**
	 * Returns a typed array for Parcelable array unmarshalling; its slots start out null.
	 */
	@Override
	public final Object[] newArray(int size) {
		return new ShortsCreationSelectedTrack[size];
	}

	public SelectedTrackCreator() {}
}
