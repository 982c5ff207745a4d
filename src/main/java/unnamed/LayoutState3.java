/*
 * Holds the mutable cursor state for one RecyclerView layout pass: the current adapter position
 * and direction, available space, line bounds and recycle flags. Callers read and write the fields
 * directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
public final class LayoutState3 {
    public boolean infinite;
    public int itemDirection;
    public int currentPosition;
    public int available;
    public boolean preLayout;
    public boolean recycle = true;
    public int layoutDirection;

    public int startLine = 0;

    public int endLine = 0;

    /**
     * True only for positions 0 through itemCount − 1. With 5 items, position 4 is valid and 5 is
     * not, and an empty adapter makes every position invalid.
     */
    public final boolean isValidPosition(RecyclerView.State recyclerState) {
        int i = this.currentPosition;
        return i >= 0 && i < recyclerState.getItemCount();
    }

    public final String toString() {
        int i = this.available;
        int i2 = this.currentPosition;
        int i3 = this.itemDirection;
        int i4 = this.layoutDirection;
        int i5 = this.startLine;
        int i6 = this.endLine;
        // The output covers six of the fields; infinite, preLayout and recycle are not printed.
        StringBuilder sb = new StringBuilder(135);
        sb.append("LayoutState{mAvailable=");
        sb.append(i);
        sb.append(", mCurrentPosition=");
        sb.append(i2);
        sb.append(", mItemDirection=");
        sb.append(i3);
        sb.append(", mLayoutDirection=");
        sb.append(i4);
        sb.append(", mStartLine=");
        sb.append(i5);
        sb.append(", mEndLine=");
        sb.append(i6);
        sb.append("}");
        return sb.toString();
    }
}
