package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ContextEnum {
    static final Internal.EnumVerifier RANGE_15 = number -> true;
}
