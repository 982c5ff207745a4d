/*
 * Collects one watch-time segment's playback state in public fields and turns it into a
 * SegmentStats message when buildMessage runs. Fields start at defaults such as rate 1.0, media id
 * "-" and empty Optionals, and most optional fields are written, with their presence bit, only
 * when they differ from those defaults. SegmentInfo is built first and nested inside the stats,
 * then the stats builder is handed to the StatsPing base. attach records the dispatcher's creation
 * time and registers the ping as a dispatcher listener.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Ping carrying the watch time segment stats.
 */
final class WatchTimeSegmentPing extends StatsPing {

    /**
     * Both templates are copied with toBuilder, so any values already in them survive unless
     * overwritten below.
     */
    public SegmentStats defaultStats;
    public SegmentInfo segmentInfo;
    /**
     * One-based: buildMessage writes state minus one, so 1 becomes 0, and 0 makes buildMessage
     * throw a NullPointerException.
     */
    public int state;
    /**
     * "-" means unset; only other values are written to the message.
     */
    public String mediaId;
    public float playbackRate;
    public float pitch;
    public Optional sessionLabel;
    /**
     * Expected to hold a ProtoMessage, which buildMessage serialises and Base64-encodes.
     */
    public Optional attestationBytes;
    public SeekSource seekSource;
    public String clientLabel;
    public boolean isAutoplay;
    public int rebufferCount;
    /**
     * When set, pitch is sent together with rate; when clear, only a non-default rate is sent.
     */
    public boolean hasPlaybackRate;
    public int sourceIndex;
    public float startVolume;
    public float position;
    /**
     * Start and end times give the segment duration, written only when startTime is positive.
     */
    public long startTime;
    public long endTime;
    public boolean hasSegmentTime;
    /**
     * Whole seconds, converted to milliseconds on output; only used when hasSegmentTime is set and
     * the value is positive.
     */
    public long segmentTimeSeconds;
    public boolean hasEnded;

    public WatchTimeSegmentPing(Timeout timeout, DelayedEventBinding delayedEventBinding) {
        super(null,
                EventKind.WATCH_TIME_SEGMENT,
                timeout, delayedEventBinding);
        defaultStats = SegmentStats.DEFAULT_INSTANCE;
        segmentInfo = SegmentInfo.DEFAULT_INSTANCE;
        state = 1;
        mediaId = "-";
        playbackRate = 1.0F;
        pitch = 1.0F;
        sessionLabel = Optional.empty();
        attestationBytes = Optional.empty();
        seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        clientLabel = "";
    }

