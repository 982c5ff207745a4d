/*
 * Permission callback that finishes a pending switch change. On grant it stores the held value as
 * the show-device-files setting through the helper's networkStatus. On deny it unchecks the
 * switch, so the UI matches the setting that was never written.
 */
package unnamed;

import androidx.preference.TwoStatePreference;

final class ConsentCallback implements PermissionCallback {
    final Object pendingValue;
    final TwoStatePreference preference;
    final OfflineSettingsHelper helper;

    public ConsentCallback(OfflineSettingsHelper offlineSettingsHelper, Object obj, TwoStatePreference twoStatePreference) {
        this.pendingValue = obj;
        this.preference = twoStatePreference;
        this.helper = offlineSettingsHelper;
    }

    @Override
    public final void onPermissionDenied(String str, int i) {
        this.preference.setChecked(false);
    }

    @Override
    public final void onPermissionGranted(String str, int i) {
        // pendingValue must be a Boolean, as PreferenceChangeHandler case 0 passes it; any other
        // type throws ClassCastException here.
        boolean booleanValue = ((Boolean) this.pendingValue).booleanValue();
        this.helper.networkStatus.setShowDeviceFiles(booleanValue);
    }
}
