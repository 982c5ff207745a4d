/*
 * Holds a field name and a map from annotation class to annotation instance, and compares, hashes
 * and prints by both. getAnnotation looks an annotation up by its class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public final Annotation getAnnotation(Class clazz) {
        // Returns null when no annotation of that class was recorded.
        return (Annotation) properties.get(clazz);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor) {
            FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
            return name.equals(fieldDescriptor.name) && properties.equals(fieldDescriptor.properties);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two values equals compares, so equal descriptors always hash equal.
        return (name.hashCode() * 31) + properties.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        // Prints only the map's values, not its keys.
        return "FieldDescriptor{name=" + name + ", properties=" + String.valueOf(properties.values()) + "}";
    }
}
