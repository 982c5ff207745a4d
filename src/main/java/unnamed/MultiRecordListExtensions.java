/*
 * Declares one singular extension on ExtensionContainer that carries a MultiRecordList message
 * under field number 164296548.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class MultiRecordListExtensions {
  /**
   * Private constructor, since the class only holds the static extension handle.
   */
  private MultiRecordListExtensions() {}

  public static final GeneratedMessageLite.GeneratedExtension multiRecordListExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        MultiRecordList.DEFAULT_INSTANCE,
        MultiRecordList.DEFAULT_INSTANCE,
        null,
        164296548,
        WireFormat.FieldType.MESSAGE,
        MultiRecordList.class);
}
