/*
 * Notified with new clip bounds when a tracked anchor's visible area changes.
 */
package unnamed;

public interface ClipChangeListener
{
    void onClipChanged(ClipBounds clipBounds);
}
