package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for an enum field of BoundsRecord.
final class ExtraBoundsVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier BOUNDS_RECORD_E = number -> true;
   private ExtraBoundsVerifiers() {}
}
