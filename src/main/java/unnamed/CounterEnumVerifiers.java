package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class CounterEnumVerifiers {
    static final Internal.EnumVerifier PRIMARY_VERIFIER = number -> true;
    static final Internal.EnumVerifier SECONDARY_VERIFIER = number -> true;
}
