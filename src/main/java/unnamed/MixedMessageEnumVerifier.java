package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field c of MixedMessage.
final class MixedMessageEnumVerifier {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier INSTANCE = number -> true;
   private MixedMessageEnumVerifier() {}
}
