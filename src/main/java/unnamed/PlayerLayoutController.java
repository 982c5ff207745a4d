/*
 * Contract with getters for sheet state and top and bottom animator maps, drag start and end
 * hooks, setters for size, peek height and offset, pager layout calls and a draggable query.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public interface PlayerLayoutController {
    ImmutableSet getSheetState();

    ImmutableMap getTopAnimator();

    ImmutableMap getBottomAnimator();

    void onDragStart();

    void onDragEnd();

    void setSize(int width, int height);

    void setPeekHeight(int height);

    void layoutMiniPlayerPager();

    void layoutPlayerPager();

    void setOffset(float offset);

    boolean isDraggable();
}
