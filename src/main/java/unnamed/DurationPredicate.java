/*
 * Predicate whose test only requires its argument to be a Duration, ignores its value, and reports
 * whether its fixed stream id equals the stream id the given request holds at that moment.
 */
package unnamed;

import java.time.Duration;

import java.util.function.Predicate;

public final class DurationPredicate implements Predicate {
    public final String streamId;
    public final OnesieRequest request;

    public DurationPredicate(String streamId, OnesieRequest request) {
        this.streamId = streamId;
        this.request = request;
    }

    /**
     * The and, negate and or overrides only delegate to Predicate's default implementations.
     */
    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument must be a Duration; its value is not used
        Duration duration = (Duration) obj;
        return this.streamId.equals(this.request.streamId);
    }
}
