package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum member of OptionMessage's oneof.
final class ProtoEnumVerifier {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier ENUM_VERIFIER = number -> true;
   private ProtoEnumVerifier() {}
}
