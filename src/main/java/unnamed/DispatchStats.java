/*
 * Immutable value holding fifteen dispatch figures: three flags, in-flight limits plus unsent and
 * in-flight counts for fresh, stale and retry work, and three millisecond durations. The
 * constructor stores every argument as given. equals, hashCode and toString each cover all fifteen
 * fields, so two instances built from the same arguments are equal, hash alike and print alike.
 * Six fields are public for direct reads; the other nine are read only by these three methods.
 */
package unnamed;

final class DispatchStats extends AbstractValue {
    public final boolean attemptedDispatch;
    private final int maxInFlightFresh;
    private final int maxInFlightStale;
    private final int maxInFlightRetry;
    public final int unsentFresh;
    public final int unsentStale;
    private final int unsentRetry;
    private final int inFlightFresh;
    private final int inFlightStale;
    private final int inFlightRetry;
    private final boolean pagesBehind;
    private final boolean retryBehind;
    /**
     * Durations in milliseconds, kept as long and compared exactly rather than within any
     * tolerance.
     */
    public final long responseTimeoutMs;
    public final long retryCooldownMs;
    public final long eventsWakeupMs;

    /**
     * No checks are made, so negative counts, zero limits and zero durations are stored unchanged.
     */
    public DispatchStats(boolean attemptedDispatch, int maxInFlightFresh, int maxInFlightStale, int maxInFlightRetry, int unsentFresh, int unsentStale, int unsentRetry, int inFlightFresh, int inFlightStale, int inFlightRetry, boolean pagesBehind, boolean retryBehind, long responseTimeoutMs, long retryCooldownMs, long eventsWakeupMs) {
        this.attemptedDispatch = attemptedDispatch;
        this.maxInFlightFresh = maxInFlightFresh;
        this.maxInFlightStale = maxInFlightStale;
        this.maxInFlightRetry = maxInFlightRetry;
        this.unsentFresh = unsentFresh;
        this.unsentStale = unsentStale;
        this.unsentRetry = unsentRetry;
        this.inFlightFresh = inFlightFresh;
        this.inFlightStale = inFlightStale;
        this.inFlightRetry = inFlightRetry;
        this.pagesBehind = pagesBehind;
        this.retryBehind = retryBehind;
        this.responseTimeoutMs = responseTimeoutMs;
        this.retryCooldownMs = retryCooldownMs;
        this.eventsWakeupMs = eventsWakeupMs;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof matches only this exact class; a null argument fails
        // the test and yields false.
        if (obj instanceof DispatchStats) {
            DispatchStats other = (DispatchStats) obj;
            // The booleans are compared before the numbers, which differs from the declaration
            // order but not the result. A field added later must be added here, in hashCode and in
            // toString together, or equal objects could hash or print differently.
            return this.attemptedDispatch == other.attemptedDispatch && this.pagesBehind == other.pagesBehind && this.retryBehind == other.retryBehind && this.maxInFlightFresh == other.maxInFlightFresh && this.maxInFlightStale == other.maxInFlightStale && this.maxInFlightRetry == other.maxInFlightRetry && this.unsentFresh == other.unsentFresh && this.unsentStale == other.unsentStale && this.unsentRetry == other.unsentRetry && this.inFlightFresh == other.inFlightFresh && this.inFlightStale == other.inFlightStale && this.inFlightRetry == other.inFlightRetry && this.responseTimeoutMs == other.responseTimeoutMs && this.retryCooldownMs == other.retryCooldownMs && this.eventsWakeupMs == other.eventsWakeupMs;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals tests them, multiplying by 31 at each step
        // with int arithmetic that wraps on overflow. For example, with a running result of 2 and
        // a maxInFlightFresh of 5, the next result is 2 * 31 + 5 = 67.
        int result = SharedHelpers.hashBoolean(this.attemptedDispatch);
        boolean retry = this.retryBehind;
        long timeout = this.responseTimeoutMs;
        long cooldown = this.retryCooldownMs;
        long wakeup = this.eventsWakeupMs;
        return (((((((((((((result * 31 + SharedHelpers.hashBoolean(this.pagesBehind)) * 31 + SharedHelpers.hashBoolean(retry)) * 31 + this.maxInFlightFresh) * 31 + this.maxInFlightStale) * 31 + this.maxInFlightRetry) * 31 + this.unsentFresh) * 31 + this.unsentStale) * 31 + this.unsentRetry) * 31 + this.inFlightFresh) * 31 + this.inFlightStale) * 31 + this.inFlightRetry) * 31 + SharedHelpers.hashLong(timeout)) * 31 + SharedHelpers.hashLong(cooldown)) * 31 + SharedHelpers.hashLong(wakeup);
    }

    @Override
    public final String toString() {
        // Each slot's index must match the position of the same field in the names string below,
        // because the loop pairs them by index.
        Object[] values = new Object[15];
        values[0] = Boolean.valueOf(this.attemptedDispatch);
        values[1] = Integer.valueOf(this.maxInFlightFresh);
        values[2] = Integer.valueOf(this.maxInFlightStale);
        values[3] = Integer.valueOf(this.maxInFlightRetry);
        values[4] = Integer.valueOf(this.unsentFresh);
        values[5] = Integer.valueOf(this.unsentStale);
        values[6] = Integer.valueOf(this.unsentRetry);
        values[7] = Integer.valueOf(this.inFlightFresh);
        values[8] = Integer.valueOf(this.inFlightStale);
        values[9] = Integer.valueOf(this.inFlightRetry);
        values[10] = Boolean.valueOf(this.pagesBehind);
        values[11] = Boolean.valueOf(this.retryBehind);
        values[12] = Long.valueOf(this.responseTimeoutMs);
        values[13] = Long.valueOf(this.retryCooldownMs);
        values[14] = Long.valueOf(this.eventsWakeupMs);
        // Splitting yields fifteen names. The loop is bounded by names.length, so this count must
        // not exceed the length of the values array.
        String[] names = "attemptedDispatch;maxInFlightFresh;maxInFlightStale;maxInFlightRetry;unsentFresh;unsentStale;unsentRetry;inFlightFresh;inFlightStale;inFlightRetry;pagesBehind;retryBehind;responseTimeoutMs;retryCooldownMs;eventsWakeupMs"
                .split(";");
        StringBuilder builder = new StringBuilder("zuk[");
        int i = 0;
        while (true) {
            int length = names.length;
            if (i < length) {
                builder.append(names[i]);
                builder.append('=');
                builder.append(values[i]);
                // The separator is left off after the last pair, so the output is the fixed
                // prefix, then attemptedDispatch=true, maxInFlightFresh=4 and so on up to
                // eventsWakeupMs=0, then a closing bracket.
                if (i != length - 1) {
                    builder.append(", ");
                }
                i++;
            } else {
                // Reached once i equals the name count; this closes the bracket and ends the
                // otherwise unbounded loop.
                builder.append(']');
                return builder.toString();
            }
        }
    }
}
