package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class EntryVerifiers {
    static final Internal.EnumVerifier COUNT_VERIFIER = number -> true;
    static final Internal.EnumVerifier SCHEDULE_ENTRY_G_VERIFIER = number -> true;
    static final Internal.EnumVerifier SCHEDULE_ENTRY_H_VERIFIER = number -> true;
    static final Internal.EnumVerifier SCHEDULE_ENTRY_M_VERIFIER = number -> true;
    static final Internal.EnumVerifier MEDIA_REQUEST_D_VERIFIER = number -> true;
}
