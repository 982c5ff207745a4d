/*
 * Four caption anchorings that CaptionPositioner turns into subtitle styles.
 */
package unnamed;

public enum CaptionAlignment {
    DEFAULT,
    TOP_LEFT,
    BOTTOM_LEFT,
    BOTTOM_CENTER;

    private CaptionAlignment() {
    }
}
