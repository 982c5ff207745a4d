package unnamed;

import android.graphics.PointF;

public final class PointFSupplier implements ValueSource {
  public final PointF point;

  public PointFSupplier(PointF point) {
    this.point = point;
  }

  @Override
  public Object get() {
    // Returns the same PointF every call, so later writes to it show through.
    return point;
  }
}
