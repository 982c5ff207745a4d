package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Operations a player layout exposes: sheet state, top and bottom animators, drag bracketing,
 * sizing, peek height and expand or collapse.
 */
public interface PlayerLayoutController {
    SheetBehavior getSheetState();

    ImmutableMap getTopAnimator();

    ImmutableMap getBottomAnimator();

    void onDragStart();

    void onDragEnd();

    void setSize(int width, int height);

    void setPeekHeight(int height);

    void expand();

    void collapse();

    void setOffset(float offset);

    boolean isDraggable();
}
