/*
 * Defines a singular message-typed extension with field number 235615445 on ExtensionContainer,
 * holding a MessageListProto, built once by the static initializer when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageListExtensionHolder {
   public static final GeneratedExtension overlayExtension;

   static {
      // The default instance serves as both the default value and the parsing prototype, and null
      // means no enum value map.
      GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MessageListProto.DEFAULT_INSTANCE, MessageListProto.DEFAULT_INSTANCE, null, 235615445, FieldType.MESSAGE, MessageListProto.class);
      overlayExtension = extension;
   }
}
