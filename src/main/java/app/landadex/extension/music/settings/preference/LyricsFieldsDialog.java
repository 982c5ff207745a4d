/*
 * Builds a scrollable form of labels and text inputs for the lyrics preference dialogs. Callers
 * add fields in order, keep the returned EditText objects, and then call show once. The save and
 * reset runnables passed to show read those inputs through text(). Calling show a second time
 * would add the same content view to a second parent.
 */
package app.landadex.extension.music.settings.preference;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.util.Pair;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.CustomDialog;
import app.landadex.extension.shared.ui.Dim;

/**
 * Small form-dialog builder for the lyrics preferences.
 */
final class LyricsFieldsDialog {
    /**
     * Used to create every label and input, and also the dialog itself.
     */
    private final Context context;

    /**
     * Vertical container that collects the fields in the order they are added; show wraps it in a
     * scroll view.
     */
    private final LinearLayout content;

    public LyricsFieldsDialog(Context context) {
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * labelRef is a string resource key that is resolved through StringRef, not literal text; the
     * size is 14 sp, with padding of 12 dp above and 8 dp below.
     */
    public void addLabel(String labelRef) {
        TextView label = new TextView(context);
        label.setText(StringRef.str(labelRef));
        label.setTextColor(ThemeUtils.getAppForegroundColor());
        label.setTextSize(14);
        label.setPadding(0, Dim.dp12, 0, Dim.dp8);
        content.addView(label);
    }

    /**
     * Secondary-colored note explaining the artist line timing.
     */
    public void addNoteLabel() {
        TextView label = new TextView(context);
        label.setText(StringRef.str("landadex_music_lyrics_mini_artist_timing_explanation"));
        label.setTextColor(withAlpha(ThemeUtils.getAppForegroundColor()));
        label.setTextSize(14);
        label.setPadding(0, Dim.dp12, 0, Dim.dp8);
        content.addView(label);
    }

    /**
     * Adds the label first so that it sits directly above its input.
     */
    public EditText addInput(String labelRef, String initialValue, int inputType) {
        addLabel(labelRef);
        EditText input = ThemedInput.create(context);
        input.setInputType(inputType);
        input.setText(initialValue);
        content.addView(input);
        return input;
    }

    /**
     * The value is shown through toString, so 40 becomes "40" and 1.5f becomes "1.5"; decimal adds
     * the decimal flag, and no signed flag is set.
     */
    public EditText addNumberInput(String labelRef, Number value, boolean decimal) {
        return addInput(labelRef, value.toString(), InputType.TYPE_CLASS_NUMBER
                | (decimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
    }

    /**
     * Shows the form inside a {@link CustomDialog}. The form is wrapped in a scroll view that
     * takes the remaining height and is inserted before the dialog layout's last child, so a
     * tall form scrolls.
     */
    public void show(String titleRef, Runnable onSave, Runnable onReset) {
        var dialog = CustomDialog.create(
                context,
                StringRef.str(titleRef),
                null,
                null,
                StringRef.str("landadex_settings_save"),
                onSave,
                () -> {},
                StringRef.str("landadex_settings_reset"),
                onReset,
                true
        );
        ScrollView scroller = new ScrollView(context);
        scroller.addView(content);
        // A height of 0 with weight 1 makes the scroll view take only the height left over by the
        // other dialog views.
        LinearLayout.LayoutParams scrollerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
        scrollerParams.bottomMargin = Dim.dp12;
        // For example, with 3 children the form goes to index 2, ahead of the last child; with no
        // children the max keeps the index at 0.
        dialog.second.addView(scroller,
                Math.max(0, dialog.second.getChildCount() - 1), scrollerParams);
        dialog.first.show();
    }

    /**
     * Trims the text, so " 12 " becomes "12" and an input of only spaces becomes empty.
     */
    public static String text(EditText input) {
        return input.getText().toString().trim();
    }

    /**
     * Replaces the alpha of the color with 0x99 (about 60%).
     */
    private static int withAlpha(int color) {
        // For example, 0xFF202020 becomes 0x99202020: the RGB bits are kept and only the top byte
        // is replaced.
        return (color & 0xFFFFFF) | 0x99000000;
    }
}
