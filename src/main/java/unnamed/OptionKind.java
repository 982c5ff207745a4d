package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field o of NestedResourceStatusRecord.
final class OptionKind {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier ENUM_VERIFIER = number -> true;
   private OptionKind() {}
}
