/*
 * Records into a shared AtomicBoolean whether the latest controllable-insets mask includes the IME
 * type; InsetsAwareView.hide creates one per call and reads the flag afterwards.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
  public InsetsListener(AtomicBoolean imeVisible) {
    super();
    this.imeVisible = imeVisible;
  }

  @Override
  public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
    // Bit 8 is the IME inset type.
    imeVisible.set((typeMask & 8) != 0);
  }

  public final AtomicBoolean imeVisible;
}
