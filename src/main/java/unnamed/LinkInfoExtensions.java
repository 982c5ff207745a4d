/*
 * Defines a singular extension attaching a LinkInfo to ExtensionContainer messages at field number
 * 89145698.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class LinkInfoExtensions {
   public static final GeneratedExtension linkInfo;

   private LinkInfoExtensions() {
   }

   static {
      ExtensionContainer metadata = ExtensionContainer.DEFAULT_INSTANCE;
      LinkInfo info = LinkInfo.DEFAULT_INSTANCE;
      // LinkInfo's default instance is both the unset value and the parsing prototype.
      linkInfo = GeneratedMessageLite.newSingularGeneratedExtension(metadata, info, info, null, 89145698, FieldType.MESSAGE, LinkInfo.class);
   }
}
