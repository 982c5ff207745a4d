package unnamed;

/**
 * The switch (on/off) variant of the Rive property values; SharedHelpers.valueVariantIndex gives it
 * index 0, the binding dispatcher's boolean case.
 */
public final class SwitchValue implements RiveDataBindingField {
    public final boolean value;

    public SwitchValue(boolean value) {
        this.value = value;
    }
}
