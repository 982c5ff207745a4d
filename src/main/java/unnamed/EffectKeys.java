/*
 * Holds two shared JsonReader name tables, one matching "ef" and one matching "ty" and "v", for
 * selectName lookups.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Field constants for reading JSON.
 */
final class EffectKeys {
    public static final JsonReader.Options EFFECT_NAMES = JsonReader.Options.of("ef");
    public static final JsonReader.Options EFFECT_VALUE_NAMES = JsonReader.Options.of("ty", "v");
}
