/*
 * Decides whether an object matches by comparing the stored long value with one of its fields,
 * using one of twelve rules picked by the integer kind fixed at construction. Kinds 0 and 2 to 9
 * compare an id field, and kinds 3 and 7 also require a flag bit. Kind 1 accepts a map entry whose
 * Long value is at most value. Kind 10 and any other kind test whether value lies inside a
 * millisecond time range converted to microseconds.
 */
package unnamed;


import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public final class EventPredicate implements Predicate {
    // Selects which of the matching rules in test() this instance applies.
    private final int kind;
    /**
     * The id or threshold that test() compares against; for kind 10 and the default rule it is
     * read as microseconds.
     */
    public final long value;

    public EventPredicate(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The and, negate and or overrides only delegate to the interface defaults, so composed
     * predicates call test() on this instance.
     */
    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Each case casts obj to the type its rule expects, so an object of another type throws
        // ClassCastException; any kind above 10 or below 0 takes the default rule.
        switch (kind) {
            case 0:
                return ((TrackItem) obj).trackId == value;
            case 1:
                // The entry value is unboxed, so a null value throws NullPointerException; with
                // value 100, entries holding 100 or less match and 101 does not.
                return ((Long) ((Map.Entry) obj).getValue()).longValue() <= value;
            case 2:
                return ((LayerItem) obj).layerId == value;
            case 3: {
                LayerItem item = (LayerItem) obj;
                // Reads the shared lookup table, which also initializes its holder class.
                LookupTable table = TimelineLookups.DEFAULT;
                // Both the layer id and bit 0x40 of bitField must match before the kind number is
                // converted.
                if (item.layerId == value && (item.bitField & 0x40) != 0) {
                    int kindValue = EnumConverter.kindFromNumber(item.kindNumber);
                    // Only a converted kind of exactly 3 is accepted.
                    return kindValue != 0 && kindValue == 3;
                }
                return false;
            }
            case 4: {
                InsetsAnimationState state = (InsetsAnimationState) obj;
                LookupTable table = TimelineLookups.DEFAULT;
                return value == state.elementId;
            }
            case 5: {
                SegmentItem segment = (SegmentItem) obj;
                LookupTable table = TimelineLookups.DEFAULT;
                return segment.segmentId == value;
            }
            case 6: {
                InsetsAnimationState state = (InsetsAnimationState) obj;
                LookupTable table = TimelineLookups.DEFAULT;
                return state.elementId == value;
            }
            case 7: {
                LinkItem link = (LinkItem) obj;
                LookupTable table = TimelineLookups.DEFAULT;
                // The link must have bit 4 of bitField set as well as the matching target id.
                return (link.bitField & 4) != 0 && link.targetId == value;
            }
            case 8: {
                TrackItem track = (TrackItem) obj;
                LookupTable table = TimelineLookups.DEFAULT;
                return track.trackId == value;
            }
            case 9: {
                SegmentItem segment = (SegmentItem) obj;
                LookupTable table = TimelineLookups.DEFAULT;
                return value == segment.segmentId;
            }
            case 10: {
                TimeRange range = (TimeRangeClip) obj;
                // Both ends are inclusive after conversion: a range of 2 ms to 5 ms becomes 2000
                // to 5000 microseconds, so value 5000 matches and 5001 does not.
                long start = TimeUnit.MILLISECONDS.toMicros(range.getStartTimeMillis());
                return value >= start && value <= TimeUnit.MILLISECONDS.toMicros(range.getEndTimeMillis());
            }
            default: {
                TimeRangeEvent event = (TimeRangeEvent) obj;
                long start = TimeUnit.MILLISECONDS.toMicros(event.startTimeMillis);
                return value >= start && value <= TimeUnit.MILLISECONDS.toMicros(event.getEndTimeMillis());
            }
        }
    }
}
