/*
 * Gathers the properties of a selected audio track, repairs its timing values, turns them into a
 * ShortsCreationSelectedTrack, and can also flatten itself into an Android Parcel. Values arrive
 * through the copy constructor, direct field assignment or setters. The setters for the ten
 * primitive properties each record a bit in setFlags, and the matching getters, buildOrThrow and
 * writeToParcel refuse to proceed while a needed bit is missing. build repairs the start time and
 * durations along one of two paths, depending on whether a dynamic music asset is present, and
 * then hands off to buildOrThrow. writeToParcel emits fields in the exact order
 * SelectedTrackCreator2 reads them back, so the two must change together.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;

public final class SelectedTrackBuilder implements Parcelable {

    /**
     * Parcel reader for this class; it restores a builder rather than a finished track, so the
     * caller still has to call build.
     */
    public static final Parcelable.Creator CREATOR = new SelectedTrackCreator2();
    /**
     * writeToParcel does not write this value; the reader always sets it to true. build consults
     * it only when neither videoId nor dynamicMusicAsset is present.
     */
    private boolean wasReadFromParcel;
    private boolean hasHandledNavigationCommand;
    public String videoId;
    public String title;
    private long startTimeMs;
    public String artist;
    public CommandProto sourceAudioProto;
    public CommandProto trimmedAudioProto;
    public ArtworkThumbnail audioMetadata;
    public String musicTrackId;
    public Uri audioUri;
    public ShortsDraftText assetProto;
    public ExtraAsset extraAssetProto;
    private long selectedAudioDurationMs;
    private long maxAudioDurationMs;
    private boolean isPendingResponse;
    /**
     * Empty means the track length is unknown. The parcel encodes empty as -1, so a stored value
     * of -1 reads back as empty.
     */
    public Optional audioDurationMs = Optional.empty();
    public Optional displayName = Optional.empty();
    public Optional fallbackWaveform = Optional.empty();
    private long initialSelectedDurationMs;
    public String segmentId;
    public CommandProto originalAudioProto;
    /**
     * When present at build time, this asset supplies musicTrackId, audioMetadata, all durations
     * and audioUri. If videoId is also set, build discards the asset instead.
     */
    public DynamicMusicAsset dynamicMusicAsset;
    public ProtobufList remixSources;
    public ProtobufList creationFeatureConfigs;
    public String associatedVideoFilePath;
    /**
     * Required by buildOrThrow and writeToParcel, together with relativeDuration below. Neither
     * has a setFlags bit, because null already marks it as unset.
     */
    private Duration relativeStartTime;
    private Duration relativeDuration;
    private boolean isLinkedToVideoInternal;
    private float volume;
    public AccountSource effect;
    public TrackOverlay overlay;
    public IntPairMessage2 aiProvenance;
    private boolean isTrackBuildTryCatchEnabled;
    // Bit mask of the primitive properties that have been set; 1023 means all of them.
    private short setFlags;

    /**
     * Starts with every setFlags bit clear, so each getter throws until its setter has run.
     */
    public SelectedTrackBuilder() {
    }

    /**
     * Copies every field of an existing track and marks all ten primitive bits as set, so the copy
     * can be rebuilt or parcelled without calling any setter.
     */
    public SelectedTrackBuilder(final ShortsCreationSelectedTrack t) {
        wasReadFromParcel = t.wasReadFromParcel;
        hasHandledNavigationCommand = t.hasHandledNavigationCommand;
        videoId = t.videoId;
        title = t.cpn;
        startTimeMs = t.startTimeMs;
        artist = t.playerParams;
        sourceAudioProto = t.shortsSourceVideoCommand;
        trimmedAudioProto = t.navigationCommand;
        audioMetadata = t.thumbnail;
        musicTrackId = t.title;
        audioUri = t.uri;
        assetProto = t.sourceClipData;
        extraAssetProto = t.mediaAttribution;
        selectedAudioDurationMs = t.selectedAudioDurationMs;
        maxAudioDurationMs = t.maxAudioDurationMs;
        isPendingResponse = t.isPendingResponse;
        audioDurationMs = t.audioDurationMs;
        displayName = t.waveformUrl;
        fallbackWaveform = t.waveformBytes;
        initialSelectedDurationMs = t.initialSelectedDurationMs;
        segmentId = t.subTitle;
        originalAudioProto = t.sourceVideoCommand;
        dynamicMusicAsset = t.dynamicCreationMusicAsset;
        remixSources = t.remixSources;
        creationFeatureConfigs = t.creationFeatureConfigList;
        associatedVideoFilePath = t.associatedVideoSegmentAbsoluteOriginalFilePath;
        relativeStartTime = t.relativeStartTime;
        relativeDuration = t.relativeDuration;
        isLinkedToVideoInternal = t.isLinkedToVideoInternal;
        volume = t.volume;
        effect = t.formatStreamModel;
        overlay = t.playerConfigModel;
        aiProvenance = t.aiProvenance;
        isTrackBuildTryCatchEnabled = t.isTrackBuildTryCatchEnabled;
        setFlags = 1023;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Repairs the timing values and returns the built track. A present dynamic asset takes its own
     * path and returns early; otherwise the plain path runs. The startTimeMs, maxAudioDurationMs
     * and selectedAudioDurationMs bits must already be set, because their getters throw; the asset
     * path also needs initialSelectedDurationMs.
     */
    public final ShortsCreationSelectedTrack build() {
        // With neither identifier present, and the try-catch flag on, a builder whose
        // wasReadFromParcel bit is unset or false throws. Otherwise only an error is logged and
        // building continues. isTrackBuildTryCatchEnabled() itself throws if its bit was never
        // set.
        if (this.videoId == null && this.dynamicMusicAsset == null) {
            if (this.isTrackBuildTryCatchEnabled()) {
                if ((this.setFlags & 1) == 0) {
                    throw new IllegalStateException("Property \"wasReadFromParcel\" has not been set");
                }
                if (!this.wasReadFromParcel) {
                    throw new IllegalStateException("Missing ID when building track");
                }
            }
            CreationLog.log(LogLevel.ERROR, LogCategory2.media,
                    "[ShortsCreation][Android][Music]Missing videoId and missing dynamicCreationMusicAsset when building track.");
        }
        // When both identifiers are present, videoId is kept and the asset is dropped, so the
        // plain path below runs.
        if (this.videoId != null && this.dynamicMusicAsset != null) {
            this.dynamicMusicAsset = null;
            CreationLog.log(LogLevel.ERROR, LogCategory2.media,
                    "[ShortsCreation][Android][Music]VideoId and dynamicCreationMusicAsset both present when building track.");
        }
        // Asset path: the asset's own duration becomes both audioDurationMs and
        // maxAudioDurationMs, overriding any earlier values.
        DynamicMusicAsset dynamicMusicAsset = this.dynamicMusicAsset;
        if (dynamicMusicAsset != null) {
            AssetInfo assetInfo = dynamicMusicAsset.assetInfo;
            // A missing assetInfo falls back to the default instance, so these reads never
            // dereference null; the duration reads below do the same.
            this.musicTrackId = (assetInfo == null ? AssetInfo.DEFAULT_INSTANCE : assetInfo).musicTrackId;
            AssetInfo assetInfo1 = dynamicMusicAsset.assetInfo;
            ArtworkThumbnail thumbnail = (assetInfo1 == null ? AssetInfo.DEFAULT_INSTANCE : assetInfo1).audioMetadata;
            this.audioMetadata = thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail;
            com.google.protobuf.Duration assetDuration = dynamicMusicAsset.duration;
            long duration = DurationConverter.toMillis(assetDuration == null ? com.google.protobuf.Duration.getDefaultInstance() : assetDuration);
            this.audioDurationMs = Optional.of(duration);
            this.setMaxAudioDurationMs(duration);
            long startTime = this.getStartTimeMs();
            // A start of zero is always accepted; any other start must lie in [0, duration).
            // Example: with duration 30000, a start of 45000 is logged and reset to 0, while a
            // start of 12000 is kept.
            if (startTime != 0L && (startTime < 0L || startTime >= duration)) {
                CreationLog.log(LogLevel.ERROR, LogCategory2.media,
                        "[ShortsCreation][Android][Music]Invalid dynamic asset start point when building track.");
                startTime = 0L;
            }
            this.setStartTimeMs(startTime);
            com.google.protobuf.Duration endDuration = dynamicMusicAsset.endDuration;
            long selectedDuration = DurationConverter.toMillis(endDuration == null ? com.google.protobuf.Duration.getDefaultInstance() : endDuration);
            // The selected length is the asset's endDuration, cut to what remains after the start.
            // Example: duration 30000, start 20000 and endDuration 15000 give min(15000, 10000) =
            // 10000.
            if (startTime >= 0L) {
                selectedDuration = Math.min(selectedDuration, duration - startTime);
            }
            // The asset is rebuilt only when its stored start or end differs from the computed
            // values; otherwise the existing instance is kept.
            updateAsset: {
                if (dynamicMusicAsset.startTimeMs == startTime) {
                    com.google.protobuf.Duration currentEndDuration = dynamicMusicAsset.endDuration;
                    if (DurationConverter.toMillis(currentEndDuration == null ? com.google.protobuf.Duration.getDefaultInstance() : currentEndDuration) == selectedDuration) {
                        break updateAsset;
                    }
                }
                DynamicMusicAssetBuilder assetBuilder = dynamicMusicAsset.toBuilder();
                // copyOnWrite runs before each access to the builder's instance, so the writes
                // land on a private copy and the original asset message stays unchanged.
                BuilderAccess.copyOnWrite(assetBuilder);
                DynamicMusicAsset instance = (DynamicMusicAsset) BuilderAccess.instance(assetBuilder);
                // Bit 0x40 of bitField0 is set together with startTimeMs here, and bit 0x80 is set
                // together with endDuration below.
                instance.bitField0 |= 0x40;
                instance.startTimeMs = startTime;
                com.google.protobuf.Duration newEndDuration = DurationConverter.fromMillis(selectedDuration);
                BuilderAccess.copyOnWrite(assetBuilder);
                DynamicMusicAsset instance1 = (DynamicMusicAsset) BuilderAccess.instance(assetBuilder);
                // getClass() throws NullPointerException if the conversion returned null, before
                // the field is assigned.
                newEndDuration.getClass();
                instance1.endDuration = newEndDuration;
                instance1.bitField0 |= 0x80;
                dynamicMusicAsset = (DynamicMusicAsset) assetBuilder.build();
                this.dynamicMusicAsset = dynamicMusicAsset;
            }
            this.setSelectedAudioDurationMs(selectedDuration);
            // Filled only when not yet positive, so an earlier value survives repeated builds. The
            // getter throws if this value was never set at all.
            if (this.getInitialSelectedDurationMs() <= 0L) {
                this.setInitialSelectedDurationMs(selectedDuration);
            }
            // On the asset path, audioUri is always replaced by the asset's url.
            this.audioUri = Uri.parse(dynamicMusicAsset.url);
            return this.buildOrThrow();
        }
        // Plain path: the start is reset to 0 if it is negative or at or beyond a known audio
        // length. With no known length, only negative starts are reset.
        if (this.getStartTimeMs() < 0L || this.audioDurationMs.isPresent() && this.getStartTimeMs() >= (Long) this.audioDurationMs.get()) {
            CreationLog.log(LogLevel.ERROR, LogCategory2.media, "[ShortsCreation][Android][Music]Invalid startTimeMs when building track.");
            this.setStartTimeMs(0L);
        }
        // A non-positive maximum falls back to 15000 ms.
        if (this.getMaxAudioDurationMs() <= 0L) {
            CreationLog.log(LogLevel.ERROR, LogCategory2.media,
                    "[ShortsCreation][Android][Music]Invalid maxAudioDurationMs when building track.");
            this.setMaxAudioDurationMs(15000L);
        }
        // A non-positive selected length falls back to the maximum; it is then capped at the
        // maximum.
        long selectedDuration = this.getSelectedAudioDurationMs();
        if (selectedDuration <= 0L) {
            CreationLog.log(LogLevel.ERROR, LogCategory2.media,
                    "[ShortsCreation][Android][Music]Invalid selectedAudioDurationMs when building track.");
            selectedDuration = this.getMaxAudioDurationMs();
        }
        long min = Math.min(selectedDuration, this.getMaxAudioDurationMs());
        // A known audio length caps both the maximum and the selected length. Example: selected
        // 20000, max 15000, audio 12000 and start 4000 give max 12000 and selected min(15000,
        // 8000) = 8000. A non-positive length is only logged, and Math.max keeps the selected
        // length from going below 0.
        if (this.audioDurationMs.isPresent()) {
            if ((Long) this.audioDurationMs.get() <= 0L) {
                CreationLog.log(LogLevel.ERROR, LogCategory2.media,
                        "[ShortsCreation][Android][Music]Invalid audioDurationMs when building track.");
            }
            this.setMaxAudioDurationMs(Math.min(((Long) this.audioDurationMs.get()).longValue(), this.getMaxAudioDurationMs()));
            min = Math.max(0L, Math.min(min, ((Long) this.audioDurationMs.get()).longValue() - this.getStartTimeMs()));
        }
        // dynamicMusicAsset is null on this path, so this call only stores the selected length.
        this.setSelectedAudioDurationAndClampAsset(min);
        return this.buildOrThrow();
    }

    /**
     * Like the three getters below it, this throws IllegalStateException until the matching setter
     * has run, instead of returning the field's default 0.
     */
    public final long getInitialSelectedDurationMs() {
        if ((this.setFlags & 64) == 0) {
            throw new IllegalStateException("Property \"initialSelectedDurationMs\" has not been set");
        }
        return this.initialSelectedDurationMs;
    }

    public final long getMaxAudioDurationMs() {
        if ((this.setFlags & 16) == 0) {
            throw new IllegalStateException("Property \"maxAudioDurationMs\" has not been set");
        }
        return this.maxAudioDurationMs;
    }

    public final long getSelectedAudioDurationMs() {
        if ((this.setFlags & 8) == 0) {
            throw new IllegalStateException("Property \"selectedAudioDurationMs\" has not been set");
        }
        return this.selectedAudioDurationMs;
    }

    public final long getStartTimeMs() {
        if ((this.setFlags & 4) == 0) {
            throw new IllegalStateException("Property \"startTimeMs\" has not been set");
        }
        return this.startTimeMs;
    }

    /**
     * Unlike build, this applies no repairs. It returns a track only when all ten primitive bits
     * are set and all five required references are non-null; otherwise it throws with a list of
     * every missing property.
     */
    public final ShortsCreationSelectedTrack buildOrThrow() {
        if (this.setFlags == 1023) {
            ProtobufList remixSources = this.remixSources;
            if (remixSources != null) {
                ProtobufList creationFeatureConfigs = this.creationFeatureConfigs;
                if (creationFeatureConfigs != null) {
                    String str = this.associatedVideoFilePath;
                    if (str != null) {
                        Duration duration = this.relativeStartTime;
                        if (duration != null) {
                            Duration duration1 = this.relativeDuration;
                            if (duration1 != null) {
                                return new ShortsCreationSelectedTrack(wasReadFromParcel, hasHandledNavigationCommand, videoId, title,
                                        startTimeMs, artist, sourceAudioProto, trimmedAudioProto, audioMetadata, musicTrackId, audioUri,
                                        assetProto, extraAssetProto, selectedAudioDurationMs, maxAudioDurationMs, isPendingResponse,
                                        audioDurationMs, displayName, fallbackWaveform, initialSelectedDurationMs, segmentId,
                                        originalAudioProto, dynamicMusicAsset, remixSources, creationFeatureConfigs, str, duration,
                                        duration1, isLinkedToVideoInternal, volume, effect, overlay, aiProvenance,
                                        isTrackBuildTryCatchEnabled);
                            }
                        }
                    }
                }
            }
        }
        // The list uses the track's property names, for example creationFeatureConfigList.
        // Example: with only relativeDuration and volume missing, the message reads "Missing
        // required properties: relativeDuration volume".
        StringBuilder sb = new StringBuilder();
        if ((this.setFlags & 1) == 0) {
            sb.append(" wasReadFromParcel");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" hasHandledNavigationCommand");
        }
        if ((this.setFlags & 4) == 0) {
            sb.append(" startTimeMs");
        }
        if ((this.setFlags & 8) == 0) {
            sb.append(" selectedAudioDurationMs");
        }
        if ((this.setFlags & 16) == 0) {
            sb.append(" maxAudioDurationMs");
        }
        if ((this.setFlags & 32) == 0) {
            sb.append(" isPendingResponse");
        }
        if ((this.setFlags & 64) == 0) {
            sb.append(" initialSelectedDurationMs");
        }
        if (this.remixSources == null) {
            sb.append(" remixSources");
        }
        if (this.creationFeatureConfigs == null) {
            sb.append(" creationFeatureConfigList");
        }
        if (this.associatedVideoFilePath == null) {
            sb.append(" associatedVideoSegmentAbsoluteOriginalFilePath");
        }
        if (this.relativeStartTime == null) {
            sb.append(" relativeStartTime");
        }
        if (this.relativeDuration == null) {
            sb.append(" relativeDuration");
        }
        if ((this.setFlags & 128) == 0) {
            sb.append(" isLinkedToVideoInternal");
        }
        if ((this.setFlags & 256) == 0) {
            sb.append(" volume");
        }
        if ((this.setFlags & 512) == 0) {
            sb.append(" isTrackBuildTryCatchEnabled");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final boolean isTrackBuildTryCatchEnabled() {
        if ((this.setFlags & 512) == 0) {
            throw new IllegalStateException("Property \"isTrackBuildTryCatchEnabled\" has not been set");
        }
        return this.isTrackBuildTryCatchEnabled;
    }

    /**
     * Each primitive setter stores its value and ORs in its own bit. No code clears a bit, so a
     * property stays marked as set once any setter has run.
     */
    public final void setHasHandledNavigationCommand(final boolean v) {
        this.hasHandledNavigationCommand = v;
        this.setFlags |= 2;
    }

    public final void setInitialSelectedDurationMs(final long initialSelectedDurationMs) {
        this.initialSelectedDurationMs = initialSelectedDurationMs;
        this.setFlags |= 64;
    }

    public final void setLinkedToVideoInternal(final boolean linkedToVideoInternal) {
        this.isLinkedToVideoInternal = linkedToVideoInternal;
        this.setFlags |= 128;
    }

    public final void setPendingResponse(final boolean isPendingResponse) {
        this.isPendingResponse = isPendingResponse;
        this.setFlags |= 32;
    }

    public final void setTrackBuildTryCatchEnabled(final boolean z) {
        this.isTrackBuildTryCatchEnabled = z;
        this.setFlags |= 512;
    }

    public final void setMaxAudioDurationMs(final long maxAudioDurationMs) {
        this.maxAudioDurationMs = maxAudioDurationMs;
        this.setFlags |= 16;
    }

    /**
     * Null is rejected here, as in setRelativeStartTime below, so these fields can only change
     * through a setter to a non-null value.
     */
    public final void setRelativeDuration(final Duration relativeDuration) {
        if (relativeDuration == null) {
            throw new NullPointerException("Null relativeDuration");
        }
        this.relativeDuration = relativeDuration;
    }

    public final void setRelativeStartTime(final Duration relativeStartTime) {
        if (relativeStartTime == null) {
            throw new NullPointerException("Null relativeStartTime");
        }
        this.relativeStartTime = relativeStartTime;
    }

    public final void setSelectedAudioDurationMs(final long selectedAudioDurationMs) {
        this.selectedAudioDurationMs = selectedAudioDurationMs;
        this.setFlags |= 8;
    }

    public final void setStartTimeMs(final long startTimeMs) {
        this.startTimeMs = startTimeMs;
        this.setFlags |= 4;
    }

    public final void setVolume(final float volume) {
        this.volume = volume;
        this.setFlags |= 256;
    }

    public final void setWasReadFromParcel(final boolean wasReadFromParcel) {
        this.wasReadFromParcel = wasReadFromParcel;
        this.setFlags |= 1;
    }

    /**
     * Stores n as the selected length. When an asset exists and n fits within its duration, the
     * asset is also rebuilt with endDuration n. Example: with an asset duration of 30000, n =
     * 10000 sets endDuration to 10000, while n = 40000 leaves the asset unchanged but still stores
     * 40000.
     */
    public final void setSelectedAudioDurationAndClampAsset(final long n) {
        final DynamicMusicAsset dynamicMusicAsset = this.dynamicMusicAsset;
        if (dynamicMusicAsset != null) {
            final com.google.protobuf.Duration protoDuration = dynamicMusicAsset.duration;
            if (n <= DurationConverter.toMillis(protoDuration == null ? com.google.protobuf.Duration.getDefaultInstance() : protoDuration)) {
                final DynamicMusicAssetBuilder dynamicMusicAssetBuilder = dynamicMusicAsset.toBuilder();
                final com.google.protobuf.Duration endDuration = DurationConverter.fromMillis(n);
                BuilderAccess.copyOnWrite(dynamicMusicAssetBuilder);
                final DynamicMusicAsset dynamicMusicAsset2 = (DynamicMusicAsset) BuilderAccess.instance(dynamicMusicAssetBuilder);
                endDuration.getClass();
                dynamicMusicAsset2.endDuration = endDuration;
                dynamicMusicAsset2.bitField0 |= 0x80;
                this.dynamicMusicAsset = (DynamicMusicAsset) dynamicMusicAssetBuilder.build();
            }
        }
        this.setSelectedAudioDurationMs(n);
    }

    /**
     * Writes in a fixed order that SelectedTrackCreator2 reads back. Each optional message is
     * preceded by an int, 1 or 0, and written as serialized bytes. wasReadFromParcel, remixSources
     * and creationFeatureConfigs are not written. The required-value checks happen part way
     * through, after earlier values are already in the parcel.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.videoId);
        parcel.writeString(this.title);
        // The getter throws if startTimeMs was never set.
        parcel.writeLong(this.getStartTimeMs());
        parcel.writeString(this.artist);
        final ArtworkThumbnail audioMetadata = this.audioMetadata;
        int audioMetadata3;
        if (audioMetadata != null) {
            audioMetadata3 = 1;
        } else {
            audioMetadata3 = 0;
        }
        parcel.writeInt(audioMetadata3);
        if (audioMetadata != null) {
            parcel.writeByteArray(audioMetadata.toByteArray());
        }
        parcel.writeString(this.musicTrackId);
        parcel.writeParcelable(this.audioUri, 0);
        // An empty Optional is written as -1.
        parcel.writeLong((Long) this.audioDurationMs.orElse(-1L));
        int isPresent;
        if (this.displayName.isPresent()) {
            isPresent = 1;
        } else {
            isPresent = 0;
        }
        parcel.writeInt(isPresent);
        if (this.displayName.isPresent()) {
            parcel.writeString((String) this.displayName.get());
        }
        // The fallback waveform is only written when there is no display name.
        boolean writeWaveform = this.displayName.isEmpty() && this.fallbackWaveform.isPresent();
        // This int is the array length, or -1 for none; the reader uses it to size its array
        // before reading the bytes.
        parcel.writeInt(writeWaveform ? ((byte[]) this.fallbackWaveform.get()).length : -1);
        if (writeWaveform) {
            parcel.writeByteArray((byte[]) this.fallbackWaveform.get());
        }
        final CommandProto sourceAudioProto = this.sourceAudioProto;
        int sourceAudioProto2;
        if (sourceAudioProto != null) {
            sourceAudioProto2 = 1;
        } else {
            sourceAudioProto2 = 0;
        }
        parcel.writeInt(sourceAudioProto2);
        if (sourceAudioProto != null) {
            parcel.writeByteArray(sourceAudioProto.toByteArray());
        }
        final CommandProto trimmedAudioProto = this.trimmedAudioProto;
        int trimmedAudioProto2;
        if (trimmedAudioProto != null) {
            trimmedAudioProto2 = 1;
        } else {
            trimmedAudioProto2 = 0;
        }
        parcel.writeInt(trimmedAudioProto2);
        if (trimmedAudioProto != null) {
            parcel.writeByteArray(trimmedAudioProto.toByteArray());
        }
        // Each of these three getters throws if its bit is unset.
        parcel.writeLong(this.getSelectedAudioDurationMs());
        parcel.writeLong(this.getMaxAudioDurationMs());
        parcel.writeLong(this.getInitialSelectedDurationMs());
        final ShortsDraftText assetProto = this.assetProto;
        int assetProto2;
        if (assetProto != null) {
            assetProto2 = 1;
        } else {
            assetProto2 = 0;
        }
        parcel.writeInt(assetProto2);
        if (assetProto != null) {
            parcel.writeByteArray(assetProto.toByteArray());
        }
        final ProtoBase extraAssetProto = this.extraAssetProto;
        int extraAssetProto2;
        if (extraAssetProto != null) {
            extraAssetProto2 = 1;
        } else {
            extraAssetProto2 = 0;
        }
        parcel.writeInt(extraAssetProto2);
        if (extraAssetProto != null) {
            parcel.writeByteArray(extraAssetProto.toByteArray());
        }
        parcel.writeString(this.segmentId);
        final ProtoBase dynamicMusicAsset = this.dynamicMusicAsset;
        int dynamicMusicAsset2;
        if (dynamicMusicAsset != null) {
            dynamicMusicAsset2 = 1;
        } else {
            dynamicMusicAsset2 = 0;
        }
        parcel.writeInt(dynamicMusicAsset2);
        if (dynamicMusicAsset != null) {
            parcel.writeByteArray(dynamicMusicAsset.toByteArray());
        }
        // This value is required, so the method throws instead of writing null.
        final String associatedVideoFilePath = this.associatedVideoFilePath;
        if (associatedVideoFilePath == null) {
            throw new IllegalStateException("Property \"associatedVideoSegmentAbsoluteOriginalFilePath\" has not been set");
        }
        parcel.writeString(associatedVideoFilePath);
        final Duration relativeStartTime = this.relativeStartTime;
        if (relativeStartTime == null) {
            throw new IllegalStateException("Property \"relativeStartTime\" has not been set");
        }
        // Both durations are written as milliseconds, so any sub-millisecond part is dropped.
        parcel.writeLong(relativeStartTime.toMillis());
        final Duration relativeDuration = this.relativeDuration;
        if (relativeDuration == null) {
            throw new IllegalStateException("Property \"relativeDuration\" has not been set");
        }
        parcel.writeLong(relativeDuration.toMillis());
        // This bit is checked directly because the property has no getter.
        if ((this.setFlags & 128) == 0) {
            throw new IllegalStateException("Property \"isLinkedToVideoInternal\" has not been set");
        }
        int linkedToVideoInternal;
        if (this.isLinkedToVideoInternal) {
            linkedToVideoInternal = 1;
        } else {
            linkedToVideoInternal = 0;
        }
        parcel.writeInt(linkedToVideoInternal);
        if ((this.setFlags & 256) == 0) {
            throw new IllegalStateException("Property \"volume\" has not been set");
        }
        parcel.writeFloat(this.volume);
        final AccountSource effect = this.effect;
        int effect2;
        if (effect != null) {
            effect2 = 1;
        } else {
            effect2 = 0;
        }
        parcel.writeInt(effect2);
        if (effect != null) {
            // The Parcelable is written only when present, after its 1 or 0 marker; the overlay
            // below follows the same scheme.
            parcel.writeParcelable(effect, 0);
        }
        final TrackOverlay overlay = this.overlay;
        int overlay2;
        if (overlay != null) {
            overlay2 = 1;
        } else {
            overlay2 = 0;
        }
        parcel.writeInt(overlay2);
        if (overlay != null) {
            parcel.writeParcelable(overlay, 0);
        }
        final IntPairMessage2 aiProvenance = this.aiProvenance;
        parcel.writeInt(aiProvenance != null ? 1 : 0);
        if (aiProvenance != null) {
            parcel.writeByteArray(aiProvenance.toByteArray());
        }
        // The last three values are booleans written as 1 or 0, in the order isPendingResponse,
        // hasHandledNavigationCommand, isTrackBuildTryCatchEnabled, which the reader expects.
        if ((this.setFlags & 32) == 0) {
            throw new IllegalStateException("Property \"isPendingResponse\" has not been set");
        }
        parcel.writeInt(this.isPendingResponse ? 1 : 0);
        if ((this.setFlags & 2) == 0) {
            throw new IllegalStateException("Property \"hasHandledNavigationCommand\" has not been set");
        }
        parcel.writeInt(this.hasHandledNavigationCommand ? 1 : 0);
        parcel.writeInt(this.isTrackBuildTryCatchEnabled() ? 1 : 0);
    }
}
