package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ProtoFieldRefs {
    static final Internal.EnumVerifier countedItemsEnumVerifier = number -> true;
    static final Internal.EnumVerifier taggedValueFirstVerifier = number -> true;
    static final Internal.EnumVerifier taggedValueSecondVerifier = number -> true;
}
