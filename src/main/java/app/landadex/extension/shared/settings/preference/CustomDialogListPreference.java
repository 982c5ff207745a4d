package app.landadex.extension.shared.settings.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import java.util.function.IntConsumer;

/**
 * List setting whose choices open in a single choice dialog.
 */
@SuppressWarnings({"deprecation", "unused"})
public class CustomDialogListPreference extends ListPreference {
    public CustomDialogListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A dialog listing {@code entries}, with the entry whose value is {@code selectedValue}
     * checked. Picking an entry closes the dialog and passes its index to {@code onItemClick}.
     *
     * @param neutralText   Label of an extra button, or null for none.
     * @param onNeutralClick Run when the extra button is pressed. The dialog stays open unless it
     *                      closes itself.
     */
    public static Dialog createListDialog(Context context, String title,
                                          CharSequence[] entries, CharSequence[] entryValues,
                                          String selectedValue, IntConsumer onItemClick,
                                          String neutralText, Runnable onNeutralClick) {
        int checked = -1;
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(selectedValue)) {
                checked = i;
                break;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(entries, checked, (dialog, which) -> {
                    dialog.dismiss();
                    onItemClick.accept(which);
                })
                .setNegativeButton(android.R.string.cancel, null);
        if (neutralText != null && onNeutralClick != null) {
            // Set as the button's own listener after creation, so pressing it does not close the
            // dialog by itself.
            builder.setNeutralButton(neutralText, null);
        }
        AlertDialog dialog = builder.create();
        if (neutralText != null && onNeutralClick != null) {
            dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setOnClickListener(button -> onNeutralClick.run()));
        }
        return dialog;
    }
}
