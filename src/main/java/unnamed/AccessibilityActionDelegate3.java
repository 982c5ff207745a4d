/*
 * Turns an accessibility click on the host view into a call to the presenter listener's onAction
 * with the stored command and payload, and reports it as handled; every other action falls through
 * to the default AccessibilityDelegateCompat handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

final class AccessibilityActionDelegate3 extends AccessibilityDelegateCompat {
   final CommandProto command;
   final ActionPayload payload;
   final ChatInputPresenter presenter;

   public AccessibilityActionDelegate3(ChatInputPresenter presenter, CommandProto command, ActionPayload payload) {
      this.command = command;
      this.payload = payload;
      this.presenter = presenter;
   }

   @Override
   public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      boolean handled;
      // 16 is AccessibilityNodeInfo.ACTION_CLICK.
      if(action == 16) {
         // The listener is read from the presenter at click time, not captured at construction.
         ChatInputPresenter target = this.presenter;
         target.listener.onAction(this.command, this.payload);
         handled = true;
      } else {
         handled = super.performAccessibilityAction(view, action, arguments);
      }

      return handled;
   }
}
