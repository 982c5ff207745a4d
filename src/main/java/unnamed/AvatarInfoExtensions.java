/*
 * Defines a singular extension of CommandProto whose value is an AvatarInfo message under field
 * number 395472935.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class AvatarInfoExtensions {
    /**
     * Private, so the class is never instantiated and serves only as a holder for the static
     * field.
     */
    private AvatarInfoExtensions() {
    }

    public static final GeneratedMessageLite.GeneratedExtension avatarInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, AvatarInfo.DEFAULT_INSTANCE, AvatarInfo.DEFAULT_INSTANCE, null, 398472935, WireFormat.FieldType.MESSAGE, AvatarInfo.class);
}
