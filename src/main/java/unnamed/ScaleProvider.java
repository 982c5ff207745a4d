/*
 * Gives motion building a fixed scale and a size. Variant 0 asks the renderer's host for the
 * canvas size on every call, and any other variant returns the Size it was built with.
 */
package unnamed;

import android.util.Size;

public final class ScaleProvider implements SizedSurface {

  final Object source;
  final float scale;
  private final int variant;

  @Override
  public final float getScale() {
    return this.scale;
  }

  @Override
  public final Size getSize() {
    Size size;

    switch (this.variant) {
      case 0:
        // Read live, so a later canvas resize shows up without a new provider.
        size = ((TextSegmentRenderer) this.source).host.getCanvasSize();
        break;
      default:
        size = (Size) this.source;
    }
    return size;
  }

  public ScaleProvider(TextSegmentRenderer textSegmentRenderer, float scaleX, int i) {
    this.variant = i;
    this.scale = scaleX;
    this.source = textSegmentRenderer;
  }

  public ScaleProvider(Size size, float scaleX, int i) {
    this.variant = i;
    this.source = size;
    this.scale = scaleX;
  }
}
