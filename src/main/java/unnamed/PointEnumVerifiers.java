package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class PointEnumVerifiers {
    static final Internal.EnumVerifier valueVerifier = number -> true;
}
