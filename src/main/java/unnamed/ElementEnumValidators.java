package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ElementEnumValidators {
    static final Internal.EnumVerifier NAMED_OFFSET_TYPE = number -> true;
    static final Internal.EnumVerifier COMMAND_SET_TYPE = number -> true;
    static final Internal.EnumVerifier VALUE_COMMAND_TYPE = number -> true;
    static final Internal.EnumVerifier VALUE_COMMAND_MODE = number -> true;
}
