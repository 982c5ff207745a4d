/*
 * Defines a singular extension letting ExtensionContainer messages hold a TokenInfo at field
 * number 266982641.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TokenInfoExtensions {
   public static final GeneratedExtension tokenInfo;

   static {
      ExtensionContainer metadata = ExtensionContainer.DEFAULT_INSTANCE;
      TokenInfo info = TokenInfo.DEFAULT_INSTANCE;
      // The null argument is the enum map, unused for a MESSAGE field type.
      tokenInfo = GeneratedMessageLite.newSingularGeneratedExtension(metadata, info, info, null, 266982641, FieldType.MESSAGE, TokenInfo.class);
   }
}
