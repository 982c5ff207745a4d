/*
 * Page position with a forced flag and an optional payload; the position-only constructor leaves
 * payload null.
 */
package unnamed;

public final class PageEvent {
    public final boolean forced;
    public final int position;
    public final Object payload;

    public PageEvent(int position, boolean forced) {
        this.position = position;
        this.payload = null;
        // Position 4 is always forced, so PageEvent(4, false).forced is true.
        this.forced = forced || position == 4;
    }

    public PageEvent(boolean forced, MediaSessionHolder payload, int position) {
        this.forced = forced;
        this.payload = payload;
        this.position = position;
    }
}
