package unnamed;
import com.google.protobuf.Internal;

// The enum of this field is not shown in the code: the verifier keeps every number.
final class EntryTypeConstants {
    static final Internal.EnumVerifier ENTRY_TYPE = number -> true;
}