    @Override
    protected final ProtoMessage buildMessage() {
        // Build the segment info and the stats messages.
        GeneratedMessageLite.Builder statsBuilder = defaultStats.toBuilder();
        GeneratedMessageLite.Builder segmentBuilder = segmentInfo.toBuilder();
        if (startTime > 0) {
            // For example, startTime 1000 and endTime 4000 give duration 3000, in the same unit as
            // the inputs.
            long segmentDuration = endTime - startTime;
            BuilderAccess.copyOnWrite(segmentBuilder);
            SegmentInfo segment = (SegmentInfo) BuilderAccess.instance(segmentBuilder);
            segment.bitField0 |= 8;
            segment.duration = segmentDuration;
        }
        BuilderAccess.copyOnWrite(segmentBuilder);
        SegmentInfo segment2 = (SegmentInfo) BuilderAccess.instance(segmentBuilder);
        segment2.bitField0 |= 1;
        segment2.sourceIndex = sourceIndex;
        float startVolume = this.startVolume;
        BuilderAccess.copyOnWrite(statsBuilder);
        SegmentStats stats4 = (SegmentStats) BuilderAccess.instance(statsBuilder);
        stats4.bitField0 |= 8;
        stats4.startVolume = startVolume;
        double position = this.position;
        BuilderAccess.copyOnWrite(statsBuilder);
        SegmentStats stats5 = (SegmentStats) BuilderAccess.instance(statsBuilder);
        stats5.bitField0 |= 0x10;
        stats5.position = position;
        int stateValue = state;
        BuilderAccess.copyOnWrite(statsBuilder);
        SegmentStats stats6 = (SegmentStats) BuilderAccess.instance(statsBuilder);
        // The check sits after the subtraction but still runs before the value is stored.
        int playerState = stateValue - 1;
        if (stateValue == 0) {
            throw null;
        }
        stats6.state = playerState;
        stats6.bitField0 |= 0x100;
        if (isAutoplay) {
            BuilderAccess.copyOnWrite(segmentBuilder);
            SegmentInfo segment3 = (SegmentInfo) BuilderAccess.instance(segmentBuilder);
            segment3.bitField0 |= 2;
            segment3.autoplay = true;
        }
        int rebuffers = rebufferCount;
        if (rebuffers > 0) {
            BuilderAccess.copyOnWrite(segmentBuilder);
            SegmentInfo segment4 = (SegmentInfo) BuilderAccess.instance(segmentBuilder);
            segment4.bitField0 |= 0x20;
            segment4.rebufferCount = rebuffers;
        }
        // Built only after every SegmentInfo field is set, since the frozen message is what gets
        // nested in the stats.
        SegmentInfo segment5 = (SegmentInfo) segmentBuilder.build();
        BuilderAccess.copyOnWrite(statsBuilder);
        SegmentStats stats7 = (SegmentStats) BuilderAccess.instance(statsBuilder);
        segment5.getClass();
        stats7.segment = segment5;
        stats7.bitField0 |= 0x20;
        if (hasSegmentTime && segmentTimeSeconds > 0) {
            long seconds = segmentTimeSeconds;
            BuilderAccess.copyOnWrite(statsBuilder);
            SegmentStats stats9 = (SegmentStats) BuilderAccess.instance(statsBuilder);
            stats9.bitField0 |= 0x10000;
            // For example, 5 seconds becomes 5000 milliseconds.
            stats9.segmentTimeMillis = seconds * 1000;
        }
        if (!TextUtils.equals(mediaId, "-")) {
            String mediaIdValue = mediaId;
            BuilderAccess.copyOnWrite(statsBuilder);
            SegmentStats stats10 = (SegmentStats) BuilderAccess.instance(statsBuilder);
            mediaIdValue.getClass();
            stats10.bitField0 |= 0x20000;
            stats10.mediaId = mediaIdValue;
        }
        if (hasPlaybackRate) {
            int rateCompare = Float.compare(playbackRate, 1.0F);
            int pitchCompare = Float.compare(pitch, 1.0F);
            // Rate 1.0 with pitch 1.5 still sends both values, because either differing from 1.0
            // is enough.
            if (rateCompare != 0 || pitchCompare != 0) {
                float playbackRate = this.playbackRate;
                BuilderAccess.copyOnWrite(statsBuilder);
                SegmentStats stats12 = (SegmentStats) BuilderAccess.instance(statsBuilder);
                stats12.bitField0 |= 0x200;
                stats12.playbackRate = playbackRate;
                float pitch = this.pitch;
                BuilderAccess.copyOnWrite(statsBuilder);
                SegmentStats stats13 = (SegmentStats) BuilderAccess.instance(statsBuilder);
                stats13.bitField0 |= 0x10000000;
                stats13.pitch = pitch;
            }
        } else {
            // Without hasPlaybackRate, pitch is never written and rate only when it is not exactly
            // 1.0.
            float playbackRate2 = playbackRate;
            if (playbackRate2 != 1.0f) {
                BuilderAccess.copyOnWrite(statsBuilder);
                SegmentStats stats14 = (SegmentStats) BuilderAccess.instance(statsBuilder);
                stats14.bitField0 |= 0x200;
                stats14.playbackRate = playbackRate;
            }
        }
        Optional optional = sessionLabel;
        statsBuilder.getClass();
        // Writes go to the builder held as the holder's target.
        BuilderHolder labelHolder = new BuilderHolder(statsBuilder, 9);
        if (true == optional.isPresent()) {
            String label = (String) optional.get();
            GeneratedMessageLite.Builder labelBuilder = (GeneratedMessageLite.Builder) labelHolder.target;
            BuilderAccess.copyOnWrite(labelBuilder);
            SegmentStats stats15 = (SegmentStats) BuilderAccess.instance(labelBuilder);
            stats15.bitField0 |= 0x40000;
            stats15.sessionLabel = label;
        }
        Optional optional2 = attestationBytes;
        BuilderHolder attestationHolder = new BuilderHolder(statsBuilder, 10);
        if (true == optional2.isPresent()) {
            ProtoMessage attestation = (ProtoMessage) optional2.get();
            // Flag 8 is Base64.URL_SAFE, so the encoding uses '-' and '_' and stays usable as a
            // string field.
            String encodeToString = Base64.encodeToString(attestation.toByteArray(), 8);
            GeneratedMessageLite.Builder attestationBuilder = (GeneratedMessageLite.Builder) attestationHolder.target;
            BuilderAccess.copyOnWrite(attestationBuilder);
            SegmentStats stats18 = (SegmentStats) BuilderAccess.instance(attestationBuilder);
            stats18.bitField0 |= 0x4000000;
            stats18.attestation = encodeToString;
        }
        SeekSource ss = seekSource;
        BuilderAccess.copyOnWrite(statsBuilder);
        SegmentStats stats20 = (SegmentStats) BuilderAccess.instance(statsBuilder);
        // Written every time, even when the source is SEEK_SOURCE_UNKNOWN.
        stats20.seekSource = ss.value;
        stats20.bitField0 |= 0x800000;
        if (!TextUtils.isEmpty(clientLabel)) {
            String str = clientLabel;
            BuilderAccess.copyOnWrite(statsBuilder);
            SegmentStats stats22 = (SegmentStats) BuilderAccess.instance(statsBuilder);
            str.getClass();
            // The client label uses the second bitfield, unlike the other fields here.
            stats22.bitField1 |= 8;
            stats22.clientLabel = str;
        }
        // Only a true ended flag is written; false leaves the field absent.
        if (hasEnded) {
            BuilderAccess.copyOnWrite(statsBuilder);
            SegmentStats stats24 = (SegmentStats) BuilderAccess.instance(statsBuilder);
            stats24.bitField0 |= 0x2000000;
            stats24.ended = true;
        }

        // Store the stats builder and event kind, then let the base ping build the message.
        this.builder = statsBuilder;
        this.eventKind = EventKind.WATCH_TIME_SEGMENT;
        return super.buildMessage();
    }

    @Override
    public final void attach() {
        // The created time is taken from the dispatcher before the ping registers itself as a
        // listener.
        DelayedEventHandle dispatcher = this.services.dispatcher;
        this.createdTime = dispatcher.getCreatedTime();
        dispatcher.addListener(this);
    }
}
