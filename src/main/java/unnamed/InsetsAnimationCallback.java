/*
 * When a window insets animation ends, this callback dismisses the controller's dialog and then
 * runs the supplied action. Its prepare and progress steps pass the insets through unchanged.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
  final ComposerDialogController controller;
  final Runnable onEndAction;

  public InsetsAnimationCallback(ComposerDialogController controller, Runnable onEndAction) {
    // DISPATCH_MODE_STOP stops the animation from being dispatched further to this view's
    // children.
    super(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP);
    this.onEndAction = onEndAction;
    this.controller = controller;
  }

  @Override
  public final void onPrepare(WindowInsetsAnimation animation) {
  }

  @Override
  public final void onEnd(WindowInsetsAnimation animation) {
    controller.dismissDialog();
    onEndAction.run();
  }

  @Override
  public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
    return insets;
  }
}
