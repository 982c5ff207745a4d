/*
 * Exposes a public array of four easing names in fixed order.
 */
package unnamed;

public final class EasingType {
  public static final String[] EASING_NAMES = {
    "standard", "accelerate", "decelerate", "linear",
  };

  @Override
  public final String toString() {
    throw null;
  }
}
