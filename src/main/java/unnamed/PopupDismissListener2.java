/*
 * Click handler that closes the popup held by the wrapper's PopupController. It hides the popup
 * view, then either dismisses the PopupWindow when one exists or asks the view's parent to reapply
 * insets. Finally it detaches and clears the dismiss listener and requests insets on the anchor
 * view.
 */
package unnamed;
import android.os.Build;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissListener2 extends BaseClickListener {
    final ActionModeCallbackWrapper owner;

    public PopupDismissListener2(ActionModeCallbackWrapper actionModeCallbackWrapper) {
        super();
        this.owner = actionModeCallbackWrapper;
    }

    @Override
    public final void onClick(View view) {
        PopupController popupController = this.owner.delegate;
        // 8 is View.GONE, so the view stops taking layout space before the window or parent is
        // updated.
        popupController.popupView.setVisibility(8);
        PopupWindow popupWindow = popupController.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else if (popupController.popupView.getParent() instanceof View) {
            View parent = (View) popupController.popupView.getParent();
            int insetsLevel = Build.VERSION.SDK_INT;
            parent.requestApplyInsets();
        }
        popupController.popupView.hide();
        // Listener is detached before the field is nulled because the reference is gone
        // afterwards. dismissListener must be non-null on entry.
        popupController.dismissListener.setListener(null);
        popupController.dismissListener = null;
        View anchorView = popupController.anchorView;
        int insetsLevel = Build.VERSION.SDK_INT;
        // anchorView is dereferenced without a check, so it must be set whenever this handler can
        // run.
        anchorView.requestApplyInsets();
    }
}
