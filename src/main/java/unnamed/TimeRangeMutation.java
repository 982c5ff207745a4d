/*
 * Sets the start and end of a source-timing state, where endBounds holds a length measured from
 * startBounds. Missing bounds come from the state: the start from startBounds, and the end from
 * startBounds plus endBounds.
 */
package unnamed;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;

public final class TimeRangeMutation extends SegmentIdMutation {
    private final Duration end;
    private final Duration start;

    public TimeRangeMutation(long j, Duration duration, Duration duration2) {
        super(j);
        this.start = duration;
        this.end = duration2;
    }

    @Override
    public final InsetsAnimationState transformSegment(InsetsAnimationState insetsAnimationState) {
        Duration duration = this.start;
        if (duration == null && this.end == null) {
            // With neither bound given, the state is returned as it is.
            return insetsAnimationState;
        }
        SamplingInfoBuilder builder = (SamplingInfoBuilder) insetsAnimationState.toBuilder();
        Duration duration2 = this.start;
        if (duration2 == null) {
            duration2 = TimeConversions.toDuration(insetsAnimationState.startBounds != null ? insetsAnimationState.startBounds : com.google.protobuf.Duration.getDefaultInstance());
        }
        Duration duration3 = this.end;
        if (duration3 == null) {
            duration3 = TimeConversions.toDuration(insetsAnimationState.startBounds != null ? insetsAnimationState.startBounds : com.google.protobuf.Duration.getDefaultInstance()).plus(TimeConversions.toDuration(insetsAnimationState.endBounds != null ? insetsAnimationState.endBounds : com.google.protobuf.Duration.getDefaultInstance()));
        }
        // An end before the start collapses the range to zero length. If a start was given, both
        // become that start; otherwise the start moves down to the given end. E.g. current start
        // 5s, start null and end 3s give start 3s, length 0.
        if (duration3.compareTo(duration2) < 0) {
            if (this.start != null) {
                duration3 = duration2;
            }
            duration2 = duration3;
        }
        com.google.protobuf.Duration durationProto = TimeConversions.toDurationProto(duration2);
        BuilderAccess.copyOnWrite(builder);
        InsetsAnimationState insetsAnimationState2 = (InsetsAnimationState) BuilderAccess.instance(builder);
        durationProto.getClass();
        insetsAnimationState2.startBounds = durationProto;
        insetsAnimationState2.flags |= 16;
        // The length is end minus start; flags 16 and 32 mark startBounds and endBounds as
        // present.
        com.google.protobuf.Duration durationProto2 = TimeConversions.toDurationProto(duration3.minus(duration2));
        BuilderAccess.copyOnWrite(builder);
        InsetsAnimationState insetsAnimationState3 = (InsetsAnimationState) BuilderAccess.instance(builder);
        durationProto2.getClass();
        insetsAnimationState3.endBounds = durationProto2;
        insetsAnimationState3.flags |= 32;
        return (InsetsAnimationState) builder.build();
    }
}
