package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.Dim;

/**
 * Themed text input and button lookup for the preference dialogs,
 * reusing the app's theme colors so they match the rest of the UI.
 */
public final class ThemedInput {
    private ThemedInput() {
    }

    /** Single-line themed EditText with rounded corners and the app's colors. */
    public static EditText create(Context context) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setTextSize(16);
        input.setTextColor(ThemeUtils.getAppForegroundColor());
        ShapeDrawable field = new ShapeDrawable(
                new RoundRectShape(Dim.roundedCorners(10), null, null));
        field.getPaint().setColor(ThemeUtils.getEditTextBackground());
        input.setPadding(Dim.dp12, Dim.dp8, Dim.dp12, Dim.dp8);
        input.setBackground(field);
        // Clipping to the outline keeps drawing inside the rounded corners of the background.
        input.setClipToOutline(true);
        return input;
    }

    /** Opens a URL in an external app. */
    public static void openInBrowser(Context context, String url, String label) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the context might not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            Logger.printDebug(() -> label + " failure", ex);
        }
    }

    /** Recursively finds the dialog button whose text matches, or null. */
    public static Button findButton(ViewGroup parent, CharSequence text) {
        // The search is depth first and returns the first match in child order.
        for (int j = 0; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            // The text must not be null. The match is by exact content, not by identity.
            if (child instanceof Button button && text.toString().contentEquals(button.getText())) {
                return button;
            }
            if (child instanceof ViewGroup group) {
                Button nested = findButton(group, text);
                if (nested != null) return nested;
            }
        }
        return null;
    }
}
