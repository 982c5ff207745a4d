/*
 * Defines a singular, message-typed protobuf extension with field number 373134779 that attaches a
 * RepeatedFieldProto to ExtensionContainer messages. The static initializer builds it once, when
 * the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

public final class ChannelImageEntityExtensions {
  public static final GeneratedMessageLite.GeneratedExtension channelImageEntity;

  private ChannelImageEntityExtensions() {
  }

  static {
    ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;

    RepeatedFieldProto messageDefault = RepeatedFieldProto.DEFAULT_INSTANCE;
    // The RepeatedFieldProto default instance is both the default value and the message prototype;
    // no enum map is passed because the field is a message.
    channelImageEntity = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, messageDefault, messageDefault, null, 373134779, WireFormat.FieldType.MESSAGE, RepeatedFieldProto.class);
  }
}
