/*
 * Registers a singular message extension that carries a ConfigMessage as field 48687757 of
 * CommandProto messages.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ConfigMessageExtensions {
   public static final GeneratedMessageLite.GeneratedExtension payloadExtension;

   private ConfigMessageExtensions() {
   }

   static {
      CommandProto containingDefault = CommandProto.DEFAULT_INSTANCE;
      ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
      // The null enum map fits a message-typed extension; the default ConfigMessage serves as both
      // default value and prototype.
      payloadExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 48687757, WireFormat.FieldType.MESSAGE, ConfigMessage.class);
   }
}
