/*
 * Combines group-node child handling with the layout-listener callback, overriding release and
 * layout notification.
 */
package unnamed;

public final class VideoOverlayNode extends GroupNode implements LayoutListener {
    @Override
    public final void release() {
        throw null;
    }

    @Override
    public final void onLayoutChanged() {
        throw null;
    }
}
