/*
 * Folds the thirteen Scale floats, by bit pattern, and then both array hashes into one int with
 * the multiply-by-31 pattern, which wraps on overflow.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import java.util.Objects;

public abstract class LyricsTuningScaleHash {
    public static int hash(float activeLine, float inactiveLine, float inactiveAlpha, float browseAlpha, float secondaryClosed, float regionClosed, float regionSlide, float emphasisScaleGain, float coverZoom, float gapEnterScale, float gapPeakScale, float gapBreathAmp, float gapDotRadiusDp, Object spotlightAlphas, Object spotlightScales) {
        int result = Float.hashCode(activeLine);
        result = result * 31 + Float.hashCode(inactiveLine);
        result = result * 31 + Float.hashCode(inactiveAlpha);
        result = result * 31 + Float.hashCode(browseAlpha);
        result = result * 31 + Float.hashCode(secondaryClosed);
        result = result * 31 + Float.hashCode(regionClosed);
        result = result * 31 + Float.hashCode(regionSlide);
        result = result * 31 + Float.hashCode(emphasisScaleGain);
        result = result * 31 + Float.hashCode(coverZoom);
        result = result * 31 + Float.hashCode(gapEnterScale);
        result = result * 31 + Float.hashCode(gapPeakScale);
        result = result * 31 + Float.hashCode(gapBreathAmp);
        result = result * 31 + Float.hashCode(gapDotRadiusDp);
        // The array arguments are already Arrays.hashCode values boxed as Integer, so
        // Objects.hashCode passes each one through unchanged.
        result = result * 31 + Objects.hashCode(spotlightAlphas);
        result = result * 31 + Objects.hashCode(spotlightScales);
        return result;
    }
}
