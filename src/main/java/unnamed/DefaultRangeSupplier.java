/*
 * Supplies AnimatedTypeUtils.SCALE_RANGE for every frame; AnimatedType uses it as the scale for
 * RTL mirroring.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class DefaultRangeSupplier implements SimpleLottieValueCallback {
  @Override
  public Object getValue(LottieFrameInfo frameInfo) {
    return AnimatedTypeUtils.SCALE_RANGE;
  }
}
