package unnamed;
import com.google.common.base.Preconditions;

public final class SmoothingFactor {
  final double alpha;
  final boolean useSentinel;

  public SmoothingFactor(double halfLife, boolean useSentinel) {
    // A zero or negative half-life is rejected before alpha is computed.
    Preconditions.checkArgument(halfLife > 0.0);
    // Per-sample weight of an exponential moving average with the given half-life.
    alpha = 1.0 - Math.exp(-0.6931471805599453 / halfLife);
    this.useSentinel = useSentinel;
  }
}
