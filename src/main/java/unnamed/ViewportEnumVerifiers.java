package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ViewportInfo2.c, ViewportInfo2.d). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class ViewportEnumVerifiers {
   // ViewportInfo2.c: nothing reads it as an enum.
   static final EnumVerifier SECOND_FIELD_VERIFIER = number -> true;
   // ViewportInfo2.d: nothing reads it as an enum.
   static final EnumVerifier THIRD_FIELD_VERIFIER = number -> true;

   private ViewportEnumVerifiers() {
   }
}
