/*
 * Declares a single-valued extension that lets a CommandProto carry an EmptyMessage under
 * extension field number 448264824, defaulting to EmptyMessage's default instance.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EmptyExtensions {
    public static final GeneratedExtension emptyMessageExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, EmptyMessage.DEFAULT_INSTANCE, EmptyMessage.DEFAULT_INSTANCE, null, 448264824, FieldType.MESSAGE, EmptyMessage.class);

    private EmptyExtensions() {
    }

}
