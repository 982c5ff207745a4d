/*
 * Builds one shared set of color appearance constants during class initialization from ColorMath's
 * white point, conversion matrix and background value, and exposes them through INSTANCE. The
 * static block chains matrix products, a clamped adaptation degree, per-channel factors and
 * compressed channel responses, then passes the results to the private constructor.
 */
package unnamed;

final class ColorAppearanceConstants {
    static final ColorAppearanceConstants INSTANCE;
    public final float luminance;
    public final float brightness;
    public final float impact;
    public final float chromaticInduction;
    public final float nonlinearity;
    public final float[] whitePoint;
    public final float lightness;
    public final float achromaticResponse;
    public final float hueAdjustment;

    // Derives the constants from the default white point and background luminance.
    static {
        float[] whitePoint = ColorMath.whitePoint;
        double n = ColorMath.backgroundY();
        float[][] m = ColorMath.conversionMatrix;
        // Each product scales one matrix entry by a white point component, so the row sums below
        // give the matrix applied to the white point.
        float m0 = whitePoint[0] * m[0][0];
        float m1 = whitePoint[1] * m[0][1];
        float m2 = whitePoint[2] * m[0][2];
        float m3 = whitePoint[0] * m[1][0];
        float m4 = whitePoint[1] * m[1][1];
        float m5 = whitePoint[2] * m[1][2];
        float m6 = whitePoint[0] * m[2][0];
        float m7 = whitePoint[1] * m[2][1];
        float m8 = whitePoint[2] * m[2][2];
        float n1 = (float) (n * 63.66197723675813d / 100.0d);
        // Degree is kept between 0 and 1; with n1 = 0 it is 1 - 0.2777778 * exp(-42/92), about
        // 0.824.
        float degree = 1.0f - (0.2777778f * ((float) Math.exp(((-n1) - 42.0f) / 92.0f)));
        if (degree > 1.0f) {
            degree = 1.0f;
        } else if (degree < 0.0f) {
            degree = 0.0f;
        }
        float sumB = m6 + m7 + m8;
        float sumG = m3 + m4 + m5;
        float sumR = m0 + m1 + m2;
        // Each factor blends 100/sum with 1 by degree: degree 1 gives 100/sum, and degree 0 leaves
        // the channel unscaled.
        float[] factors = {(((100.0f / sumR) * degree) + 1.0f) - degree, (((100.0f / sumG) * degree) + 1.0f) - degree, (((100.0f / sumB) * degree) + 1.0f) - degree};
        float k = 1.0f / ((5.0f * n1) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float cbrt = (float) Math.cbrt(n1 * 5.0d);
        float n2 = (float) (ColorMath.backgroundY() / whitePoint[1]);
        float sqrt = (float) Math.sqrt(n2);
        float pow = (float) Math.pow(n2, 0.2d);
        // With n1 = 0, k and k4 are 1 and the cube root is 0, so the level is 0.
        float adaptationLevel = (k4 * n1) + (0.1f * oneMinusK4 * oneMinusK4 * cbrt);
        float[] responses = {(float) Math.pow(factors[0] * adaptationLevel * sumR / 100.0d, 0.42d), (float) Math.pow(factors[1] * adaptationLevel * sumG / 100.0d, 0.42d), (float) Math.pow(factors[2] * adaptationLevel * sumB / 100.0d, 0.42d)};
        float r0 = responses[0];
        float r1 = responses[1];
        float adaptedB = (responses[2] * 400.0f) / (responses[2] + 27.13f);
        // The r * 400 / (r + 27.13) step maps 0 to 0 and approaches 400 as r grows.
        float[] adapted = {(r0 * 400.0f) / (r0 + 27.13f), (r1 * 400.0f) / (r1 + 27.13f), adaptedB};
        float achromatic = (adapted[0] * 2.0f) + adapted[1] + (adaptedB * 0.05f);
        // The impact and chromaticInduction fields both receive this same value, which falls as a
        // positive n2 rises.
        float factor = 0.725f / pow;
        // Arguments follow constructor order, so the whitePoint field holds the per-channel
        // factors rather than ColorMath's white point.
        INSTANCE = new ColorAppearanceConstants(n2, achromatic * factor, factor, factor, factors, adaptationLevel, (float) Math.pow(adaptationLevel, 0.25d), sqrt + 1.48f);
    }

    private ColorAppearanceConstants(float luminance, float brightness, float impact, float chromaticInduction, float[] whitePoint, float lightness, float achromaticResponse, float hueAdjustment) {
        this.luminance = luminance;
        this.brightness = brightness;
        this.impact = impact;
        this.chromaticInduction = chromaticInduction;
        this.nonlinearity = 0.69f;
        this.whitePoint = whitePoint;
        this.lightness = lightness;
        this.achromaticResponse = achromaticResponse;
        this.hueAdjustment = hueAdjustment;
    }
}
