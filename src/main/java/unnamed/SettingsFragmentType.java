/*
 * Names thirteen settings screens, each constant holding the fully qualified class name of its
 * fragment as a string. The compiler does not check these strings against real classes. Moving or
 * renaming a fragment class therefore leaves its constant naming a class that no longer exists,
 * and the string must be updated by hand. Constant order fixes the ordinal() values, so reordering
 * changes any ordinal that is stored or compared.
 */
package unnamed;

public enum SettingsFragmentType {
    ADVANCED_PREFS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.AdvancedPrefsFragmentCompat"),
    OFFLINE_PREFS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.OfflineSettingsFragmentCompat"),
    PRIVACY_PREFS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat"),
    BILLING_PAYMENTS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.BillingAndPaymentsFragmentCompat"),
    SETTINGS_HEADERS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.SettingsHeadersFragment"),
    GENERAL_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.GeneralSettingsFragment"),
    PLAYBACK_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.PlaybackSettingsFragment"),
    DATA_SAVING_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.DataSavingSettingsFragment"),
    NOTIFICATIONS_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.NotificationsSettingsFragment"),
    RECOMMENDATIONS_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.RecommendationsSettingsFragment"),
    ABOUT_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.AboutSettingsFragment"),
    RESTRICTED_MODE_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.RestrictedModeSettingsFragment"),
    DRILL_DOWN_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.DrillDownSettingsFragment");

    public final String fragmentClassName;

    SettingsFragmentType(String name) {
        this.fragmentClassName = name;
    }
}
