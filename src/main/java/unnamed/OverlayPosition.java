/*
 * Seven overlay placements; BottomOverlayLayout and CaptionPositioner switch on their ordinals, so
 * reordering them changes behavior.
 */
package unnamed;

public enum OverlayPosition {
    DEFAULT,
    TOP_LEFT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BELOW_VIDEO,
    BELOW_TOP_BAR,
    BOTTOM_LEFT_OF_VIDEO;

    private OverlayPosition() {
    }
}
