/*
 * Exposes one descriptor for a singular CommandProto extension whose value is a
 * StringValueMessage3, usable for extension reads and writes on CommandProto.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class StringValueExtensionHolder {
    private StringValueExtensionHolder() {
    }

    public static final GeneratedExtension stringValueExtension;

    static {
        // Initializing this holder also initializes StringValueMessage3; the extension number must
        // match the schema.
        GeneratedExtension descriptor = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, StringValueMessage3.defaultInstance, StringValueMessage3.defaultInstance, null, 49679253, FieldType.MESSAGE, StringValueMessage3.class);
        // The static initializer runs once per class loader, so this constant is set exactly once
        // and every later read sees the same descriptor.
        stringValueExtension = descriptor;
    }
}
