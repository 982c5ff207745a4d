/*
 * Declares a singular message extension with field number 84469052 that attaches a ResourceRecord2
 * to ExtensionContainer messages, using ResourceRecord2's default instance as its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat;

public final class ResourceExtensions {

    public static final GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ResourceRecord2.DEFAULT_INSTANCE, ResourceRecord2.DEFAULT_INSTANCE, null, 84469052, WireFormat.FieldType.MESSAGE, ResourceRecord2.class);

    private ResourceExtensions() {
    }

}
