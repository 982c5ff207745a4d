package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class CounterVerifiers {
    static final Internal.EnumVerifier FLAGS_VERIFIER = number -> true;
    static final Internal.EnumVerifier SIZE_VERIFIER = number -> true;
}
