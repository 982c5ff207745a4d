package unnamed;

import android.graphics.Rect;

import com.google.common.collect.ImmutableList;

/**
 * The display cutout of a window: its safe insets and the bounding rects of the cutout areas. An
 * empty list of bounding rects means the window has no cutout.
 */
public final class CutoutInsets {
    public final Rect safeInsets;
    public final ImmutableList boundingRects;

    public CutoutInsets(Rect safeInsets, ImmutableList boundingRects) {
        safeInsets.getClass();
        boundingRects.getClass();
        this.safeInsets = safeInsets;
        this.boundingRects = boundingRects;
    }

    /** How far the cutout areas that touch the left edge reach into the window; 0 when none do. */
    public final int getBoundingLeft() {
        int left = 0;
        for (Object object : this.boundingRects) {
            Rect rect = (Rect) object;
            if (rect.left <= 0) {
                left = Math.max(left, rect.right);
            }
        }
        return left;
    }

    /** How far the cutout areas that touch the top edge reach into the window; 0 when none do. */
    public final int getBoundingTop() {
        int top = 0;
        for (Object object : this.boundingRects) {
            Rect rect = (Rect) object;
            if (rect.top <= 0) {
                top = Math.max(top, rect.bottom);
            }
        }
        return top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CutoutInsets)) {
            return false;
        }
        CutoutInsets other = (CutoutInsets) obj;
        return this.safeInsets.equals(other.safeInsets) && this.boundingRects.equals(other.boundingRects);
    }

    @Override
    public final int hashCode() {
        return ((this.safeInsets.hashCode() ^ 1000003) * 1000003) ^ this.boundingRects.hashCode();
    }

}
