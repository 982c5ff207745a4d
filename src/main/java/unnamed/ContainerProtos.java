/*
 * Declares one message-typed extension that lets a CommandProto carry a NestedCommandHolder2 under
 * field number 502615441. The class only exposes that static descriptor and cannot be
 * instantiated.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ContainerProtos {

  public static final GeneratedExtension commandHolder;
  static {
    // The NestedCommandHolder2 default instance serves both as the value read when the extension
    // is absent and as the prototype used to parse it.
    commandHolder = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        NestedCommandHolder2.defaultInstance,
        NestedCommandHolder2.defaultInstance,
        null,
        502615441,
        FieldType.MESSAGE,
        NestedCommandHolder2.class);
  }

  private ContainerProtos() {
  }
}
