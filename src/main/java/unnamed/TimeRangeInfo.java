package unnamed;

/**
 * Read view of a playback time range: its source, start, end, duration, position and buffered
 * amount, all in the units of the implementing state.
 */
public interface TimeRangeInfo {
    long getEndTime();

    long getSourceId();

    long getDurationMs();

    long getSourceType();

    long getPositionMs();

    long getBufferedMs();

    long getStartTime();
}
