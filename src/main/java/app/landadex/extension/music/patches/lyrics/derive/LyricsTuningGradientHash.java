/*
 * Hashes the four Gradient floats by their bit patterns and then the stops' precomputed
 * Arrays.hashCode, which arrives boxed, so Objects.hashCode returns that same int.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import java.util.Objects;

public abstract class LyricsTuningGradientHash {
    public static int hash(float wipeWidthEm, float featherDp, float featherEm, float romanSubWidthRatio, Object stops) {
        int result = Float.hashCode(wipeWidthEm);
        result = result * 31 + Float.hashCode(featherDp);
        result = result * 31 + Float.hashCode(featherEm);
        result = result * 31 + Float.hashCode(romanSubWidthRatio);
        result = result * 31 + Objects.hashCode(stops);
        return result;
    }
}
