/*
 * Edits the transcription key in a themed dialog, which the settings row opens on click and other
 * screens open through the static entry point with their own refresh callback. The dialog body
 * holds instructions, a masked input filled with any stored key, and a button that opens the
 * dashboard page in a browser. It is built as a separate layout and inserted into the shared
 * dialog before that dialog's last child. Save clears the key when the input is blank and
 * otherwise passes it to the service check, whose result callback stores it. Reset clears both the
 * setting and the input at once.
 */
package app.landadex.extension.music.settings.preference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.preference.Preference;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.lyrics.derive.QuickLRCClient;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.CustomDialog;
import app.landadex.extension.shared.ui.Dim;

/**
 * Themed Settings entry for the QuickLRC transcription key. Uses the
 * shared {@link ThemedInput} so it looks at home with the other dialogs
 * and offers a link to the dashboard where the key is created.
 */
@SuppressWarnings("deprecation")
public class LyricsTranscribeKeyPreference extends Preference {

    /** The page the user copies their key from. */
    private static final String DASHBOARD_URL = "https://quicklrc.com/dashboard";

    public LyricsTranscribeKeyPreference(Context context, AttributeSet attrs,
                                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public LyricsTranscribeKeyPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LyricsTranscribeKeyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LyricsTranscribeKeyPreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        setSelectable(true);
        // The key is read from the setting itself, not persisted by the prefs.
        setPersistent(false);
        // The summary is set here and refreshed by showDialog after the key changes.
        updateSummary();
    }

    private void updateSummary() {
        String key = Settings.LYRICS_TRANSCRIBE_KEY.get();
        // A key made only of whitespace counts as unset, the same test showKeyDialog uses before
        // filling the input, so the summary and the dialog agree on whether a key exists.
        boolean set = key != null && !key.trim().isEmpty();
        setSummary(StringRef.str(set
                ? "landadex_music_lyrics_transcribe_key_set_summary"
                : "landadex_music_lyrics_transcribe_key_summary"));
    }

    @Override
    public void onClick() {
        showDialog();
    }

    public void showDialog() {
        showKeyDialog(getContext(), this::updateSummary);
    }

    /**
     * Shows the key dialog on the given screen. Does nothing unless the context
     * is an activity that is still alive.
     *
     * @param onChange Called after a key is saved, cleared or reset, so the caller can
     *                 refresh the wording of whatever links here.
     */
    public static void showKeyDialog(Context context, Runnable onChange) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // A finishing or destroyed activity has no usable window for a new dialog, so returning
        // here keeps the show call from failing later.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        String existing = Settings.LYRICS_TRANSCRIBE_KEY.get();
        boolean hasKey = existing != null && !existing.trim().isEmpty();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView instructions = new TextView(context);
        instructions.setText(StringRef.str("landadex_music_lyrics_transcribe_key_dialog_instruction"));
        instructions.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        instructions.setTextColor(ThemeUtils.getAppForegroundColor());
        LinearLayout.LayoutParams instructionsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        instructionsParams.bottomMargin = Dim.dp12;
        layout.addView(instructions, instructionsParams);

        EditText input = ThemedInput.create(context);
        // QuickLRC keys start with "qlrc_".
        input.setHint("qlrc_...");
        // The password variation masks the characters as they are typed, and Save still reads the
        // full text.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (hasKey) {
            input.setText(existing);
            // Moving the cursor to the end lets the user append to or delete from the stored key
            // without first tapping the field.
            input.setSelection(existing.length());
        }
        layout.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // The click only opens the dashboard page in a browser and leaves the dialog and the
        // setting untouched.
        Button getKeyButton = CustomDialog.createButton(context, null,
                StringRef.str("landadex_music_token_dialog_get_token"),
                () -> ThemedInput.openInBrowser(context, DASHBOARD_URL,
                        "QuickLRC dashboard button"),
                false, false);
        LinearLayout.LayoutParams getKeyParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, Dim.dp36);
        getKeyParams.topMargin = Dim.dp12;
        layout.addView(getKeyButton, getKeyParams);

        // The Save handler is the first callback and the Reset handler the second. The layout
        // built above is not yet part of the dialog at this point.
        Pair<Dialog, LinearLayout> dialogPair = CustomDialog.create(context,
                StringRef.str("landadex_music_lyrics_transcribe_key_title"),
                null, null,
                StringRef.str("landadex_settings_save"),
                () -> {
                    // Trimming means spaces around a pasted key are never stored, and an input of
                    // only spaces is treated as a request to clear the key.
                    String entered = input.getText().toString().trim();
                    if (entered.isEmpty()) {
                        // A blank Save resets to the default rather than storing an empty string,
                        // then returns before the check, so an empty key is never sent for
                        // checking.
                        Settings.LYRICS_TRANSCRIBE_KEY.resetToDefault();
                        Utils.showToastShort(
                                StringRef.str("landadex_music_lyrics_transcribe_key_cleared"));
                        if (onChange != null) {
                            onChange.run();
                        }
                        return;
                    }
                    final String save = entered;
                    // The result arrives in this callback, so storing the key, the toast and
                    // onChange all wait until the check answers.
                    QuickLRCClient.checkKey(save, result -> {
                        if (result == QuickLRCClient.KeyCheck.REJECTED) {
                            Utils.showToastShort(StringRef.str(
                                    "landadex_music_lyrics_transcribe_key_rejected"));
                            return;
                        }
                        // Any answer other than a rejection saves the key.
                        Settings.LYRICS_TRANSCRIBE_KEY.save(save);
                        Utils.showToastShort(
                                StringRef.str("landadex_music_lyrics_transcribe_key_saved"));
                        // Also runs when the key is cleared or reset.
                        if (onChange != null) {
                            onChange.run();
                        }
                    });
                },
                null,
                StringRef.str("landadex_settings_reset"),
                () -> {
                    Settings.LYRICS_TRANSCRIBE_KEY.resetToDefault();
                    // Clearing the field as well means that a Save pressed afterwards on the same
                    // dialog finds a blank input and takes the clear path instead of storing the
                    // old key again.
                    input.setText("");
                    Utils.showToastShort(
                            StringRef.str("landadex_music_lyrics_transcribe_key_cleared"));
                    if (onChange != null) {
                        onChange.run();
                    }
                },
                false);

        Dialog dialog = dialogPair.first;
        ViewGroup mainLayout = dialogPair.second;
        // An index of childCount - 1 places the body just before the dialog's last existing child.
        // For example, with three children the body goes in at position 2.
        int insertIndex = mainLayout.getChildCount() - 1;
        mainLayout.addView(layout, insertIndex, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        try {
            // If the window has gone by now, this call throws. The error is only logged at debug
            // level, and the user sees no dialog.
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            Logger.printDebug(() -> "Transcribe key dialog could not be shown", ex);
        }
    }
}
