/*
 * Value key made of a visual element message, a timestamp and a client sequence number string,
 * with equality, hashing and a bracketed text form over those three fields.
 */
package unnamed;

import java.util.Objects;

final class VisualElementKey extends AbstractValue {
    public final NestedSettingsMessage visualElement;
    public final long timestamp;
    public final String clientSequenceNumber;

    public VisualElementKey(NestedSettingsMessage nestedSettingsMessage, long timestamp, String clientSequenceNumber) {
        this.visualElement = nestedSettingsMessage;
        this.timestamp = timestamp;
        this.clientSequenceNumber = clientSequenceNumber;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof VisualElementKey) {
            VisualElementKey visualElementKey = (VisualElementKey) obj;
            // All three fields must match, the references compared null-safely, so two keys with
            // null messages and equal other fields are equal.
            if (this.timestamp == visualElementKey.timestamp
                    && Objects.equals(this.visualElement, visualElementKey.visualElement)
                    && Objects.equals(this.clientSequenceNumber, visualElementKey.clientSequenceNumber)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded with the factor 31; a null message or sequence number contributes 0.
        return ((SharedHelpers.hashLong(this.timestamp) * 31) + Objects.hashCode(this.visualElement)) * 31 + Objects.hashCode(this.clientSequenceNumber);
    }

    public final String toString() {
        Object[] objArr = {this.visualElement, Long.valueOf(this.timestamp), this.clientSequenceNumber};
        StringBuilder sb = new StringBuilder("xeu[");
        // Labels line up with objArr by index, and the sequence number is printed as csn, e.g.
        // xeu[visualElement=..., timestamp=5, csn=abc].
        String[] split = "visualElement;timestamp;csn".split(";");
        int length = split.length;
        for (int i = 0; i < length; i++) {
            sb.append(split[i]);
            sb.append('=');
            sb.append(objArr[i]);
            if (i != length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
