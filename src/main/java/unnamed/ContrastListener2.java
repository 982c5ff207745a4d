/*
 * Forwards system contrast changes to the overlay: the float contrast is turned into a level by
 * ContrastAwareOverlay.toContrastLevel, wrapped in a ValueConsumer with mode 1, and handed to
 * notifyProcessors.
 */
package unnamed;

import android.app.UiModeManager;

public final class ContrastListener2 implements UiModeManager.ContrastChangeListener {

  public final ContrastAwareOverlay overlay;

  public ContrastListener2(ContrastAwareOverlay overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void onContrastChanged(float contrast) {
    ValueConsumer consumer = new ValueConsumer(ContrastAwareOverlay.toContrastLevel(contrast), 1);
    overlay.notifyProcessors(consumer);
  }
}
