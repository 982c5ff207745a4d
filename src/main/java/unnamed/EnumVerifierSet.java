package unnamed;
import com.google.protobuf.Internal;

final class EnumVerifierSet {
    /**
     * Field d, the one enum field of NamedTimestampMessage: PlaybackTriggerUtil reads it (code) through
     * EnumNumberHelpers.mapInt14, which takes 0-7; the range is checked here so that the message does not wait on
     * SharedHelpers.
     */
    static final Internal.EnumVerifier codeVerifier = number -> number >= 0 && number <= 7;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier RANGE_VERIFIER = number -> true;
    static final Internal.EnumVerifier PAIR_TYPE_VERIFIER = number -> true;
    static final Internal.EnumVerifier RECORD_FIELD2 = number -> true;
}
