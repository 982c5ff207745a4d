/*
 * Records that the auto-offline education shelf was dismissed, by setting a scoped boolean
 * preference, whenever it handles a command carrying the SmartDownloadTriggerExtensions extension.
 * Only the extension's presence is checked; its content is not read.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class AutoOfflineEduDismissCommandResolver extends CommandHandler3 {
    private final AutoOfflinePreferences autoOfflinePreferences;

    public AutoOfflineEduDismissCommandResolver(AutoOfflinePreferences autoOfflinePreferences) {
        this.autoOfflinePreferences = autoOfflinePreferences;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(SmartDownloadTriggerExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        // checkState throws IllegalStateException when the extension is absent, so a misrouted
        // command fails before any preference is written.
        Preconditions.checkState(ExtensionAccess.hasField(command, checkNotNull));
        PrefixedEditor edit = this.autoOfflinePreferences.prefsEditor.edit();
        // Repeated commands write the same true value again.
        edit.putScopedBoolean("auto_offline_edu_shelf_dismissed", true);
        edit.apply();
    }
}
