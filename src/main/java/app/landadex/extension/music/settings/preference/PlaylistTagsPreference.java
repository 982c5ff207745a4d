/*
 * Preference that, when tapped, opens the playlist tags manager dialog through
 * PlaylistTagsDialogs, using the preference's own context. Its constructors only pass their
 * arguments to the platform Preference.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import app.landadex.extension.music.patches.PlaylistTagsDialogs;

/**
 * Preference that opens the playlist tags manager dialog when tapped.
 */
@SuppressWarnings("unused")
public final class PlaylistTagsPreference extends Preference  {

    public PlaylistTagsPreference(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
    }

    public PlaylistTagsPreference(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public PlaylistTagsPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PlaylistTagsPreference(Context context) {
        super(context);
    }
    @Override
    public void onClick() {
        // Runs on each tap; no value is stored by this preference itself.
        PlaylistTagsDialogs.showManagerDialog(getContext());
    }
}
