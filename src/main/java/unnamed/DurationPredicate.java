package unnamed;

import j$.time.Duration;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DurationPredicate implements Predicate {
    public final String streamId;
    public final OnesieRequest request;

    public DurationPredicate(String streamId, OnesieRequest request) {
        this.streamId = streamId;
        this.request = request;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument must be a Duration; its value is not used
        Duration duration = (Duration) obj;
        // The argument is ignored. The result compares only the stored stream id with the
        // request's stream id, and a null streamId throws NullPointerException here.
        return this.streamId.equals(this.request.streamId);
    }
}
