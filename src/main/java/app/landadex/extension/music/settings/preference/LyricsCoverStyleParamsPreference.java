/*
 * Lets the user edit the lyrics cover style parameters as free text in a dialog. A click builds a
 * LyricsFieldsDialog with one multi-line input filled with the current LYRICS_COVER_STYLE_PARAMS
 * value, sizes that input, and hands the dialog a save action and a reset-to-default action.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.preference.Preference;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import app.landadex.extension.music.settings.Settings;

/**
 * Opens a multi-line text input for the lyrics cover style parameters.
 */
@SuppressWarnings({"deprecation", "unused"})
public class LyricsCoverStyleParamsPreference extends Preference {
    public LyricsCoverStyleParamsPreference(final Context context,
                                            final AttributeSet attrs,
                                            final int defStyleAttr,
                                            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Not persistent: the value is written through Settings.LYRICS_COVER_STYLE_PARAMS by the
        // dialog actions, never by the Preference itself; every constructor does the same.
        setPersistent(false);
    }

    public LyricsCoverStyleParamsPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPersistent(false);
    }

    public LyricsCoverStyleParamsPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setPersistent(false);
    }

    public LyricsCoverStyleParamsPreference(final Context context) {
        super(context);
        setPersistent(false);
    }

    @Override
    public void onClick() {
        final LyricsFieldsDialog dialog = new LyricsFieldsDialog(getContext());
        final EditText params = dialog.addInput(
                "landadex_music_lyrics_cover_style_params_label",
                Settings.LYRICS_COVER_STYLE_PARAMS.get(),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
        );
        params.setSingleLine(false);
        // The box is at least 10 lines tall and grows to at most 24, after which the text scrolls,
        // so long parameter lists stay editable.
        params.setMinLines(10);
        params.setMaxLines(24);

        dialog.show(
                "landadex_music_lyrics_cover_style_params_title",
                () -> Settings.LYRICS_COVER_STYLE_PARAMS.save(params.getText().toString().trim()),
                Settings.LYRICS_COVER_STYLE_PARAMS::resetToDefault
        );
    }
}
