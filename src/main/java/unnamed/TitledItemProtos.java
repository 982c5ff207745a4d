/*
 * Declares a message extension placing a TitledItemProto inside ExtensionContainer under field
 * number 244197902. It offers only that static descriptor and cannot be instantiated.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TitledItemProtos {

  public static final GeneratedExtension titledItem;
  static {
    titledItem = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        TitledItemProto.defaultInstance,
        TitledItemProto.defaultInstance,
        null,
        244197902,
        FieldType.MESSAGE,
        TitledItemProto.class);
  }

  private TitledItemProtos() {
  }
}
