/*
 * Publishes JsonReader name tables for selectName: one matching "a", and one matching "fc", "sc",
 * "sw" and "t" in that index order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Field constants for reading JSON.
 */
public final class JsonKeys {
    public static final JsonReader.Options ANIMATED_KEYS = JsonReader.Options.of("a");

    public static final JsonReader.Options TEXT_PROPERTY_KEYS = JsonReader.Options.of(
            "fc",
            "sc",
            "sw",
            "t"
    );

}
