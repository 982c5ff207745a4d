/*
 * Immutable holder for a feed's ReelVisibility setting. Two contexts are equal exactly when their
 * adsConfig values are equal, two nulls included, and hashCode returns 0 for null so it stays
 * consistent with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReelAdsFeedContext {
  public final ReelVisibility adsConfig;

  public ReelAdsFeedContext(ReelVisibility adsConfig) { this.adsConfig = adsConfig; }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other instanceof ReelAdsFeedContext) {
      other = (ReelAdsFeedContext)other;
      // Intrinsics.areEqual is null-safe, so a null adsConfig equals only another null.
      if (Intrinsics.areEqual(this.adsConfig, ((ReelAdsFeedContext)other).adsConfig))
        return true;
    }
    return false;
  }

  public int hashCode() {
    ReelVisibility reelVisibility = this.adsConfig;
    int i = 0;
    if (reelVisibility != null)
      i = reelVisibility.hashCode();
    return i;
  }

  public String toString() {
    return "ReelAdsFeedContext(adsConfig=" + this.adsConfig + ")";
  }
}
