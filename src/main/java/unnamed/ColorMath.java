package unnamed;

/**
 * Colour-appearance constants and helpers that ColorAppearanceConstants derives its defaults from:
 * the D65 white point, the XYZ to CAM16 RGB matrix and the relative luminance of an L* 50
 * background.
 */
final class ColorMath {
    /** The D65 white point in XYZ. */
    static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** Converts XYZ to CAM16 RGB; rows are the R, G and B responses. */
    static final float[][] conversionMatrix = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    private ColorMath() {
    }

    /** The Y (0 to 100) of a background of L* 50. */
    static double backgroundY() {
        // L* above 8 lies on the cube-root branch: Y = 100 * ((L* + 16) / 116)^3.
        return Math.pow((50.0d + 16.0d) / 116.0d, 3.0d) * 100.0d;
    }
}
