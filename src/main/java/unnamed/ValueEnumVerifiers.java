package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ValueEnumVerifiers {
    static final Internal.EnumVerifier VALUE_VERIFIER = number -> true;
    static final Internal.EnumVerifier TYPE_5 = number -> true;
}
