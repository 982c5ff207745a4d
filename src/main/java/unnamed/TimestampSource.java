/*
 * Supplies a long timestamp on each call; implementations define units and origin.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
