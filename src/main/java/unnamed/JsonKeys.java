package unnamed;

/**
 * Field constants for reading JSON.
 */
public final class JsonKeys {
    public static final JsonOptions ANIMATED_KEYS = JsonOptions.of("a");

    /**
     * Order matters: selectName reports each key by its index.
     */
    public static final JsonOptions TEXT_PROPERTY_KEYS = JsonOptions.of(
            "fc",
            "sc",
            "sw",
            "t"
    );

}
