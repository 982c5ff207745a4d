package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for the enum fields of ElementStyleMessage.
final class StyleEnumValidators {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier range11 = number -> true;
   static final EnumVerifier range12 = number -> true;
   static final EnumVerifier range13 = number -> true;
   private StyleEnumValidators() {}
}
