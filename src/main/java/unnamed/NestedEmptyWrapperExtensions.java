/*
 * Declares one singular extension on CommandProto carrying a NestedEmptyWrapper message under
 * field number 54240896.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class NestedEmptyWrapperExtensions {
  private NestedEmptyWrapperExtensions() {}

  /**
   * The null argument is the enum lookup, which a MESSAGE-typed extension does not use.
   */
  public static final GeneratedMessageLite.GeneratedExtension nestedEmptyWrapperExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        NestedEmptyWrapper.DEFAULT_INSTANCE,
        NestedEmptyWrapper.DEFAULT_INSTANCE,
        null,
        54240896,
        WireFormat.FieldType.MESSAGE,
        NestedEmptyWrapper.class);
}
