/*
 * Reads a LinkMessage extension from a command and, when its target has bit 1 of port set, posts a
 * DispatchRunnable4 carrying the navigation target to the handler rather than acting
 * synchronously. Commands without the extension are ignored, and missing nested messages are
 * replaced by their default instances.
 */
package unnamed;

import android.os.Handler;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PostActionCommand extends CommandHandler3 {
   public final StartPageController controller;
   private final Handler handler;

   public PostActionCommand(StartPageController controller, Handler handler) {
      super();
      // A null controller throws NullPointerException here through getClass.
      controller.getClass();
      this.controller = controller;
      this.handler = handler;
   }

   @Override
   public final void prepare(CommandProto command) {
      command.getClass();
      GeneratedMessageLite.GeneratedExtension extension = LinkMessage.linkExtension;
      GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
      if (ExtensionAccess.hasField(command, checkedExtension)) {
         extension = ExtensionAccess.checkIsLite(extension);
         ExtensionAccess.verifyExtensionContainingType(command, extension);
         Object value = ExtensionAccess.getField(command, extension);
         if (value == null) {
            value = extension.getDefaultValue();
         } else {
            value = ExtensionAccess.fromFieldSetType(extension, value);
         }

         LinkMessage linkMessage = (LinkMessage)value;
         LinkTarget linkTarget = linkMessage.target;
         if (linkTarget == null) {
            linkTarget = LinkTarget.DEFAULT_INSTANCE;
         }

         // Only bit 1 of port matters here, so port 1 or 3 posts the runnable, while port 0 or 2
         // does nothing.
         if ((linkTarget.port & 1) != 0) {
            NavigationTarget navigationTarget = linkTarget.address;
            if (navigationTarget == null) {
               navigationTarget = NavigationTarget.defaultInstance;
            }

            // Posting defers the work to the handler's thread, and the runnable receives this
            // command object, the target and kind 6.
            this.handler.post(new DispatchRunnable4(this, navigationTarget, 6));
         }
      }
   }
}
