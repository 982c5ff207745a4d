/*
 * Lets the user edit custom stopwords for the lyrics word cloud as free text in a dialog. A click
 * builds a LyricsFieldsDialog with one multi-line input holding the current
 * LYRICS_WORD_CLOUD_STOPWORDS value, sizes that input, and hands the dialog a save action and a
 * reset-to-default action.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.preference.Preference;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import app.landadex.extension.music.settings.Settings;

/**
 * Opens a multi-line text input for custom word cloud stopwords.
 */
@SuppressWarnings({"deprecation", "unused"})
public class LyricsWordCloudStopwordsPreference extends Preference {
    public LyricsWordCloudStopwordsPreference(final Context context,
                                              final AttributeSet attrs,
                                              final int defStyleAttr,
                                              final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Not persistent, because the value goes through Settings.LYRICS_WORD_CLOUD_STOPWORDS in
        // the dialog actions and not through the Preference's own storage; every constructor does
        // the same.
        setPersistent(false);
    }

    public LyricsWordCloudStopwordsPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPersistent(false);
    }

    public LyricsWordCloudStopwordsPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setPersistent(false);
    }

    public LyricsWordCloudStopwordsPreference(final Context context) {
        super(context);
        setPersistent(false);
    }

    @Override
    public void onClick() {
        final LyricsFieldsDialog dialog = new LyricsFieldsDialog(getContext());
        final EditText stopwords = dialog.addInput(
                "landadex_music_lyrics_word_cloud_stopwords_label",
                Settings.LYRICS_WORD_CLOUD_STOPWORDS.get(),
                InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE
        );
        stopwords.setSingleLine(false);
        // The field is four lines tall at minimum and ten at most, with longer text scrolling
        // inside it.
        stopwords.setMinLines(4);
        stopwords.setMaxLines(10);

        dialog.show(
                "landadex_music_lyrics_word_cloud_stopwords_title",
                () -> Settings.LYRICS_WORD_CLOUD_STOPWORDS.save(stopwords.getText().toString()),
                Settings.LYRICS_WORD_CLOUD_STOPWORDS::resetToDefault
        );
    }
}
