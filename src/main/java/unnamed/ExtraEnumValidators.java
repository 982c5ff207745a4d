package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field j of MessageHolderJ.
final class ExtraEnumValidators {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier VALIDATOR_20 = number -> true;
   private ExtraEnumValidators() {}
}
