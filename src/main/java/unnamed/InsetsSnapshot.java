/*
 * Holds one reading of a window's insets as four required references plus a flag. The constructor
 * rejects a null for each reference, and equals and hashCode combine the fields in the same order,
 * so two snapshots built from equal parts compare equal and hash alike.
 */
package unnamed;

import android.graphics.Rect;

/**
 * One reading of a window's insets: the system insets, the display cutout, the visible and stable
 * insets, and whether the root reports its insets visible. A value: equality and hash cover every
 * field, so WindowInsetsState can compare snapshots.
 */
public final class InsetsSnapshot {
    public final Rect systemInsets;
    public final CutoutInsets cutout;
    public final Rect visibleInsets;
    public final Rect stableInsets;
    public final boolean visible;

    /**
     * The arguments are checked for null in declaration order, so the exception names the first
     * null one. The Rects are stored as given, not copied.
     */
    public InsetsSnapshot(Rect systemInsets, CutoutInsets cutout, Rect visibleInsets, Rect stableInsets, boolean visible) {
        if (systemInsets == null) {
            throw new NullPointerException("Null systemInsets");
        }
        this.systemInsets = systemInsets;
        if (cutout == null) {
            throw new NullPointerException("Null cutout");
        }
        this.cutout = cutout;
        if (visibleInsets == null) {
            throw new NullPointerException("Null visibleInsets");
        }
        this.visibleInsets = visibleInsets;
        if (stableInsets == null) {
            throw new NullPointerException("Null stableInsets");
        }
        this.stableInsets = stableInsets;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InsetsSnapshot)) {
            return false;
        }
        InsetsSnapshot other = (InsetsSnapshot) obj;
        // Rect.equals compares the four edges, and the && chain stops at the first field that
        // differs.
        return this.systemInsets.equals(other.systemInsets) && this.cutout.equals(other.cutout)
                && this.visibleInsets.equals(other.visibleInsets) && this.stableInsets.equals(other.stableInsets)
                && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003, letting int overflow wrap.
        // The last step XORs 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        int h = (this.systemInsets.hashCode() ^ 1000003) * 1000003;
        h = (h ^ this.cutout.hashCode()) * 1000003;
        h = (h ^ this.visibleInsets.hashCode()) * 1000003;
        h = (h ^ this.stableInsets.hashCode()) * 1000003;
        return h ^ (this.visible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "InsetsSnapshot{systemInsets=" + this.systemInsets + ", cutout=" + this.cutout + ", visibleInsets="
                + this.visibleInsets + ", stableInsets=" + this.stableInsets + ", visible=" + this.visible + "}";
    }
}
