/*
 * Writes the loaded composition's bounds width into the shared point's x and leaves y unchanged,
 * so PointFSupplier hands out the updated anchor.
 */
package unnamed;

import android.graphics.PointF;

public final class PointFCallback implements com.airbnb.lottie.LottieOnCompositionLoadedListener {
  public final PointF point;

  public PointFCallback(PointF point) {
    this.point = point;
  }

  @Override
  public void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
    point.x = composition.getBounds().width();
  }
}
