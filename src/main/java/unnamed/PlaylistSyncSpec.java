/*
 * Queue rule for a playlist sync action. It captures the playlist sync settings from the action's
 * payload once, at construction, and hands out a MatchingPredicate in case 0, which compares those
 * settings with each candidate action item.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

final class PlaylistSyncSpec implements QueueItemRule {
    public final PlaylistSyncSettings settings;

    public PlaylistSyncSpec(ActionItem actionItem) {
        ExtendableProto data = actionItem.payload;
        if (data == null) {
            data = ActionData.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension = PlaylistSyncSettings.musicPlaylistExtension;
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(data, checkIsLite);
        Object k = ExtensionAccess.getField(data, checkIsLite);
        // A missing payload or an unset extension produces default settings, so settings is never
        // null.
        this.settings = (PlaylistSyncSettings) (k == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, k));
    }

    @Override
    public final int priority() {
        // Fixed priority of 100 for every instance.
        return 100;
    }

    @Override
    public final ItemMatcher matcher() {
        // Case 0 needs a PlaylistSyncSpec as its value, so this instance is passed in.
        return new MatchingPredicate(this, 0);
    }
}
