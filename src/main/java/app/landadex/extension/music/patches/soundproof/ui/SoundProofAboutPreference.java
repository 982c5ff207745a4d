package app.landadex.extension.music.patches.soundproof.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.landadex.extension.shared.settings.preference.URLLinkPreference;

/**
 * "About" item in the SoundProof settings group, linking to the project's page.
 */
@SuppressWarnings("unused")
public class SoundProofAboutPreference extends URLLinkPreference {

    /**
     * The link is assigned after super() returns, so the superclass constructor never sees this
     * value.
     */
    public SoundProofAboutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        externalURL = "https://project.example/extension";
    }
}
