package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog builder that the dialog factory hands out for the older dialog style. Callers set the
 * title, message and buttons and then create or show the dialog.
 */
public final class LegacyAdapter extends AlertDialog.Builder {

    // placeholder: how the two flags change the dialog's look is not shown by the code
    public LegacyAdapter(Context context, boolean available, boolean variantEnabled) {
        super(context);
    }
}
