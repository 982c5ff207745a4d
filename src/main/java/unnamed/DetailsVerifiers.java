package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class DetailsVerifiers {
    static final Internal.EnumVerifier DETAILS_FIELD_14 = number -> true;
    static final Internal.EnumVerifier DETAILS_FIELD_36 = number -> true;
    static final Internal.EnumVerifier DETAILS_FIELD_8 = number -> true;
}
