/*
 * Rebuilds a settings fragment's notification preferences from the music-notifications category
 * supplied by the hosting activity. It runs each time settings finish loading while the fragment
 * is attached.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.google.android.apps.youtube.music.settings.fragment.NotificationsSettingsFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class NotificationsSettingsPeer implements SettingsLoadedListener {
    public final NotificationsSettingsFragment fragment;
    private final SettingsPreferenceBuilder preferenceFactory;
    public final ExperimentFlags flags;

    public NotificationsSettingsPeer(NotificationsSettingsFragment fragment, SettingsPreferenceBuilder preferenceFactory, ExperimentFlags flags) {
        this.flags = flags;
        this.fragment = fragment;
        this.preferenceFactory = preferenceFactory;
    }

    public final void populateNotifications() {
        NotificationsSettingsFragment fragment = this.fragment;
        PreferenceCategory category = (PreferenceCategory) fragment.findPreference("pref_key_settings_notification");
        if (category == null) {
            return;
        }
        // Clearing before the host checks means repeated loads never duplicate entries. If the
        // host or the category is missing, the section is left empty rather than stale.
        category.removeAll();
        FragmentActivity activity = fragment.getActivity();
        SettingsCategorySource host = activity instanceof SettingsCategorySource ? (SettingsCategorySource) activity : null;
        if (host == null) {
            return;
        }
        ContainerMessage7 container = host.getCategory(SettingCategoryId.SETTING_CAT_MUSIC_NOTIFICATIONS);
        if (container == null) {
            return;
        }
        // Children become preferences in their given order. The factory may return null for an
        // item, and that item is then skipped.
        for (SettingItem item : container.children) {
            Preference preference = this.preferenceFactory.createPreference(item);
            if (preference != null) {
                category.addPreference(preference);
            }
        }
    }

    @Override
    public final void onSettingsLoaded() {
        Fragment fragment = this.fragment;
        // Loads that arrive while the fragment is detached are ignored, and nothing retries them.
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        this.populateNotifications();
    }
}
