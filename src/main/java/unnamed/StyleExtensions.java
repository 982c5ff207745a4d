/*
 * Declares one singular extension letting an ExtensionContainer carry an AnchorPayload, registered
 * under field number 211734746.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class StyleExtensions {
  public static final GeneratedExtension PAYLOAD_EXTENSION;

  static {
    ExtensionContainer containingType = ExtensionContainer.DEFAULT_INSTANCE;
    AnchorPayload defaultInstance = AnchorPayload.DEFAULT_INSTANCE;
    // AnchorPayload's default instance is both the value read when the extension is unset and the
    // prototype used to parse it.
    PAYLOAD_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
        containingType,
        defaultInstance,
        defaultInstance,
        null,
        211734746,
        FieldType.MESSAGE,
        AnchorPayload.class);
  }
}
