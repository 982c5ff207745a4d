/*
 * Declares a singular extension of CommandProto whose value is itself a CommandProto, so one
 * command can nest another under field number 204158123.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.GeneratedMessageLite;

public final class CommandExtensions2 {
  public static final GeneratedExtension COMMAND_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
          CommandProto.DEFAULT_INSTANCE,
          CommandProto.DEFAULT_INSTANCE,
          CommandProto.DEFAULT_INSTANCE,
          null,
          204158123,
          FieldType.MESSAGE,
          CommandProto.class);
}
