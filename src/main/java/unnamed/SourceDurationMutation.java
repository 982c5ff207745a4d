/*
 * Writes one Duration onto a segment: into the ScheduleEvent's secondary timing on the entry path,
 * or into the sourceStart of the StatusRecord2 nested in a source-timing state on the other path.
 * The nested record is rebuilt and stored back under the same payload case.
 */
package unnamed;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SourceDurationMutation extends SegmentMutation {
    private final Duration duration;

    public SourceDurationMutation(long j, Duration duration) {
        super(j);
        this.duration = duration;
    }

    @Override
    public final ScheduleEvent updateSegment(ScheduleEvent scheduleEvent) {
        GeneratedMessageLite.Builder builder = scheduleEvent.toBuilder();
        builder.getClass();
        TimingProtos.setEventSecondary(AssetDetailTypes.toDurationProto(this.duration), builder);
        return TimingProtos.buildScheduleEvent(builder);
    }

    @Override
    public final InsetsAnimationState updateSourceTiming(InsetsAnimationState insetsAnimationState) {
        SamplingInfoBuilder builder = (SamplingInfoBuilder) insetsAnimationState.toBuilder();
        builder.getClass();
        InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(builder);
        int payloadCase = instance.c;
        // Only a state whose payload case is 108 carries the record; any other case is logged and
        // returned rebuilt with no change.
        if (payloadCase == 108) {
            StatusRecord2 messageLite;
            if (payloadCase == 108) {
                messageLite = (StatusRecord2) instance.d;
            } else {
                messageLite = StatusRecord2.DEFAULT_INSTANCE;
            }
            messageLite.getClass();
            GeneratedMessageLite.Builder builder2 = messageLite.toBuilder();
            builder2.getClass();
            com.google.protobuf.Duration durationProto = AssetDetailTypes.toDurationProto(this.duration);
            BuilderAccess.copyOnWrite(builder2);
            StatusRecord2 statusRecord2 = (StatusRecord2) BuilderAccess.instance(builder2);
            statusRecord2.sourceStart = durationProto;
            // Bit 1 flags sourceStart as present.
            statusRecord2.b |= 1;
            GeneratedMessageLite messageLite2 = builder2.build();
            messageLite2.getClass();
            StatusRecord2 statusRecord22 = (StatusRecord2) messageLite2;
            BuilderAccess.copyOnWrite(builder);
            InsetsAnimationState instance2 = (InsetsAnimationState) BuilderAccess.instance(builder);
            instance2.d = statusRecord22;
            // The case is set together with the new record, so the two stay paired.
            instance2.c = 108;
        } else {
            LogUtil2.logWithLevel("SourceTimingMutation", 5, "Matched Creation graphical segment does not have a source.", null);
        }
        return TimingHelpers.buildInsetsAnimationState(builder);
    }
}
