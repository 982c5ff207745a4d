package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (TypedPairListMessage.b, TypedTextMessage.b). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class KindVerifiers {
   // TypedPairListMessage.b: nothing reads it as an enum.
   static final EnumVerifier RANGE_4 = number -> true;
   // TypedTextMessage.b: nothing reads it as an enum.
   static final EnumVerifier typedTextKindVerifier = number -> true;

   private KindVerifiers() {
   }
}
