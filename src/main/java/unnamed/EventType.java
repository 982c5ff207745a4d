package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class EventType {
    static final Internal.EnumVerifier CONFIG_ENTRY_D_VERIFIER = number -> true;
    static final Internal.EnumVerifier CONFIG_ENTRY_G_VERIFIER = number -> true;
    static final Internal.EnumVerifier recordVerifier = number -> true;
    static final Internal.EnumVerifier verifier = number -> true;
    static final Internal.EnumVerifier stateChangeVerifier = number -> true;
    static final Internal.EnumVerifier signalVerifier = number -> true;
    static final Internal.EnumVerifier RANGE_CONDITION = number -> true;
    static final Internal.EnumVerifier EVENT_10 = number -> true;
    static final Internal.EnumVerifier taggedIntPairVerifier = number -> true;
}
