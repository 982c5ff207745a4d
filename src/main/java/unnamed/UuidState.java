/*
 * Value pair of a uuid string and its PanelData, with field-by-field equality, a hash from
 * SharedHelpers.hashCode2 and a record-style string form.
 */
package unnamed;

import java.util.Objects;

public final class UuidState extends AbstractValue {
    public final String uuid;
    public final PanelData state;

    public UuidState(String uuid, PanelData state) {
        this.uuid = uuid;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Either field may be null, since Objects.equals treats two nulls as equal; the class is
        // final, so instanceof admits no subclass instances.
        if (obj instanceof UuidState) {
            UuidState other = (UuidState) obj;
            return Objects.equals(this.uuid, other.uuid) && Objects.equals(this.state, other.state);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode2(this.uuid, this.state);
    }

    @Override
    public final String toString() {
        // Record-style rendering: name[field=value, ...]
        Object[] values = new Object[]{this.uuid, this.state};
        // names and values are parallel arrays, so a new field must be added to both at the same
        // index; a separator follows every pair except the last, as in vsz[uuid=abc, state=...].
        String[] names = "uuid;state".split(";");
        StringBuilder builder = new StringBuilder("vsz[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
