/*
 * Applies a stored boolean to a target chosen by caseId and ignores the result passed to onResult.
 * Case 0 sets a check box preference silently, case 1 pushes the flag into a SettingsPresenter's
 * offline enabled subject, and any other caseId sets a switch preference silently.
 */
package unnamed;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreCheckBoxPreference;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreSwitchPreference;

public final class PreferenceChangeCallback implements BitmapCallback
{
    public PreferenceChangeCallback(final Object target, final boolean flag, final int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }
    
    @Override
    public final void onResult(final Object o) {
        switch (this.caseId) {
            // default covers every caseId other than 0 and 1, so an unlisted id always targets a
            // switch preference.
            default: {
                ((ProtoDataStoreSwitchPreference)this.target).setCheckedSilently(this.flag);
                break;
            }
            case 0: {
                ((ProtoDataStoreCheckBoxPreference)this.target).setCheckedSilently(this.flag);
                break;
            }
            case 1: {
                ((SettingsPresenter)this.target).offlineSettings.enabledSubject.onNext(Boolean.valueOf(this.flag));
                break;
            }
        }
    }
    
    private final int caseId;
    public final Object target;
    public final boolean flag;
}
