package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandExtensions2 {
  /**
   * Field 204158123 on CommandProto; its default value and message prototype are Command's default
   * instance.
   */
  public static final GeneratedExtension COMMAND_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
          CommandProto.DEFAULT_INSTANCE,
          CommandOuterClass$Command.getDefaultInstance(),
          CommandOuterClass$Command.getDefaultInstance(),
          null,
          204158123,
          FieldType.MESSAGE,
          CommandOuterClass$Command.class);
}
