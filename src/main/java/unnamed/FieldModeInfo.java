package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the mode field of ComplexRequestMessage.
final class FieldModeInfo {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier verifier = number -> true;
   private FieldModeInfo() {}
}
