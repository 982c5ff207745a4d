package app.landadex.extension.music.settings.preference;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.landadex.extension.shared.StringRef;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the form dialog that a preference row opens, as a user does. */
final class FormDialogs {
    private FormDialogs() {
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Taps the row (tap opens the dialog in the activity), types the texts into the form's fields in order, then presses the button named by its string key. Returns the fields. */
    static List<EditText> tapTypeAndPress(Consumer<Activity> tap, String buttonKey, String... texts) {
        tap.accept(activity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) dialog.getWindow().getDecorView();
        List<EditText> fields = fields(dialog);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        ThemedInput.findButton(root, StringRef.str(buttonKey)).performClick();
        return fields;
    }

    /** The dialog's text fields, in layout order. */
    static List<EditText> fields(Dialog dialog) {
        List<EditText> fields = new ArrayList<>();
        collectFields(dialog.getWindow().getDecorView(), fields);
        return fields;
    }

    private static void collectFields(View view, List<EditText> out) {
        if (view instanceof EditText field) {
            out.add(field);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFields(group.getChildAt(i), out);
            }
        }
    }
}
