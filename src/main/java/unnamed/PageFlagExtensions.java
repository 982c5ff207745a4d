/*
 * Declares a singular message extension with field number 474795420 that carries a PageFlagsProto
 * on CommandProto. PageFlagsProto's default instance serves as both the default value and the
 * message prototype, with no enum map.
 */
package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

public final class PageFlagExtensions {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        CommandProto commandProtoDefaultInstance = CommandProto.DEFAULT_INSTANCE;
        PageFlagsProto pageFlagsProtoDefaultInstance = PageFlagsProto.DEFAULT_INSTANCE;
        PageFlagsProto pageFlagsProtoDefaultInstance2 = PageFlagsProto.DEFAULT_INSTANCE;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(commandProtoDefaultInstance, pageFlagsProtoDefaultInstance, pageFlagsProtoDefaultInstance2, null, 474795420, WireFormat.FieldType.MESSAGE, PageFlagsProto.class);
    }

    private PageFlagExtensions() {
    }
}
