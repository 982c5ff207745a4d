/*
 * Writes an AnimationTrack for one frame. fillFrameHeader stores the target produced by the shared
 * EditCommandConverter under bit 2. fillFrameFields appends three keyframes that rise from 0.0 to
 * 1.0 and fall back to 0.0. Each keyframe stores its time under bit 1 and its value under bit 2.
 */
package unnamed;
import com.google.protobuf.Duration;
import com.google.common.collect.ImmutableList;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class TrackTimingWriter extends AbstractFrameMapper {
    static final Function timingFunction = new EditCommandConverter();
    static final Function volumeWriter = new VolumeLevelsWriter();
    static final MappingFunction timingCodec = new CaseMappingFunction(3);

    /**
     * Appends the keyframes (0 ms, 0.0), (start, 1.0) and (start + end, 0.0). For example,
     * startBounds 2 s and endBounds 3 s give times 0, 2000 and 5000 ms.
     */
    @Override
    public final void fillFrameFields(InsetsAnimationState frame, GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite defaultInstance = Keyframe.DEFAULT_INSTANCE;

        GeneratedMessageLite.Builder beginBuilder = defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(beginBuilder);
        Keyframe beginItem = (Keyframe) BuilderAccess.instance(beginBuilder);
        beginItem.bitField0 |= 1;
        beginItem.timeMillis = 0L;

        BuilderAccess.copyOnWrite(beginBuilder);
        beginItem = (Keyframe) BuilderAccess.instance(beginBuilder);
        beginItem.bitField0 |= 2;
        beginItem.value = 0.0;

        Keyframe beginKeyframe = (Keyframe) beginBuilder.build();

        GeneratedMessageLite.Builder midBuilder = defaultInstance.newBuilderForType();
        // A missing bound reads as a zero duration. With both bounds missing, all three keyframes
        // sit at 0 ms.
        long startTimeMs = DurationProtos.toMillis(frame.startBounds == null ? Duration.getDefaultInstance() : frame.startBounds);

        BuilderAccess.copyOnWrite(midBuilder);
        Keyframe midItem = (Keyframe) BuilderAccess.instance(midBuilder);
        midItem.bitField0 |= 1;
        midItem.timeMillis = startTimeMs;

        BuilderAccess.copyOnWrite(midBuilder);
        midItem = (Keyframe) BuilderAccess.instance(midBuilder);
        midItem.bitField0 |= 2;
        midItem.value = 1.0;

        Keyframe midKeyframe = (Keyframe) midBuilder.build();

        GeneratedMessageLite.Builder endBuilder = defaultInstance.newBuilderForType();
        long startMs = DurationProtos.toMillis(frame.startBounds == null ? Duration.getDefaultInstance() : frame.startBounds);
        long endMs = DurationProtos.toMillis(frame.endBounds == null ? Duration.getDefaultInstance() : frame.endBounds);
        // endBounds is added to the start, so it acts as a length, not as an absolute time.
        long endTimeMs = startMs + endMs;

        BuilderAccess.copyOnWrite(endBuilder);
        Keyframe endItem = (Keyframe) BuilderAccess.instance(endBuilder);
        endItem.bitField0 |= 1;
        endItem.timeMillis = endTimeMs;

        BuilderAccess.copyOnWrite(endBuilder);
        endItem = (Keyframe) BuilderAccess.instance(endBuilder);
        endItem.bitField0 |= 2;
        endItem.value = 0.0;

        Keyframe endKeyframe = (Keyframe) endBuilder.build();

        // The keyframes are appended after any existing items, so two calls on the same builder
        // give six keyframes.
        ImmutableList itemList = ImmutableList.of(beginKeyframe, midKeyframe, endKeyframe);

        BuilderAccess.copyOnWrite(builder);
        AnimationTrack trackData = (AnimationTrack) BuilderAccess.instance(builder);
        AnimationTrack defaultTrack = AnimationTrack.DEFAULT_INSTANCE;

        ProtobufList itemsAA = trackData.itemsA;
        if (!itemsAA.isModifiable()) {
            trackData.itemsA = MessageAccess.mutableCopy(itemsAA);
        }
        MessageAccess.addAll(itemList, trackData.itemsA);
    }

    @Override
    public final void fillFrameHeader(InsetsAnimationState frame, GeneratedMessageLite.Builder builder) {
        // getClass() rejects a null conversion result with a NullPointerException before it is
        // stored.
        AnimationTarget frameCodec = (AnimationTarget) timingFunction.apply(frame);
        BuilderAccess.copyOnWrite(builder);
        AnimationTrack trackData = (AnimationTrack) BuilderAccess.instance(builder);
        AnimationTrack defaultTrack = AnimationTrack.DEFAULT_INSTANCE;
        frameCodec.getClass();
        trackData.container = frameCodec;
        trackData.bits |= 2;
    }

    public TrackTimingWriter() {}
}
