/*
 * Defines a singular float extension of ExtendableEnumMessage at field number 1001, next to
 * FirstFloatExtension's 1000, and it reads as 0.0 when unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SecondFloatExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        // Reading DEFAULT_INSTANCE forces ExtendableEnumMessage to initialize before the extension
        // is built.
        ExtendableEnumMessage containingDefault = ExtendableEnumMessage.DEFAULT_INSTANCE;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, 0.0F, null, null, 1001, WireFormat.FieldType.FLOAT, Float.class);
    }
}
