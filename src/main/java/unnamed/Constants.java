package unnamed;
import com.google.protobuf.Internal;

final class Constants {
    /** Field g, the one enum field of NotificationSettings: RadioDialog reads it (level) through mapInt3. */
    static final Internal.EnumVerifier NOTIFICATION_ENUM_VERIFIER = number -> EnumNumberHelpers.mapInt3(number) != 0;
    /** Field f, the one enum field of LengthValue: CreationSegmentConverter reads it (alignment) through mapInt3. */
    static final Internal.EnumVerifier FIELD_U = number -> EnumNumberHelpers.mapInt3(number) != 0;
    /** Field d, the one enum field of DocumentSettings: TasteBuilderFragment reads it (style) through mapInt3. */
    static final Internal.EnumVerifier FIELD_T = number -> EnumNumberHelpers.mapInt3(number) != 0;
    /** Field h, the one enum field of ActionMessage3: CachingStreamObserver and CompositeRequest read it through StreamingWatchResponseType.forNumber. */
    static final Internal.EnumVerifier b = number -> StreamingWatchResponseType.forNumber(number) != null;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier VERIFIER = number -> true;
    static final Internal.EnumVerifier COUNTER_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier key = number -> true;
    static final Internal.EnumVerifier fieldFourVerifier = number -> true;
    static final Internal.EnumVerifier fieldSixVerifier = number -> true;
    static final Internal.EnumVerifier TAG_LIST_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier SESSION_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier CONSTANT_18 = number -> true;
    static final Internal.EnumVerifier CONSTANT_3 = number -> true;
}
