/*
 * Builds intents that open the settings screen on a chosen fragment and resolves the privacy
 * category title. Both rely on three lookup tables filled once in the static initializer.
 * createSettingsIntent reads the title table. The privacy title prefers server-provided category
 * text over a string resource. The other two tables map setting keys and categories to fragment
 * types.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class SettingsNavigation {

  /**
   * Maps a fragment type to its title string resource; types missing from it get no title extra.
   */
  public static final SettingsMap fragmentTitles;
  /**
   * Maps five setting key strings to their fragment types.
   */
  public static final SettingsMap settingsKeyToFragment;
  /**
   * Holds a single entry, mapping the privacy category to the privacy fragment.
   */
  public static final SettingsMap categoryToFragment;

  public static Intent createSettingsIntent(
      Context context, SettingsFragmentType fragmentType, CommandProto endpoint) {
    Intent intent = new Intent();

    // The activity is named by a fixed class name inside the package of the given context.
    intent.setClassName(context, "com.google.android.apps.youtube.music.settings.SettingsCompatActivity");

    // These use the platform's preference-activity extra keys: which fragment to show, and that
    // the header list is hidden.
    intent.putExtra(":android:show_fragment", fragmentType.fragmentClassName);
    intent.putExtra(":android:no_headers", true);
    Integer titleId = (Integer) fragmentTitles.get(fragmentType);
    // Only fragment types put in the static block get a title extra; any other type opens without
    // one.
    if (titleId != null) {
       intent.putExtra(":android:show_fragment_title", titleId.intValue());
    }

    if (!(context instanceof Activity)) {
      // Starting an activity from a context that is not an activity, such as an application or
      // service, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // A null endpoint adds no extra; otherwise the endpoint travels as its serialized bytes.
    if (endpoint != null) {
       byte[] bytes = endpoint.toByteArray();
       intent.putExtra("navigation_endpoint", bytes);
    }
    return intent;
  }

  public static CharSequence getPrivacySettingsTitle(Context context, SettingsSource settingsResolver) {
     ContainerMessage7 category = null;
     // A null source leaves the category null and goes straight to the resource fallback.
     if (settingsResolver != null) {
        category = settingsResolver.get(SettingCategoryId.SETTING_CAT_MUSIC_PRIVACY);
     }

     // Server text is used only when the lowest bit of count is set, and a missing label is
     // replaced by the default instance.
     if (category != null && (category.count & 1) != 0) {
        LabelMessage label = category.label;
        if (label == null) {
           label = LabelMessage.DEFAULT_INSTANCE;
        }
        CharSequence title = TextFormatter.format(null, label, null, false);
        // Empty or null formatted text also drops through to the string resource below.
        if (!TextUtils.isEmpty(title)) {
           return title;
        }
     }

     return context.getString(R.string.setting_category_title_privacy);
  }

  static {
     SettingsMapBuilder titlesBuilder = new SettingsMapBuilder(4);

    titlesBuilder.put(SettingsFragmentType.PRIVACY_PREFS_FRAGMENT, R.string.setting_category_title_privacy);

    titlesBuilder.put(SettingsFragmentType.ADVANCED_PREFS_FRAGMENT, R.string.pref_key_debug_settings_title);

     titlesBuilder.put(SettingsFragmentType.OFFLINE_PREFS_FRAGMENT, R.string.pref_key_offline_settings_title);

    titlesBuilder.put(SettingsFragmentType.GENERAL_SETTINGS_FRAGMENT, R.string.pref_key_general_settings_title);

    titlesBuilder.put(SettingsFragmentType.PLAYBACK_SETTINGS_FRAGMENT, R.string.pref_key_playback_settings_title);
    titlesBuilder.put(SettingsFragmentType.DATA_SAVING_SETTINGS_FRAGMENT, R.string.pref_key_datasaving_settings_title);
    titlesBuilder.put(SettingsFragmentType.NOTIFICATIONS_SETTINGS_FRAGMENT, R.string.pref_key_notificationpreferences_title);
    titlesBuilder.put(SettingsFragmentType.RECOMMENDATIONS_SETTINGS_FRAGMENT, R.string.pref_key_recommendations_settings_title);
    titlesBuilder.put(SettingsFragmentType.ABOUT_SETTINGS_FRAGMENT, R.string.pref_key_about_settings_title);
    titlesBuilder.put(SettingsFragmentType.RESTRICTED_MODE_SETTINGS_FRAGMENT, R.string.pref_key_restricted_mode_settings_title);

    // The headers and drill-down fragments share one title.
    titlesBuilder.put(SettingsFragmentType.SETTINGS_HEADERS_FRAGMENT, R.string.settings_title);

    titlesBuilder.put(SettingsFragmentType.DRILL_DOWN_SETTINGS_FRAGMENT, R.string.settings_title);

    fragmentTitles = titlesBuilder.build(true);

     SettingsMapBuilder keyBuilder = new SettingsMapBuilder(4);
     keyBuilder.put("music_settings_privacy", SettingsFragmentType.PRIVACY_PREFS_FRAGMENT);
     keyBuilder.put("music_settings_advanced", SettingsFragmentType.ADVANCED_PREFS_FRAGMENT);
     keyBuilder.put("music_settings_offline", SettingsFragmentType.OFFLINE_PREFS_FRAGMENT);
     keyBuilder.put("music_settings_data_saving", SettingsFragmentType.DATA_SAVING_SETTINGS_FRAGMENT);
     keyBuilder.put("music_settings_playback", SettingsFragmentType.PLAYBACK_SETTINGS_FRAGMENT);
    settingsKeyToFragment = keyBuilder.build(true);

    SettingsMapBuilder categoryBuilder = new SettingsMapBuilder(4);

    categoryBuilder.put(SettingCategoryId.SETTING_CAT_MUSIC_PRIVACY,
        SettingsFragmentType.PRIVACY_PREFS_FRAGMENT);
    categoryToFragment = categoryBuilder.build(true);
  }
}
