/*
 * Gathers playback-start settings whose build() merges them into a PlaybackConfigProto and wraps
 * it in a PlaybackStartDescriptor. The base proto comes, in order of preference, from an existing
 * localProto, from converting descriptorProto through PlaybackStartDescriptorHelper, or from an
 * empty default. Settings are then layered on: flags with defaults are always written, while -1
 * times, null Booleans, empty Optionals and an unspecified audio route leave the base value
 * untouched. build() stores its result back in localProto, so a repeated call starts from that
 * proto.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class PlaybackStartDescriptorBuilder
{
    /**
     * When set it is the base for build(), and videoId, playlistId and playerParams may only be
     * set together with it.
     */
    public PlaybackConfigProto localProto;
    /**
     * Written to the proto's looping flag by build().
     */
    public boolean live;
    /**
     * Written to the proto's interruptible flag; null leaves the base value.
     */
    Boolean playWhenReady;
    /**
     * Written to the proto's trailer flag; null leaves the base value.
     */
    public Boolean interruptible;
    /**
     * -1 means unset; build() writes the value only when it is greater than -1, so 0 is written.
     */
    public long startPositionMs = -1L;
    /**
     * Same -1 sentinel; may be overwritten from the VideoStartSettings extension during build().
     */
    long endPositionMs = -1L;
    long loadingTimeMs = -1L;
    /**
     * Filled from the PayloadSettings extension's verbose flag and written to the proto's
     * background field.
     */
    Boolean background;
    public String videoId;
    public String playerParams;
    public String playlistId;
    /**
     * Written only when not AUDIO_ROUTE_UNSPECIFIED, so that value cannot clear a route already in
     * the base proto.
     */
    public AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
    Optional trackingParams = Optional.empty();
    Optional playbackOverride = Optional.empty();
    /**
     * Becomes the built descriptor's cachedId.
     */
    String pageToken;
    /**
     * Reset to the empty string at the start of each build().
     */
    String analyticsParams;
    public CommandProto descriptorProto;
    /**
     * Copied to the descriptor's keepLatencyAction field, not into the proto.
     */
    boolean loopable;
    /**
     * Written to the proto's keepLatencyAction flag.
     */
    boolean mediaSessionDisabled;
    /**
     * Written to the proto's muted flag.
     */
    public boolean autoAdvanceEnabled;
    /**
     * Written to the proto's skipAds field; set through setLive.
     */
    Boolean remoteControlled;
    /**
     * Default 1; build() may replace it with the PayloadSettings extension's limit.
     */
    public int index = 1;
    /**
     * Any non-null value makes build() set the proto's live flag to true.
     */
    Boolean skipAds;
    public ClientDrivenWatchNextParameters listener;
    /**
     * Written only when positive.
     */
    public int videoCount;

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public final void setTrackingParams(ByteString trackingParams) {
        // A null argument gives an empty Optional, so build() skips trackingParams.
        this.trackingParams = Optional.ofNullable(trackingParams);
    }

    public final void setPlaybackOverride(ExtraMessage playbackOverride) {
        this.playbackOverride = Optional.ofNullable(playbackOverride);
    }

    public final void setSkipAds() {
        // Only TRUE is ever stored here, so once called, build() marks the proto live.
        this.skipAds = Boolean.TRUE;
    }

    public final void setLive(boolean remoteControlled) {
        // Stored into remoteControlled, which build() writes to the proto's skipAds field.
        this.remoteControlled = remoteControlled;
    }

    public final PlaybackStartDescriptor build() {
        // Cleared first so only the PayloadSettings branch below can supply a value; on a repeated
        // build localProto is set, that branch is skipped and the value stays empty.
        analyticsParams = "";

        if (this.localProto != null && descriptorProto == null) {
            // Recovers the command from the bytes stored under bit 23 of the proto; this may still
            // leave descriptorProto null.
            descriptorProto = PlaybackStartDescriptor.parseCommandProto(localProto);
        }
        if (videoId != null || playlistId != null || playerParams != null) {
            // Preconditions.checkArgument throws IllegalArgumentException if any of these ids is
            // set without localProto.
            Preconditions.checkArgument(localProto != null, "Can only set videoId/playlistId/playerParams when localProto is set");
        }

        GeneratedMessageLite.Builder descriptorProtoBuilder;

        if (localProto == null) {
            if (descriptorProto != null) {
                // Converts the command through the adapter registered for its extension (the
                // default instance when none matches) and stores the command's serialized bytes
                // under bit 23 so PlaybackStartDescriptor.parseCommandProto can rebuild it later.
                descriptorProtoBuilder = PlaybackStartDescriptorHelper.toLocalProto(descriptorProto).toBuilder();
                final ByteString cmdBytes = descriptorProto.toByteString();

                BuilderAccess.copyOnWrite(descriptorProtoBuilder);
                final PlaybackConfigProto instance = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
                instance.bitField0 |= 1 << 23;
                instance.serializedCommand = cmdBytes;
                final GeneratedMessageLite.GeneratedExtension clientQueueSettings = ExtensionAccess.checkIsLite(PayloadSettingsExtension.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(descriptorProto, clientQueueSettings);
                // PayloadSettings takes precedence: when present, VideoStartSettings is not
                // consulted.
                if (ExtensionAccess.hasField(descriptorProto, clientQueueSettings)) {
                    final GeneratedMessageLite.GeneratedExtension cqs = ExtensionAccess.checkIsLite(PayloadSettingsExtension.payloadExtension);
                    ExtensionAccess.verifyExtensionContainingType(descriptorProto, cqs);
                    final Object object = ExtensionAccess.getField(descriptorProto, cqs);
                    final PayloadSettings e = (PayloadSettings)((object == null) ? cqs.getDefaultValue() : ExtensionAccess.fromFieldSetType(cqs, object));
                    final int mapInt1 = EnumNumberHelpers.mapInt1(e.limit);
                    // The mapped limit becomes the index, with 0 replaced by 1.
                    index = ((mapInt1 == 0) ? 1 : mapInt1);
                    final GeneratedMessageLite.GeneratedExtension verbose = ExtensionAccess.checkIsLite(PayloadSettingsExtension.payloadExtension);
                    ExtensionAccess.verifyExtensionContainingType(descriptorProto, verbose);
                    final Object object2 = ExtensionAccess.getField(descriptorProto, verbose);
                    final PayloadSettings verboseSettings = (PayloadSettings)((object2 == null) ? verbose.getDefaultValue() : ExtensionAccess.fromFieldSetType(verbose, object2));
                    background = verboseSettings.verbose;
                    final GeneratedMessageLite.GeneratedExtension legacy = ExtensionAccess.checkIsLite(PayloadSettingsExtension.payloadExtension);
                    ExtensionAccess.verifyExtensionContainingType(descriptorProto, legacy);
                    final Object object3 = ExtensionAccess.getField(descriptorProto, legacy);
                    final PayloadSettings legacySettings = (PayloadSettings)((object3 == null) ? legacy.getDefaultValue() : ExtensionAccess.fromFieldSetType(legacy, object3));
                    analyticsParams = legacySettings.comment;
                }
                else {
                    final GeneratedMessageLite.GeneratedExtension playbackStartContext = ExtensionAccess.checkIsLite(VideoStartSettings.extension);
                    ExtensionAccess.verifyExtensionContainingType(descriptorProto, playbackStartContext);
                    if (ExtensionAccess.hasField(descriptorProto, playbackStartContext)) {
                        final GeneratedMessageLite.GeneratedExtension legacy2 = ExtensionAccess.checkIsLite(VideoStartSettings.extension);
                        ExtensionAccess.verifyExtensionContainingType(descriptorProto, legacy2);
                        final Object object4 = ExtensionAccess.getField(descriptorProto, legacy2);
                        final VideoStartSettings instanceVideoStartSettings = (VideoStartSettings)((object4 == null) ? legacy2.getDefaultValue() : ExtensionAccess.fromFieldSetType(legacy2, object4));
                        // Oneof cases 64 and 65 hold milliseconds, 35 and 37 hold seconds.
                        if (instanceVideoStartSettings.endPositionCase == 64 && ((instanceVideoStartSettings.endPositionCase == 64) ? (long)instanceVideoStartSettings.endPosition : 0L) > 0L) {
                            endPositionMs = ((instanceVideoStartSettings.endPositionCase == 64) ? ((long)instanceVideoStartSettings.endPosition) : 0L);
                        }
                        else if (instanceVideoStartSettings.endPositionCase == 35 && ((instanceVideoStartSettings.endPositionCase == 35) ? ((float)instanceVideoStartSettings.endPosition) : 0.0f) > 0.0f) {
                            // Seconds are cast to long before conversion, so the fraction is
                            // dropped: 12.7 seconds gives 12 and then 12000 ms.
                            endPositionMs = Duration.ofSeconds((long)((instanceVideoStartSettings.endPositionCase == 35) ? ((float)instanceVideoStartSettings.endPosition) : 0.0f)).toMillis();
                        }
                        if (instanceVideoStartSettings.loadingTimeCase == 65 && ((instanceVideoStartSettings.loadingTimeCase == 65) ? (long)instanceVideoStartSettings.loadingTime : 0L) > 0L) {
                            loadingTimeMs = ((instanceVideoStartSettings.loadingTimeCase == 65) ? ((long)instanceVideoStartSettings.loadingTime) : 0L);
                        }
                        else if (instanceVideoStartSettings.loadingTimeCase == 37 && ((instanceVideoStartSettings.loadingTimeCase == 37) ? ((float)instanceVideoStartSettings.loadingTime) : 0.0f) > 0.0f) {
                            // Same truncation: 2.5 seconds of loading time becomes 2000 ms.
                            loadingTimeMs = TimeUnit.SECONDS.toMillis((long)((instanceVideoStartSettings.loadingTimeCase == 37) ? ((float)instanceVideoStartSettings.loadingTime) : 0.0f));
                        }
                    }
                }
            }
            else {
                // No proto and no command: start from an empty PlaybackConfigProto.
                descriptorProtoBuilder = PlaybackConfigProto.DEFAULT_INSTANCE.newBuilderForType();
            }
        }
        else {
            descriptorProtoBuilder = localProto.toBuilder();
        }
        // playbackDisabled, muted, looping and keepLatencyAction are written on every build, so
        // the base proto's values for them are always replaced; copyOnWrite precedes each write so
        // the builder's instance can change without touching the message it was copied from.
        BuilderAccess.copyOnWrite(descriptorProtoBuilder);
        final PlaybackConfigProto instance2 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
        instance2.bitField0 |= 1 << 16;
        instance2.playbackDisabled = false;
        final boolean muted = autoAdvanceEnabled;
        BuilderAccess.copyOnWrite(descriptorProtoBuilder);
        final PlaybackConfigProto instance3 = (PlaybackConfigProto) BuilderAccess.instance(descriptorProtoBuilder);
        instance3.bitField0 |= 1 << 26;
        instance3.muted = muted;
        final boolean looping = live;
        BuilderAccess.copyOnWrite(descriptorProtoBuilder);
        final PlaybackConfigProto instance4 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
        instance4.bitField0 |= 1 << 25;
        instance4.looping = looping;
        final boolean keepLatencyAction = mediaSessionDisabled;
        BuilderAccess.copyOnWrite(descriptorProtoBuilder);
        final PlaybackConfigProto instance5 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
        instance5.bitField0 |= 1 << 28;
        instance5.keepLatencyAction = keepLatencyAction;
        // Written only for values of 0 or more; the -1 default keeps whatever the base proto held.
        if (startPositionMs > -1L) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance6 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance6.bitField0 |= 1 << 9;
            instance6.startPositionMs = startPositionMs;
        }
        if (endPositionMs > -1L) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance7 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance7.bitField0 |= 1 << 11;
            instance7.endPositionMs = endPositionMs;
        }
        if (loadingTimeMs > -1L) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance8 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance8.bitField0 |= 1 << 10;
            instance8.loadingTimeMs = loadingTimeMs;
        }
        // playWhenReady goes into the interruptible field with presence bit 14.
        if (playWhenReady != null) {
            final boolean playWhenReady = this.playWhenReady;
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance9 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance9.bitField0 |= 1 << 14;
            instance9.interruptible = playWhenReady;
        }
        // remoteControlled goes into the skipAds field with presence bit 6.
        if (remoteControlled != null) {
            final boolean looping2 = this.remoteControlled;
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance10 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance10.bitField0 |= 1 << 6;
            instance10.skipAds = looping2;
        }
        // Any non-null skipAds sets live to true with bit 7; no path here writes false.
        if (skipAds != null) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance11 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance11.bitField0 |= 1 << 7;
            instance11.live = true;
        }
        // interruptible goes into the trailer field with bit 15;
        // PlaybackStartDescriptor.isNotTrailer reports its inverse.
        if (interruptible != null) {
            final boolean notTrailer = this.interruptible;
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance12 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance12.bitField0 |= 1 << 15;
            instance12.trailer = notTrailer;
        }
        if (videoId != null) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance13 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance13.bitField0 |= 0x1;
            instance13.videoId = videoId;
        }
        if (playlistId != null) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance14 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance14.bitField0 |= 0x2;
            instance14.playlistId = playlistId;
        }
        if (playerParams != null) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance15 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance15.bitField0 |= 1 << 12;
            instance15.playerParams = playerParams;
        }
        if (audioRoute != AudioRoute.AUDIO_ROUTE_UNSPECIFIED) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance16 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance16.audioRoute = audioRoute.number;
            // The audio route's presence bit is the top bit of bitField0.
            instance16.bitField0 |= 1 << 31;
        }
        if (background != null) {
            final boolean booleanValue = background;
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance17 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance17.bitField1 |= 0x2;
            instance17.background = booleanValue;
        }
        if (descriptorProto != null) {
            final ByteString commandProtoBytes = descriptorProto.commandBytes;
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance18 = (PlaybackConfigProto) BuilderAccess.instance(descriptorProtoBuilder);
            // getClass() throws NullPointerException if the command's commandBytes is null, before
            // anything is written.
            commandProtoBytes.getClass();
            instance18.bitField0 |= 1 << 5;
            instance18.commandBytes = commandProtoBytes;
        }

        // Zero or negative counts leave videoCount unset.
        if (videoCount > 0) {
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance19 = (PlaybackConfigProto)BuilderAccess.instance(descriptorProtoBuilder);
            instance19.bitField1 |= 1 << 9;
            instance19.videoCount = videoCount;
        }

        if (trackingParams.isPresent()) {
            final ByteString trackingBytes = (ByteString) trackingParams.get();
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance20 = (PlaybackConfigProto) BuilderAccess.instance(descriptorProtoBuilder);
            instance20.bitField1 |= 0x10;
            instance20.trackingParams = trackingBytes;
        }
        if (playbackOverride.isPresent()) {
            final ExtraMessage override = (ExtraMessage) playbackOverride.get();
            BuilderAccess.copyOnWrite(descriptorProtoBuilder);
            final PlaybackConfigProto instance21 = (PlaybackConfigProto) BuilderAccess.instance(descriptorProtoBuilder);
            instance21.playbackOverride = override;
            instance21.bitField1 |= 0x20;
        }
        // The built proto is kept in this builder, so a later build() treats it as an existing
        // localProto.
        localProto = (PlaybackConfigProto) descriptorProtoBuilder.build();

        // index here is the builder's value, separate from the proto's index field that
        // PlaybackStartDescriptor.getIndex() returns.
        final PlaybackStartDescriptor playbackStartDescriptor = new PlaybackStartDescriptor(localProto, index, descriptorProto, listener);
        playbackStartDescriptor.cachedId = pageToken;
        playbackStartDescriptor.keepLatencyAction = loopable;
        playbackStartDescriptor.analyticsParams = analyticsParams;
        return playbackStartDescriptor;
    }
}
