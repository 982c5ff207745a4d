/*
 * Declares one singular, message-typed extension on ExtensionContainer that carries a
 * RendererConfigMessage. It is built once, when the class is first initialized, and callers read
 * or set it through the extension field.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtensionRegistrar {
  private ExtensionRegistrar() {}

  public static final GeneratedMessageLite.GeneratedExtension extension;
  static {
    ExtensionContainer containingType = ExtensionContainer.DEFAULT_INSTANCE;
    RendererConfigMessage messageDefaultInstance = RendererConfigMessage.DEFAULT_INSTANCE;
    // The RendererConfigMessage default instance is both the extension's default value and the
    // prototype used to parse its payload.
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
            containingType,
            messageDefaultInstance,
            messageDefaultInstance,
            null,
            55419609,
            WireFormat.FieldType.MESSAGE,
            RendererConfigMessage.class);
  }
}
