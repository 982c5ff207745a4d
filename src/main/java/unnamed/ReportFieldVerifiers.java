package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (ReportExtensionMessage.j). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class ReportFieldVerifiers {
   // ReportExtensionMessage.j: nothing reads it as an enum.
   static final EnumVerifier VERIFIER_15 = number -> true;

   private ReportFieldVerifiers() {
   }
}
