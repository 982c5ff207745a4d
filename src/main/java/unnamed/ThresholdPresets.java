/*
 * Picks a threshold range, a min and max pair, for a timeline segment from its content source
 * case. Three ranges are fixed at class load: primaryRange from 0.3 to 1, fallbackRange from 0.12
 * to 0.35, and unsetRange, the default instance with neither field set. resolveRange maps the
 * source case to a kind, reads two experiment values for one kind, and returns an Optional that is
 * never empty, or throws.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ThresholdPresets {
    public static final ThresholdRange primaryRange;
    private static final ThresholdRange unsetRange;
    static final ThresholdRange fallbackRange;

    static {
        GeneratedMessageLite.Builder builder = ThresholdRange.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite before each write keeps the builder from changing a message it has already
        // handed out; the bit set beside each field marks it present.
        BuilderAccess.copyOnWrite(builder);
        ThresholdRange instance = (ThresholdRange) BuilderAccess.instance(builder);
        instance.flags |= 0x1;
        instance.min = 0.3f;
        BuilderAccess.copyOnWrite(builder);
        ThresholdRange maxInstance = (ThresholdRange) BuilderAccess.instance(builder);
        maxInstance.flags |= 2;
        maxInstance.max = 1f;
        primaryRange = (ThresholdRange) builder.build();

        unsetRange = ThresholdRange.DEFAULT_INSTANCE;

        GeneratedMessageLite.Builder builder2 = unsetRange.newBuilderForType();
        BuilderAccess.copyOnWrite(builder2);
        ThresholdRange fallbackMin = (ThresholdRange) BuilderAccess.instance(builder2);
        fallbackMin.flags |= 1;
        fallbackMin.min = 0.12f;
        BuilderAccess.copyOnWrite(builder2);

        ThresholdRange fallbackMax = (ThresholdRange) BuilderAccess.instance(builder2);
        fallbackMax.flags |= 2;
        fallbackMax.max = 0.35f;

        fallbackRange = (ThresholdRange) builder2.build();
    }

    public static Optional resolveRange(SessionHolder2 session, InsetsAnimationState state) {
        SegmentDetails details;
        if(state.c == 107) {
            details = (SegmentDetails) state.d;
        }
        else {
            details = SegmentDetails.DEFAULT_INSTANCE;
        }

        int sourceCase = 0;
        if(details.contentCase == 2) {
            sourceCase = ((SegmentContent) details.content).sourceCase;
        }
        else {
            sourceCase = SegmentContent.DEFAULT_INSTANCE.sourceCase;
        }

        // Maps the source case to a 1-based kind; 0 means unrecognized.
        int kind = 0;
        switch(sourceCase) {
            case 0: {
                kind = 9;
                break;
            }
            case 1: {
                kind = 1;
                break;
            }
            case 3: {
                kind = 2;
                break;
            }
            case 4: {
                kind = 3;
                break;
            }
            case 5: {
                kind = 4;
                break;
            }
            case 8: {
                kind = 5;
                break;
            }
            case 9: {
                kind = 6;
                break;
            }
            case 10: {
                kind = 7;
                break;
            }
            case 11: {
                kind = 8;
                break;
            }
            default: {
                kind = 0;
            }
        }
        // Source cases 2, 6, 7, any negative value or anything above 11 reach here with kind 0,
        // and throw null raises a NullPointerException for those segments.
        if(kind == 0) {
            throw null;
        }

        Optional range = Optional.of(ThresholdPresets.primaryRange);
        // kind - 1 is 4 only for source case 8, which builds a range from two flag values; 5 and 6
        // come from source cases 9 and 10 and get unsetRange; every other recognised case keeps
        // primaryRange.
        switch(kind - 1) {
            case 4: {
                ExperimentFlags accessor = (ExperimentFlags) session.secondary;
                float min = (float) accessor.getDoubleFlagFromProvider(0, 45881983L);
                float max = (float) accessor.getDoubleFlagFromProvider(1, 45882036L);
                ThresholdRange result;
                // The negated test also catches NaN, so a flag value that is NaN, zero or negative
                // falls back to 0.12 for min and 0.35 for max below.
                if(!(min > 0f)) {
                    min = 0.12f;
                }

                if(!(max > 0f)) {
                    max = 0.35f;
                }

                // Min 0.5 with max read as 0 becomes 0.5 against 0.35, so min exceeds max and
                // fallbackRange is returned instead of an inverted range.
                if(min > max) {
                    result = ThresholdPresets.fallbackRange;
                }
                else {
                    GeneratedMessageLite.Builder builder = ThresholdRange.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    ThresholdRange target = (ThresholdRange) BuilderAccess.instance(builder);
                    target.flags |= 1;
                    target.min = min;
                    BuilderAccess.copyOnWrite(builder);
                    target = (ThresholdRange) BuilderAccess.instance(builder);
                    target.flags |= 2;
                    target.max = max;
                    result = (ThresholdRange) builder.build();
                }

                range = Optional.of(result);
                break;
            }
            case 5:
            case 6: {
                range = Optional.of(ThresholdPresets.unsetRange);
                break;
            }
        }

        return range;
    }
}
