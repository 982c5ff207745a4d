package unnamed;

/**
 * The switch (on/off) variant of the Rive property values; SharedHelpers.valueVariantIndex gives it
 * index 2.
 */
public final class SwitchValue implements RivePropertyValue {
    public final boolean value;

    public SwitchValue(boolean value) {
        this.value = value;
    }
}
