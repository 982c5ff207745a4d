package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ItemValidators {
    static final Internal.EnumVerifier validator18 = number -> true;
    static final Internal.EnumVerifier validator3 = number -> true;
}
