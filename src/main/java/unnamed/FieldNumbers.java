package unnamed;
import com.google.protobuf.Internal;

final class FieldNumbers {
    /** Field i, the one enum field of ConfigMessage9: PredicateFilter reads it through mapInt3. */
    static final Internal.EnumVerifier configEnumVerifier = number -> EnumNumberHelpers.mapInt3(number) != 0;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier verifier = number -> true;
    static final Internal.EnumVerifier entryConfigVerifier = number -> true;
    static final Internal.EnumVerifier enumHolderVerifier = number -> true;
    static final Internal.EnumVerifier COUNT_VERIFIER = number -> true;
    static final Internal.EnumVerifier extraIndex = number -> true;
    static final Internal.EnumVerifier rangeVerifier = number -> true;
    static final Internal.EnumVerifier entryGroupVerifier = number -> true;
    static final Internal.EnumVerifier taggedEntriesVerifier = number -> true;
    static final Internal.EnumVerifier ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier singleEnumVerifier = number -> true;
    static final Internal.EnumVerifier RETRY_POLICY_C_VERIFIER = number -> true;
    static final Internal.EnumVerifier typedRecordEnumVerifier = number -> true;
}
