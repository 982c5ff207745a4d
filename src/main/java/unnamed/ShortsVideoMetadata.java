/*
 * Abstract Parcelable holder for a video's URI, width, height, duration in milliseconds, target
 * frame rate and rotation. It provides value-based equals, hashCode and toString over those six
 * fields. Concrete subclasses must supply the Parcelable methods, since none are defined here.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcelable;

public abstract class ShortsVideoMetadata implements Parcelable {
    public final Uri path;
    public final int width;
    public final int height;
    public final long videoDurationMs;
    public final float targetFrameRate;
    public final int rotationDegrees;

    public ShortsVideoMetadata(Uri uri, int i, int i2, long j, float f, int i3) {
        // Only the URI is null-checked; the numeric fields accept any value.
        if (uri == null) {
            throw new NullPointerException("Null path");
        }
        this.path = uri;
        this.width = i;
        this.height = i2;
        this.videoDurationMs = j;
        this.targetFrameRate = f;
        this.rotationDegrees = i3;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ShortsVideoMetadata) {
            ShortsVideoMetadata shortsVideoMetadata = (ShortsVideoMetadata) obj;
            // Comparing floatToIntBits makes NaN equal NaN and keeps 0.0f and -0.0f distinct,
            // which matches hashCode.
            if (this.path.equals(shortsVideoMetadata.path) && this.width == shortsVideoMetadata.width && this.height == shortsVideoMetadata.height && this.videoDurationMs == shortsVideoMetadata.videoDurationMs && Float.floatToIntBits(this.targetFrameRate) == Float.floatToIntBits(shortsVideoMetadata.targetFrameRate) && this.rotationDegrees == shortsVideoMetadata.rotationDegrees) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs the next field; the long duration is folded to
        // an int as (j >>> 32) ^ j, so both halves affect the hash.
        int hashCode = ((((this.path.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
        long j = this.videoDurationMs;
        return (((((hashCode * 1000003) ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ Float.floatToIntBits(this.targetFrameRate)) * 1000003) ^ this.rotationDegrees;
    }

    public final String toString() {
        return "ShortsVideoMetadata{path=" + this.path.toString() + ", width=" + this.width + ", height=" + this.height + ", videoDurationMs=" + this.videoDurationMs + ", targetFrameRate=" + this.targetFrameRate + ", rotationDegrees=" + this.rotationDegrees + "}";
    }

    // Not meant to be called; always fails.
    public ShortsVideoMetadata() {
        throw null;
    }
}
