/*
 * Creates a SpacingDecoration for a position type. When the entity store holds the card entity
 * with the CommandSenderSettings extension, it applies that extension's two spacing values. A
 * missing store, entity or extension leaves the decoration as its constructor made it, so a
 * decoration is returned in every case.
 */
package unnamed;

import android.content.Context;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

final class ItemSpacingFactory implements DecorationFactory {
  private final String entityId;
  private final EntityStore entityStore;

  public ItemSpacingFactory(String cardId, EntityStore subscription) {
    this.entityId = cardId;
    this.entityStore = subscription;
  }

  @Override
  public final SpacingDecoration create(Context context, int positionType) {
    SpacingDecoration itemDecoration = new SpacingDecoration(context, positionType);
    EntityStore dataStore = this.entityStore;
    if (dataStore != null) {
      GeneratedMessageLite.ExtendableMessage cardEntity = dataStore.getEntity(this.entityId);
      if (cardEntity != null) {
        GeneratedMessageLite.GeneratedExtension commandExtension = CommandSenderSettings.commandExtension;
        // checkIsLite and verifyExtensionContainingType reject an extension that does not belong
        // to the entity's message type before hasField is read; the same checks repeat before
        // getField.
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(commandExtension);
        ExtensionAccess.verifyExtensionContainingType(cardEntity, checkedExtension);
        if (ExtensionAccess.hasField(cardEntity, checkedExtension)) {
          GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(commandExtension);
          ExtensionAccess.verifyExtensionContainingType(cardEntity, checkedExtension2);
          Object extensionValue = ExtensionAccess.getField(cardEntity, checkedExtension2);
          // A null stored value falls back to the extension's default, so settings is never null
          // here.
          CommandSenderSettings settings =
              (CommandSenderSettings) (extensionValue == null
                  ? checkedExtension2.getDefaultValue()
                  : ExtensionAccess.fromFieldSetType(checkedExtension2, extensionValue));
          itemDecoration.setSpacing(settings.secondField, settings.thirdField);
        }
      }
    }
    return itemDecoration;
  }
}
