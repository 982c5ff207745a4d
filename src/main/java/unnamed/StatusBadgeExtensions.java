/*
 * Defines a single message-typed protobuf extension on ExtensionContainer that carries a
 * CloseCommandMessage, built once when the class loads; the private constructor keeps this holder
 * from being instantiated.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class StatusBadgeExtensions {
   public static final GeneratedMessageLite.GeneratedExtension statusBadgeExtension;
   
   static {
      final ExtensionContainer defaultInstance = ExtensionContainer.DEFAULT_INSTANCE;
      final CloseCommandMessage messageInstance = CloseCommandMessage.defaultInstance;
      // The default instance serves as both the value read when the extension is absent and the
      // parsing prototype; the enum map is null because the field is a message.
      statusBadgeExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, messageInstance, messageInstance, null, 341525695, WireFormat.FieldType.MESSAGE, CloseCommandMessage.class);
   }
   
   private StatusBadgeExtensions() {
      super();
   }
}
