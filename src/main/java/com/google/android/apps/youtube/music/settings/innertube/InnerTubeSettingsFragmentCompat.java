/*
 * Shows settings for one category. The category id is read from the fragment arguments, and the
 * fragment registers as a listener with a host activity that implements SettingsHost. When the
 * host reports that settings have loaded, it builds preferences from the matching container's
 * children through the injected factory. Registering in onActivityCreated is paired with
 * unregistering in onDestroy.
 */
package com.google.android.apps.youtube.music.settings.innertube;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import unnamed.MusicInnerTubeSettingsFactory;
import unnamed.SettingCategoryId;
import unnamed.SettingsContainer;
import unnamed.SettingsHost;
import unnamed.SettingsLoadedListener;

public class InnerTubeSettingsFragmentCompat extends Hilt_InnerTubeSettingsFragmentCompat implements SettingsLoadedListener {

  public MusicInnerTubeSettingsFactory musicInnerTubeSettingsFactory;
  /**
   * Stays SETTING_CAT_UNKNOWN when there are no arguments or the stored number has no matching
   * enum value.
   */
  private SettingCategoryId settingCategoryId = SettingCategoryId.SETTING_CAT_UNKNOWN;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    FragmentActivity activity = getActivity();
    Bundle arguments = getArguments();
    if (arguments != null) {
      // A missing key reads as 0, and a null result from forNumber falls back to
      // SETTING_CAT_UNKNOWN.
      SettingCategoryId forNumber = SettingCategoryId.forNumber(arguments.getInt("extra_innertube_category_id", 0));
      this.settingCategoryId = forNumber != null ? forNumber : SettingCategoryId.SETTING_CAT_UNKNOWN;
    }
    if (activity instanceof SettingsHost) {
      ((SettingsHost) activity).registerSettingsListener(this);
    }
  }

  @Override
  public void onDestroy() {
    FragmentActivity activity = getActivity();
    if (activity instanceof SettingsHost) {
      ((SettingsHost) activity).unregisterSettingsListener(this);
    }
    super.onDestroy();
  }

  /**
   * Nothing is added here; preferences are created in onSettingsLoaded.
   */
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
  }

  @Override
  public void onSettingsLoaded() {
    // Ignores callbacks that arrive while the fragment is not added, and stops if the host or the
    // category's container is null.
    if (isAdded()) {
      SettingsHost host = (SettingsHost) getActivity();
      if (host != null) {
        SettingsContainer container = host.getSettingsContainer(this.settingCategoryId);
        if (container != null) {
          this.musicInnerTubeSettingsFactory.create(this, container.children);
        }
      }
    }
  }
}
