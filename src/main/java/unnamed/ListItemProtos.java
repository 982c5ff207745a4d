/*
 * Registers an extension that attaches an ItemGroup message to ExtensionContainer under field
 * number 161423398. The class holds only that static descriptor and cannot be constructed.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ListItemProtos {

  public static final GeneratedExtension itemGroup;
  static {
    itemGroup = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        ItemGroup.DEFAULT_INSTANCE,
        ItemGroup.DEFAULT_INSTANCE,
        null,
        161423398,
        FieldType.MESSAGE,
        ItemGroup.class);
  }

  private ListItemProtos() {
  }
}
