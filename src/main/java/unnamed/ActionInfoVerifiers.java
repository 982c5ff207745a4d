package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field of ActionInfo.
final class ActionInfoVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier ENUM_VERIFIER = number -> true;
   private ActionInfoVerifiers() {}
}
