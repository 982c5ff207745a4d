package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (Slot2.d). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class SlotKind {
   // Slot2.d: nothing reads it as an enum.
   static final EnumVerifier VALIDATOR_9 = number -> true;

   private SlotKind() {
   }
}
