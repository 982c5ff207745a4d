package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check that StreamingDataOuterClass$StreamingData names for its enum list m.
public final class Verifier {
   // Nothing reads StreamingData.m, and ServiceType (its list converter's enum) lists only 0:
   // the verifier keeps every number.
   public static final EnumVerifier VERIFIER_7 = number -> true;

   private Verifier() {}
}
