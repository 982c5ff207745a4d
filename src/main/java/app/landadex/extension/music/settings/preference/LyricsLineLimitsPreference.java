/*
 * Opens a three-field form for the mini lyrics character limits of the lyrics line and the artist
 * line and for the full-width multiplier. Each field is filled from its current setting. Save
 * parses and checks all three values before writing any of them, and shows a toast and saves
 * nothing if one is bad. Reset restores all three defaults.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.EditText;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;

/**
 * Dialog preference for the mini lyrics line wrapping values:
 * <ul>
 *     <li>the per-line character limits (lyrics and artist lines),</li>
 *     <li>the full-width multiplier.</li>
 * </ul>
 */
public class LyricsLineLimitsPreference extends Preference {
    /**
     * Upper bound for the character limits.
     */
    private static final int MAX_CHAR_LIMIT = 10_000;

    public LyricsLineLimitsPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This preference stores nothing itself; the values are read from and saved to Settings
        // directly.
        setPersistent(false);
    }

    /**
     * Opens a new form each time it is clicked, filled with the values saved at that moment.
     */
    @Override
    public void onClick() {
        LyricsFieldsDialog fields = new LyricsFieldsDialog(getContext());
        EditText charLimit = fields.addNumberInput(
                "landadex_music_lyrics_mini_line_limits_lyrics",
                Settings.LYRICS_MINI_CHAR_LIMIT.get(), false);
        EditText artistCharLimit = fields.addNumberInput(
                "landadex_music_lyrics_mini_line_limits_artist",
                Settings.LYRICS_MINI_ARTIST_CHAR_LIMIT.get(), false);

        EditText multiplier = fields.addNumberInput(
                "landadex_music_lyrics_mini_line_limits_weight",
                Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.get(), true);
        fields.show(
                "landadex_music_lyrics_mini_line_limits_title",
                () -> {
                    // These are assigned only if all three fields parse, because any parse failure
                    // returns first.
                    int charLimitValue;
                    int artistCharLimitValue;
                    float multiplierValue;
                    try {
                        // An empty or non-numeric field such as "" or "12a" throws
                        // NumberFormatException and leads to the invalid toast.
                        charLimitValue = Integer.parseInt(LyricsFieldsDialog.text(charLimit));
                        artistCharLimitValue = Integer.parseInt(LyricsFieldsDialog.text(artistCharLimit));
                        // parseFloat also accepts strings such as "NaN" and "Infinity", which the
                        // finiteness check below rejects.
                        multiplierValue = Float.parseFloat(LyricsFieldsDialog.text(multiplier));
                    } catch (NumberFormatException e) {
                        showInvalidToast();
                        return;
                    }
                    // The multiplier must be finite and positive.
                    if (!isValidLimit(charLimitValue) || !isValidLimit(artistCharLimitValue)
                            || !Float.isFinite(multiplierValue) || multiplierValue <= 0) {
                        showInvalidToast();
                        return;
                    }

                    // Reached only after every check has passed, so a bad field never leaves a
                    // partial update.
                    Settings.LYRICS_MINI_CHAR_LIMIT.save(charLimitValue);
                    Settings.LYRICS_MINI_ARTIST_CHAR_LIMIT.save(artistCharLimitValue);
                    Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.save(multiplierValue);
                },
                () -> {
                    Settings.LYRICS_MINI_CHAR_LIMIT.resetToDefault();
                    Settings.LYRICS_MINI_ARTIST_CHAR_LIMIT.resetToDefault();
                    Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.resetToDefault();
                });
    }

    private static void showInvalidToast() {
        Utils.showToastShort(StringRef.str("landadex_music_lyrics_mini_line_limits_invalid"));
    }

    /**
     * Accepts 0 through 10000 inclusive; for example, 0 passes while -1 and 10001 fail.
     */
    private static boolean isValidLimit(int limit) {
        return limit >= 0 && limit <= MAX_CHAR_LIMIT;
    }
}
