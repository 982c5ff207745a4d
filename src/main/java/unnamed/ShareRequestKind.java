package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ShareRequest2.f). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class ShareRequestKind {
   // ShareRequest2.f: nothing reads it as an enum.
   static final EnumVerifier verifier = number -> true;

   private ShareRequestKind() {
   }
}
