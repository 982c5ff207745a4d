package unnamed;

/**
 * The client that requests an effect. SharedHelpers.mapEffectClient maps it to the proto enum
 * LookupValue by ordinal, so the constants keep LookupValue's order.
 */
public enum EffectClientEnum {
    UNKNOWN,
    MDE_SHORTS_EFFECTS,
    MDE_XENO_IN_EDITOR,
    MDE_AUDIO,
    MDE_PRODUCER,
    MDE_SHORTS_CREATION,
    MDE_LIVE,
    MDE_IMAGE_EDITOR,
    MDE_IMAGE_EDITOR_ON_MUSIC
}
