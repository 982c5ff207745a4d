/*
 * Binds the header preferences of the top settings screen from setting headers supplied by the
 * host activity. SettingsHeadersLoader, created in the constructor, calls bindParentTools and
 * bindHeaders once settings load, and also bindHeaderVisibility when an experiment flag is on.
 * Each binder looks up preferences on the fragment and does nothing to a preference key that is
 * not found.
 */
package unnamed;
import androidx.preference.PreferenceFragmentCompat;
import com.google.common.collect.ImmutableList;

import android.text.Spanned;
import android.text.TextUtils;

import androidx.preference.Preference;

import com.google.android.apps.youtube.music.settings.fragment.SettingsHeadersFragment;

import java.util.List;

/**
 * Controller for the Settings Headers.
 */
public final class SettingsHeadersController implements SettingsController {
  /**
   * The two headers that bindHeaderVisibility shows or hides together.
   */
  private static final ImmutableListCompat headerKeys = ImmutableListCompat.of("settings_header_notifications", "settings_header_recommendations");
  public final ActivityHandle activityProvider;
  public final CommandRouter2 settingsStore;
  public final ResultSource3 preferenceFactory;
  public final AccountHelper clock;
  public final ExperimentFlags flags;
  public final ExperimentFlags experimentFlags;
  public final SettingsLoadedListener loadListener;
  public final SettingsHeadersFragment fragment;

  public SettingsHeadersController(
      SettingsHeadersFragment settingsHeadersFragment,
      ActivityHandle activityProvider,
      CommandRouter2 settingsStore,
      ResultSource3 preferenceFactory,
      AccountHelper clock,
      ExperimentFlags flags,
      ExperimentFlags experimentFlags) {
    // The loader only stores this reference and reads fields when onSettingsLoaded runs, so it
    // sees the fields assigned below.
    this.loadListener = new SettingsHeadersLoader(this);

    this.fragment = settingsHeadersFragment;
    this.activityProvider = activityProvider;
    this.settingsStore = settingsStore;
    this.preferenceFactory = preferenceFactory;
    this.clock = clock;
    this.flags = flags;
    this.experimentFlags = experimentFlags;
  }

  /**
   * Shows the header only when it exists, bit 1 of its bitField is set and its title formats to
   * non-empty text; the title is formatted only when bit 4 is set. For example, bitField 5 with a
   * non-empty title shows the header with a click action for its command. bitField 1 leaves the
   * title null, so the header is hidden.
   */
  private void bindHeaderSummary(String key, SettingCategoryId category) {
    Preference preference = fragment.findPreference(key);
    if (preference != null) {
      SettingsDataProvider activity = getHostActivity();
      SettingHeader header = activity == null ? null : activity.getSettingHeader(category);
      Spanned title = null;
      if (header != null && (header.bitField & 4) != 0) {
        FormattedText d = header.title;
        if (d == null) {
          d = FormattedText.DEFAULT_INSTANCE;
        }
        title = TextFormatter.format(null, d, null, false);
      }

      if (header == null || (header.bitField & 1) == 0 || TextUtils.isEmpty(title)) {
        preference.setVisible(false);
        // Clearing the listener means a hidden header no longer reacts to clicks, even if it was
        // bound with an action earlier.
        preference.setOnPreferenceClickListener(null);
      } else {
        CommandProto c = header.command;
        if (c == null) {
          c = CommandProto.DEFAULT_INSTANCE;
        }
        preference.setVisible(true);
        preference.setTitle(title);
        preference.setOnPreferenceClickListener(
          new PreferenceClickAction(
            this, c, 3));
      }
    }
  }

  /**
   * Returns null when the fragment has no activity or the activity does not implement
   * SettingsDataProvider; callers treat null as having no header data.
   */
  public final SettingsDataProvider getHostActivity() {
    FragmentHostActivity activity = fragment.getActivity();
    return activity instanceof SettingsDataProvider ? (SettingsDataProvider) activity : null;
  }

  public final void removePreference(CharSequence sequence) {
      MaybeIsFrozenCheckResult.checkState(fragment.getPreferenceScreen().ag(sequence));
  }

  public final void bindHeaders() {
    bindHeaderSummary("settings_header_personalization", SettingCategoryId.SETTING_CAT_MUSIC_PERSONALIZATION);
    bindHeaderSummary("settings_header_manage_history", SettingCategoryId.SETTING_CAT_MUSIC_MANAGE_HISTORY);
    SettingsHeadersFragment fragment = this.fragment;
    // The privacy header gets the same title text that PrivacySettingsLoader puts in the action
    // bar. The host activity is passed even when it is null.
    Preference preference = fragment.findPreference("settings_header_privacy_and_location");
    if (preference != null) {
      preference.Q(SettingsNavigation.getPrivacySettingsTitle(fragment.getContext(), getHostActivity()));
    }
  }

  public final void bindHeaderVisibility() {
    SettingsDataProvider activity = getHostActivity();
    if (activity != null) {
        PreferenceFragmentCompat basePreferenceFragment = this.fragment;
      // Nothing changes until the preference screen exists.
      if (basePreferenceFragment.getPreferenceScreen() != null) {
        // For example, when shouldHideHeaders returns true, both the notifications and
        // recommendations headers are hidden; when it returns false, both are shown.
        boolean visible = !activity.shouldHideHeaders();
        List keys = headerKeys;
        int count = ((ImmutableList) keys).size();
        for (int i = 0; i < count; i++) {
          Preference preference = basePreferenceFragment.findPreference((String) keys.get(i));
          if (preference != null) {
                preference.setVisible(visible);
          }
        }
      }
    }
  }

  public final void bindParentTools() {
    Preference preference = fragment.findPreference("pref_key_parent_tools");
    if (preference != null) {
      SettingsDataProvider activity = getHostActivity();
      if (activity == null) {
        preference.setVisible(false);
      } else {
        SettingHeader header = activity.getSettingHeader(SettingCategoryId.SETTING_CAT_PARENT_TOOLS_MOBILE_MUSIC);
        // A missing parent tools header hides the entry. Otherwise the entry is shown, with its
        // title formatted only when bit 4 is set and null passed to the formatter when it is not.
        if (header == null) {
          preference.setVisible(false);
        } else {
          preference.setVisible(true);
          FormattedText titleText;
          if ((header.bitField & 4) != 0) {
            titleText = header.title;
            if (titleText == null) {
              titleText = FormattedText.DEFAULT_INSTANCE;
            }
          } else {
            titleText = null;
          }

          preference.setTitle(TextFormatter.format(null, titleText, null, false));
          preference.setOnPreferenceClickListener(
              new SettingsActionTask(
                this, 3));
        }
      }
    }
  }
}
