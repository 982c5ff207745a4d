package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A client streamz metric: its path (such as "/client_streamz/youtube/image_load"), the fields
 * that name its dimensions, and the client that created it. Values are kept in memory per list of
 * field values; record() registers the metric with its client so that the client holds it.
 */
public abstract class EventMetric {
    public final StreamzClient client;
    public final String name;
    public final StreamzField[] fields;

    protected EventMetric(StreamzClient client, String name, StreamzField[] fields) {
        name.getClass();
        this.client = client;
        this.name = name;
        this.fields = fields == null ? new StreamzField[0] : fields.clone();
    }

    /** Registers this metric with the client that created it and returns nothing. */
    public final void record() {
        client.register(this);
    }

    /**
     * Checks the given values against the fields, by count and by each field's type, and returns
     * them as the key under which a value is kept.
     */
    protected final List<Object> keyOf(Object... fieldValues) {
        Object[] values = fieldValues == null ? new Object[0] : fieldValues;
        if (values.length != fields.length) {
            throw new IllegalArgumentException(name + " takes " + fields.length + " field values, got " + values.length);
        }
        List<Object> key = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            StreamzField field = fields[i];
            Object value = values[i];
            if (value == null || !field.type.isInstance(value)) {
                throw new IllegalArgumentException(name + ": field " + field.name + " takes " + field.type.getSimpleName() + ", got " + value);
            }
            key.add(value);
        }
        return Collections.unmodifiableList(key);
    }
}
