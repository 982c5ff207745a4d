/*
 * Builds the restricted mode part of the general settings category. populateRestrictedMode reads
 * the host activity's restricted mode state to decide whether the device safety switch or the
 * managed restricted mode switch is offered. It then attaches a CloseConfirmationHost to the
 * safety switch and appends preferences built from the restricted mode setting category. An
 * experiment flag chooses between hiding the unused switch, which a later load can show again, and
 * removing it from the category outright. The same flag turns on tracking of appended preferences,
 * so that a reload removes them first.
 */
package unnamed;
import androidx.preference.PreferenceFragmentCompat;
import androidx.fragment.app.Fragment;

import android.os.Build;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.google.android.apps.youtube.music.settings.fragment.RestrictedModeSettingsFragment;
import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreSwitchPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads and binds for Restricted Mode settings.
 */
public final class RestrictedModeSettingsLoader implements SettingsLoadedListener {

  public final RestrictedModeSettingsFragment fragment;
  private final PreferenceFactory preferenceFactory;
  private final AccountPreferences preferenceKeyResolver;
  public final AdsResponseParser settingsStore;
  public final AbstractEventLogger accountStore;
  public final ExperimentFlags flags;

  /**
   * Set by populateRestrictedMode. It is null before that call, or when the screen has no general
   * category; in that case addPreferenceByTitle does nothing.
   */
  private PreferenceCategory categoryPreference;
  /**
   * Holds the preferences appended on the last load while the flag was on. They are removed from
   * the category and the list is cleared at the start of the next load.
   */
  private final List addedPreferences = new ArrayList();

  public RestrictedModeSettingsLoader(
      RestrictedModeSettingsFragment fragment,
      PreferenceFactory preferenceFactory,
      AccountPreferences preferenceKeyResolver,
      AdsResponseParser settingsStore,
      AbstractEventLogger accountStore,
      ExperimentFlags flags) {
    this.fragment = fragment;
    this.preferenceFactory = preferenceFactory;
    this.preferenceKeyResolver = preferenceKeyResolver;
    this.settingsStore = settingsStore;
    this.accountStore = accountStore;
    this.flags = flags;
  }

  /**
   * Removes the preference whose key is title from the category. When the plain key matches
   * nothing, it tries the account-scoped key from scopeKey.
   */
  private void addPreferenceByTitle(CharSequence title) {
    if (this.categoryPreference != null) {
      if (!this.categoryPreference.removePreferenceRecursively(title)) {
        this.categoryPreference.removePreferenceRecursively(this.preferenceKeyResolver.scopeKey(title.toString()));
      }
    }
  }

  /**
   * The boolean controls visibility. The method looks up the plain key, then the scoped key, and
   * shows or hides whichever preference it finds; a key matching neither is ignored.
   */
  private void setPreferenceChecked(String key, boolean checked) {
    PreferenceFragmentCompat fragment = this.fragment;
    Preference preference = fragment.findPreference(key);
    if (preference == null) {
      preference = fragment.findPreference(this.preferenceKeyResolver.scopeKey(key));
    }
    if (preference != null) {
      preference.setVisible(checked);
    }
  }

  public final void populateRestrictedMode() {
    RestrictedModeSettingsFragment fragment = this.fragment;
    this.categoryPreference = (PreferenceCategory) fragment.findPreference("pref_key_settings_general");

    SettingsDataProvider settingsActivity = (SettingsDataProvider) fragment.getActivity();

    if (settingsActivity != null) {
      DetailMessage restrictedModeState = settingsActivity.getRestrictedModeState();

      // No state, or a state whose activeFlag is false, means the device switch is offered, with
      // the device model from Build.MODEL as its summary.
      if (restrictedModeState == null || !restrictedModeState.activeFlag) {
        ProtoDataStoreSwitchPreference preference5 = (ProtoDataStoreSwitchPreference) fragment.findPreference("innertube_safety_mode_enabled");
        if (preference5 != null) {
          preference5.setSummary(Build.MODEL);
        }
        if (this.flags.getBooleanFlagSafe(52, 45868965L, false)) {
          setPreferenceChecked("innertube_safety_mode_enabled", true);
          setPreferenceChecked("innertube_managed_restricted_mode", false);
        } else {
          addPreferenceByTitle("innertube_managed_restricted_mode");
        }
      } else {
        SwitchCompatPreference switchPreference = (SwitchCompatPreference) this.fragment.findPreference("innertube_managed_restricted_mode");
        if (switchPreference != null) {
          FormattedText summary;
          // Bit 0x8000 marks the summary as present. A present but null summary falls back to
          // FormattedText.DEFAULT_INSTANCE, while an absent one passes null to the formatter.
          if ((restrictedModeState.bitField & 0x8000) != 0) {
            summary = restrictedModeState.summary;
            if (summary == null) {
              summary = FormattedText.DEFAULT_INSTANCE;
            }
          } else {
            summary = null;
          }
          switchPreference.setSummary(TextFormatter.format(null, summary, null, false));
          // Whenever the managed state is active, its switch is shown checked.
          switchPreference.setChecked(true);
        }
        if (this.flags.getBooleanFlagSafe(52, 45868965L, false)) {
          setPreferenceChecked("innertube_managed_restricted_mode", true);
          setPreferenceChecked("innertube_safety_mode_enabled", false);
        } else {
          addPreferenceByTitle("innertube_safety_mode_enabled");
        }
      }
    }

    // Runs after both branches, so the safety switch gets this handler whether it is visible or
    // hidden. If it was removed, the lookup returns null and nothing is set.
    ProtoDataStoreSwitchPreference preference = (ProtoDataStoreSwitchPreference) fragment.findPreference("innertube_safety_mode_enabled");
    if (preference != null) {
      preference.store = new CloseConfirmationHost(this, null);
    }

    PreferenceCategory category = (PreferenceCategory) fragment.findPreference("pref_key_settings_general");
    SettingsDataProvider mainActivity = (SettingsDataProvider) fragment.getActivity();
    if (category != null && mainActivity != null) {
      if (this.flags.getBooleanFlagSafe(52, 45868965L, false)) {
        // With the flag on, the previous load's additions are removed before new ones are
        // appended. With the flag off nothing is tracked, so this list stays empty.
        Iterator iterator = this.addedPreferences.iterator();
        while (iterator.hasNext()) {
          Preference preference1 = (Preference) iterator.next();
          category.removePreference(preference1);
        }
        this.addedPreferences.clear();
      }
      SettingCategory restrictedMode = mainActivity.getSettingCategory(SettingCategoryId.SETTING_CAT_DEVICES_RESTRICTED_MODE);
      if (restrictedMode != null) {
        for (SettingItem setting : (Iterable<SettingItem>) restrictedMode.children) {
          Preference preference1 = this.preferenceFactory.createPreference(setting);
          if (preference1 != null) {
            category.addPreference(preference1);
            if (this.flags.getBooleanFlagSafe(52, 45868965L, false)) {
              this.addedPreferences.add(preference1);
            }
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
    populateRestrictedMode();
  }
}
