/*
 * Unpacks the KeyedValue2 extension from a command and passes its value string, along with the
 * caller's params, to the injected PlaybackEventListener2. The extension's presence is asserted
 * before it is read.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class DelegateCommand extends CommandHandler3 {
   private final PlaybackEventListener2 panelController;

   public DelegateCommand(PlaybackEventListener2 panelController) {
      this.panelController = panelController;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(KeyedValue2.KEYED_VALUE_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // Throws IllegalStateException for a command without the extension, so the listener is never
      // reached with a default value.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      extension = ExtensionAccess.checkIsLite(KeyedValue2.KEYED_VALUE_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      if(value == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, value);
      }

      KeyedValue2 keyedValue = (KeyedValue2)value;
      TextUtils2.checkNotBlank(keyedValue.value);
      // The params map is passed through as given, so the listener sees exactly what the router
      // supplied.
      this.panelController.handle(keyedValue.value, params);
   }
}
