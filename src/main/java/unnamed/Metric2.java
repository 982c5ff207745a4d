/*
 * Immutable metric record holding a value, a required non-blank label and a style int. Equality,
 * hash and text form are all built from those three fields.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class Metric2 {
    public final MetricValue value;
    public final String label;
    public final int semanticStyle;

    public Metric2(MetricValue value, CharSequence sequence, int semanticStyle) {
        this.value = value;
        // Throws NullPointerException for a null sequence before the label is built. The value
        // itself may be null, which equals and hashCode tolerate.
        sequence.getClass();
        this.label = NotificationBuilder.truncateToString(sequence);
        // Throws IllegalArgumentException when SharedHelpers.isBlank reports the label blank.
        Preconditions.checkArgument(!SharedHelpers.isBlank(this.label), "Metric label is required");
        this.semanticStyle = semanticStyle;
    }

    public final boolean equals(Object obj) {
        // A null or non-Metric2 argument fails this test, so the method returns false.
        boolean z = obj instanceof Metric2;
        boolean z2 = false;
        if (z) {
            Metric2 metric = (Metric2) obj;
            if (this == metric) {
                z2 = true;
            } else if (java.util.Objects.equals(this.value, metric.value)
                    && java.util.Objects.equals(this.label, metric.label)
                    && this.semanticStyle == metric.semanticStyle) {
                return true;
            }
        }
        return z2;
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.value, this.label, Integer.valueOf(this.semanticStyle));
    }

    public final String toString() {
        return "Metric{mValue=" + this.value + ", mLabel=" + this.label + ", mSemanticStyle=" + this.semanticStyle + "}";
    }
}
