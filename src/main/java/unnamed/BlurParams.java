package unnamed;

import java.util.Objects;

/**
 * Parameters defining a blur effect.
 */
public final class BlurParams {

    /**
     * Density for converting dp values to pixels.
     */
    private final float density;

    /**
     * Blur style and radius for the width.
     */
    public final int widthBlur;
    private final float widthRadius;

    /**
     * Blur style and radius for the height.
     */
    public final int heightBlur;
    private final float heightRadius;


    public BlurParams(float density, int widthBlur, float widthRadius, int heightBlur, float heightRadius) {
        this.density = density;
        boolean widthValid = isValidBlur(widthBlur, widthRadius);
        boolean heightValid = isValidBlur(heightBlur, heightRadius);

        // An invalid pair collapses to style 1 with radius 0, so equals and hashCode treat every
        // invalid input as the same no-blur value.
        this.widthBlur = widthValid ? widthBlur : 1;
        this.widthRadius = widthValid ? widthRadius : 0.0f;
        this.heightBlur = heightValid ? heightBlur : 1;
        this.heightRadius = heightValid ? heightRadius : 0.0f;
    }

    /**
     * Compute the blur radius in pixels. Style 1 means no blur, style 2 scales the radius by the
     * density and any other style scales it by the fixed dimension.
     */
    private static int computeBlurSize(int blur, float blurRadius, float density, int fixedDimension) {
        // A NaN, infinite, zero or negative radius yields 0 before the style is checked.
        if (!SharedHelpers.isFiniteFloat(blurRadius) || blurRadius <= 0) {
            return 0;
        }
        switch (blur) {
            case 1 -> {
                return 0;
            }
            case 2 -> {
                // Example: radius 4 at density 2.5 gives 10 pixels.
                return Math.round(blurRadius * density);
            }
            default -> {
                if (fixedDimension > 0) {
                    // Example: radius 0.1 with fixedDimension 200 gives 20. A non-positive
                    // dimension falls through to 0.
                    return Math.round(blurRadius * fixedDimension);
                }
            }
        }
        // We don't know the size of the fixed dimension, so return 0.
        return 0;
    }

    /**
     * Check whether the blur arguments are valid.
     */
    private static boolean isValidBlur(int blur, float radius) {
        return blur != 1 && SharedHelpers.isFiniteFloat(radius) && radius > 0;
    }

    /**
     * Measure the blur radius in pixels for both dimensions.
     *
     * @param fixedDimension Size used by styles that scale with a dimension.
     * @param widthAndHeight Receives the width and height to blur by.
     */
    public void measure(int fixedDimension, int[] widthAndHeight) {
        // widthAndHeight needs at least two elements. Both dimensions share the same
        // fixedDimension.
        widthAndHeight[0] = BlurParams.computeBlurSize(widthBlur, widthRadius, density, fixedDimension);
        widthAndHeight[1] = BlurParams.computeBlurSize(heightBlur, heightRadius, density, fixedDimension);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BlurParams)) {
            return false;
        }

        BlurParams other = (BlurParams) obj;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, matching the
        // boxed floats hashed in hashCode.
        return (Float.compare(density, other.density) == 0)
                && (widthBlur == other.widthBlur)
                && (Float.compare(widthRadius, other.widthRadius) == 0)
                && (heightBlur == other.heightBlur)
                && (Float.compare(heightRadius, other.heightRadius) == 0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(density, widthBlur, widthRadius, heightBlur, heightRadius);
    }
}
