/*
 * Computes a Spring hash from its int step count and thirteen floats with the multiply-by-31 fold.
 * Changing the parameter order changes every hash.
 */
package app.landadex.extension.music.patches.lyrics.derive;

public abstract class LyricsTuningSpringHash {
    public static int hash(int maxStaggerSteps, float zetaDefault, float zetaTight, float zetaWide, float relaxZeta, float relaxBoost, float relaxMaxZeta, float maxGapMs, float settleRatio, float riseX1, float riseX2, float riseX3, float riseX4, float relaxUpwardFactor) {
        // Integer.hashCode is the value itself, so the default 12 seeds the result with 12.
        int result = Integer.hashCode(maxStaggerSteps);
        result = result * 31 + Float.hashCode(zetaDefault);
        result = result * 31 + Float.hashCode(zetaTight);
        result = result * 31 + Float.hashCode(zetaWide);
        result = result * 31 + Float.hashCode(relaxZeta);
        result = result * 31 + Float.hashCode(relaxBoost);
        result = result * 31 + Float.hashCode(relaxMaxZeta);
        result = result * 31 + Float.hashCode(maxGapMs);
        result = result * 31 + Float.hashCode(settleRatio);
        result = result * 31 + Float.hashCode(riseX1);
        result = result * 31 + Float.hashCode(riseX2);
        result = result * 31 + Float.hashCode(riseX3);
        result = result * 31 + Float.hashCode(riseX4);
        result = result * 31 + Float.hashCode(relaxUpwardFactor);
        return result;
    }
}
