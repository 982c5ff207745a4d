/*
 * Builds a 3x3 RGB-to-XYZ matrix and its inverse from eight chromaticity values laid out as red
 * x,y, green x,y, blue x,y, then white x,y, as in the three preset arrays. The constructor forms a
 * matrix from each primary's x, y and z = 1 − x − y and inverts it. It applies that inverse to the
 * white point to get one scale per primary. Those scales go on a diagonal that Matrix3x3.multiply
 * combines with the primary matrix.
 */
package unnamed;

public final class ColorPrimaries {
    public static final float[] BT709_PRIMARIES = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f, 0.3127f, 0.329f};
    public static final float[] BT2020_PRIMARIES = {0.708f, 0.292f, 0.17f, 0.797f, 0.131f, 0.046f, 0.3127f, 0.329f};
    public static final float[] SMPTE_C_PRIMARIES = {0.68f, 0.32f, 0.265f, 0.69f, 0.15f, 0.06f, 0.3127f, 0.329f};
    public final Matrix3x3 rgbToXyz;
    public final Matrix3x3 xyzToRgb = new Matrix3x3();

    public ColorPrimaries(float[] primaries) {
        float whiteX = primaries[6];
        float whiteY = primaries[7];
        // White point XYZ with Y fixed at 1, as (x/y, 1, z/y); for the shared white 0.3127, 0.329
        // this is about (0.9505, 1, 1.0891).
        float whiteXRatio = whiteX / whiteY;
        float whiteZ = (1.0f - whiteX) - whiteY;
        float whiteZRatio = whiteZ / whiteY;
        Matrix3x3 primaryMatrix = new Matrix3x3(primaries[0], primaries[2], primaries[4], primaries[1], primaries[3], primaries[5], (1.0f - primaries[0]) - primaries[1], (1.0f - primaries[2]) - primaries[3], (1.0f - primaries[4]) - primaries[5]);
        Matrix3x3 inverse = new Matrix3x3();
        primaryMatrix.invert(inverse);
        float[] inverseValues = (float[]) inverse.context;
        // Per-primary scale factors that map RGB white onto the white point.
        float m0 = whiteXRatio * inverseValues[0];
        float m1 = inverseValues[1];
        float m2 = inverseValues[2] * whiteZRatio;
        float m3 = inverseValues[3] * whiteXRatio;
        float m4 = inverseValues[4];
        float m5 = whiteZRatio * inverseValues[5];
        float m6 = inverseValues[6] * whiteXRatio;
        float m7 = inverseValues[7];
        float m8 = inverseValues[8] * whiteZRatio;
        this.rgbToXyz = new Matrix3x3(m0 + m1 + m2, 0.0f, 0.0f, 0.0f, m3 + m4 + m5, 0.0f, 0.0f, 0.0f, m6 + m7 + m8);
        Matrix3x3.multiply(primaryMatrix, this.rgbToXyz, this.rgbToXyz);
        this.rgbToXyz.invert(this.xyzToRgb);
    }
}
