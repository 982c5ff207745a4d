package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class MessageEnumVerifiers {
    static final Internal.EnumVerifier CARD_VERIFIER = number -> true;
    static final Internal.EnumVerifier BATCH_REQUEST_VERIFIER = number -> true;
}
