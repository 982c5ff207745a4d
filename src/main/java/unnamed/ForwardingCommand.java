/*
 * Hands the whole command to the PlaybackEventListener2 once it is confirmed to carry the
 * listExtension extension. Nothing is unpacked here, so the listener reads the extension itself.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class ForwardingCommand extends CommandHandler3 {
   private final PlaybackEventListener2 panelController;

   public ForwardingCommand(PlaybackEventListener2 panelController) {
      this.panelController = panelController;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ListHolder3.listExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // Only reached when checkState passed, so the listener never gets a command without the
      // extension.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      this.panelController.handleCommand(command);
   }
}
