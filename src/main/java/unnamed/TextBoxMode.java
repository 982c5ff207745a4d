package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (TextBox.e). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class TextBoxMode {
   // TextBox.e: nothing reads it as an enum.
   static final EnumVerifier VERIFIER = number -> true;

   private TextBoxMode() {
   }
}
