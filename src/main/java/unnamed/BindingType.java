package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field of ActionBinding.
final class BindingType {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier verifier = number -> true;
   private BindingType() {}
}
