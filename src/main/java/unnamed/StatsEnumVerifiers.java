package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class StatsEnumVerifiers {
    static final Internal.EnumVerifier VERIFIER_14 = number -> true;
    static final Internal.EnumVerifier VERIFIER_15 = number -> true;
}
