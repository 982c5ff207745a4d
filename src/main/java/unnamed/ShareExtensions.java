/*
 * Declares a singular message extension with field number 269698450 that carries a ShareFlagsProto
 * on CommandProto. Its default instance is both the default value and the prototype.
 */
package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareExtensions {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        CommandProto commandProtoDefaultInstance = CommandProto.DEFAULT_INSTANCE;
        ShareFlagsProto shareFlagsProtoDefaultInstance = ShareFlagsProto.DEFAULT_INSTANCE;
        ShareFlagsProto shareFlagsProtoDefaultInstance2 = ShareFlagsProto.DEFAULT_INSTANCE;
        // Reading both DEFAULT_INSTANCE fields first makes their classes initialize before
        // EXTENSION is built.
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(commandProtoDefaultInstance, shareFlagsProtoDefaultInstance, shareFlagsProtoDefaultInstance2, null, 269698450, WireFormat.FieldType.MESSAGE, ShareFlagsProto.class);
    }

    private ShareExtensions() {
    }
}
