/*
 * Predicate for removeCueRangesOfTypeIn that selects ranges lying inside a given interval and
 * belonging to a given class.
 */
package unnamed;

public final class CueRangeClassFilter implements Mapper {
    public final CueRangeManager manager;
    public final CueInterval interval;
    public final Class cueClass;

    public CueRangeClassFilter(final CueRangeManager manager, final CueInterval interval, final Class cueClass) {
        this.manager = manager;
        this.interval = interval;
        this.cueClass = cueClass;
    }

    @Override
    public final Object apply(final Object input) {
        final CueRange cue = (CueRange) input;
        final long start = cue.getStart();
        final long end = cue.getEnd();

        // The class check runs last because matchesForRemoval queues the range for removal during
        // tracking, so ranges outside the interval never reach it. Example: for the interval
        // [1000,5000), a range [2000,4000] passes, and [2000,6000] fails on its end.
        return this.interval.contains(start) && start <= end && end <= this.interval.getEnd() && this.manager.matchesForRemoval(this.cueClass, cue);
    }
}
