/*
 * Preference change listener with three behaviours chosen by caseId. Its Object fields hold
 * different types depending on the constructor, so each caseId must be built with its matching
 * constructor or the casts fail. Case 0 stores a show-device-files switch and asks for permission
 * first when needed. Case 1 runs the command of the chosen list option and marks it selected. Case
 * 2 confirms with a dialog before turning a downloads setting off.
 */
package unnamed;

import android.content.Context;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    private final int caseId;
    /**
     * For case 1, value is the ListSettingController, helper the ServiceSettings and preference
     * the ListPreference. For case 0, value is the switch and preference a Context. For case 2,
     * value is the DownloadsPrefsStore and preference the switch.
     */
    public final Object value;
    public final Object helper;
    public final Object preference;

    public PreferenceChangeHandler(ListSettingController controller, ServiceSettings serviceSettings, ListPreference listPreference, int i) {
        this.caseId = i;
        this.value = controller;
        this.helper = serviceSettings;
        this.preference = listPreference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int i = this.caseId;
        // Case 0: turning on without the permission defers the write to ConsentCallback, which
        // stores the value on grant or unchecks the switch on deny. Turning off, or turning on
        // with the permission already held, stores the value at once.
        if (i == 0) {
            Boolean enabled = (Boolean) obj;
            boolean booleanValue = enabled;
            // In case 0, preference holds the Context from the second constructor.
            if (booleanValue && !PermissionUtil.hasPermission((Context) this.preference)) {
                OfflineSettingsHelper offlineSettingsHelper = (OfflineSettingsHelper) this.helper;
                offlineSettingsHelper.prefsWriter.requestPermission(Optional.of(new ConsentCallback(offlineSettingsHelper, obj, (TwoStatePreference) this.value)));
            } else {
                ((OfflineSettingsHelper) this.helper).networkStatus.setShowDeviceFiles(enabled);
            }
            // Returning true shows the switch as on while the permission request is still pending.
            return true;
        } else if (i == 1) {
            // Case 1: validate runs on the settings first; the loop then looks for the option
            // whose value equals obj.toString().
            Object serviceSettings = this.helper;
            SettingsController.validate(serviceSettings);
            List options = SettingsController.getOptions((ServiceSettings) serviceSettings);
            int selectedIndex = 0;
            while (true) {
                // Linear search: with option values "a", "b" and "c", a new value "b" gives index
                // 1, and a value matching no option leaves -1.
                if (selectedIndex >= options.size()) {
                    selectedIndex = -1;
                    break;
                }
                if (((SettingOption) options.get(selectedIndex)).value.equals(obj.toString())) {
                    break;
                }
                selectedIndex++;
            }
            Object controller = this.value;
            // The new value is expected to match an option; options.get has no separate branch for
            // -1.
            SettingOption selectedOption = (SettingOption) options.get(selectedIndex);
            Map map = new HashMap();
            // The command receives the raw new value in a map under this endpoint tag key.
            map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", obj);
            CommandProto command = selectedOption.command;
            // An option with no command runs the default CommandProto instance instead of null.
            CommandProto commandToRun = command == null ? CommandProto.DEFAULT_INSTANCE : command;
            ((SettingsController) controller).commandExecutor.execute(commandToRun, map);
            ((Preference) this.preference).n(selectedOption.title);
            // Rewrites every option, so exactly one copy is marked selected, the one at
            // selectedIndex. The rebuilt copies go into the cache's replacements map under the
            // original option as key.
            for (int i2 = 0; i2 < options.size(); i2++) {
                OptionReplacementCache optionCache = ((ListSettingController) controller).optionCache;
                SettingOption option = (SettingOption) options.get(i2);
                boolean isSelected = i2 == selectedIndex;
                GeneratedMessageLite.Builder builder = optionCache.lookupReplacement(option).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                SettingOption instance = (SettingOption) BuilderAccess.instance(builder);
                // Bit 8 is the presence bit for the selected field.
                instance.bitField |= 8;
                instance.selected = isSelected;
                SettingOption updatedOption = (SettingOption) builder.build();
                ((Map) optionCache.replacements).put(option, updatedOption);
            }
            return true;
        } else {
            // Case 2: turning off shows a confirmation dialog. Confirm hands the helper and store
            // to DialogConfirmListener; negative and cancel hand the switch to their handlers.
            // Turning on calls applyOfflineSetting with true right away.
            boolean booleanValue = (Boolean) obj;
            Object downloadsPrefsStore = this.value;
            Object offlineHelper = this.helper;
            if (!booleanValue) {
                Object twoStatePreference = this.preference;
                OfflineSettingsHelper offlineSettingsHelper = (OfflineSettingsHelper) offlineHelper;
                DialogBuilder dialogBuilder = offlineSettingsHelper.dialogs.create(offlineSettingsHelper.context);
                dialogBuilder.setTitle(2132019883);
                dialogBuilder.setMessage(2132019882);
                dialogBuilder.setPositiveButton(2132019407, new DialogConfirmListener(offlineHelper, downloadsPrefsStore, 2));
                dialogBuilder.setNegativeButton(2132017884, new DialogClickHandler(twoStatePreference, 7, null));
                dialogBuilder.setOnCancelListener(new CancelListener2(twoStatePreference, 6));
                dialogBuilder.show();
                // Logs the dialog as a visual element right after it is shown.
                offlineSettingsHelper.logVisualElement(302066);
                // Returns true before the user answers; the dialog handlers decide the outcome.
                return true;
            }
            ((OfflineSettingsHelper) offlineHelper).applyOfflineSetting((DownloadsPrefsStore) downloadsPrefsStore, true);
            return true;
        }
    }

    /**
     * Constructor for case 0; the Context goes into preference and the switch into value.
     */
    public PreferenceChangeHandler(OfflineSettingsHelper offlineSettingsHelper, Context context, TwoStatePreference twoStatePreference, int i) {
        this.caseId = i;
        this.helper = offlineSettingsHelper;
        this.preference = context;
        this.value = twoStatePreference;
    }

    /**
     * Constructor for case 2; the store goes into value and the switch into preference.
     */
    public PreferenceChangeHandler(OfflineSettingsHelper offlineSettingsHelper, DownloadsPrefsStore downloadsPrefsStore, TwoStatePreference twoStatePreference, int i) {
        this.caseId = i;
        this.helper = offlineSettingsHelper;
        this.value = downloadsPrefsStore;
        this.preference = twoStatePreference;
    }
}
