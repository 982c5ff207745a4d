/*
 * A Function1 whose caseIndex selects one of three behaviours, all driven by the single int
 * targetState. Case 0 replaces the playbackState of a PlaybackControllerState. Case 1 writes
 * targetState into the index field of a SegmentInfo proto. Any other case returns a Boolean
 * telling whether a BufferedRange's mapped type equals targetState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackStateMapper implements Function1 {
    private final int caseIndex;

    public final int targetState;

    public PlaybackStateMapper(int state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.targetState = state;
    }

    @Override
    public final Object invoke(Object object) {
        Object result;

        if (caseIndex != 0) {
            if (caseIndex != 1) {
                BufferedRangeOuterClass$BufferedRange range =
                        (BufferedRangeOuterClass$BufferedRange) object;

                // Example: for targetState 1, a range whose type maps to 0 or 1 gives true; for
                // targetState 2, only a mapped 2 does.
                int mapped = EnumNumberHelpers.mapInt1(range.type);

                // An unset value counts as 1
                if (
                        (mapped == 0 ? 1 : mapped) == this.targetState
                ) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                ProtoMessage info =
                        (SegmentInfo) object;

                GeneratedMessageLite.Builder builder = info.toBuilder();
                // copyOnWrite runs before writing through BuilderAccess.instance, so the write
                // lands in the builder's copy and not in the info message passed in.
                BuilderAccess.copyOnWrite(builder);
                SegmentInfo instance = (SegmentInfo) BuilderAccess.instance(builder);
                // Sets bit 8 of presenceBits in the same step that assigns index.
                instance.presenceBits |= 8;
                instance.index = targetState;
                GeneratedMessageLite built = builder.build();

                result = (SegmentInfo) built;
            }
        } else {
            PlaybackControllerState state =
                    (PlaybackControllerState) object;

            // Mask 7 keeps progress, duration and playing from state, so the null and false
            // arguments are discarded and only targetState is used.
            result =
                    PlaybackControllerState.copyWith(
                            state,
                            null,
                            null,
                            false,
                            targetState,
                            7
                    );
        }

        return result;
    }
}
