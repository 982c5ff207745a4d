/*
 * Registers one singular extension that lets ExtensionContainer messages carry an ItemDetails
 * message under field number 156330933, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemDetailsExtension {
  public static final GeneratedExtension SHELF_EXTENSION;

  static {
    ExtensionContainer defaultInstanceForType = ExtensionContainer.DEFAULT_INSTANCE;
    ItemDetails defaultInstance = ItemDetails.DEFAULT_INSTANCE;
    // ItemDetails' default instance serves as both the extension's default value and the prototype
    // for parsing it; the enum map stays null because the field is a message.
    SHELF_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstanceForType, defaultInstance, defaultInstance, null, 156330933, FieldType.MESSAGE, ItemDetails.class);
  }
}
