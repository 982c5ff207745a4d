/*
 * Defines a singular float extension of ExtendableEnumMessage under field number 1000, which reads
 * as 0.0 when unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class FirstFloatExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        ExtendableEnumMessage containingDefault = ExtendableEnumMessage.DEFAULT_INSTANCE;
        // Float.class is the boxed type that extension reads return.
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, 0.0F, null, null, 1000, WireFormat.FieldType.FLOAT, Float.class);
    }
}
