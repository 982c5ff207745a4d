/*
 * Refreshes the interaction target's items from a command's ItemList16 extension and passes along
 * the interaction logger found in extras under a fixed key. The extension must be present, or
 * Preconditions.checkArgument throws IllegalArgumentException before anything is read.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class LogInteractionCommand extends CommandHandler3 {
   private final InteractionTarget interactionTarget;

   public LogInteractionCommand(InteractionTarget interactionTarget) {
      super();
      this.interactionTarget = interactionTarget;
   }

   @Override
   public final void execute(CommandProto command, Map extras) {
      GeneratedMessageLite.GeneratedExtension extension = ItemList16.ITEM_LIST_EXTENSION;
      GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
      Preconditions.checkArgument(ExtensionAccess.hasField(command, checkedExtension));
      extension = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object raw = ExtensionAccess.getField(command, extension);
      Object value;
      // An unset value falls back to the extension default, and a set one is converted from its
      // field-set form before the cast.
      if (raw == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, raw);
      }

      ItemList16 itemList = (ItemList16)value;
      LayersInteractionLogger logger = (LayersInteractionLogger)
         AndroidUtils.getValueOfType(
            extras, "com.google.android.libraries.youtube.logging.interaction_logger", LayersInteractionLogger.class
         );
      this.interactionTarget.refreshItems(itemList.items, logger);
   }
}
