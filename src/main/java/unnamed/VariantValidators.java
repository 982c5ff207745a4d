package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field of InnertubeRequest2.
final class VariantValidators {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier VALIDATOR = number -> true;
   private VariantValidators() {}
}
