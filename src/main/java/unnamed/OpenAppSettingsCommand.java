/*
 * Turns on the showing of device files, then opens the system app-details settings screen for this
 * package when PlaybackQueueManager2 reports the permission as not granted. The command must carry
 * the playlistsKey extension, or checkArgument throws IllegalArgumentException before any state
 * changes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class OpenAppSettingsCommand extends CommandHandler3 {
   private final Context context;
   private final OfflineSettings2 permissionState;

   public OpenAppSettingsCommand(Context context, OfflineSettings2 permissionState) {
      super();
      this.context = context;
      this.permissionState = permissionState;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = SideloadedLibraryConstants.playlistsKey;
      GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
      Preconditions.checkArgument(ExtensionAccess.hasField(command, checkedExtension));
      // The setting is turned on even when the permission is already granted, and only the
      // settings screen depends on the check.
      this.permissionState.setShowDeviceFiles(true);
      Context currentContext = this.context;
      if (!PlaybackQueueManager2.isPermissionGranted(currentContext)) {
         Context settingsContext = this.context;
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         // FLAG_ACTIVITY_NEW_TASK lets the intent start from the stored Context, which need not be
         // an activity.
         int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
         intent.setFlags(flags);
         // The data URI is the package: scheme followed by this app's package name, which points
         // the settings screen at this app.
         StringBuilder packageStringBuilder = new StringBuilder();
         String pkgName = "package:";
         packageStringBuilder.append(pkgName);
         pkgName = settingsContext.getPackageName();
         packageStringBuilder.append(pkgName);
         pkgName = packageStringBuilder.toString();
         Uri packageUri = Uri.parse(pkgName);
         intent.setData(packageUri);
         RunnableWrapper.startActivity(settingsContext, intent);
      }
   }
}
