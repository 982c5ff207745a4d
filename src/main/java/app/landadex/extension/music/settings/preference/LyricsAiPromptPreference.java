package app.landadex.extension.music.settings.preference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import app.landadex.extension.music.patches.lyrics.derive.OpenAIClient;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.BooleanSetting;
import app.landadex.extension.shared.settings.StringSetting;
import app.landadex.extension.shared.settings.preference.BooleanSettingPreference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AI lyrics switch. Turning it on opens the prompt configuration dialog first, and the
 * switch is only turned on once the configured AI endpoint passes validation.
 * If the dialog is cancelled, nothing is turned on.
 * Validation runs in the background {@link #VALIDATION} executor.
 */
@SuppressWarnings({"deprecation", "unused"})
public class LyricsAiPromptPreference extends BooleanSettingPreference {

    /**
     * A thread for validation call.
     */
    private static final ExecutorService VALIDATION =
            Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "lyrics-ai-validate");
                // Daemon, so a validation still running does not keep the process from exiting.
                // The single thread also runs validations one at a time, in order.
                thread.setDaemon(true);
                return thread;
            });

    /**
     * Whether the prompt dialog is currently showing.
     */
    private boolean dialogShowing = false;

    /**
     * The checked state is set in code.
     */
    private boolean settingFromCode = false;

    public LyricsAiPromptPreference(Context context) {
        super(context);
    }

    public LyricsAiPromptPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LyricsAiPromptPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LyricsAiPromptPreference(Context context, AttributeSet attrs,
                                    int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * The enable/disable setting for this preference's key. Null if the key is not known.
     */
    private BooleanSetting switchSetting() {
        String key = getKey();
        if (key == null) {
            return null;
        }
        if (key.equals("landadex_music_lyrics_use_ai_section")) {
            return Settings.LYRICS_USE_AI_SECTION;
        }
        return null;
    }

    /**
     * The AI prompt setting for this preference's key. Null if the key is not known.
     */
    private StringSetting promptSetting() {
        String key = getKey();
        if (key == null) {
            return null;
        }
        if (key.equals("landadex_music_lyrics_use_ai_section")) {
            return Settings.LYRICS_AI_SECTION_PROMPT;
        }
        return null;
    }

    /**
     * Sets the checked state without triggering the prompt dialog.
     */
    private void setCheckedSilently(boolean checked) {
        // While this is set, callChangeListener hands changes to the default handling instead of
        // opening the dialog.
        settingFromCode = true;
        setChecked(checked);
        settingFromCode = false;
    }

    /**
     * Turning the switch on while the setting is off opens the prompt dialog instead of
     * saving the value; the change is rejected and the value is saved only once validation
     * passes. Other changes, and changes made from code, go to the default handling.
     */
    @Override
    public boolean callChangeListener(Object newValue) {
        // If there is no prompt setting for this key, pass through.
        if (settingFromCode || promptSetting() == null) {
            return super.callChangeListener(newValue);
        }
        // While the dialog is open, reject every change so a second tap cannot open another
        // dialog.
        if (dialogShowing) {
            return false;
        }
        BooleanSetting setting = switchSetting();
        // Only switching on while the saved value is off opens the dialog. A null setting counts
        // as off. Switching off goes straight to the default handling.
        if (Boolean.TRUE.equals(newValue) && (setting == null || !setting.get())) {
            dialogShowing = true;
            setCheckedSilently(false);
            showDialog();
            // Rejecting the change keeps the value from being saved until validation passes.
            return false;
        }
        return super.callChangeListener(newValue);
    }

    /**
     * Opens the prompt configuration dialog. Accepting it starts validation, which enables
     * the switch on success. On dismiss the switch shows the saved setting again.
     */
    private void showDialog() {
        Context context = getContext();
        // The dialog needs a live Activity. Otherwise clear the flag so later taps still work.
        if (!(context instanceof Activity activity)
                || activity.isFinishing() || activity.isDestroyed()) {
            dialogShowing = false;
            return;
        }
        StringSetting setting = promptSetting();
        BooleanSetting toggle = switchSetting();
        if (setting == null || toggle == null) {
            dialogShowing = false;
            return;
        }

        Dialog dialog = LyricsProviderConfigDialog.compatibleDialog(activity, setting, null,
                () -> enableAfterValidation(toggle), null);
        // Runs after both accept and cancel. The saved value is still off at that point, so the
        // switch stays off until validation finishes.
        dialog.setOnDismissListener(d -> {
            dialogShowing = false;
            setCheckedSilently(toggle.get());
        });
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            Logger.printException(() -> "Could not show the AI prompt dialog", ex);
            dialogShowing = false;
        }
    }

    /**
     * Validates the AI endpoint on a background thread, then switches back to the main thread
     * to update the switch. If validation fails, the switch shows the saved setting again and
     * a toast is shown; otherwise the setting is saved as enabled.
     */
    private void enableAfterValidation(BooleanSetting toggle) {
        Utils.showToastShort(StringRef.str(
                "landadex_music_lyrics_ai_config_status_validating"));
        VALIDATION.execute(() -> {
            // Reads the settings now, so values saved from the dialog are the ones checked.
            boolean valid = OpenAIClient.validateConfig(
                    Settings.LYRICS_AI_BASE_URL.get(),
                    Settings.LYRICS_AI_API_TOKEN.get(),
                    Settings.LYRICS_AI_MODEL.get());
            // Switch and toast updates must run on the main thread.
            Utils.runOnMainThread(() -> {
                if (!valid) {
                    setCheckedSilently(toggle.get());
                    Utils.showToastShort(StringRef.str(
                            "landadex_music_lyrics_ai_prompt_toast_endpoint_invalid"));
                    return;
                }
                // Saved before the view is updated, so the switch and the saved value agree.
                toggle.save(Boolean.TRUE);
                setCheckedSilently(true);
            });
        });
    }
}
