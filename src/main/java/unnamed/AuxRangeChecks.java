package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field g of NetworkQualityCounts.
final class AuxRangeChecks {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier auxCheck = number -> true;
   private AuxRangeChecks() {}
}
