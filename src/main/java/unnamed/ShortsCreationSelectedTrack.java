/*
 * Immutable value describing a chosen track: identifiers, start and duration timings, an optional
 * waveform source, navigation commands, proto payloads and playback settings, all fixed by the
 * all-field constructor. createDefault returns a builder seeded with defaults such as 15000 for
 * the maximum audio duration and a volume of -1.0f. equals, hashCode and toString cover every
 * instance field, with hashCode mixing each field in by the 1000003 multiply-xor scheme.
 * writeToParcel flattens the track into an Android Parcel in a fixed order, guarding each nullable
 * proto or parcelable with a 1/0 presence flag.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class ShortsCreationSelectedTrack implements Parcelable {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/music/ShortsCreationSelectedTrack");

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so it must stay public, static and keep that name.
     */
    public static final Parcelable.Creator CREATOR = new SelectedTrackCreator();
    /**
     * Parceled as a Parcelable behind a presence flag, unlike aiProvenance below, which is written
     * as serialized proto bytes.
     */
    public final PlayerConfigModel playerConfigModel;
    public final IntPairMessage2 aiProvenance;

    /**
     * Stores every argument by reference, with no copying, validation or null checks; the
     * absoluteOriginalFilePath argument lands in associatedVideoSegmentAbsoluteOriginalFilePath.
     * equals, hashCode and writeToParcel call methods directly on the three Optionals, the two
     * lists, that path and both Durations, so callers must pass non-null values for those.
     */
    public ShortsCreationSelectedTrack(boolean wasReadFromParcel, boolean hasHandledNavigationCommand, String videoId, String cpn, long startTimeMs, String playerParams, CommandProto shortsSourceVideoCommand, CommandProto navigationCommand, ArtworkThumbnail thumbnail, String title, Uri uri, ShortsDraftText sourceClipData, ParallelData mediaAttribution, long selectedAudioDurationMs, long maxAudioDurationMs, boolean isPendingResponse, Optional audioDurationMs, Optional waveformUrl, Optional waveformBytes, long initialSelectedDurationMs, String subTitle, CommandProto sourceVideoCommand, DynamicMusicAsset dynamicCreationMusicAsset, ImmutableList remixSources, ImmutableList creationFeatureConfigList, String absoluteOriginalFilePath, Duration relativeStartTime, Duration relativeDuration, boolean isLinkedToVideoInternal, float volume, AccountSource formatStreamModel, PlayerConfigModel playerConfigModel, IntPairMessage2 aiProvenance, boolean isTrackBuildTryCatchEnabled) {
        this.wasReadFromParcel = wasReadFromParcel;
        this.hasHandledNavigationCommand = hasHandledNavigationCommand;
        this.videoId = videoId;
        this.cpn = cpn;
        this.startTimeMs = startTimeMs;
        this.playerParams = playerParams;
        this.shortsSourceVideoCommand = shortsSourceVideoCommand;
        this.navigationCommand = navigationCommand;
        this.thumbnail = thumbnail;
        this.title = title;
        this.uri = uri;
        this.sourceClipData = sourceClipData;
        this.mediaAttribution = mediaAttribution;
        this.selectedAudioDurationMs = selectedAudioDurationMs;
        this.maxAudioDurationMs = maxAudioDurationMs;
        this.isPendingResponse = isPendingResponse;
        this.audioDurationMs = audioDurationMs;
        this.waveformUrl = waveformUrl;
        this.waveformBytes = waveformBytes;
        this.initialSelectedDurationMs = initialSelectedDurationMs;
        this.subTitle = subTitle;
        this.sourceVideoCommand = sourceVideoCommand;
        this.dynamicCreationMusicAsset = dynamicCreationMusicAsset;
        this.remixSources = remixSources;
        this.creationFeatureConfigList = creationFeatureConfigList;
        this.associatedVideoSegmentAbsoluteOriginalFilePath = absoluteOriginalFilePath;
        this.relativeStartTime = relativeStartTime;
        this.relativeDuration = relativeDuration;
        this.isLinkedToVideoInternal = isLinkedToVideoInternal;
        this.volume = volume;
        this.formatStreamModel = formatStreamModel;
        this.playerConfigModel = playerConfigModel;
        this.aiProvenance = aiProvenance;
        this.isTrackBuildTryCatchEnabled = isTrackBuildTryCatchEnabled;
    }

    /**
     * Returns an unbuilt builder with these defaults already set; later setter calls on the same
     * builder override any of them.
     */
    public static WaveformResultBuilder createDefault() {

        WaveformResultBuilder builder = new WaveformResultBuilder();
        builder.setStartTimeMs(0L);
        builder.audioDurationMs = Optional.empty();
        // This call and the maximum-duration setter below both take 15000, so a default track gets
        // a maximum audio duration of 15000 ms.
        builder.setStartTimeAndClampAsset(15000L);
        builder.setMaxAudioDurationMs(15000L);

        builder.setWasReadFromParcel(false);
        builder.setHasHandledNavigationCommand(false);
        builder.setPendingResponse(false);
        builder.setInitialSelectedDurationMs(0L);

        // One empty list seeds both list fields, so each starts empty and non-null, which hashCode
        // needs since it calls their hashCode directly.
        ImmutableList emptyList = ImmutableList.of();

        builder.remixSources = ImmutableList.copyOf(emptyList);
        // The only flag here that defaults to true.
        builder.setTrackBuildTryCatchEnabled(true);
        builder.creationFeatureConfigs = ImmutableList.copyOf(emptyList);
        // An empty string rather than null, because equals and hashCode call methods on this path
        // directly.
        builder.associatedVideoFilePath = "";
        builder.setRelativeStartTime(Duration.ZERO);
        builder.setRelativeDuration(Duration.ZERO);
        builder.setLinkedToVideoInternal(false);
        // -1.0f is the default volume; equals and hashCode both use its raw float bits.
        builder.setVolume(-1.0f);

        return builder;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise every field must match in declaration
        // order, and any mismatch drops out of the nested ifs to the return false below.
        if (obj != this) {
            if (obj instanceof ShortsCreationSelectedTrack) {
                ShortsCreationSelectedTrack track = (ShortsCreationSelectedTrack) obj;
                if (wasReadFromParcel == track.wasReadFromParcel && hasHandledNavigationCommand == track.hasHandledNavigationCommand) {
                    String videoId = this.videoId;
                    // A nullable reference matches when both sides are null or equals agrees; the
                    // same test repeats for each nullable reference field below.
                    if (videoId == null ? track.videoId == null : videoId.equals(track.videoId)) {
                        String cpn = this.cpn;
                        if (cpn == null ? track.cpn == null : cpn.equals(track.cpn)) {
                            if (startTimeMs == track.startTimeMs) {
                                String playerParams = this.playerParams;
                                if (playerParams == null ? track.playerParams == null : playerParams.equals(track.playerParams)) {
                                    CommandProto musicCommandProto = shortsSourceVideoCommand;
                                    if (musicCommandProto == null ? track.shortsSourceVideoCommand == null : musicCommandProto.equals(track.shortsSourceVideoCommand)) {
                                        CommandProto navigationCommandProto = navigationCommand;
                                        if (navigationCommandProto == null ? track.navigationCommand == null : navigationCommandProto.equals(track.navigationCommand)) {
                                            ArtworkThumbnail artworkThumbnail = thumbnail;
                                            if (artworkThumbnail == null ? track.thumbnail == null : artworkThumbnail.equals(track.thumbnail)) {
                                                String title = this.title;
                                                if (title == null ? track.title == null : title.equals(track.title)) {
                                                    Uri uri = this.uri;
                                                    if (uri == null ? track.uri == null : uri.equals(track.uri)) {
                                                        ShortsDraftText shortsDraftText = sourceClipData;
                                                        if (shortsDraftText == null ? track.sourceClipData == null : shortsDraftText.equals(track.sourceClipData)) {
                                                            ProtoMessage parallelData = mediaAttribution;
                                                            // The Optionals are compared with no null check, and
                                                            // Optional.equals compares the held values, so two
                                                            // empty Optionals match.
                                                            if ((parallelData == null ? track.mediaAttribution == null : parallelData.equals(track.mediaAttribution)) && selectedAudioDurationMs == track.selectedAudioDurationMs && maxAudioDurationMs == track.maxAudioDurationMs && isPendingResponse == track.isPendingResponse && audioDurationMs.equals(track.audioDurationMs) && waveformUrl.equals(track.waveformUrl) && waveformBytes.equals(track.waveformBytes) && initialSelectedDurationMs == track.initialSelectedDurationMs) {
                                                                String subTitle = this.subTitle;
                                                                if (subTitle == null ? track.subTitle == null : subTitle.equals(track.subTitle)) {
                                                                    CommandProto sourceCommandProto = sourceVideoCommand;
                                                                    if (sourceCommandProto == null ? track.sourceVideoCommand == null : sourceCommandProto.equals(track.sourceVideoCommand)) {
                                                                        ProtoMessage dynamicMusicAsset = dynamicCreationMusicAsset;
                                                                        // The lists use the null-tolerant Objects.equal,
                                                                        // while the path and Durations call equals directly.
                                                                        // volume compares by floatToIntBits, so NaN matches
                                                                        // NaN but 0.0f and -0.0f differ.
                                                                        if ((dynamicMusicAsset == null ? track.dynamicCreationMusicAsset == null : dynamicMusicAsset.equals(track.dynamicCreationMusicAsset)) && Objects.equal(remixSources, track.remixSources) && Objects.equal(creationFeatureConfigList, track.creationFeatureConfigList) && associatedVideoSegmentAbsoluteOriginalFilePath.equals(track.associatedVideoSegmentAbsoluteOriginalFilePath) && relativeStartTime.equals(track.relativeStartTime) && relativeDuration.equals(track.relativeDuration) && isLinkedToVideoInternal == track.isLinkedToVideoInternal && Float.floatToIntBits(volume) == Float.floatToIntBits(track.volume)) {
                                                                            AccountSource accountSource = formatStreamModel;
                                                                            if (accountSource == null ? track.formatStreamModel == null : accountSource.equals(track.formatStreamModel)) {
                                                                                PlayerConfigModel playerConfig = playerConfigModel;
                                                                                if (playerConfig == null ? track.playerConfigModel == null : playerConfig.equals(track.playerConfigModel)) {
                                                                                    IntPairMessage2 intPairMessage2 = aiProvenance;
                                                                                    // The last reference check and the final flag decide
                                                                                    // the result directly.
                                                                                    return (intPairMessage2 == null ? track.aiProvenance == null : intPairMessage2.equals(track.aiProvenance)) && isTrackBuildTryCatchEnabled == track.isTrackBuildTryCatchEnabled;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Equivalent to starting from 1 and, for each field in declaration order, multiplying by
     * 1000003 and xoring in that field's hash, so tracks that equals accepts hash alike.
     */
    @Override
    public int hashCode() {

        String videoId = this.videoId;
        int videoIdHash = videoId == null ? 0 : videoId.hashCode();

        // Booleans hash as 1231 for true and 1237 for false; with wasReadFromParcel false the
        // first step is 1237 ^ 1000003 = 1001110, which is then multiplied again.
        int withVideoId = (((1000003 * ((wasReadFromParcel ? 1231 : 1237) ^ 1000003)) ^ (hasHandledNavigationCommand ? 1231 : 1237)) * 1000003) ^ videoIdHash;
        String cpn = this.cpn;
        int withCpn = ((withVideoId * 1000003) ^ (cpn == null ? 0 : cpn.hashCode())) * 1000003;
        long startTimeMs = this.startTimeMs;
        // Longs fold as (int)(v ^ v >>> 32): startTimeMs 15000 contributes 15000, while 4294967301
        // (2^32 + 5) contributes 5 ^ 1 = 4.
        int withPlayerParams = ((withCpn ^ ((int) (startTimeMs ^ (startTimeMs >>> 32)))) * 1000003) ^ (playerParams == null ? 0 : playerParams.hashCode());
        CommandProto musicCommandProto = shortsSourceVideoCommand;
        int beforeShortsSourceVideoCommand = withPlayerParams * 1000003;
        int withShortsSourceVideoCommand = (beforeShortsSourceVideoCommand ^ (musicCommandProto == null ? 0 : musicCommandProto.hashCode())) * 1000003;
        CommandProto navigationCommandProto = navigationCommand;
        int withNavigationCommand = (withShortsSourceVideoCommand ^ (navigationCommandProto == null ? 0 : navigationCommandProto.hashCode()))*1000003;
        ArtworkThumbnail artworkThumbnail = thumbnail;
        int withThumbnail = (withNavigationCommand ^ (artworkThumbnail == null ? 0 : artworkThumbnail.hashCode()))*1000003;
        // dsps is always null and hashes to 0
        int withDsps =  (withThumbnail ^ 0)*1000003;
        // The multiply that precedes the next field is moved into the following line, keeping the
        // same multiply-then-xor order.
        int withTitle = withDsps ^ (title == null ? 0 : title.hashCode());
        Uri uri = this.uri;
        int withUri = (withTitle*1000003 ^ (uri == null ? 0 : uri.hashCode()))*1000003;
        ShortsDraftText shortsDraftText = sourceClipData;
        int withSourceClipData = (withUri ^ (shortsDraftText == null ? 0 : shortsDraftText.hashCode()))*1000003;
        ProtoMessage parallelData = mediaAttribution;
        int withMediaAttribution = (withSourceClipData ^ (parallelData == null ? 0 : parallelData.hashCode()))*1000003;
        long selectedAudioDurationMs = this.selectedAudioDurationMs;
        int withSelectedAudioDuration = (withMediaAttribution ^ ((int) (selectedAudioDurationMs ^ (selectedAudioDurationMs >>> 32))))*1000003;
        long maxAudioDurationMs = this.maxAudioDurationMs;
        int withMaxAudioDuration = (withSelectedAudioDuration ^ ((int) (maxAudioDurationMs ^ (maxAudioDurationMs >>> 32))))*1000003;
        int pendingResponseHash = isPendingResponse ? 1231 : 1237;

        // Optional.hashCode is the held value's hash, or 0 when empty.
        int withWaveformBytes = ((((withMaxAudioDuration ^ pendingResponseHash)*1000003 ^ audioDurationMs.hashCode())*1000003 ^
                waveformUrl.hashCode())*1000003 ^
                waveformBytes.hashCode())*1000003;
        long initialSelectedDurationMs = this.initialSelectedDurationMs;
        // The xor operands are swapped compared with the other longs, which gives the same fold
        // since xor commutes.
        int withInitialSelectedDuration = (withWaveformBytes ^ ((int) ((initialSelectedDurationMs >>> 32) ^ initialSelectedDurationMs)))*1000003;
        String subTitle = this.subTitle;

        int withSubTitle = (withInitialSelectedDuration ^ (subTitle == null ? 0 : subTitle.hashCode()))*1000003;
        CommandProto sourceCommandProto = sourceVideoCommand;
        int withSourceVideoCommand = (withSubTitle ^ (sourceCommandProto == null ? 0 : sourceCommandProto.hashCode()))*1000003;
        ProtoMessage dynamicMusicAsset = dynamicCreationMusicAsset;
        // ImmutableList and Duration hash by content, so lists with equal elements and equal
        // durations contribute the same value.
        int withRelativeDuration = ((((((withSourceVideoCommand ^ (dynamicMusicAsset == null ? 0 : dynamicMusicAsset.hashCode()))*1000003 ^ remixSources.hashCode())*1000003 ^
                creationFeatureConfigList.hashCode())*1000003 ^
                associatedVideoSegmentAbsoluteOriginalFilePath.hashCode())*1000003 ^
                relativeStartTime.hashCode())*1000003 ^
                relativeDuration.hashCode())*1000003;
        int linkedToVideoHash = isLinkedToVideoInternal ? 1231 : 1237;

        // Uses the float's bit pattern, matching the floatToIntBits comparison in equals.
        int withVolume = ((withRelativeDuration ^ linkedToVideoHash) *1000003 ^ Float.floatToIntBits(volume))*1000003;
        AccountSource formatStreamModel = this.formatStreamModel;

        int withFormatStreamModel = (withVolume ^ (formatStreamModel == null ? 0 : formatStreamModel.hashCode()))*1000003;
        PlayerConfigModel playerConfigModel = this.playerConfigModel;

        int hasCode8 = withFormatStreamModel ^ (playerConfigModel == null ? 0 : playerConfigModel.hashCode());
        IntPairMessage2 intPairMessage2 = aiProvenance;

        int hashCode7 = (hasCode8*1000003 ^ (intPairMessage2 != null ? intPairMessage2.hashCode() : 0))*1000003;
        int tryCatchEnabledHash = isTrackBuildTryCatchEnabled ? 1231 : 1237;
        // The last field is xored in with no trailing multiply.
        return hashCode7 ^ tryCatchEnabledHash;
    }

    /**
     * Builds a brace-delimited name=value string over every field; each Optional prints through
     * its own toString, so an empty one shows as Optional.empty.
     */
    @Override
    public String toString() {

        AccountSource formatStreamModel = this.formatStreamModel;
        PlayerConfigModel playerConfigModel = this.playerConfigModel;
        IntPairMessage2 aiProvenance = this.aiProvenance;
        Duration relativeDuration = this.relativeDuration;
        Duration relativeStartTime = this.relativeStartTime;
        String absoluteOriginalFilePath = this.associatedVideoSegmentAbsoluteOriginalFilePath;
        ImmutableList creationFeatureConfigs = this.creationFeatureConfigList;
        ImmutableList remixSources = this.remixSources;
        DynamicMusicAsset dynamicMusicAsset = this.dynamicCreationMusicAsset;
        // This local holds sourceVideoCommand and is printed under the getShortsSourceVideoCommand
        // label, while the shortsSourceVideoCommand field is read through this.
        CommandProto shortsSourceVideoCommand = this.sourceVideoCommand;
        Optional bytes = this.waveformBytes;
        Optional url = this.waveformUrl;
        Optional duration = this.audioDurationMs;
        ParallelData mediaAttribution = this.mediaAttribution;
        ShortsDraftText sourceClipData = this.sourceClipData;
        Uri uri = this.uri;
        ArtworkThumbnail thumbnail = this.thumbnail;
        CommandProto navigationCommand = this.navigationCommand;
        // dsps is printed as the literal text null.
        String str = "ShortsCreationSelectedTrack{wasReadFromParcel=" +
                wasReadFromParcel +
                ", hasHandledNavigationCommand="
                + hasHandledNavigationCommand +
                ", videoId="
                + videoId +
                ", cpn="
                + cpn +
                ", startTimeMs="
                + startTimeMs +
                ", playerParams="
                + playerParams +
                ", shortsSourceVideoCommand="
                + this.shortsSourceVideoCommand +
                ", navigationCommand="
                + navigationCommand +
                ", thumbnail="
                + thumbnail +
                ", dsps=null, title="
                + title +
                ", uri="
                + uri +
                ", sourceClipData="
                + sourceClipData +
                ", mediaAttribution="
                + mediaAttribution +
                ", selectedAudioDurationMs="
                + selectedAudioDurationMs +
                ", maxAudioDurationMs="
                + maxAudioDurationMs +
                ", isPendingResponse="
                + isPendingResponse +
                ", audioDurationMs="
                + duration +
                ", waveformUrl="
                + url +
                ", waveformBytes="
                + bytes +
                ", initialSelectedDurationMs="
                + initialSelectedDurationMs +
                ", subTitle="
                + subTitle +
                ", getShortsSourceVideoCommand="
                + shortsSourceVideoCommand +
                ", dynamicCreationMusicAsset="
                + dynamicMusicAsset +
                ", remixSources="
                + remixSources +
                ", creationFeatureConfigList="
                + creationFeatureConfigs +
                ", associatedVideoSegmentAbsoluteOriginalFilePath="
                + absoluteOriginalFilePath +
                ", relativeStartTime="
                + relativeStartTime +
                ", relativeDuration="
                + relativeDuration +
                ", isLinkedToVideoInternal="
                + isLinkedToVideoInternal +
                ", volume="
                + volume+
                ", formatStreamModel="
                + formatStreamModel+
                ", playerConfigModel="
                +playerConfigModel +
                ", aiProvenance="                + aiProvenance +
                ", isTrackBuildTryCatchEnabled="                + isTrackBuildTryCatchEnabled +
                '}';


        return str;
    }

    /**
     * Writes a fixed sequence of values; any reader must consume them in exactly this order and
     * with the same flag conventions, or every later value is misread. The two leading booleans,
     * isPendingResponse, sourceVideoCommand, both lists and isTrackBuildTryCatchEnabled are not
     * part of this stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable strings go straight to writeString, which accepts null.
        dest.writeString(videoId);
        dest.writeString(cpn);
        dest.writeLong(startTimeMs);
        dest.writeString(playerParams);

        ArtworkThumbnail protoBase = thumbnail;
        // Writes presence flag 1 and then the proto's serialized bytes, or flag 0 alone for null;
        // each later proto field follows the same pattern.
        dest.writeInt(protoBase != null ? 1 : 0);
        if (protoBase != null) {
            dest.writeByteArray(protoBase.toByteArray());
        }

        dest.writeString(title);
        // uri goes out as a Parcelable with no write flags.
        dest.writeParcelable(uri, 0);
        // An empty audioDurationMs is written as -1; a present value is cast to Long, so the
        // Optional must hold a Long.
        dest.writeLong(audioDurationMs.isPresent() ? (Long) audioDurationMs.get() : -1);
        // Flag 1 followed by the URL string, or flag 0 alone.
        dest.writeInt(waveformUrl.isPresent() ? 1 : 0);
        if (waveformUrl.isPresent()) {
            dest.writeString((String) waveformUrl.get());
        }
        // Waveform bytes are only written when no waveform URL is present
        boolean hasWaveformBytes = waveformUrl.isEmpty() && waveformBytes.isPresent();

        // Writes the byte length or -1, then the bytes. With no URL and 2048 bytes it writes 2048
        // followed by the array; with a URL present it writes -1 and no bytes, even if
        // waveformBytes holds data.
        dest.writeInt(hasWaveformBytes ? ((byte[]) waveformBytes.get()).length: -1);
        if (hasWaveformBytes) {
            dest.writeByteArray((byte[]) waveformBytes.get());
        }


        CommandProto protoBase2 = shortsSourceVideoCommand;
        dest.writeInt(protoBase2 != null ? 1 : 0);
        if (protoBase2 != null) {
            dest.writeByteArray(protoBase2.toByteArray());
        }

        CommandProto protoBase3 = navigationCommand;
        dest.writeInt(protoBase3 != null ? 1 : 0);
        if (protoBase3 != null) {
            dest.writeByteArray(protoBase3.toByteArray());
        }

        // Three durations follow as raw longs with no flags, between navigationCommand and
        // sourceClipData.
        dest.writeLong(selectedAudioDurationMs);
        dest.writeLong(maxAudioDurationMs);
        dest.writeLong(initialSelectedDurationMs);

        ShortsDraftText protoBase4 = sourceClipData;
        dest.writeInt(protoBase4 != null ? 1 : 0);
        if (protoBase4 != null) {
            dest.writeByteArray(protoBase4.toByteArray());
        }
        ProtoBase protoBase5 = mediaAttribution;
        dest.writeInt(protoBase5 != null ? 1 : 0);
        if (protoBase5 != null) {
            dest.writeByteArray(protoBase5.toByteArray());
        }
        dest.writeString(subTitle);

        ProtoBase protoBase6 = dynamicCreationMusicAsset;
        dest.writeInt(protoBase6 != null ? 1 : 0);
        if (protoBase6 != null) {
            dest.writeByteArray(protoBase6.toByteArray());
        }
        dest.writeString(associatedVideoSegmentAbsoluteOriginalFilePath);
        // Durations go out as whole milliseconds through toMillis, so any sub-millisecond part is
        // dropped; 1500.7 ms becomes 1500.
        dest.writeLong(relativeStartTime.toMillis());
        dest.writeLong(relativeDuration.toMillis());
        // The boolean is written as int 1 or 0.
        dest.writeInt(isLinkedToVideoInternal ? 1 : 0);
        dest.writeFloat(volume);
        AccountSource formatStreamModel = this.formatStreamModel;
        // Both AccountSource and PlayerConfigModel are Parcelables, written with a 1/0 flag and
        // then writeParcelable only when present.
        dest.writeInt(formatStreamModel != null ? 1 : 0);
        if (formatStreamModel != null) {
            dest.writeParcelable(formatStreamModel, 0);
        }
        PlayerConfigModel playerConfigModel = this.playerConfigModel;
        dest.writeInt(playerConfigModel != null ? 1 : 0);

        if (playerConfigModel != null) {
            dest.writeParcelable(playerConfigModel, 0);
        }
        IntPairMessage2 protoBase7 = aiProvenance;
        // The condition is inverted compared with the other flags but still writes 1 for present
        // and 0 for null; aiProvenance then goes out as proto bytes.
        dest.writeInt(protoBase7 == null ? 0 : 1);
        if (protoBase7 != null) {
            dest.writeByteArray(protoBase7.toByteArray());
        }
    }

    public ShortsCreationSelectedTrack() {
        throw null;
    }

    /**
     * Compared, hashed and printed, but not written by writeToParcel, like
     * hasHandledNavigationCommand below.
     */
    public final boolean wasReadFromParcel;
    public final boolean hasHandledNavigationCommand;
    public final String videoId;
    public final String cpn;
    public final long startTimeMs;
    public final String playerParams;
    public final CommandProto shortsSourceVideoCommand;
    public final CommandProto navigationCommand;
    public final ArtworkThumbnail thumbnail;
    public final String title;
    public final Uri uri;
    public final ShortsDraftText sourceClipData;
    public final ParallelData mediaAttribution;
    public final long selectedAudioDurationMs;
    public final long maxAudioDurationMs;
    public final boolean isPendingResponse;
    /**
     * Holds a Long, given the cast in writeToParcel; parceled as -1 when empty.
     */
    public final Optional audioDurationMs;
    /**
     * Holds a String; when present, waveformBytes is left out of the parcel.
     */
    public final Optional waveformUrl;
    /**
     * Holds a byte array, given the cast and length read in writeToParcel.
     */
    public final Optional waveformBytes;
    public final long initialSelectedDurationMs;
    public final String subTitle;
    public final CommandProto sourceVideoCommand;
    public final DynamicMusicAsset dynamicCreationMusicAsset;
    public final ImmutableList remixSources;
    public final ImmutableList creationFeatureConfigList;
    public final String associatedVideoSegmentAbsoluteOriginalFilePath;
    /**
     * Both Durations must be non-null and are parceled as whole milliseconds.
     */
    public final Duration relativeStartTime;
    public final Duration relativeDuration;
    public final boolean isLinkedToVideoInternal;
    /**
     * Defaults to -1.0f in createDefault; equality and hashing use its raw bits.
     */
    public final float volume;
    public final AccountSource formatStreamModel;
    /**
     * Defaults to true in createDefault and is not written to the parcel.
     */
    public final boolean isTrackBuildTryCatchEnabled;
}
