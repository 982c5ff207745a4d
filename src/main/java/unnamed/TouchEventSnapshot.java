/*
 * Immutable snapshot of a touch event: pointer count, primary point, optional secondary point,
 * action code, whether the trash can was hit, and player size. equals and hashCode compare all six
 * fields, and hashCode folds them through a multiply-by-1000003-then-XOR chain. clampPointToView
 * is a static helper that pins a point inside a view's bounds. The no-argument constructor always
 * throws.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Size;
import android.view.View;

import java.util.Optional;

public final class TouchEventSnapshot {

    public final int numPointers;
    public final PointF pointPrimary;
    public final Optional<PointF> pointSecondary;
    public final int action;
    public final boolean hitTrashCan;
    public final Size playerDimensions;

    /**
     * Clamps x to [0, width] and y to [0, height] in a new PointF, leaving the input unchanged.
     * Example: (120, -5) in a 100 by 200 view becomes (100, 0).
     */
    public static PointF clampPointToView(PointF point, View view) {
        return new PointF(
                Math.max(0f, Math.min(view.getWidth(), point.x)),
                Math.max(0f, Math.min(view.getHeight(), point.y)));
    }

    /**
     * Nothing is checked here, yet equals and hashCode dereference pointPrimary, pointSecondary
     * and playerDimensions, so those must be non-null.
     */
    public TouchEventSnapshot(
            int numPointers,
            PointF pointPrimary,
            Optional<PointF> pointSecondary,
            int action,
            boolean hitTrashCan,
            Size playerDimensions) {
        this.numPointers = numPointers;
        this.pointPrimary = pointPrimary;
        this.pointSecondary = pointSecondary;
        this.action = action;
        this.hitTrashCan = hitTrashCan;
        this.playerDimensions = playerDimensions;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TouchEventSnapshot) {
            TouchEventSnapshot that = (TouchEventSnapshot) o;
            // PointF equality compares the x and y coordinates.
            return this.numPointers == that.numPointers
                    && this.pointPrimary.equals(that.pointPrimary)
                    && this.pointSecondary.equals(that.pointSecondary)
                    && this.action == that.action
                    && this.hitTrashCan == that.hitTrashCan
                    && this.playerDimensions.equals(that.playerDimensions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.numPointers;
        h$ *= 1000003;
        h$ ^= this.pointPrimary.hashCode();
        h$ *= 1000003;
        h$ ^= this.pointSecondary.hashCode();
        h$ *= 1000003;
        h$ ^= this.action;
        h$ *= 1000003;
        // Booleans hash as 1231 or 1237, the values Boolean.hashCode uses.
        h$ ^= this.hitTrashCan ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.playerDimensions.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "MotionEventSnapshot{"
                + "numPointers=" + numPointers
                + ", pointPrimary=" + pointPrimary
                + ", pointSecondary=" + pointSecondary
                + ", action=" + action
                + ", hitTrashCan=" + hitTrashCan
                + ", playerDimensions=" + playerDimensions
                + "}";
    }

    /**
     * throw null raises NullPointerException.
     */
    public TouchEventSnapshot() {
        throw null;
    }
}
