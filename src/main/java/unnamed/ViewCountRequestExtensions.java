/*
 * Declares one protobuf extension that lets an ExtensionContainer carry a ViewCountRequest message
 * as field number 89164432. The static block builds it from both default instances, and the
 * request's default instance also serves as the extension's default value.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ViewCountRequestExtensions {
    public static final GeneratedMessageLite.GeneratedExtension VIEW_COUNT_REQUEST;

    private ViewCountRequestExtensions() {
    }

    static {
        ExtensionContainer simpleMessage = ExtensionContainer.DEFAULT_INSTANCE;
        ViewCountRequest viewCountRequest = ViewCountRequest.DEFAULT_INSTANCE;
        VIEW_COUNT_REQUEST = GeneratedMessageLite.newSingularGeneratedExtension(simpleMessage, viewCountRequest, viewCountRequest, null, 89164432, WireFormat.FieldType.MESSAGE, ViewCountRequest.class);
    }
}
