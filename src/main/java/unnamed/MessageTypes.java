package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (RadioBuilderDetails.j). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class MessageTypes {
   // RadioBuilderDetails.j: nothing reads it as an enum.
   static final EnumVerifier FIELD_TYPE = number -> true;

   private MessageTypes() {
   }
}
