/*
 * Holds three capture flags fixed at construction and a listener field that starts null and can be
 * reassigned.
 */
package unnamed;

public final class ViewCaptureOptions {
  public final boolean enabled;
  public final boolean visible;
  public final boolean animated;
  public RecyclerViewGestureListener listener;

  public ViewCaptureOptions(boolean enabled, boolean visible, boolean animated) {
    this.enabled = enabled;
    this.visible = visible;
    this.animated = animated;
    this.listener = null;
  }
}
