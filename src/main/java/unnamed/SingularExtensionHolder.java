/*
 * Declares one singular, message-typed protobuf extension of ExtensionContainer, built once at
 * class initialization; reading it from a container that lacks it gives ExtensionPayload's default
 * instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SingularExtensionHolder {
  /**
   * Singular message extension on ExtensionHost, field number 37123, holding ExtensionPayload.
   */
  public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite
      .newSingularGeneratedExtension(
          ExtensionContainer.DEFAULT_INSTANCE,
          ExtensionPayload.DEFAULT_INSTANCE,
          ExtensionPayload.DEFAULT_INSTANCE,
          null,
          37123,
          WireFormat.FieldType.MESSAGE,
          ExtensionPayload.class);
}
