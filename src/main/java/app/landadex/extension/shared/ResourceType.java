package app.landadex.extension.shared;

/**
 * Resource types, each with the type name that {@link android.content.res.Resources#getIdentifier}
 * takes.
 */
public enum ResourceType {
    ARRAY("array"),
    DRAWABLE("drawable"),
    ID("id"),
    STRING("string");

    public final String value;

    ResourceType(String value) {
        this.value = value;
    }
}
