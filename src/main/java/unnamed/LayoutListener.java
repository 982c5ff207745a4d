package unnamed;

/**
 * A scene node that the scene root tells when the layout changed.
 */
public interface LayoutListener {
    void onLayoutChanged();
}
