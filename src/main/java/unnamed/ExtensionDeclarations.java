/*
 * Declares two singular message extensions on ExtensionContainer, one holding a
 * LargeRendererRequest and one a DisplayOptions2, built once when the class loads and read through
 * the two static fields.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionDeclarations {
   public static final GeneratedExtension actionExtension;
   public static final GeneratedExtension displayExtension;

   static {
      ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
      LargeRendererRequest rendererDefault = LargeRendererRequest.DEFAULT_INSTANCE;
      // The message default serves both as the extension's default value and as the prototype for
      // parsing its payload; null means no enum map is needed.
      actionExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, rendererDefault, rendererDefault, null, 65153809, FieldType.MESSAGE, LargeRendererRequest.class);
      containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
      DisplayOptions2 optionsDefault = DisplayOptions2.DEFAULT_INSTANCE;
      displayExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, optionsDefault, optionsDefault, null, 79971800, FieldType.MESSAGE, DisplayOptions2.class);
   }

   private ExtensionDeclarations() {
   }
}
