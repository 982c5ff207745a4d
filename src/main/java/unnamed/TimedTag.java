package unnamed;

import java.util.Objects;

/**
 * A label paired with a timestamp, formatted as the seconds remaining until that timestamp
 * followed by the label.
 */
@Deprecated
public final class TimedTag implements TimeStringFormatter {

    private final String label;

    private final long expiresAtMillis;

    public TimedTag(long expiresAt, String name) {
        this.expiresAtMillis = expiresAt;
        this.label = name;
    }

    public final String formatTime(long currentTimeMillis) {
        // Negative once the timestamp has passed. For example, expiresAt 5000 and now 2500 give
        // "2.5;label".
        double ttl = (double) (this.expiresAtMillis - currentTimeMillis) / 1000.0d;
        return ttl + ";" + this.label;
    }

    /**
     * label must be non-null; a null label makes equals throw, although hashCode tolerates it.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof TimedTag) && this.label.equals(((TimedTag) obj).label)
            && this.expiresAtMillis == ((TimedTag) obj).expiresAtMillis;
    }

    public final int hashCode() {
        return Objects.hash(this.label, this.expiresAtMillis);
    }
}
