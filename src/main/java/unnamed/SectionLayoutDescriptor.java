/*
 * Value object describing a grid section's layout: a column count, row and column gaps, four
 * margins, and a section id. equals and hashCode cover all eight fields and compare floats by bit
 * pattern through Float.compare and floatToIntBits. As a result, NaN equals NaN, and 0.0f differs
 * from -0.0f. toString lists the same fields in constructor order.
 */
package unnamed;

import android.graphics.Rect;

public final class SectionLayoutDescriptor {
    public final int sectionId;
    public final int columnCount;
    private final float rowGapDp;
    private final float columnGapDp;
    private final float startMarginDp;
    private final float endMarginDp;
    private final float topMarginDp;
    private final float bottomMarginDp;
    
    /**
     * Takes arguments in the order column count, gaps, margins, then sectionId, even though
     * sectionId is declared first. The margins are truncated to int for the Rect as left, top,
     * right, bottom.
     */
    public SectionLayoutDescriptor(final int columnCount, final float rowGapDp, final float columnGapDp, final float startMarginDp, final float endMarginDp, final float topMarginDp, final float bottomMarginDp, final int sectionId) {
        this.columnCount = columnCount;
        this.rowGapDp = rowGapDp;
        this.columnGapDp = columnGapDp;
        this.startMarginDp = startMarginDp;
        this.endMarginDp = endMarginDp;
        this.topMarginDp = topMarginDp;
        this.bottomMarginDp = bottomMarginDp;
        this.sectionId = sectionId;
        // The margin rectangle is built but not kept.
        new Rect((int)startMarginDp, (int)topMarginDp, (int)endMarginDp, (int)bottomMarginDp);
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = false;
        if (this == o) {
            return true;
        }
        boolean b2 = b;
        if (!(o instanceof SectionLayoutDescriptor)) {
            return b2;
        }
        final SectionLayoutDescriptor sectionLayoutDescriptor = (SectionLayoutDescriptor)o;
        b2 = b;
        if (this.columnCount != sectionLayoutDescriptor.columnCount) {
            return b2;
        }
        b2 = b;
        if (Float.compare(this.rowGapDp, sectionLayoutDescriptor.rowGapDp) != 0) {
            return b2;
        }
        b2 = b;
        if (Float.compare(this.columnGapDp, sectionLayoutDescriptor.columnGapDp) != 0) {
            return b2;
        }
        b2 = b;
        if (Float.compare(this.startMarginDp, sectionLayoutDescriptor.startMarginDp) != 0) {
            return b2;
        }
        b2 = b;
        if (Float.compare(this.endMarginDp, sectionLayoutDescriptor.endMarginDp) != 0) {
            return b2;
        }
        b2 = b;
        if (Float.compare(this.topMarginDp, sectionLayoutDescriptor.topMarginDp) != 0) {
            return b2;
        }
        b2 = b;
        if (Float.compare(this.bottomMarginDp, sectionLayoutDescriptor.bottomMarginDp) == 0) {
            b2 = true;
            if (this.sectionId == sectionLayoutDescriptor.sectionId) {
                return b2;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Follows the 31-multiplier chain from columnCount * 31 + bits(rowGapDp), with int
        // overflow. The default instance starts at 31, is multiplied by 31 six more times, and
        // wraps 27512614111 to 1742810335.
        return ((((((Float.floatToIntBits(this.rowGapDp) + this.columnCount * 31) * 31 + Float.floatToIntBits(this.columnGapDp)) * 31 + Float.floatToIntBits(this.startMarginDp)) * 31 + Float.floatToIntBits(this.endMarginDp)) * 31 + Float.floatToIntBits(this.topMarginDp)) * 31 + Float.floatToIntBits(this.bottomMarginDp)) * 31 + this.sectionId;
    }
    
    @Override
    public final String toString() {
        return "SectionLayoutDescriptor(columnCount=" + this.columnCount + ", rowGapDp=" + this.rowGapDp + ", columnGapDp=" + this.columnGapDp + ", startMarginDp=" + this.startMarginDp + ", endMarginDp=" + this.endMarginDp + ", topMarginDp=" + this.topMarginDp + ", bottomMarginDp=" + this.bottomMarginDp + ", sectionId=" + this.sectionId + ")";
    }
    
    /**
     * Defaults to one column, all spacing 0, and section id 0.
     */
    public SectionLayoutDescriptor() {
        this(1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
    }
}
