/*
 * Holds one AboutSettingsFragment in a final field, so SettingsActionTask cases 0 and 2 can reach
 * its activity.
 */
package unnamed;

import com.google.android.apps.youtube.music.settings.fragment.AboutSettingsFragment;

public final class AboutFragmentHolder {

    public final AboutSettingsFragment fragment;

    public AboutFragmentHolder(AboutSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
