package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import app.landadex.extension.music.patches.lyrics.model.MiniLyricsFormatter;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.preference.ResettableEditTextPreference;

/**
 * Edit text preference for the mini lyrics encapsulation.
 * <p>
 * Values rejected by {@link MiniLyricsFormatter#validEncapsulation(String)} are not saved.
 */
public class LyricsEncapsulationPreference extends ResettableEditTextPreference {
    public LyricsEncapsulationPreference(Context context, AttributeSet attributeSet,
                                         int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public LyricsEncapsulationPreference(Context context, AttributeSet attributeSet,
                                         int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public LyricsEncapsulationPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LyricsEncapsulationPreference(Context context) {
        super(context);
    }

    /**
     * Shows a toast and returns {@code false} for an invalid encapsulation, so the
     * previous value stays in place.
     */
    @Override
    public boolean callChangeListener(Object newValue) {
        // String.valueOf turns a null value into the text "null", which is then validated like any
        // other input.
        if (!MiniLyricsFormatter.validEncapsulation(String.valueOf(newValue))) {
            Utils.showToastShort(StringRef.str("landadex_music_lyrics_mini_encapsulation_invalid"));
            return false;
        }
        // A valid value still goes through the normal listener, which may also reject it.
        return super.callChangeListener(newValue);
    }
}
