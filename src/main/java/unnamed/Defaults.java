package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Range checks for enum fields of the record messages. The enums of these fields are not shown in
 * the code: each verifier keeps every number.
 */
public final class Defaults {
    static final EnumVerifier codedRecordVerifier = number -> true;
    static final EnumVerifier compositeVerifier = number -> true;
    static final EnumVerifier enumVerifier = number -> true;
    static final EnumVerifier linkedPairVerifier = number -> true;
    static final EnumVerifier nestedRecordFirstVerifier = number -> true;
    static final EnumVerifier nestedRecordMiddleVerifier = number -> true;
    static final EnumVerifier nestedRecordLastVerifier = number -> true;
    static final EnumVerifier rangeBoundsVerifier = number -> true;
    static final EnumVerifier refPairVerifier = number -> true;
    // Three enum members of OneofValueProto's oneof: nothing reads them.
    static final EnumVerifier DEFAULT_16 = number -> true;
    static final EnumVerifier DEFAULT_17 = number -> true;
    static final EnumVerifier DEFAULT_19 = number -> true;

    private Defaults() {}
}
