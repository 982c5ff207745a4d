/*
 * Builds a ClipDiff from a pair of elements. The caseId fixed at construction chooses which
 * ClipDiff constructor runs. The array-typed nulls only steer overload selection. Case 3 inspects
 * the first element's runtime type and picks the multi-layer, segment-timeline or video
 * comparison. The second element must be of the same kind, or its cast fails.
 */
package unnamed;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class DiffFactory implements ElementPairFunction {
    /**
     * The case values map as follows: 0 text, 1 audio, 2 Skottie, 3 timeline or video, 4
     * graphical, 5 group, 6 base Item3. Any other value selects the filter comparison.
     */
    private final int caseId;

    public DiffFactory(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Every branch returns the default BiFunction composition, so caseId has no effect on andThen.
     */
    public final BiFunction andThen(Function function) {
        BiFunction combined;
        switch (this.caseId) {
            case 0:
                combined = ElementPairFunction.super.andThen(function);
                break;
            case 1:
                combined = ElementPairFunction.super.andThen(function);
                break;
            case 2:
                combined = ElementPairFunction.super.andThen(function);
                break;
            case 3:
                combined = ElementPairFunction.super.andThen(function);
                break;
            case 4:
                combined = ElementPairFunction.super.andThen(function);
                break;
            case 5:
                combined = ElementPairFunction.super.andThen(function);
                break;
            case 6:
                combined = ElementPairFunction.super.andThen(function);
                break;
            default:
                combined = ElementPairFunction.super.andThen(function);
                break;
        }
        return combined;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                return new ClipDiff((TimedClip) obj, (TimedClip) obj2, (short[]) null);
            case 1:
                return new ClipDiff((TimedClip) obj, (TimedClip) obj2);
            case 2:
                return new ClipDiff((TimedClip) obj, (TimedClip) obj2, (int[]) null);
            case 3:
                // The type tests run in order. An element that is neither timeline type is
                // compared as video through the boolean[] overload.
                TimedClip timedClip = (TimedClip) obj;
                if (timedClip instanceof MultiLayerTimeline) {
                    SegmentComparator segmentComparator = SegmentComparator.DEFAULT;
                    return new ClipDiff((MultiLayerTimeline) timedClip, (MultiLayerTimeline) obj2);
                }
                if (timedClip instanceof SegmentTimeline) {
                    SegmentComparator segmentComparator2 = SegmentComparator.DEFAULT;
                    return new ClipDiff((SegmentTimeline) timedClip, (SegmentTimeline) obj2);
                }
                SegmentComparator segmentComparator3 = SegmentComparator.DEFAULT;
                return new ClipDiff(timedClip, (TimedClip) obj2, (boolean[]) null);
            case 4:
                return new ClipDiff((TimedClip) obj, (TimedClip) obj2, (byte[]) null);
            case 5:
                return new ClipDiff((TimedClip) obj, (TimedClip) obj2, (float[]) null);
            case 6:
                // The Item3 constructor compares only enablement, timing and the effect lists.
                return new ClipDiff((Item3) obj, (Item3) obj2);
            default:
                return new ClipDiff((TimedClip) obj, (TimedClip) obj2, (char[]) null);
        }
    }
}
