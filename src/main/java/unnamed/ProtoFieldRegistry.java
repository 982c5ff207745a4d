/*
 * Groups nine package-private EnumVerifier constants, each a stateless lambda built once when the
 * class loads, so code in the package can share one instance per field.
 */
package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ProtoFieldRegistry {
    /**
     * Accepts any int, e.g. isInRange(-5) and isInRange(1000) both return true, so this check
     * never rejects a value of these fields.
     */
    static final Internal.EnumVerifier CLIENT_INFO_ENUM_VALIDATOR = number -> true;
    static final Internal.EnumVerifier LAYOUT_CONFIG_D_VERIFIER = number -> true;
    static final Internal.EnumVerifier LAYOUT_CONFIG_E_VERIFIER = number -> true;
    static final Internal.EnumVerifier LAYOUT_CONFIG_F_VERIFIER = number -> true;
    static final Internal.EnumVerifier LAYOUT_CONFIG_H_VERIFIER = number -> true;
    static final Internal.EnumVerifier LAYOUT_CONFIG_O_VERIFIER = number -> true;
    static final Internal.EnumVerifier fieldName = number -> true;
    static final Internal.EnumVerifier SCHEDULE_ENTRY_E_VERIFIER = number -> true;
    static final Internal.EnumVerifier FIELD_U = number -> true;
}
