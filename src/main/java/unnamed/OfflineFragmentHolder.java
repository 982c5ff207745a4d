/*
 * Base class with one mutable OfflineSettingsFragmentCompat field, which is null until assigned;
 * OfflinePeer extends it.
 */
package unnamed;

import com.google.android.apps.youtube.music.settings.fragment.OfflineSettingsFragmentCompat;

public class OfflineFragmentHolder {

    public OfflineSettingsFragmentCompat fragment;
}
