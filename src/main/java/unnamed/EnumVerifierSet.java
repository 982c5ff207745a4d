package unnamed;
import com.google.protobuf.Internal;

final class EnumVerifierSet {
    /** Field d, the one enum field of NamedTimestampMessage: PlaybackTriggerUtil reads it (code) through mapInt14. */
    static final Internal.EnumVerifier codeVerifier = number -> SharedHelpers.mapInt14(number) != 0;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier RANGE_VERIFIER = number -> true;
    static final Internal.EnumVerifier PAIR_TYPE_VERIFIER = number -> true;
    static final Internal.EnumVerifier RECORD_FIELD2 = number -> true;
}
