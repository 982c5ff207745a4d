package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class RangeValidators {
    static final Internal.EnumVerifier rangeValidator8 = number -> true;
}
