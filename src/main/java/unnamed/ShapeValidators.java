package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ShapeValidators {
    static final Internal.EnumVerifier validator20 = number -> true;
    static final Internal.EnumVerifier validator19 = number -> true;
    static final Internal.EnumVerifier validator6 = number -> true;
    static final Internal.EnumVerifier validator1 = number -> true;
}
