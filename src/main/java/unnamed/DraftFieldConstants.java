package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ShortsDraftMessage.f). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class DraftFieldConstants {
   // ShortsDraftMessage.f: nothing reads it as an enum.
   static final EnumVerifier DRAFT_FIELD = number -> true;

   private DraftFieldConstants() {
   }
}
