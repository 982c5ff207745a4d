/*
 * Preference change listener with two modes. Any nonzero caseId forwards the change to an optional
 * delegate listener and passes Boolean values to the owner preference's R. caseId 0 asks for
 * confirmation before turning auto-offline off and turns it on at once. The two constructors store
 * their arguments in swapped fields, so each mode must use its own constructor.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.google.android.apps.youtube.music.ui.preference.SliderPreference;

public final class SliderPreferenceListener implements Preference.OnPreferenceChangeListener {
    private final int caseId;
    public final Object delegate;
    public final Object owner;

    public SliderPreferenceListener(Preference.OnPreferenceChangeListener delegateListener, SliderPreference sliderPreference, int i) {
        this.caseId = i;
        this.delegate = delegateListener;
        this.owner = sliderPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // Every nonzero caseId takes this delegation path, not just 1.
        if (this.caseId != 0) {
            GoogleLogger unusedLogger = PlaybackSettingsPeer.LOG;
            Object delegateListener = this.delegate;
            // A null delegate is skipped. The delegate's return value is ignored, so it cannot
            // veto the change.
            if (delegateListener != null) {
                ((Preference.OnPreferenceChangeListener) delegateListener).onPreferenceChange(preference, obj);
            }
            // Only Boolean values reach the owner's R; values of any other type go only to the
            // delegate.
            if (obj instanceof Boolean) {
                boolean booleanValue = (Boolean) obj;
                ((Preference) this.owner).R(booleanValue);
            }
        } else {
            boolean booleanValue = (Boolean) obj;
            Object offlineHelper = this.owner;
            // Off shows a confirmation dialog. Its positive handler gets the helper; its negative
            // and cancel handlers get the switch.
            if (!booleanValue) {
                Object twoStatePreference = this.delegate;
                OfflineSettingsHelper offlineSettingsHelper = (OfflineSettingsHelper) offlineHelper;
                DialogBuilder dialogBuilder = offlineSettingsHelper.dialogs.create(offlineSettingsHelper.context);
                dialogBuilder.setTitle(2132019885);
                dialogBuilder.setMessage(2132019884);
                dialogBuilder.setPositiveButton(2132019407, new DialogClickHandler(offlineHelper, 8, null));
                dialogBuilder.setNegativeButton(2132017884, new DialogClickHandler(twoStatePreference, 9, null));
                dialogBuilder.setOnCancelListener(new CancelListener2(twoStatePreference, 7));
                dialogBuilder.show();
                // Logs the dialog as a visual element once it is shown.
                offlineSettingsHelper.logVisualElement(302068);
            } else {
                ((OfflineSettingsHelper) offlineHelper).offlineSettings.setAutoOfflineEnabled(true);
            }
        }
        // Both modes accept the change, including an off change that still waits on the dialog.
        return true;
    }

    /**
     * Constructor for case 0; owner holds the helper and delegate holds the switch, the reverse of
     * the delegation constructor.
     */
    public SliderPreferenceListener(OfflineSettingsHelper offlineSettingsHelper, TwoStatePreference twoStatePreference, int i) {
        this.caseId = i;
        this.owner = offlineSettingsHelper;
        this.delegate = twoStatePreference;
    }
}
