package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ScaleSpec.d, ScaleSpecLayoutSpec.e, ScaleSpecLayoutSpec.f, ScaleSpecLayoutSpec.k). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class LayoutEnumVerifiers {
   // ScaleSpec.d: nothing reads it as an enum.
   static final EnumVerifier range1 = number -> true;
   // ScaleSpecLayoutSpec.e: nothing reads it as an enum.
   static final EnumVerifier LAYOUT_FIRST_ENUM_VERIFIER = number -> true;
   // ScaleSpecLayoutSpec.f: nothing reads it as an enum.
   static final EnumVerifier LAYOUT_SECOND_ENUM_VERIFIER = number -> true;
   // ScaleSpecLayoutSpec.k: nothing reads it as an enum.
   static final EnumVerifier LAYOUT_THIRD_ENUM_VERIFIER = number -> true;

   private LayoutEnumVerifiers() {
   }
}
