/*
 * Shares a playlist from a command's ShareMessage extension, or shows a toast when the message's
 * name is empty. name is parsed as the URI, value is passed unchanged, and tag is passed only when
 * bit 16 of code is set, else null. A missing extension makes checkArgument throw
 * IllegalArgumentException.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class OpenLinkCommand extends CommandHandler3 {
   private final Activity activity;

   public OpenLinkCommand(Activity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ShareMessage.shareMessageExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
      extension = ExtensionAccess.checkIsLite(ShareMessage.shareMessageExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      if (value == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, value);
      }

      ShareMessage shareMessage = (ShareMessage)value;
      String tag;
      // An empty name gives no URI to share, so the toast branch is taken instead.
      if (!shareMessage.name.isEmpty()) {
         String messageValue = shareMessage.value;
         // For example, code 16 or 17 passes the tag, while code 15 passes null.
         if ((shareMessage.code & 16) != 0) {
            tag = shareMessage.tag;
         } else {
            tag = null;
         }

         String name = shareMessage.name;
         Uri parsedUri = Uri.parse(name);
         Activity currentActivity = this.activity;
         CommonUtils3.sharePlaylist(currentActivity, messageValue, tag, parsedUri);
      } else {
         Activity currentActivity = this.activity;
         UiUtil.showToast(currentActivity, 2132019524, 0);
      }
   }
}
