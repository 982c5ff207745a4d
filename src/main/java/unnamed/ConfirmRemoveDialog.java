/*
 * Builds the remove-device confirmation from its fragment arguments. The message embeds the screen
 * name, the positive button goes through DialogButtonListener, and the negative button only closes
 * the dialog. The screenName argument must be set before the dialog is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.DialogFragment;

public final class ConfirmRemoveDialog extends DialogFragment {
   public EventForwarder2 listener;

   @Override
   public final Dialog jb(Bundle bundle) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
      String screenName = this.getArguments().getString("screenName");
      // Converting the HTML-formatted string back with toString drops any markup and leaves plain
      // text for the message.
      String message = Html.fromHtml(this.getString(2132018500, screenName)).toString();
      builder = builder.setMessage(message);
      DialogButtonListener positiveListener = new DialogButtonListener(this, 16, null);
      builder = builder.setPositiveButton(2132018502, positiveListener);
      return builder.setNegativeButton(android.R.string.cancel, null).create();
   }
}
