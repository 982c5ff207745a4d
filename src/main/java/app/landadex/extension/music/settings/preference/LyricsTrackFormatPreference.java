/*
 * Clicking the row builds a fields dialog with one multi-line text input and two number inputs,
 * each filled from its current setting, then hands it a save callback and a reset callback. The
 * save callback reads the fields only when pressed and writes nothing until both timings parse and
 * pass the range check. The row keeps no state between clicks.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.preference.Preference;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;

/**
 * Format template for the mini-player track line, together with the artist
 * rotation timing. One Save writes the format and both timings; one Reset
 * restores all three to their defaults. Save also checks that
 * max &gt;= min.
 */
@SuppressWarnings("deprecation")
public class LyricsTrackFormatPreference extends Preference {

    public LyricsTrackFormatPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This row opens a dialog; it has no value to store of its own.
        setPersistent(false);
    }

    @Override
    public void onClick() {
        LyricsFieldsDialog fields = new LyricsFieldsDialog(getContext());

        EditText format = fields.addInput(
                "landadex_music_lyrics_mini_track_format_summary",
                Settings.LYRICS_MINI_TRACK_FORMAT.get(),
                InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The field starts at three lines and grows to six before it scrolls, so a longer template
        // stays readable.
        format.setSingleLine(false);
        format.setMinLines(3);
        format.setMaxLines(6);

        EditText min = fields.addNumberInput(
                "landadex_music_lyrics_mini_artist_min_label",
                Settings.LYRICS_MINI_ARTIST_MIN_MS.get(), false);
        EditText max = fields.addNumberInput(
                "landadex_music_lyrics_mini_artist_max_label",
                Settings.LYRICS_MINI_ARTIST_MAX_MS.get(), false);

        fields.addNoteLabel();
        fields.show("landadex_music_lyrics_mini_track_format_title", () -> {
            int minMs, maxMs;
            try {
                // A blank or non-numeric field, or a number beyond the int range, throws here, and
                // nothing is saved.
                minMs = Integer.parseInt(LyricsFieldsDialog.text(min));
                maxMs = Integer.parseInt(LyricsFieldsDialog.text(max));
            } catch (NumberFormatException ex) {
                showInvalidToast();
                return;
            }
            // Zero is allowed as a minimum but not as a maximum, and equal values pass: min 0 with
            // max 0 is refused, min 500 with max 500 is saved, and min 800 with max 500 is
            // refused.
            if (minMs < 0 || maxMs <= 0 || maxMs < minMs) {
                showInvalidToast();
                return;
            }
            Settings.LYRICS_MINI_ARTIST_MIN_MS.save(minMs);
            Settings.LYRICS_MINI_ARTIST_MAX_MS.save(maxMs);
            Settings.LYRICS_MINI_TRACK_FORMAT.save(format.getText().toString());
        }, () -> {
            Settings.LYRICS_MINI_TRACK_FORMAT.resetToDefault();
            Settings.LYRICS_MINI_ARTIST_MIN_MS.resetToDefault();
            Settings.LYRICS_MINI_ARTIST_MAX_MS.resetToDefault();
        });
    }

    private static void showInvalidToast() {
        Utils.showToastShort(StringRef.str(
                "landadex_music_lyrics_mini_artist_timing_invalid"));
    }
}
