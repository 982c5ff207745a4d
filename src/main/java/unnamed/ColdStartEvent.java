/*
 * Event that passes its millisecond time to setTimestamp; the mapper's case 2 turns it into
 * yt_lt=cold.
 */
package unnamed;

public final class ColdStartEvent extends NamedRecord3 {
    public ColdStartEvent(long timeMs) {
        setTimestamp(timeMs);
    }
}
