/*
 * Immutable pair of ColorPalette values, vibrant and dark, with value-based equality, hashing and
 * a readable toString, plus four shared preset schemes built from LightsourcePaletteExtractor
 * palettes.
 */
package unnamed;

public final class ColorScheme {
    public final ColorPalette vibrant;
    public final ColorPalette dark;
    public static final ColorScheme DEFAULT_SCHEME = new ColorScheme(LightsourcePaletteExtractor.LIGHT_PALETTE, LightsourcePaletteExtractor.MUTED_PALETTE);
    /**
     * Uses one palette for both fields.
     */
    public static final ColorScheme MUTED_SCHEME = new ColorScheme(LightsourcePaletteExtractor.DARK_VIBRANT_PALETTE, LightsourcePaletteExtractor.DARK_VIBRANT_PALETTE);
    /**
     * Shares its vibrant palette with DARK_MUTED_SCHEME, so equals tells these two apart only by
     * their dark palettes.
     */
    public static final ColorScheme DARK_VIBRANT_SCHEME = new ColorScheme(LightsourcePaletteExtractor.DARK_MUTED_PALETTE, LightsourcePaletteExtractor.LIGHT_VIBRANT_PALETTE);
    public static final ColorScheme DARK_MUTED_SCHEME = new ColorScheme(LightsourcePaletteExtractor.DARK_MUTED_PALETTE, LightsourcePaletteExtractor.LIGHT_MUTED_PALETTE);

    public ColorScheme(ColorPalette vibrant, ColorPalette dark) {
        super();
        this.vibrant = vibrant;
        this.dark = dark;
    }

    public ColorScheme() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        boolean flag = true;
        if (o != this) {
            if (o instanceof ColorScheme) {
                ColorScheme other = (ColorScheme) o;
                if (this.vibrant.equals(other.vibrant) && this.dark.equals(other.dark)) {
                    return flag;
                }
            }
            flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the result is ((vibrant hash ^ 1000003) * 1000003) ^ dark hash,
        // because * binds tighter than ^; the product wraps on int overflow.
        return (this.vibrant.hashCode() ^ 0xF4243) * 1000003 ^ this.dark.hashCode();
    }

    @Override
    public final String toString() {
        ColorPalette dark = this.dark;
        String vibrantText = this.vibrant.toString();
        String darkText = dark.toString();
        // This size is only an initial capacity and StringBuilder grows as needed; palettes
        // printing A and B give ColorScheme{vibrant=A, dark=B}.
        StringBuilder stringbuilder = new StringBuilder(String.valueOf(vibrantText).length() + 26 + String.valueOf(darkText).length());
        stringbuilder.append("ColorScheme{vibrant=");
        stringbuilder.append(vibrantText);
        stringbuilder.append(", dark=");
        stringbuilder.append(darkText);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
