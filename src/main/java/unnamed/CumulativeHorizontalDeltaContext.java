/*
 * Immutable holder pairing a resize delta with the expanded panel Rect; ScreenClampedDeltaFunction
 * takes it as its second input and reads the rect width as its clamping range.
 */
package unnamed;

import android.graphics.Rect;

public final class CumulativeHorizontalDeltaContext {
    public final Rect expandedRect;
    public final int resizeDelta;

    public CumulativeHorizontalDeltaContext(int resizeDelta, Rect rect) {
        this.resizeDelta = resizeDelta;
        // A null rect is rejected here, so equals, hashCode and toString can dereference
        // expandedRect without checks. The Rect is kept as passed, so later changes to that Rect
        // change this object's equality and hash.
        if (rect != null) {
            this.expandedRect = rect;
            return;
        }
        throw new NullPointerException("Null expandedRect");
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (!(o instanceof CumulativeHorizontalDeltaContext)) {
                return false;
            }
            CumulativeHorizontalDeltaContext context = (CumulativeHorizontalDeltaContext) o;
            // Rect equality goes through Rect.equals, which compares the four edge coordinates.
            if (resizeDelta != context.resizeDelta || !expandedRect.equals(context.expandedRect)) {
                z = false;
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((resizeDelta ^ 1000003) * 1000003) ^ expandedRect.hashCode();
    }

    @Override
    public final String toString() {
        return "CumulativeHorizontalDeltaContext{resizeDelta=" + resizeDelta + ", " +
                "expandedRect=" + expandedRect.toString() + "}";
    }

    public CumulativeHorizontalDeltaContext() {
        throw null;
    }
}
