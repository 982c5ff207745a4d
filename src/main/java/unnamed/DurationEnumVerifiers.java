package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field c of PlayerDuration.
final class DurationEnumVerifiers {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier durationVerifier = number -> true;
   private DurationEnumVerifiers() {}
}
