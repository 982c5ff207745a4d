/*
 * On each insets dispatch, this listener dismisses the controller's dialog, runs the supplied
 * action, and then lets the view apply the insets itself, returning the view's result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
  public final ComposerDialogController controller;
  public final Runnable onApplied;

  public WindowInsetsApplier(ComposerDialogController controller, Runnable onApplied) {
    this.controller = controller;
    this.onApplied = onApplied;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    controller.dismissDialog();
    onApplied.run();
    return v.onApplyWindowInsets(insets);
  }
}
