package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Ping carrying the watch time segment stats.
 */
final class WatchTimeSegmentPing extends StatsPing {

    public SegmentStats defaultStats;
    public SegmentInfo segmentInfo;
    public int state;
    public String mediaId;
    public float playbackRate;
    public float pitch;
    public Optional sessionLabel;
    public Optional attestationBytes;
    public SeekSource seekSource;
    public String clientLabel;
    public boolean isAutoplay;
    public int rebufferCount;
    public boolean hasPlaybackRate;
    public int sourceIndex;
    public float startVolume;
    public float position;
    public long startTime;
    public long endTime;
    public boolean hasSegmentTime;
    public long segmentTimeSeconds;
    public boolean hasEnded;

    /**
     * The defaults mark unset values: "-" media id, rate and pitch 1.0, and an empty label and
     * optionals are all left out of the message by buildMessage.
     */
    public WatchTimeSegmentPing(Timeout timeout, DelayedEventBinding delayedEventBinding) {
        super(null,
                EventKind.WATCH_TIME_SEGMENT,
                timeout, delayedEventBinding);
        defaultStats = SegmentStats.DEFAULT_INSTANCE;
        segmentInfo = SegmentInfo.DEFAULT_INSTANCE;
        // State 1 is sent as 0 by buildMessage; a state of 0 makes buildMessage throw.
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
        // Duration is written only when a start time was recorded. For example, start 1000 and end
        // 4000 give 3000, in the same unit as the two fields.
        if (startTime > 0) {
            long segmentDuration = endTime - startTime;
            segmentBuilder.copyOnWrite();
            SegmentInfo segment = (SegmentInfo) segmentBuilder.instance;
            segment.bitField0 |= 8;
            segment.duration = segmentDuration;
        }
        // The source index is always written, even when it is zero.
        segmentBuilder.copyOnWrite();
        SegmentInfo segment2 = (SegmentInfo) segmentBuilder.instance;
        segment2.bitField0 |= 1;
        segment2.sourceIndex = sourceIndex;
        float startVolume = this.startVolume;
        statsBuilder.copyOnWrite();
        SegmentStats stats4 = (SegmentStats) statsBuilder.instance;
        stats4.bitField0 |= 8;
        stats4.startVolume = startVolume;
        double position = this.position;
        statsBuilder.copyOnWrite();
        SegmentStats stats5 = (SegmentStats) statsBuilder.instance;
        stats5.bitField0 |= 0x10;
        stats5.position = position;
        int stateValue = state;
        statsBuilder.copyOnWrite();
        SegmentStats stats6 = (SegmentStats) statsBuilder.instance;
        // State is sent one lower: 1 becomes 0 and 3 becomes 2. A state of 0 has no wire value, so
        // `throw null` raises a NullPointerException.
        int playerState = stateValue - 1;
        if (stateValue == 0) {
            throw null;
        }
        stats6.state = playerState;
        stats6.bitField0 |= 0x100;
        if (isAutoplay) {
            segmentBuilder.copyOnWrite();
            SegmentInfo segment3 = (SegmentInfo) segmentBuilder.instance;
            segment3.bitField0 |= 2;
            segment3.autoplay = true;
        }
        int rebuffers = rebufferCount;
        if (rebuffers > 0) {
            segmentBuilder.copyOnWrite();
            SegmentInfo segment4 = (SegmentInfo) segmentBuilder.instance;
            segment4.bitField0 |= 0x20;
            segment4.rebufferCount = rebuffers;
        }
        // The segment is built here and copied into the stats, so any segment field must be set
        // above this line to be sent.
        SegmentInfo segment5 = (SegmentInfo) segmentBuilder.build();
        statsBuilder.copyOnWrite();
        SegmentStats stats7 = (SegmentStats) statsBuilder.instance;
        segment5.getClass();
        stats7.segment = segment5;
        stats7.bitField0 |= 0x20;
        // Seconds become milliseconds, so 12 is sent as 12000. A zero or negative value is left
        // out, even when hasSegmentTime is true.
        if (hasSegmentTime && segmentTimeSeconds > 0) {
            long seconds = segmentTimeSeconds;
            statsBuilder.copyOnWrite();
            SegmentStats stats9 = (SegmentStats) statsBuilder.instance;
            stats9.bitField0 |= 0x10000;
            stats9.segmentTimeMillis = seconds * 1000;
        }
        // "-" is the unset marker from the constructor, so the media id is sent only when one was
        // assigned.
        if (!TextUtils.equals(mediaId, "-")) {
            String mediaIdValue = mediaId;
            statsBuilder.copyOnWrite();
            SegmentStats stats10 = (SegmentStats) statsBuilder.instance;
            mediaIdValue.getClass();
            stats10.bitField0 |= 0x20000;
            stats10.mediaId = mediaIdValue;
        }
        // With hasPlaybackRate, rate and pitch are sent together when either one differs from 1.0.
        // Without it, only a rate other than 1.0 is sent and pitch is never sent.
        if (hasPlaybackRate) {
            int rateCompare = Float.compare(playbackRate, 1.0F);
            int pitchCompare = Float.compare(pitch, 1.0F);
            if (rateCompare != 0 || pitchCompare != 0) {
                float playbackRate = this.playbackRate;
                statsBuilder.copyOnWrite();
                SegmentStats stats12 = (SegmentStats) statsBuilder.instance;
                stats12.bitField0 |= 0x200;
                stats12.playbackRate = playbackRate;
                float pitch = this.pitch;
                statsBuilder.copyOnWrite();
                SegmentStats stats13 = (SegmentStats) statsBuilder.instance;
                stats13.bitField0 |= 0x10000000;
                stats13.pitch = pitch;
            }
        } else {
            float playbackRate2 = playbackRate;
            if (playbackRate2 != 1.0f) {
                statsBuilder.copyOnWrite();
                SegmentStats stats14 = (SegmentStats) statsBuilder.instance;
                stats14.bitField0 |= 0x200;
                stats14.playbackRate = playbackRate;
            }
        }
        Optional optional = sessionLabel;
        statsBuilder.getClass();
        BuilderHolder labelHolder = new BuilderHolder(statsBuilder, 9);
        if (true == optional.isPresent()) {
            String label = (String) optional.get();
            MessageBuilder labelBuilder = (MessageBuilder) labelHolder.target;
            labelBuilder.copyOnWrite();
            SegmentStats stats15 = (SegmentStats) labelBuilder.instance;
            stats15.bitField0 |= 0x40000;
            stats15.sessionLabel = label;
        }
        Optional optional2 = attestationBytes;
        BuilderHolder attestationHolder = new BuilderHolder(statsBuilder, 10);
        if (true == optional2.isPresent()) {
            ProtoMessage attestation = (ProtoMessage) optional2.get();
            // Flag 8 is Base64.URL_SAFE, so '-' and '_' take the place of '+' and '/'.
            String encodeToString = Base64.encodeToString(attestation.toByteArray(), 8);
            MessageBuilder attestationBuilder = (MessageBuilder) attestationHolder.target;
            attestationBuilder.copyOnWrite();
            SegmentStats stats18 = (SegmentStats) attestationBuilder.instance;
            stats18.bitField0 |= 0x4000000;
            stats18.attestation = encodeToString;
        }
        // The seek source is always written and falls back to SEEK_SOURCE_UNKNOWN from the
        // constructor.
        SeekSource ss = seekSource;
        statsBuilder.copyOnWrite();
        SegmentStats stats20 = (SegmentStats) statsBuilder.instance;
        stats20.seekSource = ss.value;
        stats20.bitField0 |= 0x800000;
        // A null or empty client label is left out.
        if (!TextUtils.isEmpty(clientLabel)) {
            String str = clientLabel;
            statsBuilder.copyOnWrite();
            SegmentStats stats22 = (SegmentStats) statsBuilder.instance;
            str.getClass();
            stats22.bitField1 |= 8;
            stats22.clientLabel = str;
        }
        if (hasEnded) {
            statsBuilder.copyOnWrite();
            SegmentStats stats24 = (SegmentStats) statsBuilder.instance;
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
        // The creation time comes from the dispatcher rather than the clock. It is read before
        // this ping registers as a listener.
        ActionDispatcher dispatcher = this.services.dispatcher;
        this.createdTime = dispatcher.getCreatedTime();
        dispatcher.addListener(this);
    }
}
