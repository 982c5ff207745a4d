/*
 * Declares a singular message-typed extension that lets ExtensionContainer messages carry a
 * WebViewConfig payload.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class WebViewExtensions {
  public static final GeneratedExtension EXTENSION;
  static {
    // WebViewConfig's default instance serves as both default value and prototype; a message field
    // needs no enum map, hence null.
    EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        WebViewConfig.DEFAULT_INSTANCE,
        WebViewConfig.DEFAULT_INSTANCE,
        null,
        449330433,
        FieldType.MESSAGE,
        WebViewConfig.class
    );
  }
}
