/*
 * Immutable value holder for a guideline renderer proto and two thresholds derived from it in
 * pixels. The create method turns density-independent settings into pixels, and the guideline code
 * reads the fields directly. Equality, hashing and printing cover all three fields.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class GuidelinesRenderer {

  public final GuidelineRendererProto renderer;
  public final int snapThresholdPixel;
  public final int fadeInThresholdPixel;

  /**
   * The renderer must not be null, since equals, hashCode and the guideline code dereference it.
   */
  public GuidelinesRenderer(
      GuidelineRendererProto renderer, int snapThresholdPixel, int fadeInThresholdPixel) {
    if (renderer == null) {
      throw new NullPointerException("Null renderer");
    }
    this.renderer = renderer;
    this.snapThresholdPixel = snapThresholdPixel;
    this.fadeInThresholdPixel = fadeInThresholdPixel;
  }

  /**
   * The fade-in threshold is the larger of fadeDp and snapDp converted from dp to pixels,
   * truncated toward zero. Example: fadeDp 8, snapDp 12 and density 2.0 give 24 pixels.
   */
  static GuidelinesRenderer create(GuidelineRendererProto proto, DisplayMetrics metrics) {
    int snapThresholdPixel = RendererMetrics.snapThresholdPixel(proto, metrics);
    int fadeInThresholdPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        Math.max(proto.fadeDp, proto.snapDp), metrics);
    return new GuidelinesRenderer(proto, snapThresholdPixel, fadeInThresholdPixel);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof GuidelinesRenderer) {
      GuidelinesRenderer that = (GuidelinesRenderer) obj;
      // The renderer protos are compared with equals, and the thresholds are compared as exact
      // ints.
      return (this.renderer.equals(that.renderer)) && (this.snapThresholdPixel == that.snapThresholdPixel) && (this.fadeInThresholdPixel == that.fadeInThresholdPixel);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The multiply-and-xor over the same three fields keeps hashCode consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= renderer.hashCode();
    h$ *= 1000003;
    h$ ^= snapThresholdPixel;
    h$ *= 1000003;
    h$ ^= fadeInThresholdPixel;
    return h$;
  }

  @Override
  public final String toString() {
    return "GuidelinesRenderer{"
        + "renderer=" + renderer.toString() + ", "
        + "snapThresholdPixel=" + snapThresholdPixel + ", "
        + "fadeInThresholdPixel=" + fadeInThresholdPixel
        + "}";
  }

  public GuidelinesRenderer() {
    throw null;
  }
}
