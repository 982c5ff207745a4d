package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandProtoExtension {
   public static final GeneratedExtension extension;

   static {
      // Extension number 169495254 must not change, or already-serialized Command extensions stop
      // parsing.
      extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), CommandProto.defaultInstance, CommandProto.defaultInstance, null, 169495254, FieldType.MESSAGE, CommandProto.class);
   }
}
