package unnamed;

/**
 * The exporter's own states, in the order ExporterStateConverter maps them to ExporterState by
 * ordinal.
 */
public enum SourceExporterState {
    UNKNOWN,
    IDLE,
    PAUSED,
    RUNNING,
    CANCELLED,
    INITIATING_RETRY,
    FAILED
}
