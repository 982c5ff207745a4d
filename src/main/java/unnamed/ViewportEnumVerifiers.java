package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ViewportInfo2.c, ViewportInfo2.d), as in EnumVerifiers.
public final class ViewportEnumVerifiers {
   // ViewportInfo2.c: StreamingUtils writes a ProofOfOriginTokenScope number there (has-bit 2).
   static final EnumVerifier SECOND_FIELD_VERIFIER = number -> ProofOfOriginTokenScope.forNumber(number) != null;
   // ViewportInfo2.d: the error type (has-bit 4); no enum of it is shown, so every number passes.
   static final EnumVerifier THIRD_FIELD_VERIFIER = number -> true;

   private ViewportEnumVerifiers() {
   }
}
