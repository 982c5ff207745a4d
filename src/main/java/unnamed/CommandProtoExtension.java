/*
 * Declares one protobuf-lite extension, created once at class load, that adds a singular
 * CommandProto message field to CommandProto messages.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandProtoExtension {
   public static final GeneratedExtension extension;

   static {
      // The enum map is null because the field is a message, not an enum.
      extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CommandProto.DEFAULT_INSTANCE, CommandProto.DEFAULT_INSTANCE, null, 169495254, FieldType.MESSAGE, CommandProto.class);
   }
}
