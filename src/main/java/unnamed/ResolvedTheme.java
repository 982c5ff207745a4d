/*
 * Immutable holder of four color ints with value equality, so two instances built from the same
 * ints are equal and hash alike.
 */
package unnamed;

public final class ResolvedTheme {

    public final int primaryColor;
    public final int secondaryColor;
    public final int translucentPrimaryColor;
    public final int translucentSecondaryColor;

    public ResolvedTheme(int primaryColor, int secondaryColor, int translucentPrimaryColor, int translucentSecondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.translucentPrimaryColor = translucentPrimaryColor;
        this.translucentSecondaryColor = translucentSecondaryColor;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }

        // All four fields must match; any other type, including null, gives false.
        if (obj instanceof ResolvedTheme && this.primaryColor == ((ResolvedTheme) obj).primaryColor && this.secondaryColor == ((ResolvedTheme) obj).secondaryColor) {
            if (this.translucentPrimaryColor == ((ResolvedTheme) obj).translucentPrimaryColor) {
                if (this.translucentSecondaryColor == ((ResolvedTheme) obj).translucentSecondaryColor) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order with a multiplier of 31; for (1, 2, 3, 4) it gives
        // ((1*31+2)*31+3)*31+4 = 31810, and large values wrap around in int arithmetic without
        // error.
        return (((((this.primaryColor * 31) + this.secondaryColor) * 31) + this.translucentPrimaryColor) * 31) + this.translucentSecondaryColor;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order.
        return "ResolvedTheme(primaryColor=" + this.primaryColor + ", secondaryColor=" + this.secondaryColor
                + ", translucentPrimaryColor=" + this.translucentPrimaryColor
                + ", translucentSecondaryColor=" + this.translucentSecondaryColor + ")";
    }
}
