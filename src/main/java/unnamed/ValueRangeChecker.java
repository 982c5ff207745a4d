package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ValueRangeChecker {
    static final Internal.EnumVerifier CHECKER_13 = number -> true;
    static final Internal.EnumVerifier CHECKER_14 = number -> true;
    static final Internal.EnumVerifier CHECKER_15 = number -> true;
}
