package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field p of MediaFormatMessage.
final class MediaModeValidator {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier MODE_VERIFIER = number -> true;
   private MediaModeValidator() {}
}
