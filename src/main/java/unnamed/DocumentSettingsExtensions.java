/*
 * Declares one extension that lets an ExtensionContainer carry a nested DocumentSettings message,
 * built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class DocumentSettingsExtensions {
   public static final GeneratedExtension documentSettingsExtension;

   private DocumentSettingsExtensions() {
   }

   static {
      // DocumentSettings' default instance serves as both the default value and the prototype for
      // parsing; the enum map is null because the value is a message.
      documentSettingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DocumentSettings.DEFAULT_INSTANCE, DocumentSettings.DEFAULT_INSTANCE, null, 121288100, FieldType.MESSAGE, DocumentSettings.class);
   }
}
