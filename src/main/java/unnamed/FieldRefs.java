package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class FieldRefs {
    static final Internal.EnumVerifier sharedEnumVerifier = number -> true;
    static final Internal.EnumVerifier playbackRangeEnumVerifier = number -> true;
    static final Internal.EnumVerifier ownerRef = number -> true;
    static final Internal.EnumVerifier quadCountsEnumVerifier = number -> true;
    static final Internal.EnumVerifier statisticsPrimaryVerifier = number -> true;
    static final Internal.EnumVerifier statisticsSecondaryVerifier = number -> true;
}
