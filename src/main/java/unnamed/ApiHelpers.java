package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Static helpers that read the endpoints a command carries. */
public final class ApiHelpers {
    private ApiHelpers() {}

    // The browse endpoint the command carries (the extension CaptionProto.captionExtension, that the
    // extension registry lists under the browse endpoint's number); an unset one reads as its default.
    public static CaptionProto getBrowseEndpoint(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        return (CaptionProto) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
    }
}
