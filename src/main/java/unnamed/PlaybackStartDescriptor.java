/*
 * Wraps an immutable PlaybackConfigProto (localProto) together with the CommandProto it came from,
 * an index, a listener and a lazily generated cached id, and exposes the proto's fields through
 * getters. Optional proto fields are judged present by bits in bitField0/bitField1, so the has*
 * and Optional getters report only fields whose bit is set. The set*Ms methods replace localProto
 * with a rebuilt copy instead of changing it in place. PlaybackStartDescriptorBuilder.build
 * creates descriptors and toBuilder turns one back into a builder, while parcelling writes only
 * the proto bytes and cachedId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

public final class PlaybackStartDescriptor implements Parcelable
{
    public static final Creator CREATOR;
    /**
     * Replaced wholesale by the set*Ms methods; every field getter reads from whichever instance
     * is current.
     */
    public PlaybackConfigProto localProto;
    public final int index;
    /**
     * Command this descriptor was built from; may be null, and when either side's is null
     * PlaybackStartDescriptorHelper.isSameDescriptor falls back to comparing proto fields.
     */
    public CommandProto descriptorProto;
    private final ClientDrivenWatchNextParameters listener;
    /**
     * Set from the builder's pageToken or generated on demand by getOrComputeCachedId; null means
     * no token is assigned yet.
     */
    public String cachedId;
    public int loopState;
    public boolean keepLatencyAction;
    public String analyticsParams;

    public PlaybackStartDescriptor(final PlaybackConfigProto localProto, final int index, final CommandProto descriptorProto, final ClientDrivenWatchNextParameters listener) {
        // Starts as the empty string; the builder overwrites it right after construction.
        this.analyticsParams = "";
        this.localProto = localProto;
        this.index = index;
        this.descriptorProto = descriptorProto;
        this.listener = listener;
    }

    /**
     * Recovers the CommandProto that the builder stored as serialized bytes under presence bit 23;
     * returns null when that bit is clear or the bytes fail to parse, so callers must handle null.
     */
    public static CommandProto parseCommandProto(final PlaybackConfigProto playbackConfigProto) {
        if ((playbackConfigProto.bitField0 & 1 << 23) != 0x0) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                final ByteString serializedCommand = playbackConfigProto.serializedCommand;
                final ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
                // The generated extension registry is passed so extension fields are parsed as
                // extensions and can be found later by ExtensionAccess.hasField.
                return (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, serializedCommand, extensionRegistry);
            }
            catch (InvalidProtocolBufferException ex) {}
        }
        return null;
    }

    /**
     * The value is set on a builder copy and localProto is replaced by the built result; bit 10
     * marks loadingTimeMs present so hasLoadingTimeMs turns true.
     */
    public final void setLoadingTimeMs(final long loadingTimeMs) {
        final GeneratedMessageLite.Builder toBuilder = localProto.toBuilder();
        BuilderAccess.copyOnWrite(toBuilder);
        final PlaybackConfigProto instance = (PlaybackConfigProto)BuilderAccess.instance(toBuilder);
        instance.bitField0 |= 1 << 10;
        instance.loadingTimeMs = loadingTimeMs;
        localProto = (PlaybackConfigProto)toBuilder.build();
    }

    /**
     * Same rebuild pattern; bit 9 is what hasStartPositionMs and getStartPositionDuration test.
     */
    public final void setStartPositionMs(final long startPositionMs) {
        final GeneratedMessageLite.Builder toBuilder = localProto.toBuilder();
        BuilderAccess.copyOnWrite(toBuilder);
        final PlaybackConfigProto instance = (PlaybackConfigProto)BuilderAccess.instance(toBuilder);
        instance.bitField0 |= 1 << 9;
        instance.startPositionMs = startPositionMs;
        localProto = (PlaybackConfigProto)toBuilder.build();
    }

    /**
     * Same rebuild pattern with presence bit 11, read by hasEndPositionMs.
     */
    public final void setEndPositionMs(final long endPositionMs) {
        final GeneratedMessageLite.Builder toBuilder = localProto.toBuilder();
        BuilderAccess.copyOnWrite(toBuilder);
        final PlaybackConfigProto instance = (PlaybackConfigProto)BuilderAccess.instance(toBuilder);
        instance.bitField0 |= 1 << 11;
        instance.endPositionMs = endPositionMs;
        localProto = (PlaybackConfigProto)toBuilder.build();
    }

    public final boolean isPrefetched() {
        return localProto.prefetched;
    }

    public final boolean isMediaSessionEnabled() {
        return localProto.mediaSessionEnabled;
    }

    public final boolean hasLoadingTimeMs() {
        return (localProto.bitField0 & 1 << 10) != 0x0;
    }

    public final boolean hasStartPositionMs() {
        return (localProto.bitField0 & 1 << 9) != 0x0;
    }

    public final boolean hasEndPositionMs() {
        return (localProto.bitField0 & 1 << 11) != 0x0;
    }

    public final boolean isMuted() {
        return localProto.muted;
    }

    public final boolean isLooping() {
        return localProto.looping;
    }

    /**
     * The builder fills this flag from its remoteControlled property, set through
     * setLive(boolean).
     */
    public final boolean isSkipAds() {
        return localProto.skipAds;
    }

    public final boolean isPlaybackDisabled() {
        return localProto.playbackDisabled;
    }

    public final boolean isSequenced() {
        return localProto.sequenced;
    }

    /**
     * The builder sets this flag to true whenever setSkipAds() was called.
     */
    public final boolean isLive() {
        return localProto.live;
    }

    public final boolean isKeepLatencyAction() {
        return localProto.keepLatencyAction;
    }

    /**
     * Returns the inverse of the proto's trailer flag, which the builder fills from its
     * interruptible property.
     */
    public final boolean isNotTrailer() {
        return !localProto.trailer;
    }

    /**
     * The builder fills this flag from playWhenReady, not from its interruptible property.
     */
    public final boolean isInterruptible() {
        return localProto.interruptible;
    }

    public final byte[] getLoggingBytes() {
        return localProto.loggingBytes.toByteArray();
    }

    public final byte[] getCommandBytes() {
        return localProto.commandBytes.toByteArray();
    }

    public final int getPlaybackMode() {
        // A mapped value of 0 is reported as 1, so this method never returns 0.
        final int mapInt9 = EnumNumberHelpers.mapInt9(localProto.playbackMode);
        return (mapInt9 == 0) ? 1 : mapInt9;
    }

    public final int getIndex() {
        return localProto.index;
    }

    public final long getLoadingTimeMs() {
        return localProto.loadingTimeMs;
    }

    public final long getStartPositionMs() {
        return localProto.startPositionMs;
    }

    public final long getEndPositionMs() {
        return localProto.endPositionMs;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Deprecated
    public final AudioRoute getAudioRoute() {
        // Numbers unknown to forNumber give null, which falls back to AUDIO_ROUTE_UNSPECIFIED.
        final AudioRoute forNumber = AudioRoute.forNumber(localProto.audioRoute);
        return (forNumber == null) ? AudioRoute.AUDIO_ROUTE_UNSPECIFIED : forNumber;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PlaybackStartDescriptor) {
            final PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor)o;
            // Compares all eight state fields, including listener and the changeable cachedId, so
            // two descriptors wrapping the same proto stop being equal once one of them generates
            // a cached id.
            return Objects.equals(localProto, playbackStartDescriptor.localProto) && index == playbackStartDescriptor.index && Objects.equals(descriptorProto, playbackStartDescriptor.descriptorProto) && Objects.equals(cachedId, playbackStartDescriptor.cachedId) && Objects.equals(listener, playbackStartDescriptor.listener) && loopState == playbackStartDescriptor.loopState && keepLatencyAction == playbackStartDescriptor.keepLatencyAction && Objects.equals(analyticsParams, playbackStartDescriptor.analyticsParams);
        }
        return false;
    }

    /**
     * Seeds a builder so build() reproduces this descriptor's flags: muted, looping and
     * keepLatencyAction flow back through autoAdvanceEnabled, live and mediaSessionDisabled, which
     * build() writes to those same proto fields, and the instance keepLatencyAction goes to
     * loopable. cachedId is not copied here.
     */
    public final PlaybackStartDescriptorBuilder toBuilder() {
        final PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
        playbackStartDescriptorBuilder.localProto = localProto;
        playbackStartDescriptorBuilder.descriptorProto = descriptorProto;
        playbackStartDescriptorBuilder.index = index;
        playbackStartDescriptorBuilder.listener = listener;
        playbackStartDescriptorBuilder.loopable = keepLatencyAction;
        playbackStartDescriptorBuilder.autoAdvanceEnabled = isMuted();
        playbackStartDescriptorBuilder.live = isLooping();
        playbackStartDescriptorBuilder.mediaSessionDisabled = isKeepLatencyAction();
        return playbackStartDescriptorBuilder;
    }

    /**
     * Same as toBuilder but carries cachedId as pageToken, which build() assigns to the new
     * descriptor's cachedId.
     */
    public final PlaybackStartDescriptorBuilder toBuilderWithCachedId() {
        final PlaybackStartDescriptorBuilder builder = this.toBuilder();
        builder.pageToken = cachedId;
        return builder;
    }

    /**
     * Hashes the same eight fields that equals compares, keeping the two consistent; because the
     * set*Ms methods replace localProto, the hash changes after those calls.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(new Object[] { localProto, index, descriptorProto, cachedId, listener, loopState, keepLatencyAction, analyticsParams });
    }

    public final RecordPairMessage getPlaybackConfig() {
        final RecordPairMessage playbackConfig = localProto.playbackConfig;
        // A null message field is reported as the default instance instead of null.
        return (playbackConfig == null) ? RecordPairMessage.DEFAULT_INSTANCE : playbackConfig;
    }

    public final Duration getStartPositionDuration() {
        // Null, not a zero duration, when presence bit 9 is clear.
        if (this.hasStartPositionMs()) {
            return Duration.ofMillis(this.getStartPositionMs());
        }
        return null;
    }

    public final Optional getListener() {
        return Optional.ofNullable((Object)listener);
    }

    public final Optional getPlayerOptional() {
        // Empty unless presence bit 22 is set; when it is set, a null field still yields the
        // default instance.
        if ((localProto.bitField0 & 1 << 22) != 0x0) {
            final CompositeMessage2 player = localProto.player;
            return Optional.of((Object)((player == null) ? CompositeMessage2.defaultInstance : player));
        }
        return Optional.empty();
    }

    public final Optional getTrackingParams() {
        // Present only when bit 0x10 of bitField1 is set, which is the bit the builder writes with
        // trackingParams.
        if ((localProto.bitField1 & 0x10) != 0x0) {
            return Optional.of((Object)localProto.trackingParams);
        }
        return Optional.empty();
    }

    public final Optional getPlaybackOverride() {
        // Bit 0x20 of bitField1 gates presence, as written by the builder's playbackOverride
        // handling; a null field gives the default instance.
        if ((localProto.bitField1 & 0x20) != 0x0) {
            final ExtraMessage playbackOverride = localProto.playbackOverride;
            return Optional.of((Object)((playbackOverride == null) ? ExtraMessage.DEFAULT_INSTANCE : playbackOverride));
        }
        return Optional.empty();
    }

    public final Optional getCachedId() {
        return Optional.ofNullable((Object)cachedId);
    }

    /**
     * Returns the current token, generating one first if absent, then clears it so the next get or
     * consume produces a fresh token.
     */
    public final String consumeCachedId(final RandomTokenGenerator randomTokenGenerator) {
        final String cachedId = getOrComputeCachedId(randomTokenGenerator);
        this.cachedId = null;
        return cachedId;
    }

    /**
     * Generates and stores a token on first use; later calls return the stored one until
     * consumeCachedId or copyCachedIdFrom clears it.
     */
    public final String getOrComputeCachedId(final RandomTokenGenerator randomTokenGenerator) {
        String cachedId;
        if ((cachedId = this.cachedId) == null) {
            cachedId = (this.cachedId = randomTokenGenerator.generateToken());
        }
        return cachedId;
    }

    public final String getClickTrackingParams() {
        return localProto.clickTrackingParams;
    }

    public final String getPlayerParams() {
        return localProto.playerParams;
    }

    public final String getAnalyticsParams() {
        // Reads the proto field, gated by presence bit 13; this is separate from the public
        // analyticsParams field that the builder sets.
        if ((localProto.bitField0 & 1 << 13) != 0x0) {
            return localProto.analyticsParams;
        }
        return null;
    }

    @Override
    public final String toString() {
        // getVideoIds returns null for an empty list, which prints as an empty string here.
        final List videoIds = this.getVideoIds();
        return String.format(Locale.getDefault(), "PlaybackStartDescriptor:\n  VideoId:%s\n  PlaylistId:%s\n  Index:%d\n  VideoIds:%s", this.getVideoId(), this.getPlaylistId(), this.getIndex(), (videoIds != null) ? videoIds.toString() : "");
    }

    public final String getPlaylistId() {
        return localProto.playlistId;
    }

    public final String getSequenceId() {
        return localProto.sequenceId;
    }

    public final String getVideoId() {
        return localProto.videoId;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Only the serialized localProto and cachedId go into the parcel; index, descriptorProto,
        // listener, loopState, keepLatencyAction and the analyticsParams field are not written.
        parcel.writeByteArray(localProto.toByteArray());
        parcel.writeString(cachedId);
    }

    public final List getVideoIds() {
        // An empty list is reported as null; PlaybackStartDescriptorHelper.isSameDescriptor checks
        // for null to detect that a list is present.
        return (localProto.videoIds.size() > 0) ? localProto.videoIds : null;
    }

    public final Map getCustomParams() {
        // Read-only view of the proto's map, so callers cannot alter it through this result.
        return java.util.Collections.unmodifiableMap(localProto.customParams);
    }

    /**
     * Moves the token: this descriptor takes the other's cachedId (possibly null) and the other's
     * is cleared, so only one holds it afterwards; a null argument or this itself changes nothing.
     */
    public final void copyCachedIdFrom(final PlaybackStartDescriptor playbackStartDescriptor) {
        if (playbackStartDescriptor == null || playbackStartDescriptor == this) {
            return;
        }
        if (playbackStartDescriptor != this) {
            cachedId = playbackStartDescriptor.cachedId;
        }
        playbackStartDescriptor.cachedId = null;
    }

    static {
        CREATOR = new MultiTypeCreator(20);
    }
}
