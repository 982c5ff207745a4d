package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for the enum fields c and m of MediaGenDescriptor.
final class SharedEnumValidators {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier SOURCE_VALIDATOR = number -> true;
   static final EnumVerifier MODE_VALIDATOR = number -> true;
   private SharedEnumValidators() {}
}
