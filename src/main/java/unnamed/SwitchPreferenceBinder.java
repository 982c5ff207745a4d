/*
 * Callback contract that binds a single switch preference passed to it.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;

public interface SwitchPreferenceBinder {
    void bindSwitchPreference(SwitchCompatPreference switchCompatPreference);
}
