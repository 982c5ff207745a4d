/*
 * Mediates a settings switch. When the endpoint defines a confirmation option for the requested
 * direction, a dialog opens and the change is rejected, so the switch keeps its state until the
 * dialog settles. Otherwise the enable or disable command is routed, tagged with the new value,
 * the summary text is updated, and the flag is stored in the session controller. applyState
 * performs that final update outside the change path and is called by SyncResultCallback. deferred
 * and pendingValue carry state between this listener and its dialog callbacks.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchPreferenceChangeListener implements PreferenceChangeCallback {
    /**
     * Set on each dialog request: true when the command lacks the checked extension.
     * SyncResultCallback reads it to decide how to handle a decline.
     */
    public boolean deferred;
    public boolean pendingValue;
    final ResponseCallback responseCallback = new CallbackRouter(this, 5);
    protected final TwoStatePreference switchPreference;
    protected final SwitchSettingMessage endpointData;
    protected final SwitchSettings settingsSource;
    protected final SessionController sessionController;

    public SwitchPreferenceChangeListener(TwoStatePreference switchPreference, SwitchSettings settingsSource,
                                          SessionController sessionController, SwitchSettingMessage endpointData) {
        this.switchPreference = switchPreference;
        this.endpointData = endpointData;
        this.settingsSource = settingsSource;
        this.sessionController = sessionController;
    }

    /**
     * Checks whether the command carries the extension, then sets deferred to its absence. Without
     * the extension, the dialog gets the Boolean value in place of responseCallback.
     */
    private final void sendToggleRequest(boolean enabled, ClickTracking clickTracking) {
        CommandProto command = clickTracking.command;
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(GeneratedMessageLite.GeneratedExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        boolean hasExtension = ExtensionAccess.hasField(command, extension);
        deferred = !hasExtension;
        SwitchSettings settings = this.settingsSource;
        DialogCreator.create(
                settings.context,
                clickTracking,
                settings.commandRouter,
                settings.interactionLogger,
                null,
                true,
                true,
                new SyncResultCallback(this, enabled),
                !hasExtension ? Boolean.valueOf(enabled) : responseCallback,
                null, null, null, false);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        TwoStatePreference switchPref = this.switchPreference;
        // Rejects use on any preference other than the one passed to the constructor.
        if (preference != switchPref) {
            throw new IllegalArgumentException(
                    "SwitchPreferenceChangeListener must be attached to the same SwitchPreference as was used for construction.");
        }
        boolean current = switchPref.isChecked();
        // A non-Boolean value throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        Boolean value = (Boolean) newValue;
        boolean booleanValue = value;
        boolean result = true;
        // An unchanged value sends nothing and accepts the change.
        if (current != booleanValue) {
            SwitchSettings settings = this.settingsSource;
            NetworkCacheHelper cache = settings.cacheHelper;
            SwitchSettingMessage detail = this.endpointData;
            PreferenceHelper.validate(detail);
            boolean booleanValue1 = value;
            if (booleanValue1) {
                // Bit 0x40000 (enable) or 0x80000 (disable) marks a confirmation option. In that
                // case false is returned so the preference does not flip yet.
                if ((detail.presenceBits & 0x40000) != 0) {
                    DetailOption option = detail.enableOption;
                    if (option == null) {
                        option = DetailOption.DEFAULT_INSTANCE;
                    }
                    sendToggleRequest(true, (option.valueCase == 64099105) ? (ClickTracking) option.value : ClickTracking.DEFAULT_INSTANCE);
                    return false;
                }
            } else if ((detail.presenceBits & 0x80000) != 0) {
                DetailOption option = detail.disableOption;
                if (option == null) {
                    option = DetailOption.DEFAULT_INSTANCE;
                }
                sendToggleRequest(false, (option.valueCase == 64099105) ? (ClickTracking) option.value : ClickTracking.DEFAULT_INSTANCE);
                return false;
            }
            // The new value travels with the routed command under the endpoint tag key.
            Map map = new HashMap<>();
            map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", newValue);
            if (booleanValue1) {
                CommandRouter2 router = settings.commandRouter;
                CommandProto command = detail.enableCommand;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                router.handleCommand(command, map);
                ActionMessage actionMessage;
                // Turning on always resets the summary, to empty formatting when bit 0x40 is
                // clear. Turning off changes the summary only when bit 0x4000 is set.
                if ((detail.presenceBits & 0x40) != 0) {
                    ActionMessage enabledSummary = detail.enabledSummary;
                    if (enabledSummary == null) {
                        enabledSummary = ActionMessage.defaultInstance;
                    }
                    actionMessage = enabledSummary;
                } else {
                    actionMessage = null;
                }
                preference.n(TextFormatter.format(null, actionMessage, null, false));
            } else {
                CommandRouter2 router = settings.commandRouter;
                CommandProto command = detail.disableCommand;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                router.handleCommand(command, map);
                if ((detail.presenceBits & 0x4000) != 0) {
                    ActionMessage summary = detail.disabledSummary;
                    if (summary == null) {
                        summary = ActionMessage.defaultInstance;
                    }
                    preference.n(TextFormatter.format(null, summary, null, false));
                }
            }
            // The flag is recorded after the command is routed and the summary is set.
            sessionController.setBooleanFlag(detail, booleanValue1);
        }
        return result;
    }

    /**
     * Applies a settled state without going through onPreferenceChange, since setChecked from code
     * does not call the change listener.
     */
    public final void applyState(boolean checked) {
        SwitchSettingMessage detail = this.endpointData;
        ActionMessage summary;
        if (checked && (detail.presenceBits & 0x40) != 0) {
            ActionMessage enabledSummary = detail.enabledSummary;
            if (enabledSummary == null) {
                enabledSummary = ActionMessage.defaultInstance;
            }
            summary = enabledSummary;
        } else if (!checked && (detail.presenceBits & 0x4000) != 0) {
            ActionMessage disabledSummary = detail.disabledSummary;
            if (disabledSummary == null) {
                disabledSummary = ActionMessage.defaultInstance;
            }
            summary = disabledSummary;
        } else {
            summary = null;
        }
        TwoStatePreference switchPref = this.switchPreference;
        // Same asymmetry as onPreferenceChange: checked always resets the summary, while unchecked
        // touches it only when a disabled summary exists.
        if (checked || summary != null) {
            switchPref.n(TextFormatter.format(null, summary, null, false));
        }
        sessionController.setBooleanFlag(detail, checked);
        switchPref.setChecked(checked);
    }
}
