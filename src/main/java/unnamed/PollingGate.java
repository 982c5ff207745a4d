package unnamed;

/**
 * Gate for memory-stats reporting, read by Tracker from an optional binding: isEnabled turns
 * reporting on, isReady allows one report, and MemoryStatsReporter calls reset after reading the
 * stats.
 */
public interface PollingGate {
    boolean isEnabled();

    boolean isReady();

    void reset();
}
