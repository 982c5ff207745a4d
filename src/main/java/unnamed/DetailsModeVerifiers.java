package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class DetailsModeVerifiers {
    static final Internal.EnumVerifier DETAILS_FIELD_7 = number -> true;
}
