package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class WeightEnumVerifiers {
    static final Internal.EnumVerifier VERIFIER_3 = number -> true;
}
