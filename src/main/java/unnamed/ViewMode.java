/*
 * The two layout kinds AdOverlayListener builds ad triggers for.
 */
package unnamed;

public enum ViewMode {
    WATCH,
    REELS;

    ViewMode() {
    }
}
