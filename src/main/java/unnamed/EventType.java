package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class EventType {
    static final Internal.EnumVerifier CONFIG_ENTRY_D_VERIFIER = number -> true;
    static final Internal.EnumVerifier CONFIG_ENTRY_G_VERIFIER = number -> true;
    static final Internal.EnumVerifier recordVerifier = number -> true;
    static final Internal.EnumVerifier verifier = number -> true;
}
