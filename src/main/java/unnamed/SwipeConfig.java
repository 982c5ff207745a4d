/*
 * Holds an immutable swipe configuration whose only state is an affordance text, which the
 * constructor always sets to the empty string. Instances therefore compare equal and share one
 * hash code. DEFAULT is the shared instance that ShortsPlayerViewConfig.builder uses.
 */
package unnamed;

public final class SwipeConfig {
  public static final SwipeConfig DEFAULT = new SwipeConfig(null);
  private final String swipeAffordanceText;

  /**
   * The argument is ignored, so DEFAULT and any other instance are interchangeable under equals.
   */
  public SwipeConfig(byte[] ignored) {
    this.swipeAffordanceText = "";
  }
  
  @Override
  public final boolean equals(final Object obj) {
    final boolean result;
    if (obj == this) {
      result = true;
    } else if (obj instanceof SwipeConfig) {
      final SwipeConfig swipeConfig = (SwipeConfig) obj;
      if (this.swipeAffordanceText.equals(swipeConfig.swipeAffordanceText)) {
        result = true;
      } else {
        result = false;
      }
    } else {
      result = false;
    }
    return result;
  }
  
  @Override
  public final int hashCode() {
    // Derived from the text alone, so equal instances hash alike.
    return this.swipeAffordanceText.hashCode() ^ 0x16fc2542;
  }
  
  @Override
  public final String toString() {
    return "SwipeConfig{enabled=false, swipeAffordanceText=" + this.swipeAffordanceText + "}";
  }

  public SwipeConfig() {
    throw null;
  }
}
