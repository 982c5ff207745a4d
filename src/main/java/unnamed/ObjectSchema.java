package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A stored document type as PropertyBuilder builds it: its type name, its property configs, the
 * types it extends and a description. Schemas are kept in sets, so equality covers all four.
 */
public final class ObjectSchema {
    public final String schemaType;
    public final List properties;
    public final List parentTypes;
    public final String description;

    public ObjectSchema(String schemaType, List properties, List parentTypes, String description) {
        this.schemaType = schemaType;
        this.properties = properties;
        this.parentTypes = parentTypes;
        this.description = description;
    }

    public final List getProperties() {
        return this.properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectSchema)) {
            return false;
        }
        ObjectSchema other = (ObjectSchema) obj;
        return this.schemaType.equals(other.schemaType) && this.description.equals(other.description)
                && this.parentTypes.equals(other.parentTypes) && this.properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.schemaType, this.properties, this.parentTypes, this.description);
    }
}
