package unnamed;

/**
 * The switch (on/off) variant of the Rive property values; SharedHelpers.valueVariantIndex gives it
 * index 2.
 */
public final class SwitchValue {
}
