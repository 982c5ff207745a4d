/*
 * Abstract per-position key source for SelectionRangeTracker; getItemId defaults to
 * Long.MAX_VALUE, the id entries get without stable adapter ids.
 */
package unnamed;

import android.view.View;

public abstract class ConfigProvider {
  public ConfigProvider() {}

  public abstract int getKey(int position);

  public long getItemId(int position) {
    return Long.MAX_VALUE;
  }

  public void onViewAttached(View view) {}
  public void onViewDetached(View view) {}

  public ConfigProvider(int i) {}
}
