/*
 * Declares the extension through which an ExtensionContainer carries a MusicFormBooleanChoice
 * message, using field number 173686611. The class exists only to hold this static descriptor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class MusicFormBooleanChoiceProtos {

  public static final GeneratedExtension musicFormBooleanChoice;
  static {
    musicFormBooleanChoice = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        MusicFormBooleanChoice.defaultInstance,
        MusicFormBooleanChoice.defaultInstance,
        null,
        173686611,
        FieldType.MESSAGE,
        MusicFormBooleanChoice.class);
  }

  private MusicFormBooleanChoiceProtos() {
  }
}
