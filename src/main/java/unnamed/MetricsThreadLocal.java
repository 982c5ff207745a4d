/*
 * Gives each thread its own lazily created, reusable BoringLayout.Metrics instance.
 */
package unnamed;

import android.text.BoringLayout;

final class MetricsThreadLocal extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    return new BoringLayout.Metrics();
  }

  public MetricsThreadLocal() {}
}
