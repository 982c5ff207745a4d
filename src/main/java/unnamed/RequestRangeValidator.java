package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for an enum field of CompositeRequestMessage.
final class RequestRangeValidator {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier RANGE_5 = number -> true;
   private RequestRangeValidator() {}
}
