package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class RangeValidators {
    static final Internal.EnumVerifier rangeValidator8 = number -> true;
    static final Internal.EnumVerifier rangeValidator0 = number -> true;
    static final Internal.EnumVerifier rangeValidator1 = number -> true;
    static final Internal.EnumVerifier rangeValidator11 = number -> true;
    static final Internal.EnumVerifier rangeValidator13 = number -> true;
    static final Internal.EnumVerifier rangeValidator3 = number -> true;
    static final Internal.EnumVerifier MODE_VALIDATOR = number -> true;
}
