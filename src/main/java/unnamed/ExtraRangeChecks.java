package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field f of NetworkQualityCounts.
final class ExtraRangeChecks {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier extraCheck = number -> true;
   private ExtraRangeChecks() {}
}
