/*
 * Settings entry for the network type that downloads may use. The constructor wires the entry to
 * the config store and sets its summary to the label of the stored setting. openSupportPage opens
 * a help page unless the activity is already destroyed.
 */
package com.google.android.libraries.youtube.offline.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import unnamed.ConfigStore;
import androidx.fragment.app.FragmentActivity;
import unnamed.SettingsActionTask;
import com.google.common.collect.ImmutableList;
import unnamed.NetworkRequirement;
import com.google.common.flogger.GoogleLogger;

public final class DownloadNetworkSelectionDialogPreference extends Preference {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/ui/DownloadNetworkSelectionDialogPreference");
  /**
   * The order here must match the label string array used for the summary, because an item's index
   * in this list selects its label. For example, a stored UNMETERED_WIFI_OR_UNMETERED_MOBILE is
   * index 1 and shows the second label.
   */
  public static final ImmutableList supportedNetworkTypes = ImmutableList.of(NetworkRequirement.UNMETERED_WIFI, NetworkRequirement.UNMETERED_WIFI_OR_UNMETERED_MOBILE, NetworkRequirement.ANY);
  public final FragmentActivity activity;
  public final Context context;
  public final boolean enabled;
  private final String helpUrl;
  public final ConfigStore preferenceStore;
  private final int preferenceValue;

  public DownloadNetworkSelectionDialogPreference(Context context, FragmentActivity activity, ConfigStore preferenceStore, int preferenceValue) {
    super(context);
    this.context = context;
    this.activity = (FragmentActivity) activity;
    this.preferenceStore = preferenceStore;
    this.preferenceValue = preferenceValue;
    this.enabled = true;
    this.helpUrl = "https://support.google.com/youtubemusic/answer/6313535";

    M("offline_network_preference");
    if (A) {
      A = false;
      d();
    }

    P(2132017921);

    this.o = new SettingsActionTask((DownloadNetworkSelectionDialogPreference) this, 4);
    N(preferenceValue);
    // Summary shows the label of the currently selected network type
    n(context.getResources().getStringArray(2130903056)[supportedNetworkTypes.indexOf(preferenceStore.getDownloadNetworkSetting())]);
  }

  public final void openSupportPage() {
    if (!this.activity.isDestroyed()) {
      // The help page opens through an ACTION_VIEW intent on the stored help URL, handled by
      // whatever app resolves it.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.helpUrl));
      this.activity.startActivity(intent);
    }
  }
}
