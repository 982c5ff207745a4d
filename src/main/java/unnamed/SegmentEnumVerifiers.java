package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class SegmentEnumVerifiers {
    static final Internal.EnumVerifier dFieldVerifier = number -> true;
}
