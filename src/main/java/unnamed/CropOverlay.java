/*
 * Immutable value pairing crop overlay data with a minimum and a maximum aspect ratio, with
 * structural equality, hash and text form over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CropOverlay {
    private final CropOverlayData cropOverlayData;
    private final float maxAspectRatio;
    private final float minAspectRatio;

    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which matches the floatToIntBits values used in hashCode.
            return (obj instanceof CropOverlay) && Intrinsics.areEqual(this.cropOverlayData, ((CropOverlay) obj).cropOverlayData) && Float.compare(this.minAspectRatio, ((CropOverlay) obj).minAspectRatio) == 0 && Float.compare(this.maxAspectRatio, ((CropOverlay) obj).maxAspectRatio) == 0;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three parts with multiplier 31 in the same order that equals checks them;
        // cropOverlayData must be non-null here.
        return (((this.cropOverlayData.hashCode() * 31) + Float.floatToIntBits(this.minAspectRatio)) * 31) + Float.floatToIntBits(this.maxAspectRatio);
    }

    public String toString() {
        return "CropOverlay(cropOverlayData=" + this.cropOverlayData + ", minAspectRatio=" + this.minAspectRatio + ", maxAspectRatio=" + this.maxAspectRatio + ")";
    }

    public CropOverlay(CropOverlayData cropOverlayData, float minAspectRatio, float maxAspectRatio) {
        this.cropOverlayData = cropOverlayData;
        this.minAspectRatio = minAspectRatio;
        this.maxAspectRatio = maxAspectRatio;
    }
}
