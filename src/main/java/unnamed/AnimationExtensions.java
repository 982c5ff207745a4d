/*
 * Declares one singular extension letting an ExtensionContainer carry a DetailContainer, whose
 * default instance is both default value and prototype.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class AnimationExtensions {
  public static final GeneratedExtension ANIMATION_EXTENSION;

  private AnimationExtensions() {}

  static {
    ExtensionContainer containingType = ExtensionContainer.DEFAULT_INSTANCE;
    DetailContainer defaultInstance = DetailContainer.DEFAULT_INSTANCE;
    // Uses field number 153515154 with no enum map, since the extended value is a message.
    ANIMATION_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
        containingType,
        defaultInstance,
        defaultInstance,
        null,
        153515154,
        FieldType.MESSAGE,
        DetailContainer.class);
  }
}
