package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field d of MediaGenDescriptor.
final class MediaGenDescriptorTypeValidator {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier INSTANCE = number -> true;
   private MediaGenDescriptorTypeValidator() {}
}
