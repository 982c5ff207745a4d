package unnamed;

/**
 * Operations a player layout exposes: sheet state, top and bottom animators, drag bracketing,
 * sizing, peek height and expand or collapse.
 */
public interface PlayerLayoutController {
    SheetBehavior getSheetState();

    PanelAnimator getTopAnimator();

    PanelAnimator getBottomAnimator();

    void onDragStart();

    void onDragEnd();

    void setSize(int width, int height);

    void setPeekHeight(int height);

    void expand();

    void collapse();

    void setOffset(float offset);

    boolean isDraggable();
}
