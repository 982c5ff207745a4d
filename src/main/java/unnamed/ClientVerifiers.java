package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ClientVerifiers {
    static final Internal.EnumVerifier CLIENT_CONFIG_L_VERIFIER = number -> true;
}
