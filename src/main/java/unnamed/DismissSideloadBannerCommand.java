/*
 * Records that the sideloaded-limitations banner was dismissed by storing a true flag in shared
 * preferences. It does this whenever a command carrying the tracksKey extension is prepared; only
 * the extension's presence is checked.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class DismissSideloadBannerCommand extends CommandHandler3 {
   private final SharedPreferences prefs;

   public DismissSideloadBannerCommand(SharedPreferences prefs) {
      this.prefs = prefs;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.tracksKey);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      // apply() updates the in-memory preferences at once and writes to disk in the background.
      this.prefs.edit().putBoolean("sideloaded_limitations_banner_dismissed", true).apply();
   }
}
