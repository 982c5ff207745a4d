/*
 * Keeps the four counter colours in final int fields, so a set cannot change after it is built.
 * equals, hashCode and toString all read the same four fields, so two equal sets also hash the
 * same.
 */
package unnamed;

/**
 * The four colour attributes of the input panel's character counter. A value: two sets with the
 * same attributes are equal, as InputActionPanelRenderingContext's equality needs.
 */
public final class CharacterCounterColors {
    public final int defaultColor;
    public final int activeColor;
    public final int warningColor;
    public final int errorColor;

    public CharacterCounterColors(int defaultColor, int activeColor, int warningColor, int errorColor) {
        this.defaultColor = defaultColor;
        this.activeColor = activeColor;
        this.warningColor = warningColor;
        this.errorColor = errorColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof CharacterCounterColors)) {
            return false;
        }
        CharacterCounterColors other = (CharacterCounterColors) obj;
        return this.defaultColor == other.defaultColor && this.activeColor == other.activeColor
                && this.warningColor == other.warningColor && this.errorColor == other.errorColor;
    }

    @Override
    public final int hashCode() {
        // Each step xors in the next field and then multiplies by 1000003, wrapping on int
        // overflow. Which field holds which colour is part of the mix, not just the set of values.
        return ((((((this.defaultColor ^ 1000003) * 1000003) ^ this.activeColor) * 1000003) ^ this.warningColor) * 1000003) ^ this.errorColor;
    }

    @Override
    public final String toString() {
        return "CharacterCounterColors{defaultColor=" + this.defaultColor + ", activeColor=" + this.activeColor
                + ", warningColor=" + this.warningColor + ", errorColor=" + this.errorColor + "}";
    }
}
