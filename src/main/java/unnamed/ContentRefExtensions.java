/*
 * Declares a single-valued message extension on ExtensionContainer under field number 207720144.
 * Its values are ContentRef2 messages, and reads return ContentRef2's default instance when the
 * extension is absent.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ContentRefExtensions {
   public static final GeneratedExtension contentRef;

   private ContentRefExtensions() {
   }

   static {
      ExtensionContainer container = ExtensionContainer.DEFAULT_INSTANCE;
      ContentRef2 defaultValue = ContentRef2.DEFAULT_INSTANCE;
      // The null argument means no enum map is used, which fits because the extension's type is
      // MESSAGE.
      contentRef = GeneratedMessageLite.newSingularGeneratedExtension(container, defaultValue, defaultValue, null, 207720144, FieldType.MESSAGE, ContentRef2.class);
   }
}
