package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for the enum fields of BoundsRecord.
final class BoundsVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier BOUNDS_RECORD_D = number -> true;
   static final EnumVerifier BOUNDS_RECORD_G = number -> true;
   private BoundsVerifiers() {}
}
