package app.landadex.extension.music.settings.preference;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.util.Pair;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.StringSetting;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.CustomDialog;
import app.landadex.extension.shared.ui.Dim;

/**
 * Dialog for an OpenAI-compatible endpoint: its base URL, API token and model, and the prompt of
 * the task being switched on. The values are saved on OK.
 */
final class LyricsProviderConfigDialog {

    private LyricsProviderConfigDialog() {
    }

    /**
     * @param promptSetting the prompt of the task (empty for the built-in prompt)
     * @param title         the dialog's title, or null for the default one
     * @param onSaved       run after the values are saved
     * @param onCancel      run when the dialog is cancelled, or null
     */
    static Dialog compatibleDialog(Activity activity, StringSetting promptSetting, @Nullable CharSequence title,
                                   Runnable onSaved, @Nullable Runnable onCancel) {
        EditText baseUrl = field(activity, Settings.LYRICS_AI_BASE_URL.get(),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        EditText token = field(activity, Settings.LYRICS_AI_API_TOKEN.get(),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText model = field(activity, Settings.LYRICS_AI_MODEL.get(), InputType.TYPE_CLASS_TEXT);
        EditText prompt = field(activity, promptSetting.get(),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        prompt.setSingleLine(false);
        prompt.setMinLines(3);

        Pair<Dialog, LinearLayout> dialog = CustomDialog.create(activity,
                title != null ? title : StringRef.str("landadex_music_lyrics_ai_config_title"),
                null, null, null,
                () -> {
                    Settings.LYRICS_AI_BASE_URL.save(baseUrl.getText().toString().trim());
                    Settings.LYRICS_AI_API_TOKEN.save(token.getText().toString().trim());
                    Settings.LYRICS_AI_MODEL.save(model.getText().toString().trim());
                    promptSetting.save(prompt.getText().toString().trim());
                    onSaved.run();
                },
                onCancel != null ? onCancel : () -> { },
                null, null, false);

        // The fields go above the row of buttons, which is the layout's last child.
        LinearLayout layout = dialog.second;
        int at = Math.max(0, layout.getChildCount() - 1);
        at = add(layout, at, label(activity, "landadex_music_lyrics_ai_base_url"), baseUrl);
        at = add(layout, at, label(activity, "landadex_music_lyrics_ai_api_token"), token);
        at = add(layout, at, label(activity, "landadex_music_lyrics_ai_model"), model);
        add(layout, at, label(activity, promptSetting.key), prompt);
        return dialog.first;
    }

    private static int add(LinearLayout layout, int at, TextView label, EditText field) {
        layout.addView(label, at++);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = Dim.dp12;
        layout.addView(field, at++, params);
        return at;
    }

    private static TextView label(Activity activity, String key) {
        TextView label = new TextView(activity);
        label.setText(StringRef.str(key + "_title"));
        label.setTextColor(ThemeUtils.getDialogTextColor());
        return label;
    }

    private static EditText field(Activity activity, String value, int inputType) {
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        field.setSingleLine(true);
        field.setText(value);
        field.setTextColor(ThemeUtils.getDialogTextColor());
        return field;
    }
}
