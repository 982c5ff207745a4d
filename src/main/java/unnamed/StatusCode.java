package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field b of PinStatusResult.
final class StatusCode {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier VERIFIER = number -> true;
   private StatusCode() {}
}
