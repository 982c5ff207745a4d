/*
 * Wraps another action-mode callback and forwards every callback to it, adding cleanup on the
 * shared PopupController when the mode ends. Create and click pass straight through, and prepare
 * first asks the content view to reapply insets. Destroy runs the wrapped callback first, then
 * cancels any pending hide, fades out the action-mode view, reports the finish and clears the
 * controller's actionMode.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class ActionModeCallbackWrapper implements ActionModeCallback {
    private final ActionModeCallback wrappedCallback;
    final PopupController delegate;

    public ActionModeCallbackWrapper(PopupController delegate, ActionModeCallback wrappedCallback) {
      this.delegate = delegate;
      this.wrappedCallback = wrappedCallback;
   }

    @Override
    public final boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
      return this.wrappedCallback.onActionItemClicked(mode, item);
   }

    @Override
    public final boolean onCreateActionMode(ActionModeBase mode, Menu menu) {
      return this.wrappedCallback.onCreateActionMode(mode, menu);
   }

    @Override
    public final void onDestroyActionMode(ActionModeBase mode) {
      this.wrappedCallback.onDestroyActionMode(mode);
      PopupController controller = this.delegate;
      // The posted hide runnable is removed only when a hide is pending, so a delayed hide cannot
      // fire after the mode is gone.
      if (controller.pendingHide != null) {
         controller.window.getDecorView().removeCallbacks(controller.hideRunnable);
      }

      int sdkVersion;
      if (controller.actionModeView != null) {
         controller.ensureSubDecor();
         // The view is faded to alpha 0 and the animator is kept on the controller, with a
         // listener built around this wrapper.
         ValueHolder7 animation = AccessibilityUtils.animate(controller.actionModeView);
         animation.animateAlpha(0.0F);
         controller.animator = animation;
         controller.animator.setAnimationListener(new PopupDismissListener2(this));
      }

      // The support callback is told before actionMode is cleared below, so it receives the
      // finishing mode rather than null.
      ActivityDelegate supportCallback = controller.supportCallback;
      if (supportCallback != null) {
         supportCallback.onSupportActionModeFinished(controller.actionMode);
      }

      controller.actionMode = null;
      View contentView = controller.contentView;
      sdkVersion = AccessibilityUtils.sdkVersion;
      contentView.requestApplyInsets();
      controller.onActionModeFinished();
   }

    @Override
    public final boolean onPrepareActionMode(ActionModeBase mode, Menu menu) {
      View contentView = this.delegate.contentView;
      int sdkVersion = AccessibilityUtils.sdkVersion;
      contentView.requestApplyInsets();
      return this.wrappedCallback.onPrepareActionMode(mode, menu);
   }
}
