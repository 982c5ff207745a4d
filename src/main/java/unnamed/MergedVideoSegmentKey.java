/*
 * Value key that groups video segments by source URI, alignment start time, playback rate and
 * whether effects are applied after cropping. Two keys are equal only when all four fields match.
 * hashCode mixes the same fields, plus one constant term, using the multiplier 1000003.
 */
package unnamed;

import android.net.Uri;

import java.time.Duration;

public final class MergedVideoSegmentKey {
    private final Duration alignmentStartTime;
    private final boolean applyEffectsAfterCrop;
    private final float playbackRate;
    private final Uri sourceUri;

    /**
     * Only alignmentStartTime is null-checked; sourceUri is stored as given, but equals, hashCode
     * and toString call methods on it, so it must be non-null for them to work.
     */
    public MergedVideoSegmentKey(Uri uri, Duration duration, float f, boolean z) {
        this.sourceUri = uri;
        if (duration != null) {
            this.alignmentStartTime = duration;
            this.playbackRate = f;
            this.applyEffectsAfterCrop = z;
            return;
        }
        throw new NullPointerException("Null alignmentStartTime");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MergedVideoSegmentKey) {
            MergedVideoSegmentKey mergedVideoSegmentKey = (MergedVideoSegmentKey) obj;
            // Rates are compared by their float bit patterns, so NaN equals NaN while 0.0f and
            // -0.0f are treated as different.
            if (this.sourceUri.equals(mergedVideoSegmentKey.sourceUri) && this.alignmentStartTime.equals(mergedVideoSegmentKey.alignmentStartTime) && Float.floatToIntBits(this.playbackRate) == Float.floatToIntBits(mergedVideoSegmentKey.playbackRate) && this.applyEffectsAfterCrop == mergedVideoSegmentKey.applyEffectsAfterCrop) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode of true and false; the fixed 1237 term matches the
        // constant false printed by toString and is the same for every key.
        return ((((((((this.sourceUri.hashCode() ^ 1000003) * 1000003) ^ this.alignmentStartTime.hashCode()) * 1000003) ^ Float.floatToIntBits(this.playbackRate)) * 1000003) ^ 1237) * 1000003) ^ (true != this.applyEffectsAfterCrop ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.sourceUri.toString();
        String obj2 = this.alignmentStartTime.toString();
        float f = this.playbackRate;
        boolean z = this.applyEffectsAfterCrop;
        StringBuilder sb = new StringBuilder();
        sb.append("MergedVideoSegmentKey{sourceUri=");
        sb.append(obj);
        sb.append(", alignmentStartTime=");
        sb.append(obj2);
        sb.append(", playbackRate=");
        sb.append(f);
        sb.append(", shouldUseDataSourceFactoryProcessor=false, applyEffectsAfterCrop=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    public MergedVideoSegmentKey() {
        // throw null raises a NullPointerException, so keys can be built only through the
        // four-argument constructor.
        throw null;
    }
}
