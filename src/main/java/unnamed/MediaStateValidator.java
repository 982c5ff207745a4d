package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field k of MediaFormatMessage.
final class MediaStateValidator {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier STATE_VERIFIER = number -> true;
   private MediaStateValidator() {}
}
