package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A counter metric: a count kept per list of field values; record() registers it with its client.
 */
public class StreamzEvent extends EventMetric {
    private final Map<List<Object>, Long> counts = new HashMap<>();

    public StreamzEvent(StreamzClient client, String name, StreamzField[] fields) {
        super(client, name, fields);
    }

    /** Adds delta to the count kept under the given field values, one value per field. */
    public final void increment(long delta, Object... fieldValues) {
        List<Object> key = keyOf(fieldValues);
        synchronized (counts) {
            counts.merge(key, delta, Long::sum);
        }
    }

    public final void record(long delta, Object... fieldValues) {
        increment(delta, fieldValues);
    }
}
