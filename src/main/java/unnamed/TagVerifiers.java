package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class TagVerifiers {
    static final Internal.EnumVerifier TAGGED_COUNTER_B = number -> true;
}
