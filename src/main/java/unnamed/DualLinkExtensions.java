/*
 * Declares two singular message extensions on ExtensionContainer, one holding a DualLinkMessage2
 * and one a LinkedRecord, each keyed by its own field number.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class DualLinkExtensions {
  public static final GeneratedMessageLite.GeneratedExtension dualLinkExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        DualLinkMessage2.DEFAULT_INSTANCE,
        DualLinkMessage2.DEFAULT_INSTANCE,
        null,
        106887036,
        WireFormat.FieldType.MESSAGE,
        DualLinkMessage2.class);

    /**
     * Shares the container with the extension above, so its field number must stay distinct from
     * 106887036.
     */
    public static final GeneratedMessageLite.GeneratedExtension dualLinkSecondaryExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionContainer.DEFAULT_INSTANCE,
        LinkedRecord.DEFAULT_INSTANCE,
        LinkedRecord.DEFAULT_INSTANCE,
        null,
        106894322,
        WireFormat.FieldType.MESSAGE,
        LinkedRecord.class);
}
