/*
 * An ActionDialogPresenter variant that supplies a fixed layout resource and, when the dialog is
 * configured, attaches a CancelListener2 bound to this presenter with variant 2.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class CancelAwareDialog extends ActionDialogPresenter {
    public CancelAwareDialog(Context context, AlertDialog.Builder dialogBuilder, CommandRouter2 commandRouter2, ImageLoader imageLoader) {
        super(context, dialogBuilder, commandRouter2, imageLoader);
    }

    @Override
    public final int getLayoutResId() {
        return 2131624660;
    }

    @Override
    protected final void configureDialog(AlertDialog alertDialog) {
        dialog.setOnCancelListener(new CancelListener2(this, 2));
    }
}
