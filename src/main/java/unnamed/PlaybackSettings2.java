/*
 * Holds a mode with primary and selected flags; only selected can change after construction.
 */
package unnamed;

public final class PlaybackSettings2 implements MdxCallback {
    public final int mode;
    public boolean selected;
    public final boolean primary;

    public PlaybackSettings2(int mode, boolean primary, boolean selected) {
        this.mode = mode;
        this.selected = selected;
        this.primary = primary;
    }
}
