/*
 * On a touch exploration change, refreshes the overlay's accessibility state, then notifies
 * processors with a SwitchingConsumer8 in mode 0xB. The enabled argument is not read.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final ContrastAwareOverlay overlay;

  public TouchExplorationListener2(ContrastAwareOverlay overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    ContrastAwareOverlay self = overlay;
    self.accessibilityState.refresh();
    SwitchingConsumer8 consumer = new SwitchingConsumer8(self, 0xB);
    self.notifyProcessors(consumer);
  }
}
