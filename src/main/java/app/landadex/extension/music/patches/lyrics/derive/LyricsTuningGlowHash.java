/*
 * Computes a Glow hash by folding its twenty fields into a single int with the multiply-by-31
 * pattern; the result wraps silently on overflow. Starting from the long field means a caller must
 * pass the fields in exactly this parameter order to get matching hashes.
 */
package app.landadex.extension.music.patches.lyrics.derive;

public abstract class LyricsTuningGlowHash {
    public static int hash(long prewarmBudgetNs, float blurRadiusEm, float elevationEm, float extraPaddingEm, float emphasisLiftEm, float emphasisRiseEm, float emphasisShiftEm, float emphasisScaleGain, float glowPeakOpacity, float glowTailOpacity, float glowReleaseOpacity, float glowFinalOpacity, float omegaColor, float omegaSimple, float finishXMs, float finishAlphaMs, float maskRasterScale, float glowRasterScale, float maxMaskSidePx, float charShadowIntensityMax) {
        // Long.hashCode XORs the high and low 32 bits; for the default 1_500_000 the high half is
        // zero, so the seed is 1_500_000.
        int result = Long.hashCode(prewarmBudgetNs);
        // Float.hashCode is the float's bit pattern, so equal values give equal contributions.
        result = result * 31 + Float.hashCode(blurRadiusEm);
        result = result * 31 + Float.hashCode(elevationEm);
        result = result * 31 + Float.hashCode(extraPaddingEm);
        result = result * 31 + Float.hashCode(emphasisLiftEm);
        result = result * 31 + Float.hashCode(emphasisRiseEm);
        result = result * 31 + Float.hashCode(emphasisShiftEm);
        result = result * 31 + Float.hashCode(emphasisScaleGain);
        result = result * 31 + Float.hashCode(glowPeakOpacity);
        result = result * 31 + Float.hashCode(glowTailOpacity);
        result = result * 31 + Float.hashCode(glowReleaseOpacity);
        result = result * 31 + Float.hashCode(glowFinalOpacity);
        result = result * 31 + Float.hashCode(omegaColor);
        result = result * 31 + Float.hashCode(omegaSimple);
        result = result * 31 + Float.hashCode(finishXMs);
        result = result * 31 + Float.hashCode(finishAlphaMs);
        result = result * 31 + Float.hashCode(maskRasterScale);
        result = result * 31 + Float.hashCode(glowRasterScale);
        result = result * 31 + Float.hashCode(maxMaskSidePx);
        result = result * 31 + Float.hashCode(charShadowIntensityMax);
        return result;
    }
}
