/*
 * Returns the same PointF instance for every frame, so the change PointFCallback makes after
 * loading shows up without re-registering the callback.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import android.graphics.PointF;

public final class PointFSupplier implements SimpleLottieValueCallback {
  public final PointF point;

  public PointFSupplier(PointF point) {
    this.point = point;
  }

  @Override
  public Object getValue(LottieFrameInfo frameInfo) {
    return point;
  }
}
