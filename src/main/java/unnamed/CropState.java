/*
 * Holds an optional crop rectangle as a value. Equality and hashing depend only on that optional,
 * and the of factory copies a present RectF.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Optional;

public final class CropState {

    public final Optional cropRect;

    public CropState(Optional cropRect) {
        this.cropRect = cropRect;
    }

    /** Creates a crop state holding its own copy of the given crop rect. */
    static CropState of(Optional cropRect) {
        // Copying the RectF means later edits to the caller's rectangle can't change this state;
        // an empty optional passes through unchanged.
        if (cropRect.isPresent()) {
            cropRect = Optional.ofNullable(new RectF((RectF) cropRect.get()));
        }
        return new CropState(cropRect);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CropState) {
            CropState other = (CropState) o;
            return cropRect.equals(other.cropRect);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on cropRect, which keeps it consistent with equals.
        return (cropRect.hashCode() ^ 0xf4243) * 1000003;
    }

    @Override
    public final String toString() {
        return "CropState{cropRect=" + cropRect.toString() + ", cropRotationDegrees=0.0}";
    }

    protected CropState() {
        throw null;
    }
}
