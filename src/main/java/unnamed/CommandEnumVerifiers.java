package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class CommandEnumVerifiers {
    static final Internal.EnumVerifier RANGE_18 = number -> true;
    static final Internal.EnumVerifier RANGE_17 = number -> true;
}
