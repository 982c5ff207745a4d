/*
 * Models a track that groups Segment2 items, holding a main item set, a public secondary set and a
 * color, and derives several durations from the main set. Each duration method streams the main
 * set, sometimes filters it with a FilterPredicate7, maps every item to a Duration with a
 * SegmentFunction and takes the min or max, so an empty set always yields Duration.ZERO. The copy
 * constructor, used by both copy and clone, refills this instance's own fresh sets from the source
 * track, so a copy never shares a set object with its source. Main items change only through
 * addItem and removeItem.
 */
package unnamed;

import android.graphics.Color;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.HashSet;
import java.util.Set;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

public final class CompositeTrack extends Segment2 {
    public static final int DEFAULT_KIND = 0;
    /**
     * HashSet, so adding a segment equal to one already held changes nothing, and stream order
     * over it is unspecified.
     */
    private final Set items = new HashSet();
    public final Set secondaryItems = new HashSet();
    public int color = Color.BLACK;
    private final ProtoHelper converter = new ProtoHelper();

    public CompositeTrack() {
    }

    public CompositeTrack(CompositeTrack other) {
        super(other);
        color = other.color;
        other.items.stream().map(new SegmentFunction(7)).forEach(new SwitchingConsumer8(items, 14));
        other.secondaryItems.stream().map(new SegmentFunction(8)).forEach(new SwitchingConsumer8(secondaryItems, 15));
    }

    @Override
    public final Segment2 copy() {
        return new CompositeTrack(this);
    }

    @Override
    public final Object clone() {
        return new CompositeTrack(this);
    }

    public final ImmutableSet getSecondaryItems() {
        return ImmutableSet.copyOf(secondaryItems);
    }

    public final ImmutableSet getMappedItems() {
        Stream stream = items.stream();
        ProtoHelper converter = this.converter;
        return (ImmutableSet) stream.map(new SwitchFunction8(converter, 13)).collect(ImmutableSet.toImmutableSet());
    }

    @Deprecated
    public final ImmutableSet getItemList() {
        return ImmutableSet.copyOf(items);
    }

    public final Duration getSpanDuration() {
        Set set = items;
        // The span runs from the smallest value mapped by function 5 among items passing filter 9
        // to the largest value mapped by function 3 among items passing filter 10; e.g. 2 s and 7
        // s give 5 s.
        Optional min = set.stream().filter(new FilterPredicate7(9)).map(new SegmentFunction(5)).min(java.util.Comparator.naturalOrder());
        Optional max = set.stream().filter(new FilterPredicate7(10)).map(new SegmentFunction(3)).max(java.util.Comparator.naturalOrder());
        if (min.isPresent()) {
            return ((Duration) max.get()).minus((Duration) min.get());
        }
        return Duration.ZERO;
    }

    public final Duration getSnapDuration() {
        Duration duration = (Duration) items.stream().filter(new FilterPredicate7(11)).map(new SegmentFunction(2)).max(java.util.Comparator.naturalOrder()).orElse(Duration.ZERO);
        if (duration.isZero()) {
            return Duration.ZERO;
        }
        // 1 s / 30 is 33,333,333.3 ns; Duration.dividedBy rounds toward zero to 33,333,333 ns, and
        // truncating to micros leaves 33,333 µs.
        Duration dividedBy = Duration.ofSeconds(1).dividedBy(30).truncatedTo(ChronoUnit.MICROS);
        Duration maxDuration = getMaxDuration();
        // If DurationCompare.isLonger(frame, max minus candidate) holds, the maximum is returned
        // instead of the candidate; e.g. max 10 s and candidate 9.98 s leave a 20 ms gap to weigh
        // against the 33,333 µs frame.
        if (DurationCompare.isLonger(dividedBy, maxDuration.minus(duration))) {
            return maxDuration;
        }
        return duration;
    }

    public final Duration getMaxDuration() {
        return (Duration) items.stream().filter(new FilterPredicate7(8)).map(new SegmentFunction(4)).max(java.util.Comparator.naturalOrder()).orElse(Duration.ZERO);
    }

    @Override
    public final Duration getLength() {
        Set set = items;
        // Unlike getSpanDuration there is no filter, so every item counts, with mapping 5 for the
        // minimum and mapping 6 for the maximum.
        Optional min = set.stream().map(new SegmentFunction(5)).min(java.util.Comparator.naturalOrder());
        Optional max = set.stream().map(new SegmentFunction(6)).max(java.util.Comparator.naturalOrder());
        if (min.isPresent()) {
            return ((Duration) max.get()).minus((Duration) min.get());
        }
        return Duration.ZERO;
    }

    public final void addItem(Segment2 segment) {
        items.add(segment);
    }

    public final void removeItem(Segment2 segment) {
        items.remove(segment);
    }
}
