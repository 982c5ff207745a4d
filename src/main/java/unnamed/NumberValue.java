package unnamed;

/**
 * The number variant of the Rive property values (index 1 in SharedHelpers.valueVariantIndex); the
 * property cache hands value to ViewModelInstance.setNumberProperty.
 */
public final class NumberValue implements RiveDataBindingField {
    public final float value;

    public NumberValue(float value) {
        this.value = value;
    }
}
