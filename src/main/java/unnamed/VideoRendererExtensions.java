/*
 * Defines a single message-typed protobuf extension on ExtensionContainer that carries a
 * PayloadMessage, built once when the class loads; the private constructor keeps this holder from
 * being instantiated.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class VideoRendererExtensions {
   public static final GeneratedMessageLite.GeneratedExtension videoRendererExtension;
   
   static {
      final ExtensionContainer defaultInstance = ExtensionContainer.DEFAULT_INSTANCE;
      final PayloadMessage payloadInstance = PayloadMessage.DEFAULT_INSTANCE;
      // PayloadMessage's default instance doubles as the absent-value result and the parsing
      // prototype, and 61554017 is the extension's field number on the container.
      videoRendererExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, payloadInstance, payloadInstance, null, 61554017, WireFormat.FieldType.MESSAGE, PayloadMessage.class);
   }
   
   private VideoRendererExtensions() {
      super();
   }
}
