/*
 * Defines a singular message-typed extension with field number 235622043 on ExtensionContainer,
 * holding an ActionExtensionProto, built once by the static initializer when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ActionExtensionHolder {
   public static final GeneratedExtension actionExtension;

   static {
      // The default instance serves as both the extension's default value and the prototype for
      // parsing, and null means no enum value map.
      GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ActionExtensionProto.DEFAULT_INSTANCE, ActionExtensionProto.DEFAULT_INSTANCE, null, 235622043, FieldType.MESSAGE, ActionExtensionProto.class);
      actionExtension = extension;
   }
}
