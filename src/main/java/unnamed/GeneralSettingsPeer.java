/*
 * Bundles the general settings fragment with account and preference helpers, and removes
 * preferences by key from a category assigned from outside.
 */
package unnamed;

import androidx.preference.PreferenceCategory;

import com.google.android.apps.youtube.music.settings.fragment.GeneralSettingsFragment;

public final class GeneralSettingsPeer {

    public PreferenceCategory category;
    public final GeneralSettingsFragment fragment;
    public final RequestHelper accountStore;
    public final PreferenceStore preferenceStore;
    private final AccountPreferences preferenceKeys;

    public GeneralSettingsPeer(GeneralSettingsFragment fragment, RequestHelper accountStore, PreferenceStore preferenceStore, AccountPreferences preferenceKeys) {
        this.fragment = fragment;
        this.accountStore = accountStore;
        this.preferenceStore = preferenceStore;
        this.preferenceKeys = preferenceKeys;
    }

    /**
     * Tries the plain key first and stops if it was found; otherwise it retries with the scoped
     * key and ignores the result. A key found in neither form is therefore a silent no-op. The key
     * must be a String for the cast in the fallback.
     */
    public final void ensurePreference(CharSequence key) {
        PreferenceCategory category = this.category;
        if (category == null) {
            return;
        }
        if (category.removePreferenceRecursively(key)) {
            return;
        }
        // Falls back to the account-scoped form of the key.
        String keyString = this.preferenceKeys.getScopedKey((String) key);
        category.removePreferenceRecursively(keyString);
    }
}
