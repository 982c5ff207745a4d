/*
 * Declares a singular message extension on ExtensionContainer that holds a ChoiceSection under
 * field number 361650780. The private constructor leaves only the static descriptor usable.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ItemStateWithFlagProtos {

  public static final GeneratedExtension itemStateWithFlag;
  static {
    // The ChoiceSection default appears twice: once as the value seen when unset and once as the
    // message prototype. The null enum map fits a message-typed field.
    itemStateWithFlag = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        ChoiceSection.defaultInstance,
        ChoiceSection.defaultInstance,
        null,
        361650780,
        FieldType.MESSAGE,
        ChoiceSection.class);
  }

  private ItemStateWithFlagProtos() {
  }
}
