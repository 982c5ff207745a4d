/*
 * Mutable layout settings built from a Context: span count 1, no spacing, maxRows -1, the default
 * config, and the context's display metrics.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class LayoutOptions {
 public final DisplayMetrics displayMetrics;
 public int maxRows;
 public FlowLayoutConfig config;
 public int spanCount;
 public float spacingX;
 public float spacingY;

 public LayoutOptions(Context context) {
 this.spanCount = 1;
 this.spacingX = 0;
 this.spacingY = 0;
 this.maxRows = -1;
 this.config = FlowLayoutConfig.DEFAULT;
 this.displayMetrics = context.getResources().getDisplayMetrics();
 }
}
