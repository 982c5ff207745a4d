package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A distribution metric: the values recorded per list of field values, kept in memory. record()
 * without arguments registers it with its client.
 */
public class DistributionMetric extends EventMetric {
    private final Map<List<Object>, List<Double>> values = new HashMap<>();

    public DistributionMetric(StreamzClient client, String name, StreamzField[] fields) {
        super(client, name, fields);
    }

    /** Adds value to the distribution kept under the given field values, one value per field. */
    public final void record(double value, Object... fieldValues) {
        List<Object> key = keyOf(fieldValues);
        synchronized (values) {
            values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }
}
