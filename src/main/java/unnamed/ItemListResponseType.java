package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ItemListResponseType {
    static final Internal.EnumVerifier rangeValidator4 = number -> true;
}
