/*
 * Forwards a prepared command to the voice panel listener when it carries the TrackListSettings
 * extension, and throws IllegalArgumentException otherwise. The constructor and prepare both
 * reject null arguments through getClass, which throws NullPointerException.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class VoicePanelCommand extends CommandHandler3 {
   private final PlaybackEventListener2 voicePanel;

   public VoicePanelCommand(PlaybackEventListener2 voicePanel) {
      super();
      voicePanel.getClass();
      this.voicePanel = voicePanel;
   }

   @Override
   public final void prepare(CommandProto command) {
      command.getClass();
      GeneratedMessageLite.GeneratedExtension extension = TrackListSettings.SETTINGS_EXTENSION;
      GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
      if (ExtensionAccess.hasField(command, checkedExtension)) {
         this.voicePanel.handleCommand(command);
      } else {
         throw new IllegalArgumentException("Command is missing ShowVoicePanelCommand extension");
      }
   }
}
