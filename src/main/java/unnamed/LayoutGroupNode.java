/*
 * Combines group-node child handling with the layout-listener callback, overriding release,
 * per-frame update and layout notification.
 */
package unnamed;

public final class LayoutGroupNode extends GroupNode implements LayoutListener {
    @Override
    public final void release() {
        throw null;
    }

    @Override
    public final void update(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        throw null;
    }

    @Override
    public final void onLayoutChanged() {
        throw null;
    }
}
