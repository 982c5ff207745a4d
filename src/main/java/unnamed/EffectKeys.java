package unnamed;

/**
 * Field constants for reading JSON.
 */
final class EffectKeys {
    /**
     * Keys are matched by index in the order listed.
     */
    public static final JsonOptions EFFECT_NAMES = JsonOptions.of("ef");
    /**
     * selectName reports "ty" as 0 and "v" as 1.
     */
    public static final JsonOptions EFFECT_VALUE_NAMES = JsonOptions.of("ty", "v");
}
