/*
 * Handles a preference click in one of three ways, chosen by the action id. Action 0 opens a
 * dialog, or routes a command, described by a DetailMessage. Action 1 expands a preference group
 * fully and refreshes its host. Any other id dispatches the stored command to the settings store.
 * The click is always reported as handled. The first constructor serves action 1, with the group
 * as owner and the host as endpoint.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import androidx.preference.Preference;
import android.content.Context;

import androidx.preference.PreferenceGroup;

public final class PreferenceClickAction implements Preference.OnPreferenceClickListener {
    private final int actionId;
    public final Object owner;
    public final Object endpoint;

    public PreferenceClickAction(PreferenceHost host, PreferenceGroup group, int actionId) {
        this.actionId = actionId;
        owner = group;
        endpoint = host;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int id = actionId;
        if (id != 0) {
            if (id != 1) {
                // SettingsHeadersController
                Object owner = this.owner;
                if (id != 2) {
                    SettingsStore store = ((SettingsHeadersController) owner).settingsStore;
                    store.dispatch((CommandProto) this.endpoint);
                } else {
                    SettingsStore store = ((SettingsHeadersController) owner).settingsStore;
                    store.dispatch((CommandProto) this.endpoint);
                }
            } else {
                ((PreferenceGroup) this.owner).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
                ((PreferenceHost) this.endpoint).refreshPreferences();
            }
        } else {
            DetailMessage detail = (DetailMessage) this.endpoint;
            DetailOption option = detail.dialogOption;
            // A missing option is replaced by the default instance so the valueCase check cannot
            // fail on null. The default instance then takes the command branch or does nothing.
            if (option == null) {
                option = DetailOption.DEFAULT_INSTANCE;
            }
            Object owner = this.owner;
            // Shows the dialog when the option holds one, else runs the command if present
            if (option.valueCase == 64099105) {
                PreferenceHelper helper = (PreferenceHelper) owner;
                Context context = helper.context;
                DetailOption option2 = detail.dialogOption;
                if (option2 == null) {
                    option2 = DetailOption.DEFAULT_INSTANCE;
                }
                DialogCreator.create(
                        context,
                        (option2.valueCase == 64099105) ? (ClickTracking) option2.value : ClickTracking.DEFAULT_INSTANCE,
                        helper.commandRouter,
                        helper.interactionLogger,
                        null,
                        true,
                        true,
                        null, null, null, null, null, false);
            } else if ((detail.presenceBits & 0x200) != 0) {
                CommandRouter2 router = ((PreferenceHelper) owner).commandRouter;
                CommandProto command = detail.command;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                router.handleCommand(command, null);
            }
        }
        // Returning true marks the click consumed in every branch.
        return true;
    }

    public PreferenceClickAction(Object owner, GeneratedMessageLite endpoint, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.endpoint = endpoint;
    }
}
