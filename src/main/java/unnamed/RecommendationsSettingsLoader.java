/*
 * Rebuilds the recommendations preference category from the host activity's music recommendations
 * setting category each time settings finish loading. onSettingsLoaded first checks that the
 * fragment is attached and has an activity, then calls populateRecommendations.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.google.android.apps.youtube.music.settings.fragment.RecommendationsSettingsFragment;

/**
 * Loads and binds for Recommendations settings.
 */
public final class RecommendationsSettingsLoader implements SettingsLoadedListener {

  public final RecommendationsSettingsFragment fragment;
  private final PreferenceFactory preferenceFactory;
  public final ExperimentFlags flags;

  public RecommendationsSettingsLoader(
      RecommendationsSettingsFragment fragment,
      PreferenceFactory preferenceFactory,
      ExperimentFlags flags) {
    this.fragment = fragment;
    this.preferenceFactory = preferenceFactory;
    this.flags = flags;
  }

  public final void populateRecommendations() {
    RecommendationsSettingsFragment fragment = this.fragment;

    PreferenceCategory category = (PreferenceCategory) fragment.findPreference("pref_key_settings_recommendations");
    if (category != null) {
      // The category is cleared first so that repeated loads replace entries rather than duplicate
      // them. If the activity is gone at this point, the category stays empty.
      category.removeAll();

      SettingsDataProvider mainActivity = (SettingsDataProvider) this.fragment.getActivity();
      if (mainActivity == null) {
        return;
      }
      SettingCategory recommendations = mainActivity.getSettingCategory(SettingCategoryId.SETTING_CAT_MUSIC_RECOMMENDATIONS);
      if (recommendations != null) {
        for (SettingItem setting : (Iterable<SettingItem>) recommendations.children) {
          // Setting items for which the factory returns null are skipped, so the category can hold
          // fewer entries than the source list.
          Preference preference = this.preferenceFactory.createPreference(setting);
          if (preference != null) {
            category.addPreference(preference);
          }
        }
      }
    }
  }

  @Override
  public final void onSettingsLoaded() {
    Fragment fragment = this.fragment;
    if (!fragment.isAdded() || fragment.getActivity() == null) {
      return;
    }
    populateRecommendations();
  }
}
