/*
 * Declares one singular message extension that carries a ContentSettingsProto inside
 * ExtensionContainer messages, created once when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ContentSettingsExtensions {
   public static final GeneratedMessageLite.GeneratedExtension contentSettingsExtension;

   private ContentSettingsExtensions() {
   }

   static {
      ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
      ContentSettingsProto settingsDefault = ContentSettingsProto.defaultInstance;
      // The settings default instance is passed twice: once as the extension's default value and
      // once as the prototype used to parse its payload.
      contentSettingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, settingsDefault, settingsDefault, null, 278751219, WireFormat.FieldType.MESSAGE, ContentSettingsProto.class);
   }
}
