/*
 * Immutable value object holding a panel's two resize flags, an optional root engagement panel and
 * its container Rect. The two object fields are rejected when null at construction. equals,
 * hashCode and toString all cover the same four fields, so equal instances hash alike.
 */
package unnamed;

import android.graphics.Rect;
import com.google.common.base.Optional;

public final class RoundedCornerContext {

  public final boolean isBeingResized;
  public final boolean isResizableHorizontally;
  public final Optional rootEngagementPanel;
  public final Rect epContainerViewRect;

  public RoundedCornerContext(
      boolean isBeingResized,
      boolean isResizableHorizontally,
      Optional rootEngagementPanel,
      Rect epContainerViewRect) {
    this.isBeingResized = isBeingResized;
    this.isResizableHorizontally = isResizableHorizontally;
    // Rejecting nulls here lets equals, hashCode and toString dereference these fields without
    // guards.
    if (rootEngagementPanel == null) {
      throw new NullPointerException("Null rootEngagementPanel");
    }
    this.rootEngagementPanel = rootEngagementPanel;
    if (epContainerViewRect == null) {
      throw new NullPointerException("Null epContainerViewRect");
    }
    this.epContainerViewRect = epContainerViewRect;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o != this) {
      if (o instanceof RoundedCornerContext) {
        RoundedCornerContext rcc = (RoundedCornerContext) o;
        if (isBeingResized == rcc.isBeingResized
            && this.isResizableHorizontally == rcc.isResizableHorizontally
            && this.rootEngagementPanel.equals(rcc.rootEngagementPanel)
            && this.epContainerViewRect.equals(rcc.epContainerViewRect)) {
          return z;
        }
      }
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
      // Folds the fields in declaration order: each field's hash is XORed into an accumulator that
      // is multiplied by 1000003 between steps. Booleans map to 1231 and 1237, as Boolean.hashCode
      // does.
      return (((((((isBeingResized ? 1231 : 1237) ^ 1000003) * 1000003)
            ^ (isResizableHorizontally ? 1231 : 1237)) * 1000003)
            ^ rootEngagementPanel.hashCode()) * 1000003)
            ^ epContainerViewRect.hashCode();
    }

  @Override
  public final String toString() {
      return "RoundedCornerContext{isBeingResized="
          + isBeingResized
          + ", isResizableHorizontally="
          + isResizableHorizontally
          + ", rootEngagementPanel="
          + rootEngagementPanel.toString()
          + ", epContainerViewRect="
          + epContainerViewRect.toString()
          + "}";
    }

  public RoundedCornerContext() {
    throw null;
  }
}
