/*
 * Forwards a selected string to UiHelpers3.loadNativeLibrary, along with the controller's queue
 * source as a Context, that context's device label and an empty set.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class AccountSelectionListener implements StringCallback {

  public final ShuffleModeController controller;

  public AccountSelectionListener(final ShuffleModeController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAccountSelected(final String s) {
    // The controller's queueSource must be a Context, or this cast throws ClassCastException.
    final Context context = (Context)this.controller.queueSource;
    UiHelpers3.loadNativeLibrary(context, s, DeviceChecks.getDeviceLabel(context), new HashSet<String>());
  }
}
