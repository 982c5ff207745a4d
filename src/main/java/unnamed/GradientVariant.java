/*
 * Picks which color list and stop list ThemedGradientDrawable draws with.
 */
package unnamed;

public enum GradientVariant {
    FULL,
    PRIMARY,
    SECONDARY;
}
