/*
 * One Function class whose behaviour in apply is chosen by an integer case fixed at construction,
 * so a single class serves many stream mappings. Cases 0, 1 and 15 read a VideoSegment2's id or
 * start time, and case 16 copies the segment. Cases 2 to 14, 17 and 18 read a TimedClip's base
 * duration, uuid, end time or content layer, or copy the clip. Case 19 returns its QueueKey
 * unchanged, and any other case returns a new deque. Callers use these functions as sort keys, map
 * keys and copy mappers; for example, ConcatSegments keys its map by case 1. andThen and compose
 * behave the same for every case.
 */
package unnamed;


import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.function.Function;

public final class CaseFunction4 implements Function {
    /**
     * Selects the branch of apply: values 0 to 19 have their own branches, and every other value,
     * negatives included, falls to the default.
     */
    private final int caseId;

    public CaseFunction4(int i) {
        this.caseId = i;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch, the default included, calls the interface default, so the result is the
        // same for any case: this function's apply followed by the given function.
        Function result;
        switch (caseId) {
            case 0:
                result = Function.super.andThen(function);
                break;
            case 1:
                result = Function.super.andThen(function);
                break;
            case 2:
                result = Function.super.andThen(function);
                break;
            case 3:
                result = Function.super.andThen(function);
                break;
            case 4:
                result = Function.super.andThen(function);
                break;
            case 5:
                result = Function.super.andThen(function);
                break;
            case 6:
                result = Function.super.andThen(function);
                break;
            case 7:
                result = Function.super.andThen(function);
                break;
            case 8:
                result = Function.super.andThen(function);
                break;
            case 9:
                result = Function.super.andThen(function);
                break;
            case 10:
                result = Function.super.andThen(function);
                break;
            case 11:
                result = Function.super.andThen(function);
                break;
            case 12:
                result = Function.super.andThen(function);
                break;
            case 13:
                result = Function.super.andThen(function);
                break;
            case 14:
                result = Function.super.andThen(function);
                break;
            case 15:
                result = Function.super.andThen(function);
                break;
            case 16:
                result = Function.super.andThen(function);
                break;
            case 17:
                result = Function.super.andThen(function);
                break;
            case 18:
                result = Function.super.andThen(function);
                break;
            case 19:
                result = Function.super.andThen(function);
                break;
            default:
                result = Function.super.andThen(function);
                break;
        }
        return result;
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        // The argument must be the type the chosen case casts to; passing a TimedClip to case 0,
        // for example, throws ClassCastException.
        switch (caseId) {
            case 0:
                result = ((VideoSegment2) obj).id;
                break;
            case 1:
                result = ((VideoSegment2) obj).startTime;
                break;
            case 2:
                result = ((TimedClip) obj).copy();
                break;
            case 3:
                result = ((TimedClip) obj).baseDuration;
                break;
            case 4:
                result = ((TimedClip) obj).uuid;
                break;
            case 5:
                result = ((TimedClip) obj).uuid;
                break;
            case 6:
                // Case 6 yields the layer of the clip's content, which must be a BaseEffect or the
                // cast throws.
                EffectNode effectNode = ((TimedClip) obj).content;
                int i = TrackSegments.zeroIndex;
                result = ((BaseEffect) effectNode).layer;
                break;
            case 7:
                result = ((TimedClip) obj).baseDuration;
                break;
            case 8:
                result = ((TimedClip) obj).endTime();
                break;
            case 9:
                result = ((TimedClip) obj).copy();
                break;
            case 10:
                result = ((TimedClip) obj).copy();
                break;
            case 11:
                result = ((TimedClip) obj).uuid;
                break;
            case 12:
                // This is the same layer read as case 6; SegmentPair.fromSegments sorts its clips
                // by this case.
                EffectNode effectNode2 = ((TimedClip) obj).content;
                ClassLogger pairLog = SegmentPair.log;
                result = ((BaseEffect) effectNode2).layer;
                break;
            case 13:
                // Base duration is the key that SegmentTimeline sorts by through case 3; cases 7,
                // 13 and 17 read the same field for other callers.
                result = ((TimedClip) obj).baseDuration;
                break;
            case 14:
                // End time is the value SegmentPair.fromSegments takes the maximum of to size the
                // pair.
                result = ((TimedClip) obj).endTime();
                break;
            case 15:
                // Start time is what ConcatVideoSegments uses to check that its segments are in
                // order.
                result = ((VideoSegment2) obj).startTime;
                break;
            case 16:
                // Copies through copyVideoSegment, which is how ConcatVideoSegments copies its
                // segment list.
                result = ((VideoSegment2) obj).copyVideoSegment();
                break;
            case 17:
                result = ((TimedClip) obj).baseDuration;
                break;
            case 18:
                // MultiLayerTimeline uses this copying case when it duplicates its segment list.
                result = ((TimedClip) obj).copy();
                break;
            case 19:
                // Case 19 returns the key itself directly and skips the shared result variable.
                QueueKey queueKey = (QueueKey) obj;
                int i2 = QueueRegistry.marker;
                return queueKey;
            default:
                // Any case not listed, e.g. 20, returns a new empty ConcurrentLinkedDeque on each
                // call whatever the key is, although the argument must still cast to QueueKey.
                QueueKey queueKey2 = (QueueKey) obj;
                int i3 = QueueRegistry.marker;
                return new ConcurrentLinkedDeque();
        }
        return result;
    }

    @Override
    public final Function compose(Function function) {
        // compose also calls the interface default in every branch: the given function runs first,
        // and its output is passed to apply.
        Function result;
        switch (caseId) {
            case 0:
                result = Function.super.compose(function);
                break;
            case 1:
                result = Function.super.compose(function);
                break;
            case 2:
                result = Function.super.compose(function);
                break;
            case 3:
                result = Function.super.compose(function);
                break;
            case 4:
                result = Function.super.compose(function);
                break;
            case 5:
                result = Function.super.compose(function);
                break;
            case 6:
                result = Function.super.compose(function);
                break;
            case 7:
                result = Function.super.compose(function);
                break;
            case 8:
                result = Function.super.compose(function);
                break;
            case 9:
                result = Function.super.compose(function);
                break;
            case 10:
                result = Function.super.compose(function);
                break;
            case 11:
                result = Function.super.compose(function);
                break;
            case 12:
                result = Function.super.compose(function);
                break;
            case 13:
                result = Function.super.compose(function);
                break;
            case 14:
                result = Function.super.compose(function);
                break;
            case 15:
                result = Function.super.compose(function);
                break;
            case 16:
                result = Function.super.compose(function);
                break;
            case 17:
                result = Function.super.compose(function);
                break;
            case 18:
                result = Function.super.compose(function);
                break;
            case 19:
                result = Function.super.compose(function);
                break;
            default:
                result = Function.super.compose(function);
                break;
        }
        return result;
    }
}
