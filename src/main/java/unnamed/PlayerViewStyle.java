/*
 * Lists four player view styles, each carrying a human-readable label.
 */
package unnamed;

public enum PlayerViewStyle {
    FREE_FORM("Freeform"),
    LEGACY("Legacy"),
    NOW_PLAYING("Now Playing"),
    FLIP("Flip");

    public final String label;

    PlayerViewStyle(String label) {
        this.label = label;
    }
}
