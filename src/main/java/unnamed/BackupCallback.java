/*
 * On a ServiceHelper result, clears the agent's static settings, then scans each
 * ReelConfigAccessor in secondary for the first AccountListItem whose primary text equals
 * targetKey. It selects that item through the agent's data store helper and stops. If nothing
 * matches, no account is selected.
 */
package unnamed;

import com.google.android.apps.youtube.music.application.backup.MusicBackupAgent;

import java.util.List;

public final class BackupCallback implements ResponseCallback4 {

    public BackupCallback(MusicBackupAgent agent, String targetKey) {
        this.agent = agent;
        this.targetKey = targetKey;
    }

    @Override
    public final void onResult(Object o) {
        ServiceHelper serviceHelper = (ServiceHelper) o;
        // Cleared before the search, so it stays null even when no item matches.
        MusicBackupAgent.settings = null;
        // An entry that is not an AccountListItem makes the cast throw ClassCastException.
        for (ReelConfigAccessor config : (List<ReelConfigAccessor>) serviceHelper.secondary) {
            for (Object entry : config.getEntries()) {
                AccountListItem item = (AccountListItem) entry;
                if (item.getPrimaryText().equals(this.targetKey)) {
                    this.agent.dataStoreHelper.selectAccount(item, null, null);
                    return;
                }
            }
        }
    }

    private final MusicBackupAgent agent;
    private final String targetKey;
}
