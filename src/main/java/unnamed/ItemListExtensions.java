/*
 * Declares one lite extension that lets an ExtensionContainer message carry an ItemListMessage7,
 * built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ItemListExtensions {
   public static final GeneratedExtension itemList;

   static {
      ExtensionContainer host = ExtensionContainer.DEFAULT_INSTANCE;
      ItemListMessage7 defaultInstance = ItemListMessage7.DEFAULT_INSTANCE;
      // The empty message serves as both default value and prototype, and the enum map is null
      // because the field holds a message.
      itemList = GeneratedMessageLite.newSingularGeneratedExtension(host, defaultInstance, defaultInstance, null, 178002453, FieldType.MESSAGE, ItemListMessage7.class);
   }

   private ItemListExtensions() {
   }
}
