package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class FieldNameConstantsA {
    static final Internal.EnumVerifier ITEM_LIST = number -> true;
}
