/*
 * Immutable value that holds a label, a reload continuation and a selected flag, with equality,
 * hashing and a readable string over all three fields.
 */
package unnamed;

import java.util.Objects;

public final class ReloadContinuationItem extends AbstractValue {
    public final String label;
    public final String reloadContinuation;
    public final boolean selected;

    public ReloadContinuationItem(final String label, final String reloadContinuation, final boolean selected) {
        this.label = label;
        this.reloadContinuation = reloadContinuation;
        this.selected = selected;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof ReloadContinuationItem) {
            final ReloadContinuationItem reloadContinuationItem = (ReloadContinuationItem)o;
            // Objects.equals makes a null field equal to null, so two items with null labels can
            // still match.
            if (selected == reloadContinuationItem.selected && Objects.equals(label, reloadContinuationItem.label) && Objects.equals(reloadContinuation, reloadContinuationItem.reloadContinuation)) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31, so equal items hash alike.
        return (SharedHelpers.hashBoolean(selected) * 31 + Objects.hashCode(label)) * 31 + Objects.hashCode(reloadContinuation);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[] { label, reloadContinuation, selected };
        // The names are split in the same order as the values, so index i pairs them; ("A", "c",
        // true) prints jjf[label=A, reloadContinuation=c, isSelected=true].
        String[] split = "label;reloadContinuation;isSelected".split(";");
        StringBuilder sb = new StringBuilder("jjf[");
        int i = 0;
        while (true) {
            int length = split.length;
            if (i >= length) {
                break;
            }
            sb.append(split[i]);
            sb.append('=');
            sb.append(values[i]);
            // No separator is added after the last pair.
            if (i != length - 1) {
                sb.append(", ");
            }
            i++;
        }
        sb.append(']');
        return sb.toString();
    }
}
