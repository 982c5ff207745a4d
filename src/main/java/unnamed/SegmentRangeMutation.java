/*
 * Sets a segment's start and end, each optional: a null start keeps the current start, and a null
 * end keeps the current end point fixed. Both hooks read the stored start and length, pass them
 * through clampStart and computeDuration, and write the results back, the ScheduleEvent through
 * TimingProtos and the source-timing state through TimingHelpers.
 */
package unnamed;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SegmentRangeMutation extends SegmentMutation {
    private final Duration end;
    private final Duration start;

    public SegmentRangeMutation(long j, Duration duration, Duration duration2) {
        super(j);
        this.start = duration;
        this.end = duration2;
        // This check runs only when both bounds are given; a single bound is checked against the
        // segment later, in computeDuration.
        if (duration != null && duration2 != null && duration.compareTo(duration2) > 0) {
            throw new IllegalArgumentException("Start time must be less than or equal to end time.");
        }
    }

    @Override
    public final ScheduleEvent updateSegment(ScheduleEvent scheduleEvent) throws MutationException {
        GeneratedMessageLite.Builder builder = scheduleEvent.toBuilder();
        builder.getClass();
        com.google.protobuf.Duration durationProto = ((ScheduleEvent) BuilderAccess.instance(builder)).start;
        if (durationProto == null) {
            durationProto = com.google.protobuf.Duration.getDefaultInstance();
        }
        durationProto.getClass();
        Duration duration = AssetDetailTypes.toDuration(durationProto);
        com.google.protobuf.Duration durationProto2 = ((ScheduleEvent) BuilderAccess.instance(builder)).end;
        if (durationProto2 == null) {
            durationProto2 = com.google.protobuf.Duration.getDefaultInstance();
        }
        durationProto2.getClass();
        Duration duration2 = AssetDetailTypes.toDuration(durationProto2);
        // The primary field gets the new start and the payload field the new length.
        TimingProtos.setEventPrimary(AssetDetailTypes.toDurationProto(clampStart(duration)), builder);
        TimingProtos.setEventPayload(AssetDetailTypes.toDurationProto(computeDuration(duration, duration2)), builder);
        return TimingProtos.buildScheduleEvent(builder);
    }

    @Override
    public final InsetsAnimationState updateSourceTiming(InsetsAnimationState insetsAnimationState) throws MutationException {
        SamplingInfoBuilder builder = (SamplingInfoBuilder) insetsAnimationState.toBuilder();
        builder.getClass();
        com.google.protobuf.Duration durationProto = ((InsetsAnimationState) BuilderAccess.instance(builder)).startBounds;
        if (durationProto == null) {
            durationProto = com.google.protobuf.Duration.getDefaultInstance();
        }
        durationProto.getClass();
        Duration duration = AssetDetailTypes.toDuration(durationProto);
        com.google.protobuf.Duration durationProto2 = ((InsetsAnimationState) BuilderAccess.instance(builder)).endBounds;
        if (durationProto2 == null) {
            durationProto2 = com.google.protobuf.Duration.getDefaultInstance();
        }
        durationProto2.getClass();
        Duration duration2 = AssetDetailTypes.toDuration(durationProto2);
        // Same computation as updateSegment, stored through setPrimaryColor and setSecondaryColor.
        TimingHelpers.setPrimaryColor(AssetDetailTypes.toDurationProto(clampStart(duration)), builder);
        TimingHelpers.setSecondaryColor(AssetDetailTypes.toDurationProto(computeDuration(duration, duration2)), builder);
        return TimingHelpers.buildInsetsAnimationState(builder);
    }

    /**
     * Returns the new length. With an end given, it is end minus new start, e.g. start 3s and end
     * 7s give 4s. Without an end the old end is kept: old start 2s, length 5s and new start 3s
     * give 5 − (3 − 2) = 4s, while a new start of 8s gives −1s and throws.
     */
    public final Duration computeDuration(Duration duration, Duration duration2) throws MutationException {
        Duration duration3;
        Duration duration4 = clampStart(duration);
        Duration duration5 = this.end;
        if (duration5 != null) {
            // A start taken from the segment can still lie after the given end, so the order is
            // checked again here.
            if (duration4.compareTo(duration5) > 0) {
                throw new MutationException("Start time must be less than or equal to end time.", this);
            }
            duration5 = duration5.minus(duration4);
            duration5.getClass();
            duration3 = duration5;
        } else {
            duration3 = duration2.minus(duration4.minus(duration));
            duration3.getClass();
            if (duration3.isNegative()) {
                throw new MutationException("Duration must be non-negative.", this);
            }
        }
        return duration3;
    }

    /**
     * A null start keeps the segment's current start.
     */
    public final Duration clampStart(Duration duration) {
        Duration duration2 = this.start;
        return duration2 == null ? duration : duration2;
    }
}
