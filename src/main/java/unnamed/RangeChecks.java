package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class RangeChecks {
    static final Internal.EnumVerifier rangeCheck1 = number -> true;
    static final Internal.EnumVerifier rangeCheck8 = number -> true;
    static final Internal.EnumVerifier rangeCheck3 = number -> true;
    static final Internal.EnumVerifier rangeCheck4 = number -> true;
}
