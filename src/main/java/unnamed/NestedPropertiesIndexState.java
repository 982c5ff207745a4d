/*
 * Value pairing a flag for indexing nested properties with the list of nested properties to index.
 * Equality and hashing use both fields.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class NestedPropertiesIndexState extends EntryKey {
    public final boolean indexNestedProperties;
    public final List indexableNestedPropertiesList;

    public NestedPropertiesIndexState(boolean indexNestedProperties, List indexableNestedPropertiesList) {
        super(null);
        this.indexNestedProperties = indexNestedProperties;
        this.indexableNestedPropertiesList = indexableNestedPropertiesList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NestedPropertiesIndexState) {
            NestedPropertiesIndexState state = (NestedPropertiesIndexState) obj;
            // The list is compared with its own equals, so for ordinary lists both order and
            // contents must match.
            return Objects.equals(Boolean.valueOf(this.indexNestedProperties), Boolean.valueOf(state.indexNestedProperties)) && Objects.equals(this.indexableNestedPropertiesList, state.indexableNestedPropertiesList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.indexNestedProperties), this.indexableNestedPropertiesList});
    }

    @Override
    public final String toString() {
        // For true and a list printing as [a] this gives {indexNestedProperties: true,
        // indexableNestedPropertiesList: [a]}.
        return "{indexNestedProperties: " + this.indexNestedProperties + ", indexableNestedPropertiesList: " + this.indexableNestedPropertiesList + "}";
    }
}
