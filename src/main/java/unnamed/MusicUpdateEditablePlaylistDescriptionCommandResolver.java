/*
 * Applies a new playlist description from a command to the playlist screen at the top of the back
 * stack. prepare requires the UpdateEditablePlaylistDescriptionCommand container extension, checks
 * that the top fragment is a PlaylistFragment, then passes it the description string. When no
 * playlist is open the command is logged at severe level and dropped; nothing is stored for later.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicUpdateEditablePlaylistDescriptionCommandResolver extends CommandHandler3 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicUpdateEditablePlaylistDescriptionCommandResolver");
    private final BackStackNavigator backStackNavigator;

    public MusicUpdateEditablePlaylistDescriptionCommandResolver(BackStackNavigator backStackNavigator) {
        super();
        // Throws NullPointerException at construction if the navigator is null.
        backStackNavigator.getClass();
        this.backStackNavigator = backStackNavigator;
    }

    @Override
    public final void prepare(CommandProto command) {
        // Null check on the command before any extension access.
        command.getClass();
        GeneratedExtension extension = UpdateEditablePlaylistDescriptionCommand.CONTAINER_EXTENSION;
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        // The extension is checked before the screen, so a command missing it throws
        // IllegalArgumentException even when no playlist is open.
        if (ExtensionAccess.hasField(command, checkNotNull)) {
            Fragment topFragment = backStackNavigator.getTopFragment();
            // Covers both a null top fragment and any other screen, since instanceof is false for
            // null; this exit logs and does not throw.
            if (!(topFragment instanceof PlaylistFragment)) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicUpdateEditablePlaylistDescriptionCommandResolver", "resolve", 28, "MusicUpdateEditablePlaylistDescriptionCommandResolver.kt")).log("Updating editable playlist description is not supported without an open playlist");
                return;
            }
            GeneratedMessageLite.GeneratedExtension checkNotNull2 = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(command, checkNotNull2);
            Object protoMessage = ExtensionAccess.getField(command, checkNotNull2);
            Object obj = protoMessage == null ? checkNotNull2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull2, protoMessage);
            obj.getClass();
            UpdateEditablePlaylistDescriptionCommand updateEditablePlaylistDescriptionCommand = (UpdateEditablePlaylistDescriptionCommand) obj;
            ((PlaylistFragment) topFragment).setDescription(updateEditablePlaylistDescriptionCommand.caseNumber == 1 ? (String) updateEditablePlaylistDescriptionCommand.payload : "");
            return;
        }
        throw new IllegalArgumentException("Command is missing musicUpdateEditablePlaylistDescriptionCommand extension");
    }
}
