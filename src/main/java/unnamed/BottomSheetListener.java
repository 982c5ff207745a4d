/*
 * Callbacks a bottom sheet sends about its drag and expansion state.
 */
package unnamed;

public interface BottomSheetListener {
    void onExpanded();

    void onDragged();

    void onCollapsed();
}
