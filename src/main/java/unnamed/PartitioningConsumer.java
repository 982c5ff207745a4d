/*
 * Consumer that sorts each GraphicalSegment into one of two caller-owned collections by converting
 * it to a TimedClip through the resolver and testing the result with the predicate.
 */
package unnamed;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.function.Consumer;
import java.util.function.Function;

public final class PartitioningConsumer implements Consumer {
    public final ProtoHelper resolver;
    public final Function predicate;
    public final LinkedHashSet matched;
    public final ArrayList rejected;

    public PartitioningConsumer(final ProtoHelper resolver, final Function predicate, final LinkedHashSet matched, final ArrayList rejected) {
        this.resolver = resolver;
        this.predicate = predicate;
        this.matched = matched;
        this.rejected = rejected;
    }

    @Override
    public final void accept(final Object o) {
        final GraphicalSegment graphicalSegment = (GraphicalSegment)o;
        final ClassLogger log = Logs2.LOG;
        TimedClip convertSegment = null;
        // A conversion that throws IllegalArgumentException, or that returns null, sends the
        // segment to the rejected list instead of failing the whole pass.
        try {
            convertSegment = this.resolver.convertSegment(graphicalSegment);
        }
        catch (IllegalArgumentException ex) {}
        if (convertSegment != null && (Boolean)this.predicate.apply(convertSegment)) {
            // matched is a LinkedHashSet, so repeats collapse and first-seen order is kept, while
            // rejected keeps every occurrence.
            this.matched.add(graphicalSegment);
            return;
        }
        this.rejected.add(graphicalSegment);
    }

    public final Consumer andThen(final Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
