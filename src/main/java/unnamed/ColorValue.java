package unnamed;

/**
 * The colour variant of the Rive property values (index 3 in SharedHelpers.valueVariantIndex):
 * value is a packed ARGB colour, as ViewModelInstance.setColorProperty takes it.
 */
public final class ColorValue implements RiveDataBindingField {
    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }
}
