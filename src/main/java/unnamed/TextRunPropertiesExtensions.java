/*
 * Declares one extension that lets an ExtensionContainer carry a nested TextRunProperties message,
 * built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TextRunPropertiesExtensions {
   public static final GeneratedExtension textRunPropertiesExtension;

   private TextRunPropertiesExtensions() {
   }

   static {
      // The same default instance is both the default value and the parsing prototype; the enum
      // map is null because the value is a message.
      textRunPropertiesExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, TextRunProperties.DEFAULT_INSTANCE, TextRunProperties.DEFAULT_INSTANCE, null, 447049781, FieldType.MESSAGE, TextRunProperties.class);
   }
}
