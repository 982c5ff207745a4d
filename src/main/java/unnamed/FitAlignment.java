package unnamed;

/**
 * Where a fitted animation sits within its bounds.
 */
public enum FitAlignment {
    TopLeft,
    Center
}
