/*
 * Serializable immutable pair of a value and a long timestamp; serializing it needs the value
 * itself to be serializable.
 */
package unnamed;

import java.io.Serializable;

public final class TimestampedValue2 implements Serializable {

    public final Object value;

    public final long timestamp;

    public TimestampedValue2(final Object value, final long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
