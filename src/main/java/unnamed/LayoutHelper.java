/*
 * Declares the view-container operations that a layout routine needs: child and item counts,
 * first, last, start, end and pending positions, padding on each side, lookup, insertion and
 * removal of child views, and spacing, offset and size queries for placing a child.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface LayoutHelper {

    int getChildCount();

    int getEndPosition();

    int getFirstVisiblePosition();

    int getItemCount();

    int getLastVisiblePosition();

    int getPaddingBottom();

    int getPaddingEnd();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingStart();

    int getPaddingTop();

    int getPendingCount();

    int getStartPosition();

    int getVisibleCount();

    boolean isEmpty();

    View findViewByPosition(int position);

    View getChildAt(int index);

    void removeAll(List<View> views);

    void addView(int position, View view);

    void attachLayout(LayoutSpec spec);

    List<View> getChildren();

    int getSpaceBefore(int position, int count, int length);

    int getSpaceAfter(int position, int count, int length);

    int getViewOffset(View view, int position, int count);

    int getViewSize(View view);

    /**
     * Takes the child's left and top coordinates together with the spec it is laid out under.
     */
    void layoutChild(View view, int left, int top, LayoutSpec spec);
}
