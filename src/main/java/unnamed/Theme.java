package unnamed;

// Theme variants; ColorPalette3 picks its color map from these.

public enum Theme {
    /**
     * ColorPalette3 switches on ordinal, so reordering these constants swaps the color maps.
     */
    DARK,
    LIGHT;
}
