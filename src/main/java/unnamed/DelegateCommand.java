package unnamed;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class DelegateCommand extends CommandHandler3 {
   private final PlaybackEventListener2 panelController;

   public DelegateCommand(PlaybackEventListener2 panelController) {
      this.panelController = panelController;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      GeneratedMessageLite.GeneratedExtension extension = ProtoLite.checkIsLite(KeyedValue2.KEYED_VALUE_EXTENSION);
      command.ensureLoaded(extension);
      Checks.checkState(command.extensions.hasExtension(extension.number));
      extension = ProtoLite.checkIsLite(KeyedValue2.KEYED_VALUE_EXTENSION);
      command.ensureLoaded(extension);
      Object value = command.extensions.getExtension(extension.number);
      if(value == null) {
         value = extension.defaultInstance;
      } else {
         value = extension.fromValue(value);
      }

      KeyedValue2 keyedValue = (KeyedValue2)value;
      // Fails on a blank value before anything is forwarded.
      StringChecks.checkNotBlank(keyedValue.value);
      // The params map is forwarded unchanged.
      this.panelController.handle(keyedValue.value, params);
   }
}
