package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (TripleIntMessage.d). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class TripleIntSecondEnumVerifier {
   // TripleIntMessage.d: nothing reads it as an enum.
   static final EnumVerifier INSTANCE = number -> true;

   private TripleIntSecondEnumVerifier() {
   }
}
