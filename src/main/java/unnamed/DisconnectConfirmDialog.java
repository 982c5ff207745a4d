/*
 * Dialog fragment that builds an AlertDialog with a fixed message and only a positive disconnect
 * button, whose clicks go to a DialogClickHandler bound to this fragment.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class DisconnectConfirmDialog extends DialogFragment
{	
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		final AlertDialog pError = new AlertDialog.Builder(getActivity()).setMessage(2132018549)
				.setPositiveButton(R.string.mdx_dialog_disconnect, new DialogClickHandler(this, 2))
				.create();
		return pError;
	}
}
